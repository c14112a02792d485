/*
 * Shows and edits the mobile block settings of the product picked in App (selectedProductId and
 * selectedProductPlatform) across five tabs: App, Site, Video, Keyword and Config. onCreate looks
 * up that product in the product list cached in App, or fetches and caches the list when none is
 * cached, then sets the title and productId. It then calls requestData, which finds the product
 * again and enqueues the settings request. SettingsResponseCallback stores the result in response,
 * sets hasResponse and rebuilds the tabs. Each tab is given its part of response, and its edits
 * come back through the onChanged methods, which write into that same object.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.block

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import coil.ImageLoader
import coil.disk.DiskCache
import coil.memory.MemoryCache
import coil.request.CachePolicy
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.MobileBlockSettings
import com.zenrarex.xk.rest.param.MobileProduct
import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xk.rest.response.MobileBlockSettingsResponse
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.Frag
import com.zenrarex.xkeeperMobile.ProductPlatform
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.TabAct
import com.zenrarex.xkeeperMobile.api.XKManagerApiCallback
import com.zenrarex.xkeeperMobile.databinding.ActivityManageMobileBlockBinding
import com.zenrarex.xkeeperMobile.ui.SplashActivity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import retrofit2.Call

class MobileBlockManageActivity : TabAct() {

    lateinit var binding: ActivityManageMobileBlockBinding

    /**
     * Stays null until a settings request succeeds with data; the onChanged methods edit this
     * object in place and drop edits while it is null.
     */
    var response: MobileBlockSettings? = null
    /**
     * -1 means no product was resolved; only the Config tab receives this value.
     */
    var productId: Int = -1
    /**
     * False while a settings request is in flight; tabs get !hasResponse as their loading flag,
     * and both success and failure set it back to true.
     */
    var hasResponse = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_manage_mobile_block)
        // Makes the activity available to the layout's binding expressions.
        binding.act = this

        readySideMenu()
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        initTabLayout(binding.tabLayout, binding.viewPager)

        // Both values are null when the application object is not an App, which leads to the else
        // branch below.
        val id = (applicationContext as? App)?.selectedProductId
        val selected = (applicationContext as? App)?.selectedProductPlatform

        if (id != null && selected != null) {

            (applicationContext as? App)?.products?.apply {
                // A product matches when its subtype fits the selected platform and its id is
                // equal; other Product subtypes fit any platform. For example, with PC selected
                // and id 7, a MobileProduct with id 7 is skipped and a PCProduct with id 7 is
                // returned.
                val product = firstOrNull {
                    when (it) {
                        is MobileProduct -> {
                            selected == ProductPlatform.Mobile
                        }
                        is PCProduct -> {
                            selected == ProductPlatform.PC
                        }
                        else -> true
                    } && it.id == id
                }
                binding.title = product?.label
                productId = product?.id ?: -1
                // requestData resolves the product again from App on its own and does not read
                // productId.
                requestData()
            } ?: run {
                // Failures of the product fetch end up here. An expired token shows an alert whose
                // action clears the cached list and restarts at SplashActivity in a new task. Any
                // other error shows a message, clears the title and still calls requestData.
                val coroutineExceptionHandler = CoroutineExceptionHandler { _, e ->
                    when {
                        e is ApiException.UnknownHostException -> {
                            showAlert(getString(R.string.ErrorMessage_NetworkConnect))
                        }
                        e is ApiException.TokenExpiredException -> {
                            showAlert(R.string.Message_Error_Data_Empty) {
                                (applicationContext as? App)?.products = null
                                Intent(this, SplashActivity::class.java).apply {
                                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                }.let(::startActivity)
                                finish()
                            }
                            // Skips the title reset and requestData, since this branch leaves the
                            // screen.
                            return@CoroutineExceptionHandler
                        }
                        // Any ApiException shows the server's error message; other throwables show
                        // their own message.
                        e is ApiException.LicenseExpiredException || e is ApiException -> {
                            showAlert((e as? ApiException)?.errorMessage)
                        }
                        else -> showAlert(e.message)
                    }
                    binding.title = null
                    productId = -1
                    requestData()
                }
                // The fetch runs in a coroutine so it can suspend, and any exception thrown in it
                // goes to the handler above.
                launch(coroutineExceptionHandler) {
                    ApiInstance.fetchProducts(this@MobileBlockManageActivity, true).apply {
                        // A non-success HTTP response is handed to throwRestApiFailure; the return
                        // stops the block if that call comes back.
                        if (!isSuccessful) {
                            (applicationContext as App).throwRestApiFailure(this)
                            return@launch
                        }
                    }.let {
                        (applicationContext as? App).run {
                            // A sorted set merges the mobile and PC lists, drops duplicates and
                            // orders them by Product's own ordering.
                            val choice = sortedSetOf<Product>()
                            var selectedProduct: Product? = null
                            it.body()!!.apply {
                                // asFlow and collect just walk the list in order inside the
                                // coroutine.
                                mobile?.asFlow()?.collect { mobile ->
                                    when (selected) {
                                        // Only mobile entries can become the selection when Mobile
                                        // is chosen; the PC loop below does the same for PC.
                                        ProductPlatform.Mobile -> {
                                            if (mobile.id == id) {
                                                selectedProduct = mobile
                                            }
                                        }
                                        else -> {
                                            // No Job
                                        }
                                    }
                                    choice.add(mobile)
                                }
                                pc?.asFlow()?.collect { pc ->
                                    when (selected) {
                                        ProductPlatform.PC -> {
                                            if (pc.id == id) {
                                                selectedProduct = pc
                                            }
                                        }
                                        else -> {
                                            // No Job
                                        }
                                    }
                                    choice.add(pc)
                                }
                            }
                            // Caches the merged list in App and stores it with the session, so
                            // requestData finds it without fetching again.
                            this?.products = ArrayList(choice)
                            this?.setSession(this.lastId, this.products)
                            // The run block yields the matched product, or null when no id matched
                            // or App is missing.
                            return@run selectedProduct
                        }
                    }.let {
                        binding.title = it?.label
                        productId = it?.id ?: -1
                        requestData()
                    }
                }
            }
        } else {
            binding.title = null
            productId = -1
            requestData()
        }
    }

    /**
     * Sends the settings request for the product picked in App. The first cached product that
     * matches both platform and id starts the request and ends the method. When the list has no
     * match, nothing is sent and hasResponse keeps its value. When no list is cached, the list is
     * fetched and cached as in onCreate, and the request goes out for the match found there.
     */
    fun requestData() {
        val id = (applicationContext as? App)?.selectedProductId
        val selected = (applicationContext as? App)?.selectedProductPlatform

        // Without both an id and a platform, no request is made.
        if (id != null && selected != null) {
            (applicationContext as? App)?.products?.forEach {
                val product = when (it) {
                    is MobileProduct -> {
                        if (selected == ProductPlatform.Mobile) {
                            it
                        } else {
                            null
                        }
                    }
                    is PCProduct -> {
                        if (selected == ProductPlatform.PC) {
                            it
                        } else {
                            null
                        }
                    }
                    else -> it
                }
                // The safe call makes product non-null inside this branch.
                if (product?.id == id) {
                    // Reset before sending, so tabs built while the call is pending show the
                    // loading state.
                    hasResponse = false
                    ApiInstance.mobileBlockSettings(this, product.id)
                        .enqueue(SettingsResponseCallback())
                    // Returns from requestData itself, so only the first match is requested.
                    return
                }
            } ?: run {
                // Same handling as in onCreate, but the expired-token case does not return early
                // and no retry follows any error.
                val coroutineExceptionHandler = CoroutineExceptionHandler { _, e ->
                    when {
                        e is ApiException.UnknownHostException -> {
                            showAlert(getString(R.string.ErrorMessage_NetworkConnect))
                        }
                        e is ApiException.TokenExpiredException -> {
                            showAlert(R.string.Message_Error_Data_Empty) {
                                (applicationContext as? App)?.products = null
                                Intent(this, SplashActivity::class.java).apply {
                                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                }.let(::startActivity)
                                finish()
                            }
                        }
                        e is ApiException.LicenseExpiredException || e is ApiException -> {
                            showAlert((e as? ApiException)?.errorMessage)
                        }
                        else -> showAlert(e.message)
                    }
                }
                launch(coroutineExceptionHandler) {
                    ApiInstance.fetchProducts(this@MobileBlockManageActivity, true).apply {
                        if (!isSuccessful) {
                            (applicationContext as App).throwRestApiFailure(this)
                            return@launch
                        }
                    }.let {
                        (applicationContext as? App).run {
                            val choice = sortedSetOf<Product>()
                            var selectedProduct: Product? = null
                            it.body()!!.apply {
                                mobile?.asFlow()?.collect { mobile ->
                                    when (selected) {
                                        ProductPlatform.Mobile -> {
                                            if (mobile.id == id) {
                                                selectedProduct = mobile
                                            }
                                        }
                                        else -> {
                                            // No Job
                                        }
                                    }
                                    choice.add(mobile)
                                }
                                pc?.asFlow()?.collect { pc ->
                                    when (selected) {
                                        ProductPlatform.PC -> {
                                            if (pc.id == id) {
                                                selectedProduct = pc
                                            }
                                        }
                                        else -> {
                                            // No Job
                                        }
                                    }
                                    choice.add(pc)
                                }
                            }
                            this?.products = ArrayList(choice)
                            this?.setSession(this.lastId, this.products)
                            return@run selectedProduct
                        }
                    }.apply {
                        // Null means the fetched list had no matching product, so no request is
                        // sent.
                        if (this != null) {
                            hasResponse = false
                            ApiInstance.mobileBlockSettings(
                                this@MobileBlockManageActivity,
                                this.id
                            )
                                .enqueue(SettingsResponseCallback())
                        }
                    }
                }
            }
        }
    }

    /**
     * Works with the callback base class built with this activity. Success replaces response and
     * rebuilds the tabs so they show the new data. Failure only shows the alert and ends loading;
     * the tabs are not reloaded and response keeps its earlier value.
     */
    inner class SettingsResponseCallback : XKManagerApiCallback<MobileBlockSettingsResponse>(this) {
        override fun onSuccessful(
            call: Call<MobileBlockSettingsResponse>,
            body: MobileBlockSettingsResponse
        ) {
            // May set response to null when the body carries no data.
            response = body.data
            hasResponse = true
            reloadTabLayout()
        }

        override fun onFailure(call: Call<MobileBlockSettingsResponse>, t: ApiException) {
            showAlert(t.errorMessage)
            hasResponse = true
        }
    }

    /**
     * Positions 0 to 4 must stay in the same order as getTab; any other position falls back to the
     * App title.
     */
    override fun getTabTitle(position: Int): CharSequence {
        return when (position) {
            0 -> getString(R.string.Setting_Block_Tab_App)
            1 -> getString(R.string.Setting_Block_Tab_Site)
            2 -> getString(R.string.Setting_Block_Tab_Video)
            3 -> getString(R.string.Setting_Block_Tab_Keyword)
            4 -> getString(R.string.Setting_Block_Tab_Config)
            else -> getString(R.string.Setting_Block_Tab_App)
        }
    }

    /**
     * The selected flag picks the "_on" variant; an unknown position gets the unselected App icon.
     */
    override fun getTabIcon(position: Int, selected: Boolean): Int {
        return when {
            (selected && position == 0) -> R.mipmap.adminblock_icon_tab01_on
            (selected && position == 1) -> R.mipmap.adminblock_icon_tab02_on
            (selected && position == 2) -> R.mipmap.adminblock_icon_tab03_on
            (selected && position == 3) -> R.mipmap.p_block_icon_tab04_on
            (selected && position == 4) -> R.mipmap.p_block_icon_tab_config_on
            (!selected && position == 0) -> R.mipmap.adminblock_icon_tab01
            (!selected && position == 1) -> R.mipmap.adminblock_icon_tab02
            (!selected && position == 2) -> R.mipmap.adminblock_icon_tab03
            (!selected && position == 3) -> R.mipmap.p_block_icon_tab04
            (!selected && position == 4) -> R.mipmap.p_block_icon_tab_config
            else -> R.mipmap.adminblock_icon_tab01
        }
    }

    /**
     * Must agree with the five positions handled in getTab, getTabTitle and getTabIcon.
     */
    override fun getTabCount() = 5

    /**
     * Built from the current response, so tabs built before the callback get nulls and the loading
     * flag, while tabs built after reloadTabLayout get the loaded settings.
     */
    override fun getTab(position: Int): Frag {
        return when (position) {
            0 -> {
                MobileBlockAppTab.newInstance(response?.app, !hasResponse)
            }
            1 -> MobileBlockSiteTab.newInstance(response?.site, !hasResponse)
            2 -> MobileBlockVideoTab.newInstance(response?.video, !hasResponse)
            3 -> {
                // Gets only the keyword module flag, false when missing, and no loading flag.
                MobileKeywordBlockSettingsTab.newInstance( response?.searchKeyword?.module ?: false)
            }
            4 -> {
                // The redirect URL defaults to an empty string when the site settings or the URL
                // are missing.
                MobileBlockSettingsTab.newInstance(
                    productId,
                    response?.site?.redirectUrl ?: "",
                    !hasResponse
                )
            }
            else -> {
                MobileBlockAppTab.newInstance(response?.app, !hasResponse)
            }
        }
    }

    /**
     * Called by the App tab with its edits; has no effect until a response is loaded.
     */
    fun onChangedApp(app: MobileBlockSettings.App?) {
        response?.app = app
    }

    fun onChangedSite(site: MobileBlockSettings.Site?) {
        response?.site = site
    }

    fun onChangedVideo(video: MobileBlockSettings.Video?) {
        response?.video = video
    }

    /**
     * Creates an empty Site when the loaded settings have none, so the URL can still be stored; it
     * is still dropped when response itself is null.
     */
    fun onChangedRedirectUrl(url: String?) {
        (response?.site ?: MobileBlockSettings.Site()).apply {
            this.redirectUrl = url
        }.let {
            response?.site = it
        }
    }

    /**
     * Coil loader with a 10 MiB memory cache (1024 × 1024 × 10 = 10,485,760 bytes) and a 10 MiB
     * disk cache in cacheDir/coil_app_icon; it is built on first use.
     */
    val imageLoader by lazy {
        ImageLoader.Builder(this)
            .memoryCache {
                MemoryCache.Builder(this)
                    .maxSizeBytes(1024 * 1024 * 10)
                    .build()
            }
            .diskCache {
                DiskCache.Builder()
                    .directory(cacheDir.resolve("coil_app_icon"))
                    .maxSizeBytes((1024 * 1024 * 10).toLong())
                    .build()
            }
            .build()
    }

    /**
     * Loads done with this loader skip both the memory cache and the disk cache.
     */
    val noCachedImageLoader by lazy {
        ImageLoader.Builder(this)
            .memoryCachePolicy(CachePolicy.DISABLED)
            .diskCachePolicy(CachePolicy.DISABLED)
            .build()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reading the lazy properties here builds any loader that was never used before shutting
        // it down.
        imageLoader.shutdown()
        noCachedImageLoader.shutdown()
    }

    override fun shouldInitSideMenu() {
        super.shouldInitSideMenu()
        // The stub proxy returns null once it has been inflated, so the side menu is set up only
        // once.
        binding.viewStubSidemenuMobile.viewStub?.inflate()?.run {
            val sideView: LinearLayout = this.findViewById(R.id.sideMenu)
            val sideShadowView: LinearLayout = this.findViewById(R.id.sideMenuBackground)
            initSideMenu(sideView, sideShadowView)
        }
    }
}
