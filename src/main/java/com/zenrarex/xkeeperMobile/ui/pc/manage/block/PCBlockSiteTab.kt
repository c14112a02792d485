/*
 * Edits a PC product's site-blocking settings: a mode (no block, whitelist or blacklist), three
 * category toggles, and one user-site list per list mode. The settings given to newInstance seed
 * the observable fields in onViewCreated, while the site lists come from a server fetch whose
 * SiteListCallback fills both the editable observable lists and the origin snapshots. onClickSave
 * posts the mode and categories first, and only when that succeeds does RequestCallback start the
 * list save for the sent mode on coroutineScope, after which that mode's snapshot is replaced by
 * the edited list. The Adapter reads obsMode on every call, so each mode change must be followed
 * by notifyDataSetChanged.
 */
package com.zenrarex.xkeeperMobile.ui.pc.manage.block

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.MobileProduct
import com.zenrarex.xk.rest.param.PCBlockSettings
import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xk.rest.param.UserSite
import com.zenrarex.xk.rest.response.UserSiteListResponse
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.Frag
import com.zenrarex.xkeeperMobile.ProductPlatform
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.api.XKManagerApiCallback
import com.zenrarex.xkeeperMobile.databinding.ItemListSiteBinding
import com.zenrarex.xkeeperMobile.databinding.LayoutManagePcBlockSiteBinding
import com.zenrarex.xkeeperMobile.ui.dialog.EditSiteDialog
import kotlinx.android.synthetic.main.layout_manage_pc_block_site.*
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Call

class PCBlockSiteTab : Frag(), EditSiteDialog.OnEditSiteDialogConfirmListener, SwipeRefreshLayout.OnRefreshListener {

	/**
	 * Main-dispatched scope owned by this fragment; onDestroyView cancels its children so list
	 * saves end with the view.
	 */
	private val coroutineScope = CoroutineScope(Dispatchers.Main)

	companion object {
		// settings goes into a plain field, not the arguments Bundle; only the loading flag is
		// stored there, and SiteListCallback reads EXTRA_LOADING back to set the refresh spinner.
		fun newInstance(settings: PCBlockSettings.Site?, loading: Boolean): PCBlockSiteTab {
			val fragment = PCBlockSiteTab()
			fragment.settings = settings
			fragment.arguments = Bundle().apply {
				putBoolean("EXTRA_LOADING", loading)
			}
			return fragment
		}
	}

	/**
	 * MODE_NO_BLOCK exists only in this screen: onClickSave turns it into module = false and mode
	 * = null, while "white" and "black" are sent as the mode string itself.
	 */
	private val MODE_NO_BLOCK = "MODE_NO_BLOCK"
	private val MODE_WHITE_LIST = "white"
	private val MODE_BLACK_LIST = "black"

	lateinit var binding: LayoutManagePcBlockSiteBinding
	var settings: PCBlockSettings.Site? = null

	val obsMode = ObservableField<String>(MODE_NO_BLOCK)
	val obsIsBlockAdult = ObservableField<Boolean>(false)
	val obsIsBlockRegist = ObservableField<Boolean>(false)
	val obsIsBlockGame = ObservableField<Boolean>(false)

	/**
	 * The origin lists hold the last loaded or saved server state, and the obs lists hold the
	 * user's edits; saving compares the two.
	 */
	val originBlackItems = ArrayList<UserSite>()
	val obsBlackSiteItems = ObservableArrayList<UserSite>()
	val originWhiteItems = ArrayList<UserSite>()
	val obsWhiteSiteItems = ObservableArrayList<UserSite>()

	private val propertyCallback = PropertyChangeCallback()

	override fun onCreateView(layoutInflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = LayoutManagePcBlockSiteBinding.inflate(layoutInflater, container, false)
		binding.frag = this
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		obsMode.addOnPropertyChangedCallback(this.propertyCallback)
		settings?.apply {
			// Only module == true keeps the given mode; false or null forces no block, so module
			// false with mode "black" still shows no block.
			if (module == true) {
				obsMode.set(mode)
			}
			else {
				obsMode.set(MODE_NO_BLOCK)
			}
			// Each toggle is on when the category array holds its string; a null array leaves all
			// three off.
			obsIsBlockAdult.set((category?.contains("harmful") ?: false))
			obsIsBlockRegist.set((category?.contains("user") ?: false))
			obsIsBlockGame.set((category?.contains("game") ?: false))
		}
		recyclerView.adapter = Adapter()
		recyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))

		// The site list is fetched on every view creation, whether or not settings was given.
		requestSiteList()
	}

	override fun onRefresh() {
		// Refresh is passed to the managing activity; under any other host the spinner is stopped
		// at once, since nothing else would clear it.
		val act = activity as? PCBlockManageActivity
		if (act != null) {
			act.requestData()
		}
		else {
			binding.swipeRefreshLayout.isRefreshing = false
		}
	}

	fun onClickNoBlock() {
		// The adapter's count and items depend on obsMode, so the list must be redrawn after each
		// mode change.
		obsMode.set(MODE_NO_BLOCK)
		binding.recyclerView.adapter?.notifyDataSetChanged()
	}

	fun onClickWhitelistBlock() {
		obsMode.set(MODE_WHITE_LIST)
		binding.recyclerView.adapter?.notifyDataSetChanged()
	}

	fun onClickBlacklistBlock() {
		obsMode.set(MODE_BLACK_LIST)
		binding.recyclerView.adapter?.notifyDataSetChanged()
	}

	fun onClickBlockAdult() {
		// A null value counts as off, so the first click sets it to true.
		obsIsBlockAdult.set(obsIsBlockAdult.get() != true)
	}

	fun onClickBlockRegist() {
		obsIsBlockRegist.set(obsIsBlockRegist.get() != true)
	}

	fun onClickBlockGame() {
		obsIsBlockGame.set(obsIsBlockGame.get() != true)
	}

	fun onClickDeleteAppAll() {
		showConfirm(R.string.Setting_Block_Delete_All_Message) { isConfirmed ->
			if (isConfirmed) {
				// Only the local edit list is cleared; the server changes on save. In no-block
				// mode nothing is cleared, but the list is still redrawn.
				when(obsMode.get()) {
					MODE_BLACK_LIST -> {
						obsBlackSiteItems.clear()
					}
					MODE_WHITE_LIST -> {
						obsWhiteSiteItems.clear()
					}
				}
				binding.recyclerView.adapter?.notifyDataSetChanged()
			}
		}
	}

	fun onClickRegistApp() {
		val fragDialog = EditSiteDialog.newInstance(this)
		// The dialog reports back through onRegist; commitAllowingStateLoss lets it be added even
		// after the state is saved.
		childFragmentManager.beginTransaction().add(fragDialog, "edit").commitAllowingStateLoss()
	}

	/**
	 * Returns true to accept the entry, or false after an alert when the URL is already in the
	 * current list. The check ignores case, so "Example.com" is refused when "example.com" exists.
	 * In no-block mode the site goes into neither list, and true is still returned.
	 */
	override fun onRegist(label: String, url: String): Boolean {
		try {
			val userSite = UserSite().apply {
				this.url = url
				this.description = label
				this.siteStatus = UserSite.Status.Enable
			}
			when(obsMode.get()) {
				MODE_WHITE_LIST -> {
					val siteList = obsWhiteSiteItems.filter { it.url.equals(url, true) }
					if (siteList.isNotEmpty()) {
						throw Exception(getString(R.string.Setting_BlockSite_Error_Exist_URL))
					}
					userSite.siteAction = UserSite.Action.Allow
					obsWhiteSiteItems.add(userSite)
				}
				MODE_BLACK_LIST -> {
					val siteList = obsBlackSiteItems.filter { it.url.equals(url, true) }
					if (siteList.isNotEmpty()) {
						throw Exception(getString(R.string.Setting_BlockSite_Error_Exist_URL))
					}
					userSite.siteAction = UserSite.Action.Block
					obsBlackSiteItems.add(userSite)
				}
			}
			binding.recyclerView.adapter?.notifyDataSetChanged()
			return true
		}
		catch (ex: Exception) {
			showAlert(ex.message)
			return false
		}
	}

	fun onClickSave() {
		// Nothing is sent unless App holds both a selected product id and a platform.
		val act = activity as? Act ?: return
		val app = act.applicationContext as? App
		val productId = app?.selectedProductId
		val productPlatform = app?.selectedProductPlatform
		if (productId != null && productPlatform != null) {
			val onProduct: (Product) -> Unit = { product ->
				val settings = PCBlockSettings().apply {
					site = PCBlockSettings.Site().apply {
						// For example, obsMode "white" with adult and game on gives module true,
						// mode "white" and category ["harmful", "game"].
						module = obsMode.get() != MODE_NO_BLOCK
						mode = if (obsMode.get() != MODE_NO_BLOCK) obsMode.get() else null
						val category = ArrayList<String>()
						if (obsIsBlockAdult.get() == true) {
							category.add("harmful")
						}
						if (obsIsBlockGame.get() == true) {
							category.add("game")
						}
						if (obsIsBlockRegist.get() == true) {
							category.add("user")
						}
						this.category = category.toTypedArray()
					}
				}
				showLoading()
				ApiInstance.pcBlockSettings(act, product.id, settings).enqueue(RequestCallback(act, product.id, settings.site))
			}
			val products = (act.applicationContext as? App)?.products
			if (products != null) {
				// A product matches on the same id; a MobileProduct or PCProduct must also match
				// the selected platform, and other Product types match on id alone. With no match,
				// nothing is sent.
				products.firstOrNull {
					if (it is MobileProduct && productPlatform != ProductPlatform.Mobile) {
						return@firstOrNull false
					}
					if (it is PCProduct && productPlatform != ProductPlatform.PC) {
						return@firstOrNull false
					}
					if (it.id != productId) {
						return@firstOrNull false
					}
					return@firstOrNull true
				}?.let(onProduct)
			}
			else {
				// Product list not loaded yet
				act.launch(CoroutineExceptionHandler { _, throwable ->
					act.runOnUiThread { onCoroutineException(throwable.message) }
				}) {
					// The product list is not loaded yet, so the loader is handed this fragment;
					// any exception is shown as a snackbar on the UI thread.
					LoadProductsAndBlockSettings(act, productPlatform, productId, this@PCBlockSiteTab, act).load()
				}
			}
		}
	}

	/**
	 * Removes by UserSite equality, and only from the list of the current mode.
	 */
	fun onClickDelete(site: UserSite) {
		showConfirm(R.string.Setting_Block_Delete_Message) { isConfirmed ->
			if (isConfirmed) {
				when(obsMode.get()) {
					MODE_BLACK_LIST -> {
						obsBlackSiteItems.remove(site)
					}
					MODE_WHITE_LIST -> {
						obsWhiteSiteItems.remove(site)
					}
				}
				binding.recyclerView.adapter?.notifyDataSetChanged()
			}
		}
	}

	/**
	 * Finds the product the same way as onClickSave, then fetches its user sites into
	 * SiteListCallback.
	 */
	fun requestSiteList() {
		val act = activity as? Act ?: return
		val app = act.applicationContext as? App
		val productId = app?.selectedProductId
		val productPlatform = app?.selectedProductPlatform
		if (productId != null && productPlatform != null) {
			val onProduct: (Product) -> Unit = { product ->
				ApiInstance.pcBlockSettingsUserSite(act, product.id).enqueue(SiteListCallback(act))
			}
			val products = (act.applicationContext as? App)?.products
			if (products != null) {
				products.firstOrNull {
					if (it is MobileProduct && productPlatform != ProductPlatform.Mobile) {
						return@firstOrNull false
					}
					if (it is PCProduct && productPlatform != ProductPlatform.PC) {
						return@firstOrNull false
					}
					if (it.id != productId) {
						return@firstOrNull false
					}
					return@firstOrNull true
				}?.let(onProduct)
			}
			else {
				// Product list not loaded yet
				act.launch(CoroutineExceptionHandler { _, throwable ->
					act.runOnUiThread { onCoroutineException(throwable.message) }
				}) {
					loadProductsForBlockSite(act, productPlatform, productId, act, this@PCBlockSiteTab)
				}
			}
		}
	}

	fun onCoroutineException(message: String?) {
		showSnack(binding.root, message, Snackbar.LENGTH_SHORT)
	}

	/**
	 * Returns the launched Job. Without an Act host, the exception handler does nothing with a
	 * failure.
	 */
	fun doSaveBlackSiteList(ctx: Context, productId: Int): Job {
		val act = activity as? Act
		val exceptionHandler = if (act != null) {
			CoroutineExceptionHandler { _, throwable ->
				act.runOnUiThread {
					dismissLoading()
					onCoroutineException(throwable.message)
				}
			}
		}
		else {
			CoroutineExceptionHandler { _, _ -> }
		}
		// If the IO step throws, the Main step is skipped, so the snapshot keeps the old server
		// state and a later save compares against it again.
		return coroutineScope.launch(exceptionHandler) {
			withContext(Dispatchers.IO) {
				// Sync by diff: sites in the edited list but not in the last loaded or saved
				// snapshot are registered, and snapshot sites missing from the edited list are
				// removed. Matching uses UserSite equality through contains. A removal needs the
				// server id, so a snapshot entry without id is never sent for removal.
				saveBlackSiteItems(this@PCBlockSiteTab, ctx, productId)
			}
			withContext(Dispatchers.Main) {
				originBlackItems.clear()
				originBlackItems.addAll(obsBlackSiteItems)
				// The list is fetched again, so the registered sites get their server ids.
				finishBlackSiteSave(this@PCBlockSiteTab)
			}
		}
	}

	fun doSaveWhiteSiteList(ctx: Context, productId: Int): Job {
		val act = activity as? Act
		val exceptionHandler = if (act != null) {
			CoroutineExceptionHandler { _, throwable ->
				act.runOnUiThread {
					dismissLoading()
					onCoroutineException(throwable.message)
				}
			}
		}
		else {
			CoroutineExceptionHandler { _, _ -> }
		}
		return coroutineScope.launch(exceptionHandler) {
			withContext(Dispatchers.IO) {
				// Same pattern as the blacklist save: sync on IO, then copy the edited list into
				// the snapshot on Main.
				saveWhiteSiteItems(this@PCBlockSiteTab, ctx, productId)
			}
			withContext(Dispatchers.Main) {
				originWhiteItems.clear()
				originWhiteItems.addAll(obsWhiteSiteItems)
				onWhiteSiteListSaved()
			}
		}
	}

	override fun onDestroyView() {
		// Cancels pending saves before the view and its binding are torn down.
		coroutineScope.coroutineContext.cancelChildren()
		super.onDestroyView()
	}

	inner class Adapter: RecyclerView.Adapter<Adapter.Holder>() {

		override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
			val itemBinding = ItemListSiteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
			return Holder(itemBinding)
		}

		override fun onBindViewHolder(holder: Holder, position: Int) {
			holder.bind(this.getItem(position))
		}

		override fun getItemCount(): Int {
			// In no-block mode the list is empty, whatever the two lists hold.
			return when(obsMode.get()) {
				MODE_BLACK_LIST -> obsBlackSiteItems.size
				MODE_WHITE_LIST -> obsWhiteSiteItems.size
				else -> 0
			}
		}

		fun getItem(position: Int): UserSite? {
			return when(obsMode.get()) {
				// RecyclerView only asks for positions below getItemCount, so null comes only from
				// a mode without a list, where the count is 0 anyway.
				MODE_BLACK_LIST -> obsBlackSiteItems[position]
				MODE_WHITE_LIST -> obsWhiteSiteItems[position]
				else -> null
			}
		}

		inner class Holder constructor(private val binding: ItemListSiteBinding): RecyclerView.ViewHolder(binding.root) {
			fun bind(site: UserSite?) {
				// For example, description "Work" and url "example.com" show as "Work -
				// example.com"; a null site shows "null - null".
				val url = String.format("%s - %s", site?.description, site?.url)
				binding.url = url
				binding.btnDelete.setOnClickListener {
					if (site != null) {
						onClickDelete(site)
					}
				}
			}
		}
	}

	/**
	 * Runs once the settings request succeeds; productId and req are kept so the list save that
	 * follows targets the same product and mode.
	 */
	inner class RequestCallback(private val ctx: Context, private val productId: Int, private val req: PCBlockSettings.Site?): XKManagerApiCallback<ResponseBody>(ctx) {
		override fun onSuccessful(call: Call<ResponseBody>, body: ResponseBody) {
			// Copies the sent values into settings and reports them to the activity; if settings
			// is null, the safe calls skip the copy and null is reported.
			if (req != null) {
				settings?.module = req.module
				settings?.category = req.category
				settings?.mode = req.mode
			}
			val activity = (activity as? PCBlockManageActivity)
			activity?.onChangedSite(settings)

			// Branches on the mode that was sent, not the current obsMode, so switching modes
			// after pressing save does not change which list is synced. In list modes the loading
			// indicator is left to the save job.
			when(req?.mode) {
				MODE_BLACK_LIST -> {
					doSaveBlackSiteList(ctx, productId)
				}
				MODE_WHITE_LIST -> {
					doSaveWhiteSiteList(ctx, productId)
				}
				else -> {
					dismissLoading()
					// The callback can arrive after the fragment is detached; getString and
					// binding are only used while it is added.
					if (!isAdded) return
					showSnack(binding.root, getString(R.string.Message_Setting_Success), Snackbar.LENGTH_SHORT)
				}
			}
		}

		override fun onFailure(call: Call<ResponseBody>, t: ApiException) {
			dismissLoading()
			showSnack(binding.root, t.errorMessage, Snackbar.LENGTH_SHORT)
		}
	}

	inner class PropertyChangeCallback : Observable.OnPropertyChangedCallback() {
		override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
			when(sender) {
				obsMode -> {
					when(obsMode.get()) {
						MODE_BLACK_LIST, MODE_WHITE_LIST -> {

						}
					}
				}
			}
		}
	}

	inner class SiteListCallback(ctx: Context): XKManagerApiCallback<UserSiteListResponse>(ctx) {
		override fun onSuccessful(call: Call<UserSiteListResponse>, body: UserSiteListResponse) {
			// A response that arrives after the fragment is detached is ignored.
			if (!isAdded) {
				return
			}
			// All four lists are reset so a refetch replaces the contents instead of appending.
			// Origin and obs lists get the same objects, so unchanged entries match in the save
			// diff; sites with any other action are dropped.
			originBlackItems.clear()
			originWhiteItems.clear()
			obsBlackSiteItems.clear()
			obsWhiteSiteItems.clear()
			body.data?.forEach {
				when(it.siteAction) {
					UserSite.Action.Block -> {
						originBlackItems.add(it)
						obsBlackSiteItems.add(it)
					}
					UserSite.Action.Allow -> {
						originWhiteItems.add(it)
						obsWhiteSiteItems.add(it)
					}
					else -> {}
				}
			}
			binding.recyclerView.adapter?.notifyDataSetChanged()
			// Posted to run after pending layout work; the spinner is set to the EXTRA_LOADING
			// flag rather than off, so a tab created with loading true keeps spinning.
			binding.swipeRefreshLayout.post {
				binding.swipeRefreshLayout.isRefreshing = arguments?.getBoolean("EXTRA_LOADING") ?: false
			}
		}

		override fun onFailure(call: Call<UserSiteListResponse>, t: ApiException) {
			// On failure, the spinner gets the same flag-based state and the error text is shown
			// as a snackbar.
			binding.swipeRefreshLayout.post {
				binding.swipeRefreshLayout.isRefreshing = arguments?.getBoolean("EXTRA_LOADING") ?: false
			}
			showSnack(binding.root, t.errorMessage, Snackbar.LENGTH_SHORT)
		}
	}
}
