/*
 * Shows and edits the mobile app blocking settings for the product selected in App, plus the list
 * of apps marked Adult. onViewCreated seeds the toggles from settings, resolves the product and
 * loads the app list. ListResponseCallback fills allItems and keeps a separate snapshot in
 * originItems. initAppList then publishes the Adult subset to appItems, which feeds the adapter.
 * Edits only change appAction locally. onClickSave posts the settings first, then RequestCallback
 * diffs allItems against originItems and sends just the changed apps through saveAppList, whose
 * callback reloads the list. settings and the loading flag are expected to come from newInstance
 * before the view is created.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.block

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import coil.Coil
import coil.request.Disposable
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.google.android.material.snackbar.Snackbar
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.MobileApp
import com.zenrarex.xk.rest.param.MobileBlockSettings
import com.zenrarex.xk.rest.param.MobileProduct
import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xk.rest.response.MobileAppListResponse
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.Frag
import com.zenrarex.xkeeperMobile.ProductPlatform
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.api.XKManagerApiCallback
import com.zenrarex.xkeeperMobile.databinding.ItemListAppBinding
import com.zenrarex.xkeeperMobile.databinding.LayoutManageMobileBlockAppBinding
import com.zenrarex.xkeeperMobile.ui.dialog.SelectAppDialog
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Call

class MobileBlockAppTab : Frag(), SelectAppDialog.OnSelectedAppListener, SwipeRefreshLayout.OnRefreshListener {

    lateinit var binding: LayoutManageMobileBlockAppBinding

    /**
     * Built in ListResponseCallback as new MobileApp objects with copied fields. Edits change
     * appAction on the objects in allItems in place, so the diff in RequestCallback needs these
     * separate objects to see what the server last returned.
     */
    var originItems: Array<MobileApp>? = null
    /**
     * Set only by newInstance. onViewCreated reads it to seed the toggles, and RequestCallback
     * updates it after a successful save.
     */
    var settings: MobileBlockSettings.App? = null

    val obsUseBlock = ObservableField(false)
    val obsIsBlockAdult = ObservableField(false)
    val obsIsBlockRegist = ObservableField(false)
    /**
     * allItems holds every app from the server or from the dialog. appItems only ever holds the
     * ones whose appAction is Adult.
     */
    val allItems = ArrayList<MobileApp>()
    val appItems = MutableLiveData<ArrayList<MobileApp>>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutManageMobileBlockAppBinding.inflate(inflater, container, false)
        binding.frag = this
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When settings is null, all three toggles stay false.
        settings?.let {
            obsUseBlock.set(it.module)
            // The "zenrarex" category drives the adult toggle and "user" drives the registered-app
            // toggle. onClickSave writes back the same strings, so the two places must stay in
            // sync.
            obsIsBlockAdult.set(it.category?.contains("zenrarex") == true)
            obsIsBlockRegist.set(it.category?.contains("user") == true)
        }

        val adapter = AppListAdapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))

        (activity as? Act)?.let { act ->
            val mainApp = act.applicationContext as? App
            // Both values must be present, otherwise nothing is loaded and the list stays empty.
            val productId = mainApp?.selectedProductId
            val productPlatform = mainApp?.selectedProductPlatform
            if (productId != null && productPlatform != null) {
                // The search below takes a product only when its id matches and, for a
                // MobileProduct or PCProduct, the selected platform agrees. For example, a
                // PCProduct with id 5 is skipped when the platform is Mobile. A failed search
                // passes null, so nothing is requested. The launch branch runs only when
                // App.products itself is null.
                val onProduct: (Product?) -> Unit = { product ->
                    product?.let {
                        requestAppList(act, it.id)
                    }
                }
                (act.applicationContext as? App)?.products?.let { products ->
                    onProduct(products.find { product ->
                        (product !is MobileProduct || productPlatform == ProductPlatform.Mobile) &&
                                (product !is PCProduct || productPlatform == ProductPlatform.PC) &&
                                product.id == productId
                    })
                } ?: act.launch(ProductExceptionHandler(CoroutineExceptionHandler, act, act, this, act, null)) {
                    // Product list is not loaded yet, so fetch it before continuing
                    ProductFetchAndRequest(act, productPlatform, productId, this@MobileBlockAppTab, act).run()
                }
            }
        }

        // When created with isLoading true, the spinner shows from the start.
        if (arguments?.getBoolean("EXTRA_LOADING") == true) {
            binding.swipeRefreshLayout.isRefreshing = true
        }

        // initAppList reuses the same ArrayList instance. toList() hands the adapter a fresh list
        // each time, because ListAdapter ignores a resubmitted identical instance.
        appItems.observe(viewLifecycleOwner) {
            adapter.submitList(it?.toList() ?: listOf())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Refresh goes through the host activity. If the host is not a MobileBlockManageActivity, the
     * spinner is simply stopped.
     */
    override fun onRefresh() {
        (activity as? MobileBlockManageActivity)?.requestData()
            ?: run {
                binding.swipeRefreshLayout.isRefreshing = false
            }
    }

    /**
     * Results land in ListResponseCallback, which rebuilds allItems, originItems and appItems.
     */
    fun requestAppList(ctx: Context, productId: Int) {
        ApiInstance.mobileAppList(ctx, productId).enqueue(ListResponseCallback(ctx))
    }

    /**
     * requestItems should hold only the changed apps, as built by RequestCallback. It uses the
     * same product lookup as onViewCreated, and ListModCallback reloads the list on success.
     */
    fun saveAppList(requestItems: ArrayList<MobileApp>) {
        (activity as? Act)?.let { act ->
            val mainApp = act.applicationContext as? App
            val productId = mainApp?.selectedProductId
            val productPlatform = mainApp?.selectedProductPlatform
            if (productId != null && productPlatform != null) {
                val onProduct: (Product?) -> Unit = { product ->
                    product?.let {
                        showLoading()
                        ApiInstance.modifyMobileAppList(act, it.id, requestItems.toTypedArray()).enqueue(ListModCallback(act, it.id))
                    }
                }
                (act.applicationContext as? App)?.products?.let { products ->
                    onProduct(products.find { product ->
                        (product !is MobileProduct || productPlatform == ProductPlatform.Mobile) &&
                                (product !is PCProduct || productPlatform == ProductPlatform.PC) &&
                                product.id == productId
                    })
                } ?: act.launch(ProductExceptionHandler(CoroutineExceptionHandler, act, act, this, act, requestItems)) {
                    // Product list is not loaded yet, so fetch it before continuing
                    ProductFetchAndModify(act, productPlatform, productId, this@MobileBlockAppTab, act, requestItems).run()
                }
            }
        }
    }

    /**
     * Sends the toggles as settings. For example, with both sub-toggles on, category becomes
     * ["zenrarex", "user"]. With both off it is an empty array, and module is still sent.
     */
    fun onClickSave() {
        (activity as? Act)?.let { act ->
            val mainApp = act.applicationContext as? App
            val productId = mainApp?.selectedProductId
            val productPlatform = mainApp?.selectedProductPlatform
            if (productId != null && productPlatform != null) {
                val onProduct: (Product?) -> Unit = { product ->
                    product?.let {
                        MobileBlockSettings().apply {
                            app = MobileBlockSettings.App()
                            app?.module = obsUseBlock.get()

                            val category = ArrayList<String>()

                            if (obsIsBlockAdult.get() == true) {
                                category.add("zenrarex")
                            }
                            if (obsIsBlockRegist.get() == true) {
                                category.add("user")
                            }

                            app?.category = category.toTypedArray()
                        }.let { settings ->
                            showLoading()
                            // settings.app is passed along so RequestCallback can apply it locally
                            // and compute app changes only after the server accepts it.
                            ApiInstance.mobileBlockSettings(act, it.id, settings).enqueue(RequestCallback(act, settings.app))
                        }
                    }
                }
                (act.applicationContext as? App)?.products?.let { products ->
                    onProduct(products.find { product ->
                        (product !is MobileProduct || productPlatform == ProductPlatform.Mobile) &&
                                (product !is PCProduct || productPlatform == ProductPlatform.PC) &&
                                product.id == productId
                    })
                } ?: act.launch(ProductExceptionHandler(CoroutineExceptionHandler, act, act, this, act, null)) {
                    // Product list is not loaded yet, so fetch it before continuing
                    loadBlockSettings(act, productPlatform, productId, this@MobileBlockAppTab, act)
                }
            }
        }
    }

    /**
     * Clears and refills the current LiveData list with Adult apps only, then reassigns it to
     * notify the observer. For example, if allItems holds three apps and one is Adult, the list
     * shows one row.
     */
    fun initAppList() {
        (appItems.value ?: ArrayList()).apply {
            this.clear()
            allItems.forEach { app ->
                if (app.appAction == MobileApp.Action.Adult) {
                    this.add(app)
                }
            }
        }.let {
            appItems.value = it
        }
    }

    /**
     * Only the master switch changes here. The two sub-toggles keep their values when it is turned
     * off.
     */
    fun onClickBlock(isChecked: Boolean) {
        obsUseBlock.set(isChecked)
    }

    fun onClickBlockAdult() {
        // Sub-toggles flip only while blocking is on. A click with blocking off is ignored.
        if (obsUseBlock.get() == true) {
            obsIsBlockAdult.set(obsIsBlockAdult.get() != true)
        }
    }

    fun onClickBlockRegist() {
        if (obsUseBlock.get() == true) {
            obsIsBlockRegist.set(obsIsBlockRegist.get() != true)
        }
    }

    fun onClickDeleteAppAll() {
        showConfirm(R.string.Setting_Block_Delete_All_Message) {
            if (it) {
                (appItems.value ?: ArrayList()).let {
                    it.clear()

                    // Setting every listed (Adult) app to Time empties the list that initAppList
                    // rebuilds. The changes are only sent to the server on save.
                    allItems.forEach { item ->
                        if (item.appAction == MobileApp.Action.Adult) item.appAction = MobileApp.Action.Time
                    }
                }

                // After every Adult app became Time, this publishes an empty list.
                initAppList()
            }
        }
    }

    /**
     * The dialog receives allItems, and its choice comes back through onSelectedPackageName.
     */
    fun onClickRegistApp() {
        SelectAppDialog.newInstance(
            getString(R.string.Setting_BlockApp_Dialog_Title),
            allItems,
            SelectAppDialog.Type.Harmful,
            this@MobileBlockAppTab
        ).let {
            // commitAllowingStateLoss lets the dialog be added even after state is saved, at the
            // risk of it being dropped on restore.
            childFragmentManager.beginTransaction().add(it, "selectApp").commitAllowingStateLoss()
        }
    }

    /**
     * Marks a single app as Time so it leaves the Adult list. The server learns of it only through
     * the diff after onClickSave.
     */
    fun onClickDelete(item: MobileApp) {
        showConfirm(R.string.Setting_Block_Delete_Message) {
            if (it) {
                item.appAction = MobileApp.Action.Time
                initAppList()
            }
        }
    }

    /**
     * The dialog's selection replaces allItems entirely. originItems is untouched, so the next
     * save diffs against the server snapshot.
     */
    override fun onSelectedPackageName(selectedItems: List<MobileApp>) {
        allItems.apply {
            clear()
            addAll(selectedItems)
        }

        initAppList()
    }

    /**
     * Handles the settings save. On success it chains into saving changed apps.
     */
    inner class RequestCallback(ctx: Context, val req: MobileBlockSettings.App?) :
        XKManagerApiCallback<ResponseBody>(ctx) {
        override fun onSuccessful(call: Call<ResponseBody>, resp: ResponseBody) {
            dismissLoading()

            // Mirrors the saved values into this tab's settings so later reads match the server.
            req?.let { settings ->
                this@MobileBlockAppTab.settings?.module = settings.module
                this@MobileBlockAppTab.settings?.category = settings.category
            }

            (activity as? MobileBlockManageActivity)?.onChangedApp(req)

            // Collects apps whose appAction differs from the snapshot. For example, if the
            // snapshot has A as Adult and allItems now has A as Time, the list gets A with Time.
            // An app is compared only when its packageName appears in originItems, and only the
            // first match in allItems counts.
            val changedApps = ArrayList<MobileApp>()

            originItems?.forEach { item ->
                allItems.filter { it.packageName == item.packageName }.takeIf { it.isNotEmpty() }?.let {
                    if (item.appAction != it[0].appAction) {
                        MobileApp().apply {
                            packageName = it[0].packageName
                            appAction = it[0].appAction
                        }.let { newItem ->
                            changedApps.add(newItem)
                        }
                    }
                }
            }

            // When there are changes, saveAppList shows the loading state and ListModCallback
            // later shows the success message.
            if (changedApps.size > 0) {
                saveAppList(changedApps)
            } else {
                // With nothing to send, the settings save alone counts as success.
                showSnack(binding.root, getString(R.string.Message_Setting_Success), Snackbar.LENGTH_SHORT)
            }
        }

        override fun onFailure(call: Call<ResponseBody>, error: ApiException) {
            dismissLoading()
            showSnack(binding.root, error.errorMessage, Snackbar.LENGTH_SHORT)
        }
    }

    /**
     * Handles the app list load, including refreshes after a save.
     */
    inner class ListResponseCallback(ctx: Context) :
        XKManagerApiCallback<MobileAppListResponse>(ctx) {
        override fun onSuccessful(
            call: Call<MobileAppListResponse>,
            resp: MobileAppListResponse
        ) {
            // The response can arrive after the fragment is detached. Returning early avoids
            // touching binding and arguments.
            if (isAdded == false) {
                return
            }

            dismissLoading()

            resp.data?.run {
                originItems = Array(size) { MobileApp() }.apply {
                    for (i in this@run.indices) {
                        this[i].appAction = this@run[i].appAction
                        this[i].packageName = this@run[i].packageName
                        this[i].hash = this@run[i].hash
                        this[i].isSystem = this@run[i].isSystem
                        this[i].labelName = this@run[i].labelName
                        this[i].packageVersion = this@run[i].packageVersion
                    }
                }
            }

            // allItems keeps the response's own objects. originItems above holds copies, so later
            // edits to allItems do not alter the snapshot.
            allItems.clear()
            resp.data?.let {
                allItems.addAll(it)
            }

            initAppList()

            // The spinner goes back to the EXTRA_LOADING argument rather than to false, so a tab
            // created with isLoading true keeps showing it.
            binding.swipeRefreshLayout.post {
                binding.swipeRefreshLayout.isRefreshing = arguments?.getBoolean("EXTRA_LOADING") ?: false
            }
        }

        override fun onFailure(call: Call<MobileAppListResponse>, error: ApiException) {
            dismissLoading()
            showAlert(error.errorMessage)
            binding.swipeRefreshLayout.post {
                binding.swipeRefreshLayout.isRefreshing = arguments?.getBoolean("EXTRA_LOADING") ?: false
            }
        }
    }

    /**
     * After saving app changes, it reloads the list so that originItems reflects the new server
     * state before the next diff.
     */
    inner class ListModCallback(val ctx: Context, val productId: Int) :
        XKManagerApiCallback<ResponseBody>(ctx) {
        override fun onSuccessful(call: Call<ResponseBody>, resp: ResponseBody) {
            dismissLoading()

            requestAppList(ctx, productId)
            showSnack(binding.root, getString(R.string.Message_Setting_Success), Snackbar.LENGTH_SHORT)
        }

        override fun onFailure(call: Call<ResponseBody>, error: ApiException) {
            dismissLoading()
            showSnack(binding.root, error.errorMessage, Snackbar.LENGTH_SHORT)
        }
    }

    /**
     * Rows come from the lists submitted by the appItems observer.
     */
    inner class AppListAdapter : ListAdapter<MobileApp, AppItemVH>(AppItemDiffCallback()) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppItemVH {
            return AppItemVH(
                ItemListAppBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: AppItemVH, position: Int) {
            holder.bind(getItem(position))
        }

        /**
         * Cancels a pending icon request so a late result cannot land in a reused row.
         */
        override fun onViewRecycled(holder: AppItemVH) {
            super.onViewRecycled(holder)
            holder.iconRequestDisposable?.dispose()
        }
    }

    inner class AppItemVH(val binding: ItemListAppBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Only the load methods assign this, so the adapter can dispose the latest request.
         */
        var iconRequestDisposable: Disposable? = null
            private set

        /**
         * PackageManager throws when the package is not installed. That case becomes null, which
         * makes bind fall back to the remote icon.
         */
        fun getApplicationIconOrNull(ctx: Context, packageName: String) =
            try {
                ctx.packageManager.getApplicationIcon(packageName)
            } catch (e: Exception) {
                null
            }

        /**
         * This is used for icons from the installed app's Drawable, through the activity's
         * noCachedImageLoader when available.
         */
        fun load(imageView: ImageView, drawable: Drawable?) {
            val imageLoader =
                (activity as? MobileBlockManageActivity)?.noCachedImageLoader ?: Coil.imageLoader(
                    imageView.context
                )
            ImageRequest.Builder(imageView.context).data(drawable).target(imageView).apply {
                crossfade(true)
                transformations(CircleCropTransformation())
            }.build().let {
                iconRequestDisposable = imageLoader.enqueue(it)
            }
        }

        /**
         * This is used for remote icons. Memory and disk cache keys are set to cacheKey, and bind
         * passes the package name.
         */
        fun load(imageView: ImageView, url: String?, cacheKey: String) {
            val imageLoader =
                (activity as? MobileBlockManageActivity)?.imageLoader ?: Coil.imageLoader(
                    imageView.context
                )
            ImageRequest.Builder(imageView.context).data(url).target(imageView).apply {
                crossfade(true)
                transformations(CircleCropTransformation())
                memoryCacheKey(cacheKey)
                diskCacheKey(cacheKey)
            }.build().let {
                iconRequestDisposable = imageLoader.enqueue(it)
            }
        }

        fun bind(item: MobileApp?) {
            val context = binding.root.context
            // The URL is built from the MD5 of the package name. It stays null when the item or
            // its package name is null.
            val url = item?.packageName?.let {
                String.format(
                    "https://icons.example/MobileApp/%s.png",
                    ApiInstance.md5(it)
                )
            }

            binding.label = item?.labelName

            // The listener is replaced on every bind, so a recycled row deletes its current item.
            binding.btnDelete.setOnClickListener {
                (item)?.let {
                    onClickDelete(item)
                }
            }

            // Prefer the locally installed icon, fall back to the remote one
            binding.ivIcon.setImageDrawable(null)
            // Clearing the image first keeps a recycled row from showing the previous icon while
            // the new one loads. Nothing is loaded when packageName is null.
            item?.packageName?.let { packageName ->
                getApplicationIconOrNull(context, packageName)?.let {
                    load(binding.ivIcon, it)
                } ?: url?.let {
                    load(binding.ivIcon, it, packageName)
                }
            }
        }
    }

    /**
     * Item identity is compared by hashCode and contents by equals, so the result depends on how
     * MobileApp defines them.
     */
    class AppItemDiffCallback : DiffUtil.ItemCallback<MobileApp>() {
        override fun areItemsTheSame(oldItem: MobileApp, newItem: MobileApp): Boolean {
            return oldItem.hashCode() == newItem.hashCode()
        }

        override fun areContentsTheSame(oldItem: MobileApp, newItem: MobileApp): Boolean {
            return oldItem == newItem
        }
    }

    companion object {
        /**
         * Passes settings through a field rather than the Bundle, so it is not kept across
         * fragment recreation. Only the loading flag goes into arguments.
         */
        fun newInstance(settings: MobileBlockSettings.App?, isLoading: Boolean): MobileBlockAppTab {
            return MobileBlockAppTab().apply {
                this.settings = settings

                Bundle().let {
                    it.putBoolean("EXTRA_LOADING", isLoading)
                    arguments = it
                }
            }
        }
    }

}
