/*
 * Shows the apps whose action is None for the product selected in the App object, lets the user
 * remove one or all of them or pick a new set through SelectAppDialog, and sends only the changed
 * actions to the server. requestList starts the fetch, and ListResponseCallback stores a detached
 * snapshot in originItems and the live, editable objects in allItems. initData filters allItems
 * into items, and the observer on items feeds the Adapter. Edits change allItems in place, and
 * onClickSave compares each snapshot entry with the live entry of the same package name. After a
 * successful save, ListModCallback reloads the list so the snapshot matches the server again.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import coil.ImageLoader
import coil.disk.DiskCache
import coil.memory.MemoryCache
import coil.request.CachePolicy
import coil.request.Disposable
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.google.android.material.snackbar.Snackbar
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.MobileApp
import com.zenrarex.xk.rest.param.MobileProduct
import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xk.rest.response.MobileAppListResponse
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.ProductPlatform
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.api.XKManagerApiCallback
import com.zenrarex.xkeeperMobile.databinding.ActivityWhitelistAppMobileBinding
import com.zenrarex.xkeeperMobile.databinding.ItemListAppBinding
import com.zenrarex.xkeeperMobile.ui.dialog.SelectAppDialog
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Call

class MobileWhitelistAppActivity : Act(), SelectAppDialog.OnSelectedAppListener,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Handles the fetch started by requestList; both outcomes turn off the refresh spinner that
     * requestList turned on.
     */
    inner class ListResponseCallback : XKManagerApiCallback<MobileAppListResponse>(this@MobileWhitelistAppActivity) {
        override fun onSuccessful(call: Call<MobileAppListResponse>, body: MobileAppListResponse) {
            // Keep a detached copy of the server state to diff against on save
            body.data?.let { data ->
                val temp = Array(data.size) { MobileApp() }
                // Copying field by field into fresh MobileApp objects is what detaches the
                // snapshot. allItems below holds the very objects from body.data, which
                // onClickDelete and onClickDeleteAppAll change in place. Without the copy,
                // onClickSave would compare each object with itself and find no changes.
                for (i in data.indices) {
                    val app = data[i]
                    temp[i].appAction = app.appAction
                    temp[i].packageName = app.packageName
                    temp[i].hash = app.hash
                    temp[i].isSystem = app.isSystem
                    temp[i].labelName = app.labelName
                    temp[i].packageVersion = app.packageVersion
                }
                val origins = ArrayList<MobileApp>()
                origins.addAll(temp)
                // When body.data is null this block is skipped, so originItems keeps the previous
                // snapshot while allItems is emptied.
                originItems.value = origins
            }
            // allItems is cleared even when data is null, so the list then shows empty.
            allItems.clear()
            body.data?.let { allItems.addAll(it) }
            initData()
            binding.swipeRefreshLayout.isRefreshing = false
        }

        override fun onFailure(call: Call<MobileAppListResponse>, t: ApiException) {
            binding.swipeRefreshLayout.isRefreshing = false
            showSnack(binding.root, t.errorMessage, Snackbar.LENGTH_SHORT)
        }
    }

    /**
     * Handles the save request from onClickSave; both outcomes dismiss the loading indicator that
     * onClickSave showed.
     */
    inner class ListModCallback : XKManagerApiCallback<ResponseBody>(this@MobileWhitelistAppActivity) {

        override fun onSuccessful(call: Call<ResponseBody>, body: ResponseBody) {
            dismissLoading()
            val selectedProductId = (applicationContext as? App)?.selectedProductId
            val selectedProductPlatform = (applicationContext as? App)?.selectedProductPlatform
            // A product matches when its id equals the selected id, a MobileProduct only when the
            // platform is Mobile, and a PCProduct only when it is PC; other product types match on
            // id alone. Example: selected id 7 with platform PC skips a MobileProduct with id 7
            // and picks a PCProduct with id 7.
            if (selectedProductId != null && selectedProductPlatform != null) {
                (applicationContext as? App)?.products?.also { products ->
                    products.find {
                        ((it !is MobileProduct)
                                || (it is MobileProduct && selectedProductPlatform == ProductPlatform.Mobile))
                                && ((it !is PCProduct)
                                || (it is PCProduct && selectedProductPlatform == ProductPlatform.PC))
                                && it.id == selectedProductId
                    }?.let {
                        // Reloading makes the saved server state the new originItems baseline, so
                        // a second save does not resend the same changes.
                        requestList(it.id)
                    }
                } ?: this@MobileWhitelistAppActivity.launch(MobileWhitelistAppActivityListModCallbackOnSuccessfulInlinedGetSelectedProduct1(
                        CoroutineExceptionHandler, this@MobileWhitelistAppActivity, this@MobileWhitelistAppActivity, this@MobileWhitelistAppActivity)) {
                    // The ?: fallback runs only when the App or its product list is null, because
                    // also returns the non-null list otherwise; a list with no match does nothing.
                    fetchSelectedProduct(selectedProductPlatform, selectedProductId, this@MobileWhitelistAppActivity)
                }
            }
            // The success message is shown whether or not the reload could be started.
            showSnack(binding.root, getString(R.string.Message_Setting_Success), Snackbar.LENGTH_SHORT)
        }

        override fun onFailure(call: Call<ResponseBody>, t: ApiException) {
            dismissLoading()
            showSnack(binding.root, t.errorMessage, Snackbar.LENGTH_SHORT)
        }
    }

    inner class Holder(val binding: ItemListAppBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Holds the latest icon request so Adapter.onViewRecycled can cancel it before the row is
         * reused for another app.
         */
        var iconRequestDisposable: Disposable? = null
            private set

        /**
         * Icons read from the package manager are already local drawables, so they go through the
         * loader with memory and disk caching disabled.
         */
        fun load(imageView: ImageView, app: Drawable) {
            iconRequestDisposable = noCachedImageLoader.enqueue(ImageRequest.Builder(imageView.context)
                    .data(app)
                    .target(imageView)
                    .apply {
                        crossfade(true)
                        transformations(CircleCropTransformation())
                    }
                    .build())
        }

        /**
         * memCache is used as both the memory and disk cache key; bind passes the package name, so
         * the cached icon is keyed by package rather than by the request URL.
         */
        fun load(imageView: ImageView, data: String, memCache: String) {
            iconRequestDisposable = imageLoader.enqueue(ImageRequest.Builder(imageView.context)
                    .data(data)
                    .target(imageView)
                    .apply {
                        crossfade(true)
                        transformations(CircleCropTransformation())
                        memoryCacheKey(memCache)
                        diskCacheKey(memCache)
                    }
                    .build())
        }

        fun bind(app: MobileApp?) {
            val context = binding.root.context
            // The remote icon address is built from ApiInstance.md5 of the package name; it is
            // null when app or its packageName is null.
            val data = app?.packageName?.let { packageName: String -> java.lang.String.format("https://app-icons.example/MobileApp/%s.png", ApiInstance.md5(packageName)) }
            binding.label = app?.labelName
            binding.btnDelete.setOnClickListener(View.OnClickListener {
                if (null != app) onClickDelete(app)
            })
            // Clearing first stops a recycled row from showing the previous app's icon while the
            // new request runs.
            binding.ivIcon.setImageDrawable(null)
            // The installed app's icon is preferred; the remote icon is requested only when
            // getApplicationIconOrNull returns null. With no package name, no request is made and
            // the icon stays empty.
            app?.packageName?.run {
                getApplicationIconOrNull(context, this)?.also {
                    load(binding.ivIcon, it)
                } ?: data?.also {
                    load(binding.ivIcon, it, this)
                }
            }
        }

        /**
         * Any exception from the package manager, for example for a package that is not installed,
         * yields null instead of propagating.
         */
        fun getApplicationIconOrNull(context: Context, packageName: String): Drawable? {
            var app: Drawable? = null
            try {
                app = context.packageManager.getApplicationIcon(packageName)
            } catch (e: java.lang.Exception) {
            }
            return app
        }

    }

    inner class Adapter : ListAdapter<MobileApp, Holder>(ItemDiffCallback()) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            return Holder(ItemListAppBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.bind(getItem(position))
        }

        override fun onViewRecycled(holder: Holder) {
            super.onViewRecycled(holder)
            // Cancels a request still in flight so it cannot draw into the row after it is rebound
            // to another item.
            holder.iconRequestDisposable?.dispose()
        }
    }

    lateinit var binding: ActivityWhitelistAppMobileBinding

    /**
     * Holds every fetched or selected app, whatever its action; the setter is private but the list
     * and its objects are changed in place.
     */
    var allItems = ArrayList<MobileApp>()
        private set

    /**
     * Snapshot of the last server state, compared with allItems in onClickSave.
     */
    val originItems = MutableLiveData<ArrayList<MobileApp>>()
    /**
     * Only the allItems entries whose action is None; onCreate observes it to fill the adapter.
     */
    val items = MutableLiveData<ArrayList<MobileApp>>()
    /**
     * Built on first use; keeps icons in memory and in an image_cache directory under cacheDir.
     */
    val imageLoader: ImageLoader by lazy {
        ImageLoader.Builder(this)
                .memoryCache { MemoryCache.Builder(this).build() }
                .diskCache { DiskCache.Builder().directory(cacheDir.resolve("image_cache")).build() }
                .build()
    }
    val noCachedImageLoader: ImageLoader by lazy {
        ImageLoader.Builder(this)
                .memoryCachePolicy(CachePolicy.DISABLED)
                .diskCachePolicy(CachePolicy.DISABLED)
                .build()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun onClickSave() {
        // For each snapshot entry, the live entry with the same package name is found and the
        // actions are compared. A difference sends only packageName and the current action.
        // Example: the snapshot has a package at None and the live entry is at Time, giving one
        // item with that package and Time. Live entries whose package is absent from the snapshot
        // are never compared.
        val modifyItems = ArrayList<MobileApp>()
        originItems.value?.forEach {
            val originItem = allItems.filter { o -> o.packageName == it.packageName }
            if (it.appAction != originItem[0].appAction) {
                modifyItems.add(MobileApp().apply {
                    packageName = originItem[0].packageName
                    appAction = originItem[0].appAction
                })
            }
        }
        // With nothing changed, success is reported without any request.
        if (modifyItems.size == 0) {
            showSnack(binding.root, getString(R.string.Message_Setting_Success), Snackbar.LENGTH_SHORT)
        } else {
            val selectedProductId = (applicationContext as? App)?.selectedProductId
            val selectedProductPlatform = (applicationContext as? App)?.selectedProductPlatform
            if (selectedProductId != null && selectedProductPlatform != null) {
                (applicationContext as? App)?.products?.also { products ->
                    products.find {
                        ((it !is MobileProduct)
                                || (it is MobileProduct && selectedProductPlatform == ProductPlatform.Mobile))
                                && ((it !is PCProduct)
                                || (it is PCProduct && selectedProductPlatform == ProductPlatform.PC))
                                && it.id == selectedProductId
                    }?.let {
                        // Paired with dismissLoading in both branches of ListModCallback.
                        showLoading()
                        ApiInstance.modifyMobileAppList(this, it.id, modifyItems.toTypedArray())
                                .enqueue(ListModCallback())
                    }
                } ?: launch(MobileWhitelistAppActivityOnClickSaveInlinedGetSelectedProduct1(CoroutineExceptionHandler, this, this, this, modifyItems)) {
                    // The fallback coroutine receives modifyItems so the save can proceed once the
                    // product is resolved.
                    SelectProductForSave(this@MobileWhitelistAppActivity, selectedProductPlatform, selectedProductId, this@MobileWhitelistAppActivity, modifyItems).save()
                }
            }
        }
    }

    /**
     * Items are matched by hashCode and compared with equals. Because initData keeps the same
     * MobileApp objects in each new list, an object edited in place compares equal to itself, so
     * the explicit notifyDataSetChanged calls after edits force the redraw.
     */
    class ItemDiffCallback : DiffUtil.ItemCallback<MobileApp>() {
        override fun areItemsTheSame(oldItem: MobileApp, newItem: MobileApp): Boolean =
                oldItem.hashCode() == newItem.hashCode()

        override fun areContentsTheSame(oldItem: MobileApp, newItem: MobileApp): Boolean =
                oldItem == newItem
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //DataBinding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_whitelist_app_mobile)
        binding.act = this
        binding.lifecycleOwner = this

        //SideMenu
        readySideMenu()

        //Toolbar
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        //RecyclerView
        val adapter = Adapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
                DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        )

        // Same product lookup as in ListModCallback; the title is the matched product's label, or
        // null when none matches.
        val selectedProductId = (applicationContext as? App)?.selectedProductId
        val selectedProductPlatform = (applicationContext as? App)?.selectedProductPlatform
        if (selectedProductId != null && selectedProductPlatform != null) {
            (applicationContext as? App)?.products?.also { products ->
                val product = products.find {
                    ((it !is MobileProduct)
                            || (it is MobileProduct && selectedProductPlatform == ProductPlatform.Mobile))
                            && ((it !is PCProduct)
                            || (it is PCProduct && selectedProductPlatform == ProductPlatform.PC))
                            && it.id == selectedProductId
                }
                binding.title = product?.label
                product?.let { requestList(it.id) }
            } ?: launch(ProductLoadExceptionHandler(CoroutineExceptionHandler, this, this, this)) {
                SelectProductForLoad(this@MobileWhitelistAppActivity, selectedProductPlatform, selectedProductId, this@MobileWhitelistAppActivity).load()
            }
        } else {
            // Without a selected product, no request is made and the title is cleared.
            binding.title = null
        }

        items.observe(this) {
            // toList gives a new List instance each time; initData reuses one ArrayList, and
            // ListAdapter ignores a submission of the list it already holds.
            adapter.submitList(it?.toList() ?: listOf())
        }
    }

    /**
     * Same lookup as onCreate, but the spinner that the swipe turned on must be switched off on
     * every path that does not call requestList.
     */
    override fun onRefresh() {
        val selectedProductId = (applicationContext as? App)?.selectedProductId
        val selectedProductPlatform = (applicationContext as? App)?.selectedProductPlatform
        if (selectedProductId != null && selectedProductPlatform != null) {
            (applicationContext as? App)?.products?.also { products ->
                val product = products.find {
                    ((it !is MobileProduct)
                            || (it is MobileProduct && selectedProductPlatform == ProductPlatform.Mobile))
                            && ((it !is PCProduct)
                            || (it is PCProduct && selectedProductPlatform == ProductPlatform.PC))
                            && it.id == selectedProductId
                }
                binding.title = product?.label
                product?.let { requestList(it.id) } ?: run { binding.swipeRefreshLayout.isRefreshing = false }
            } ?: launch(MobileWhitelistAppActivityOnRefreshExceptionHandler(CoroutineExceptionHandler, this, this, this)) {
                MobileWhitelistAppActivityOnRefreshLoader(this@MobileWhitelistAppActivity, selectedProductPlatform, selectedProductId, this@MobileWhitelistAppActivity).run()
            }
        } else {
            binding.title = null
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    /**
     * Turns the spinner on here; ListResponseCallback turns it off on success or failure.
     */
    fun requestList(productId: Int) {
        binding.swipeRefreshLayout.isRefreshing = true
        ApiInstance.mobileAppList(this, productId).enqueue(ListResponseCallback())
    }

    /**
     * After the user confirms, the shown list is emptied at once, then initData rebuilds it from
     * allItems. Nothing is sent to the server until onClickSave.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun onClickDeleteAppAll() {
        showConfirm(R.string.Setting_Block_Delete_All_Message) { success: Boolean ->
            if (success) {
                items.value = (items.value ?: arrayListOf()).apply {
                    clear()
                }
                allItems.forEach {
                    // Only None entries are listed, so switching them to Time drops them from the
                    // list and makes them changes for onClickSave.
                    if (it.appAction == MobileApp.Action.None) it.appAction = MobileApp.Action.Time
                }
                initData()
            }
        }
    }

    /**
     * Passes allItems to the dialog; the chosen list comes back through onSelectedPackageName.
     * commitAllowingStateLoss lets the dialog be added even after the state is saved.
     */
    fun onClickRegistApp() {

        val dialog = SelectAppDialog.newInstance(
                getString(R.string.UnlimitApp_Dialog_Title),
                allItems,
                SelectAppDialog.Type.Whitelist,
                this
        )
        supportFragmentManager.beginTransaction().add(dialog, "selectApp").commitAllowingStateLoss()

    }

    /**
     * Changes only the local object; onClickSave later finds the difference from originItems and
     * sends it.
     */
    fun onClickDelete(item: MobileApp) {
        item.appAction = MobileApp.Action.Time
        initData()
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * Replaces allItems with the dialog's list but leaves originItems untouched, so a save still
     * compares with the last server state.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onSelectedPackageName(list: List<MobileApp>) {
        allItems.clear()
        allItems.addAll(list)
        initData()
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * Reuses the same ArrayList and assigns it back to items, which notifies the observer even
     * though the instance is unchanged.
     */
    fun initData() {
        items.value = (items.value ?: arrayListOf()).apply {
            clear()
            allItems.forEach {
                if (it.appAction == MobileApp.Action.None) add(it)
            }
        }
    }

    /**
     * The ?. chain skips inflation and side menu setup when the binding's viewStub is null.
     */
    override fun shouldInitSideMenu() {
        super.shouldInitSideMenu()

        //SideMenu
        binding.viewStubSidemenuMobile.viewStub?.inflate()?.run {
            val topLayout = findViewById<LinearLayout>(R.id.sideMenu)
            val bottomLayout = findViewById<LinearLayout>(R.id.sideMenuBackground)
            initSideMenu(topLayout, bottomLayout)
        }
    }

    /**
     * Both loaders are lazy, so reading them here creates any loader that was never used, only to
     * shut it down.
     */
    override fun onDestroy() {
        super.onDestroy()
        imageLoader.shutdown()
        noCachedImageLoader.shutdown()
    }
}
