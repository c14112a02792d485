/*
 * Edits one product's site-blocking settings: an on/off switch, two category toggles and a user
 * list of blocked sites. onViewCreated seeds the toggles from the settings given to newInstance
 * and loads the site list, which SiteListCallback copies into both originItems and obsSiteItems.
 * Adding or deleting sites only changes obsSiteItems until Save. onClickSave posts the toggles,
 * then RequestCallback runs doSaveSiteList, which compares obsSiteItems with originItems to send
 * additions and deletions and then reloads the list. Both onClickSave and requestSiteList find the
 * selected product in the App's cached product list, or fetch and cache that list first when it is
 * null.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.block

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.snackbar.Snackbar
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.MobileBlockSettings
import com.zenrarex.xk.rest.param.MobileProduct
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
import com.zenrarex.xkeeperMobile.databinding.LayoutManageMobileBlockSiteBinding
import com.zenrarex.xkeeperMobile.ui.SplashActivity
import com.zenrarex.xkeeperMobile.ui.dialog.EditSiteDialog

import java.util.TreeSet

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.ResponseBody

import retrofit2.Call

class MobileBlockSiteTab : Frag(), EditSiteDialog.OnEditSiteDialogConfirmListener, SwipeRefreshLayout.OnRefreshListener {
	lateinit var binding: LayoutManageMobileBlockSiteBinding

	/**
	 * Last site list loaded from the server, used as the baseline in doSaveSiteList; while it is
	 * null, every id-less item counts as new and nothing is deleted.
	 */
	var originItems: Array<UserSite>? = null
	/**
	 * Set by newInstance, copied into the toggles in onViewCreated, and updated in place after a
	 * successful save.
	 */
	var settings: MobileBlockSettings.Site? = null

	/**
	 * Only its children are cancelled in onDestroyView, so the same scope keeps working if the
	 * view is created again.
	 */
	val coroutineScope = CoroutineScope(Dispatchers.Main)

	val obsUseBlock = ObservableField(false)

	val obsIsBlockAdult = ObservableField(false)

	val obsIsBlockRegist = ObservableField(false)

	/**
	 * Working copy shown by Adapter; its changes reach the server only through doSaveSiteList.
	 */
	val obsSiteItems = ObservableArrayList<UserSite>()

	/**
	 * Does nothing unless the host is an Act and the App has both a selected product id and a
	 * platform.
	 */
	fun onClickSave() {
		val activity = activity as? Act
		val app = activity?.applicationContext as? App
		val productId = app?.selectedProductId
		val platform = app?.selectedProductPlatform
		if (activity != null && productId != null && platform != null) {
			val products = (activity.applicationContext as? App)?.products
			if (products != null) {
				// A MobileProduct matches only on the Mobile platform and a PCProduct only on PC,
				// while other Product types match on id alone; with id 5 cached as both kinds and
				// platform PC, the PCProduct is picked.
				val product = products.firstOrNull { (it !is MobileProduct || platform == ProductPlatform.Mobile) && (it !is PCProduct || platform == ProductPlatform.PC) && it.id == productId }
				// If no cached product matches, the method returns without showing loading or
				// sending anything.
				if (product != null) {
					val req = MobileBlockSettings().apply {
						site = MobileBlockSettings.Site()
						site?.module = obsUseBlock.get()
						// Both toggles on gives ["zenrarex", "user"]; both off sends an empty
						// array, not null.
						val category = mutableListOf<String>()
						// "zenrarex" and "user" must match the strings onViewCreated reads back into
						// the two toggles.
						if (obsIsBlockAdult.get() == true) {
							category.add("zenrarex")
						}
						if (obsIsBlockRegist.get() == true) {
							category.add("user")
						}
						site?.category = category.toTypedArray()
					}
					// RequestCallback.onFailure or doSaveSiteList later dismisses this loading
					// indicator.
					showLoading()
					ApiInstance
						.mobileBlockSettings(activity, product.id, req)
						.enqueue(RequestCallback(activity, product.id, req.site))
				}
			} else {
				// No cached product list: fetch products first, then save
				activity.launch(object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
					// Branches are tested in order, so network and token-expiry errors are caught
					// before the general ApiException case; token expiry clears the cached
					// products and restarts at SplashActivity in a new, cleared task.
					override fun handleException(context: CoroutineContext, exception: Throwable) {
						when (exception) {
							is ApiException.UnknownHostException -> {
								activity.showAlert(activity.getString(R.string.ErrorMessage_NetworkConnect))
							}
							is ApiException.TokenExpiredException -> {
								activity.showAlert(R.string.Message_Error_Data_Empty) {
									(activity.applicationContext as? App)?.products = null
									val intent = Intent(activity, SplashActivity::class.java)
									intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
									intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
									activity.startActivity(intent)
									activity.finish()
								}
							}
							is ApiException.LicenseExpiredException, is ApiException -> {
								activity.showAlert((exception as? ApiException)?.errorMessage)
							}
							else -> {
								activity.showAlert(exception.message)
							}
						}
					}
				}) {
					val response = ApiInstance.fetchProducts(activity, true)
					if (response.isSuccessful) {
						val app2 = activity.applicationContext as? App
						// The TreeSet sorts the merged mobile and PC lists and drops products its
						// ordering finds equal before they are cached in the App.
						val runtimeProducts = TreeSet<Product>()
						var runtimeProduct: Product? = null
						// A successful response with a null body throws here, and the handler
						// above shows that exception's message.
						response.body()!!.let { body ->
							body.mobile?.asFlow()?.collect { product2 ->
								if (platform == ProductPlatform.Mobile) {
									if (product2.id == productId) {
										runtimeProduct = product2
									}
								}
								runtimeProducts.add(product2)
							}
							body.pc?.asFlow()?.collect { product2 ->
								if (platform == ProductPlatform.PC) {
									if (product2.id == productId) {
										runtimeProduct = product2
									}
								}
								runtimeProducts.add(product2)
							}
						}
						app2?.products = ArrayList(runtimeProducts)
						// Caching the list lets later calls take the cached branch without another
						// fetch.
						app2?.setSession(app2.lastId, app2.products)
						// If the selected id is absent from the fetched lists, nothing is saved
						// and no loading is shown.
						runtimeProduct?.let { runtimeProduct ->
							val req = MobileBlockSettings().apply {
								site = MobileBlockSettings.Site()
								site?.module = obsUseBlock.get()
								val category = mutableListOf<String>()
								if (obsIsBlockAdult.get() == true) {
									category.add("zenrarex")
								}
								if (obsIsBlockRegist.get() == true) {
									category.add("user")
								}
								site?.category = category.toTypedArray()
							}
							showLoading()
							ApiInstance
								.mobileBlockSettings(activity, runtimeProduct.id, req)
								.enqueue(RequestCallback(activity, runtimeProduct.id, req.site))
						}
					} else {
						(activity.applicationContext as App).throwRestApiFailure(response)
					}
				}
			}
		}
	}

	/**
	 * Holds the product id and the Site that was sent, so a success can apply it locally and then
	 * save the site list for the same product.
	 */
	inner class RequestCallback(val ctx: Context, val productId: Int, val req: MobileBlockSettings.Site?) : XKManagerApiCallback<ResponseBody>(ctx) {
		override fun onSuccessful(call: Call<ResponseBody>, body: ResponseBody) {
			// The sent values are copied only when settings is non-null; otherwise the activity is
			// told about null.
			req?.let {
				settings?.module = it.module
				settings?.category = it.category
			}
			(activity as? MobileBlockManageActivity)?.onChangedSite(settings)
			// Loading stays visible here; doSaveSiteList dismisses it on success or error.
			doSaveSiteList(ctx, productId)
		}

		override fun onFailure(call: Call<ResponseBody>, t: ApiException) {
			dismissLoading()
			showSnack(binding.root, t.errorMessage, Snackbar.LENGTH_SHORT)
		}
	}

	fun doSaveSiteList(ctx: Context, productId: Int): Job {
		val activity = activity as? Act
		// Without an Act host, the handler below just swallows the error.
		val handler = if(activity != null) {
			object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
				override fun handleException(context: CoroutineContext, throwable: Throwable) {
					dismissLoading()
					onCoroutineException(
						when (throwable) {
							is ApiException.UnknownHostException -> {
								activity.getString(R.string.ErrorMessage_NetworkConnect)
							}
							is ApiException.TokenExpiredException -> {
								activity.showAlert(R.string.Message_Error_Data_Empty) {
									(activity.applicationContext as? App)?.products = null
									val intent = Intent(activity, SplashActivity::class.java)
									intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
									intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
									activity.startActivity(intent)
									activity.finish()
								}
								// Returning here skips onCoroutineException, so token expiry shows
								// only the alert and no snackbar.
								return
							}
							is ApiException.LicenseExpiredException, is ApiException -> {
								(throwable as? ApiException)?.errorMessage
							}
							else -> {
								throwable.message
							}
						}
					)
				}
			}
		} else {
			CoroutineExceptionHandler { _, _ -> }
		}
		// Runs in coroutineScope, so destroying the view cancels whatever steps remain.
		return coroutineScope.launch(handler) {
			// Register newly added sites, then delete the ones removed from the list
			withContext(Dispatchers.IO) {
				// Requests run one at a time with execute() on IO, and the first failure throws,
				// skipping all later requests. With originItems [A(id 1), B(id 2)] and a list [A,
				// C without id], C is posted and B is deleted by id 2.
				obsSiteItems.forEach {
					// Items that have an id but are missing from originItems are neither posted
					// nor deleted.
					if(originItems?.contains(it) != true) {
						if(it.id == null) {
							val response = ApiInstance.mobileBlockSettingsUserSite(ctx, productId, it).execute()
							if (!response.isSuccessful) {
								(ctx.applicationContext as App).throwRestApiFailure(response)
							}
						}
					}
				}
				originItems?.forEach {
					if(!obsSiteItems.contains(it)) {
						// Removed sites without an id are skipped, since the delete call needs
						// one.
						it.id?.let { id ->
							val response = ApiInstance.deleteMobileBlockSettingsUserSite(ctx, productId, id.toInt()).execute()
							if (!response.isSuccessful) {
								(ctx.applicationContext as App).throwRestApiFailure(response)
							}
						}
					}
				}
			}
			// View work must happen on Main; reloading the list refreshes originItems with
			// server-assigned ids for the next comparison.
			withContext(Dispatchers.Main) {
				dismissLoading()
				requestSiteList()
				showSnack(binding.root, getString(R.string.Message_Setting_Success), Snackbar.LENGTH_SHORT)
			}
		}
	}

	/**
	 * Finds the product like onClickSave does; results arrive in SiteListCallback. It does not
	 * show loading itself.
	 */
	fun requestSiteList() {
		val activity = activity as? Act
		val app = activity?.applicationContext as? App
		val selectedProductId = app?.selectedProductId
		val selectedProductPlatform = app?.selectedProductPlatform
		if(activity != null && selectedProductId != null && selectedProductPlatform != null) {
			val products = (activity.applicationContext as? App)?.products
			if(products != null) {
				val selectedProduct = products.firstOrNull {
					(it !is MobileProduct || selectedProductPlatform == ProductPlatform.Mobile) && (it !is PCProduct || selectedProductPlatform == ProductPlatform.PC) && it.id == selectedProductId
				}
				if(selectedProduct != null) {
					ApiInstance.mobileBlockSettingsUserSite(activity, selectedProduct.id).enqueue(SiteListCallback(activity))
				}
			} else {
				// No cached product list: fetch products first, then load the sites
				activity.launch(object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
					// Same error handling as in onClickSave.
					override fun handleException(context: CoroutineContext, exception: Throwable) {
						when (exception) {
							is ApiException.UnknownHostException -> {
								activity.showAlert(activity.getString(R.string.ErrorMessage_NetworkConnect))
							}
							is ApiException.TokenExpiredException -> {
								activity.showAlert(R.string.Message_Error_Data_Empty) {
									(activity.applicationContext as? App)?.products = null
									val intent = Intent(activity, SplashActivity::class.java)
									intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
									intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
									activity.startActivity(intent)
									activity.finish()
								}
							}
							is ApiException.LicenseExpiredException, is ApiException -> {
								activity.showAlert((exception as? ApiException)?.errorMessage)
							}
							else -> {
								activity.showAlert(exception.message)
							}
						}
					}
				}) {
					val response = ApiInstance.fetchProducts(activity, true)
					if (response.isSuccessful) {
						val app = activity.applicationContext as? App
						val runtimeProducts = TreeSet<Product>()
						var runtimeProduct: Product? = null
						response.body()!!.let { body ->
							body.mobile?.asFlow()?.collect { product ->
								if (selectedProductPlatform == ProductPlatform.Mobile) {
									if (product.id == selectedProductId) {
										runtimeProduct = product
									}
								}
								runtimeProducts.add(product)
							}
							body.pc?.asFlow()?.collect { product ->
								if (selectedProductPlatform == ProductPlatform.PC) {
									if (product.id == selectedProductId) {
										runtimeProduct = product
									}
								}
								runtimeProducts.add(product)
							}
						}
						app?.products = ArrayList(runtimeProducts)
						app?.setSession(app.lastId, app.products)
						runtimeProduct?.let {
							ApiInstance.mobileBlockSettingsUserSite(activity, it.id).enqueue(SiteListCallback(activity))
						}
					} else {
						(activity.applicationContext as App).throwRestApiFailure(response)
					}
				}
			}
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = LayoutManageMobileBlockSiteBinding.inflate(inflater, container, false)
		// Lets the layout's binding expressions reach this fragment's observable fields and click
		// methods.
		binding.frag = this
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Without settings, the three toggles keep their false defaults.
		settings?.let { settings ->
			obsUseBlock.set(settings.module)
			obsIsBlockAdult.set(settings.category?.contains("zenrarex") ?: false)
			obsIsBlockRegist.set(settings.category?.contains("user") ?: false)
		}
		val recyclerView = binding.recyclerView
		// Adapter reads obsSiteItems directly, so every change to that list is followed by
		// notifyDataSetChanged.
		recyclerView.adapter = Adapter()
		recyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))

		requestSiteList()
	}

	/**
	 * Reloading is left to the host activity; any other host just gets the spinner stopped.
	 */
	override fun onRefresh() {
		(activity as? MobileBlockManageActivity)?.let {
			it.requestData()
		} ?: let {
			binding.swipeRefreshLayout.isRefreshing = false
		}
	}

	fun onClickBlock(block: Boolean) {
		obsUseBlock.set(block)
	}

	fun onClickBlockAdult() {
		// get() != true treats a null value as false, so the first tap turns the toggle on.
		obsIsBlockAdult.set(obsIsBlockAdult.get() != true)
	}

	fun onClickBlockRegist() {
		obsIsBlockRegist.set(obsIsBlockRegist.get() != true)
	}

	/**
	 * Clears only the local list; the server deletions happen on the next save.
	 */
	fun onClickDeleteAppAll() {
		showConfirm(R.string.Setting_Block_Delete_All_Message) {
			if (it) {
				obsSiteItems.clear()
				binding.recyclerView.adapter?.notifyDataSetChanged()
			}
		}
	}

	fun onClickRegistApp() {
		// The dialog gets this fragment as its confirm listener and reports back through onRegist.
		childFragmentManager.beginTransaction().add(EditSiteDialog.newInstance(this), "edit").commitAllowingStateLoss()
	}

	/**
	 * Returns true when the site is added and false after showing an alert. The URL check ignores
	 * case, so "Example.com" blocks a later "example.com". The new item has no id, so
	 * doSaveSiteList will post it.
	 */
	override fun onRegist(label: String, url: String): Boolean {
		try {
			val filter = obsSiteItems.filter {
				it.url.equals(url, true)
			}
			if(filter.isNotEmpty()) {
				// Throwing sends the message to the same showAlert as any other failure in this
				// block.
				throw Exception(getString(R.string.Setting_BlockSite_Error_Exist_URL))
			}

			obsSiteItems += UserSite().apply {
				this.url = url
				this.description = label
				this.siteStatus = UserSite.Status.Enable
				this.siteAction = UserSite.Action.Block
			}
			binding.recyclerView.adapter?.notifyDataSetChanged()
			return true
		} catch (e: Exception) {
			showAlert(e.message)
		}
		return false
	}

	inner class SiteListCallback(context: Context): XKManagerApiCallback<UserSiteListResponse>(context) {
		override fun onSuccessful(call: Call<UserSiteListResponse>, body: UserSiteListResponse) {
			// The response can arrive after the fragment is detached, when its views and resources
			// are no longer usable; loading is left as is.
			if (!isAdded) {
				return
			}
			dismissLoading()
			// Replaces the baseline and the working list together, so right after a load nothing
			// counts as changed.
			originItems = body.data
			obsSiteItems.clear()
			originItems?.let {
				obsSiteItems.addAll(it)
			}
			binding.recyclerView.adapter?.notifyDataSetChanged()
			// Posting defers the change to the view's queue; refreshing ends up equal to the
			// EXTRA_LOADING argument, or false without arguments.
			binding.swipeRefreshLayout.post {
				binding.swipeRefreshLayout.isRefreshing = arguments?.getBoolean("EXTRA_LOADING") ?: false
			}
		}

		override fun onFailure(call: Call<UserSiteListResponse>, t: ApiException) {
			dismissLoading()
			showAlert(t.errorMessage)
			binding.swipeRefreshLayout.post {
				binding.swipeRefreshLayout.isRefreshing = arguments?.getBoolean("EXTRA_LOADING") ?: false
			}
		}
	}

	fun onClickDelete(item: UserSite) {
		showConfirm(R.string.Setting_Block_Delete_Message) {
			if (it) {
				// Removal is by equality and local only; the server delete is sent on save.
				obsSiteItems.remove(item)
				binding.recyclerView.adapter?.notifyDataSetChanged()
			}
		}
	}

	inner class Adapter : RecyclerView.Adapter<Adapter.Holder>() {
		override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
			Holder(ItemListSiteBinding.inflate(LayoutInflater.from(parent.context), parent, false))

		override fun onBindViewHolder(holder: Holder, position: Int) {
			holder.bind(obsSiteItems[position])
		}

		override fun getItemCount(): Int = obsSiteItems.size

		inner class Holder(val binding: ItemListSiteBinding) : RecyclerView.ViewHolder(binding.root) {
			fun bind(item: UserSite?) {
				// A null description or URL prints as "null", for example "null - null" when item
				// is null.
				binding.url = String.format("%s - %s", item?.description, item?.url)

				binding.btnDelete.setOnClickListener {
					item?.let {
						onClickDelete(it)
					}
				}
			}
		}
	}

	override fun onDestroyView() {
		// Cancels pending doSaveSiteList work so it does not touch the destroyed binding.
		coroutineScope.coroutineContext.cancelChildren()
		super.onDestroyView()
	}

	/**
	 * Called from doSaveSiteList's error handler with the resolved message.
	 */
	fun onCoroutineException(message: String?) {
		showSnack(binding.root, message, Snackbar.LENGTH_SHORT)
	}

	companion object {
		/**
		 * settings is kept in a field, while the loading flag goes into arguments as EXTRA_LOADING
		 * for SiteListCallback to read.
		 */
		fun newInstance(settings: MobileBlockSettings.Site?, loading: Boolean) = MobileBlockSiteTab().apply {
			this.settings = settings
			arguments = Bundle().apply {
				putBoolean("EXTRA_LOADING", loading)
			}
		}
	}
}
