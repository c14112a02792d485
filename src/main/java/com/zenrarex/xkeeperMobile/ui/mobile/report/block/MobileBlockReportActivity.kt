/*
 * Loads and shows a mobile block report for the product selected in the application, over a
 * seven-day window, across five pager tabs (app, site, video, in-app payment, keyword). onCreate
 * fixes the date range, picks the starting tab and wires the pager, then calls requestData.
 * requestData looks the product up in the application's cached product list, or fetches, sorts and
 * caches that list first, before it enqueues the report request. BlockReportCallback stores the
 * five report sections in this activity's public fields, sets hasResponse and reloads the tab
 * layout; the onDelete methods clear single sections.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.report.block

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import coil.ImageLoader
import coil.disk.DiskCache
import coil.memory.MemoryCache
import coil.request.CachePolicy
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.BlockReport
import com.zenrarex.xk.rest.param.MobileProduct
import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xk.rest.response.MobileBlockReportResponse
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.Frag
import com.zenrarex.xkeeperMobile.ProductPlatform
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.TabAct
import com.zenrarex.xkeeperMobile.api.XKManagerApiCallback
import com.zenrarex.xkeeperMobile.databinding.ActivityReportBlockMobileBinding
import com.zenrarex.xkeeperMobile.ui.SplashActivity
import java.util.Calendar
import java.util.Date
import java.util.TreeSet
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.launch
import retrofit2.Call

class MobileBlockReportActivity : TabAct() {
    /**
     * UnKnown has no pager page; every tab-to-index mapping here sends it to index 0.
     */
    enum class Tab {
        App,
        Site,
        Video,
        InApp,
        Keyword,
        UnKnown
    }

    companion object {

    }

    lateinit var binding: ActivityReportBlockMobileBinding

    /**
     * Built on first access, with a 10 MB memory cache and a 10 MB disk cache in the coil_app_icon
     * folder under cacheDir.
     */
    val imageLoader: ImageLoader by lazy {
        ImageLoader.Builder(this)
            .memoryCache {
                MemoryCache.Builder(this)
                    .maxSizeBytes(10 * 1024 * 1024) // 10MB
                    .build()
            }
            .diskCache{
                DiskCache.Builder()
                    .directory(cacheDir.resolve("coil_app_icon"))
                    .maxSizeBytes(10 * 1024 * 1024) // 10MB
                    .build()
            }
            .build()
    }
    /**
     * Both caches are disabled, so every request made through this loader goes back to the image
     * source.
     */
    val noCachedImageLoader: ImageLoader by lazy {
        ImageLoader.Builder(this)
            .memoryCachePolicy(CachePolicy.DISABLED)
            .diskCachePolicy(CachePolicy.DISABLED)
            .build()
    }

    /**
     * Stays -1 until requestData resolves a selected product.
     */
    var productId: Int = -1
    /**
     * Assigned in onCreate before requestData runs; reading start or end earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var start: Date
    lateinit var end: Date

    /**
     * Report sections stay null until a successful response arrives, and become null again through
     * the matching onDelete method.
     */
    var app: BlockReport.App? = null
    var site: BlockReport.Site? = null
    var video: BlockReport.MobileVideo? = null
    var iap: BlockReport.InApp? = null
    var searchKeyword: BlockReport.Keyword? = null

    var currentTab: Tab = Tab.App

    /**
     * Set on both success and failure and never reset here, so it shows that the request has
     * finished, not that it succeeded.
     */
    var hasResponse: Boolean = false

    override fun shouldInitSideMenu() {
        super.shouldInitSideMenu()
        // viewStub is null once the stub has been inflated, so the safe-call chain inflates the
        // side menu at most once; binding must already be assigned.
        binding.viewStubSidemenuMobile.viewStub?.inflate()?.also {
            val leftSideNavi = it.findViewById<LinearLayout>(R.id.sideMenu)
            val sideMenuShadow = it.findViewById<LinearLayout>(R.id.sideMenuBackground)
            initSideMenu(leftSideNavi, sideMenuShadow)
        }
    }

    /**
     * Five pages, indices 0 to 4, matching getTabIcon, getTabTitle, getTab and the position
     * mapping in onPageSelected.
     */
    override fun getTabCount(): Int {
        return 5
    }

    override fun getTabIcon(index: Int, tabSelected: Boolean): Int {
        return if (tabSelected) {
            when (index) {
                1 -> R.mipmap.block_icon_tab02_on
                2 -> R.mipmap.block_icon_tab03_on
                3 -> R.mipmap.block_icon_tab04_on
                // Index 4 uses the p_-prefixed icon set rather than a tab05 icon.
                4 -> R.mipmap.p_block_icon_tab04_on

                0 -> R.mipmap.block_icon_tab01_on
                else -> R.mipmap.block_icon_tab01_on
            }
        }
        else {
            when (index) {
                1 -> R.mipmap.block_icon_tab02
                2 -> R.mipmap.block_icon_tab03
                3 -> R.mipmap.block_icon_tab04
                4 -> R.mipmap.p_block_icon_tab04

                0 -> R.mipmap.block_icon_tab01
                else -> R.mipmap.block_icon_tab01
            }
        }
    }

    override fun getTabTitle(index: Int): CharSequence {
        return when(index) {
            0 -> getString(R.string.Report_Tab_Block_App)
            1 -> getString(R.string.Report_Tab_Block_Site)
            2 -> getString(R.string.Report_Tab_Block_Video)
            3 -> getString(R.string.Report_Tab_Block_Payment)
            4 -> getString(R.string.Report_Tab_Block_Keyword)
            else -> ""
        }
    }

    /**
     * Each call builds a new fragment; an index outside 0 to 4 yields the app tab.
     */
    override fun getTab(index: Int): Frag {
        return when(index) {
            0 -> MobileBlockReportAppTab.newInstance()
            1 -> MobileBlockReportSiteTab.newInstance()
            2 -> MobileBlockReportVideoTab.newInstance()
            3 -> MobileBlockReportIAPTab.newInstance()
            4 -> MobileBlockReportKeywordTab.newInstance()

            else -> MobileBlockReportAppTab.newInstance()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_report_block_mobile)
        binding.act = this

        // EXTRA_TAB must hold a Tab value; when the extra is missing or holds another type, the
        // app tab is used.
        currentTab = when (val t = intent?.getSerializableExtra("EXTRA_TAB")) {
            is Tab -> t
            else -> Tab.App
        }

        // Truncates now to midnight and adds one day for an exclusive end; for a Wednesday 15:30
        // call, end is Thursday 00:00 and start is the previous Thursday 00:00, covering the seven
        // days up to and including today.
        val calendar: Calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        calendar.add(Calendar.DAY_OF_MONTH, +1)
        end = calendar.time

        calendar.add(Calendar.DAY_OF_MONTH, -7) // 일주일
        start = calendar.time

        readySideMenu()

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Keeps currentTab in step with the visible page, using the same index order as
                // getTab.
                currentTab = when (position) {
                    1 -> Tab.Site
                    2 -> Tab.Video
                    3 -> Tab.InApp
                    4 -> Tab.Keyword
                    else -> Tab.App
                }
            }
        })

        initTabLayout(binding.tabLayout, binding.viewPager)

        // 데이터 받아오기
        requestData()
    }

    /**
     * Nothing is requested unless both the selected id and platform are set, and when the cached
     * list has no match the report is not requested either.
     */
    fun requestData() {
        val app = applicationContext as? App
        // 보유 제품 리스트 체크 하고, 없으면 리스트 가져오기.
        val selectedProductId = app?.selectedProductId
        val selectedProductPlatform = app?.selectedProductPlatform
        if (selectedProductId != null && selectedProductPlatform != null) {
            val products = (applicationContext as? App)?.products
            if (products != null) {
                // A MobileProduct only matches under the Mobile platform and a PCProduct only
                // under PC; any other Product subtype is compared by id alone.
                val selectedProduct = products.find { product ->
                    if (product is MobileProduct && selectedProductPlatform != ProductPlatform.Mobile) {
                        return@find false
                    }
                    if (product is PCProduct && selectedProductPlatform != ProductPlatform.PC) {
                        return@find false
                    }
                    product.id == selectedProductId
                }

                if (selectedProduct != null) {
                    binding.setTitle(selectedProduct.label)
                    productId = selectedProduct.id
                    binding.viewPager.run {
                        // A pushType matching one of these strings takes priority over currentTab;
                        // for example "Mobile Block Movie" opens index 2 even when EXTRA_TAB asked
                        // for Site.
                        val tabIndex = when(pushType) {
                            "Mobile Block App" -> 0
                            "Mobile Block Site" -> 1
                            "Mobile Block Movie" -> 2
                            "Mobile Block IAP" -> 3
                            "Mobile Block Keyword" -> 4

                            else -> when (currentTab) {
                                Tab.Site -> 1
                                Tab.Video -> 2
                                Tab.InApp -> 3
                                Tab.Keyword -> 4

                                else -> 0
                            }
                        }
                        // post defers the page change to a later main-thread pass instead of
                        // setting it during this call.
                        post {
                            currentItem = tabIndex
                        }
                    }
                    // Requests the report for the resolved product and the onCreate window;
                    // BlockReportCallback handles the result.
                    ApiInstance.mobileBlockReports(this@MobileBlockReportActivity, productId, start, end)
                        .enqueue(BlockReportCallback())
                }
            }
            else {
                // The handler turns failures into alerts: a network message for
                // UnknownHostException, the exception's errorMessage for other ApiExceptions, and
                // the throwable's message for anything else.
                this@MobileBlockReportActivity.launch(CoroutineExceptionHandler { _, t ->
                    if (t is ApiException.UnknownHostException) {
                        val message = getString(R.string.ErrorMessage_NetworkConnect)
                        this@MobileBlockReportActivity.showAlert(message)
                    } else if (t is ApiException.TokenExpiredException) {
                        // After the alert, a TokenExpiredException clears the cached products and
                        // restarts at SplashActivity in a new task that clears the back stack.
                        this@MobileBlockReportActivity.showAlert(R.string.Message_Error_Data_Empty) {
                            val app = (this@MobileBlockReportActivity.applicationContext as? App)
                            app?.products = null
                            val intent = Intent(this@MobileBlockReportActivity, SplashActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            this@MobileBlockReportActivity.startActivity(intent)
                            this@MobileBlockReportActivity.finish()
                        }
                    } else if (t is ApiException.LicenseExpiredException || t is ApiException) {
                        this@MobileBlockReportActivity.showAlert((t as? ApiException)?.errorMessage)
                    } else {
                        this@MobileBlockReportActivity.showAlert(t.message)
                    }
                }) {
                    val response = ApiInstance.fetchProducts(this@MobileBlockReportActivity, true)
                    if (response.isSuccessful) {
                        val app = (this@MobileBlockReportActivity.applicationContext as? App)
                        // TreeSet orders products by Product's natural ordering and drops any
                        // product that compares equal to one already added.
                        val sorted = TreeSet<Product>()
                        var selectedProduct: Product? = null
                        response.body()!!.run {
                            // Only the list for the selected platform can supply the selection; if
                            // several products share the id, the last one collected wins.
                            mobile?.asFlow()?.collect { mobileProduct ->
                                if (selectedProductPlatform == ProductPlatform.Mobile
                                    && selectedProductId != null
                                    && mobileProduct.id == selectedProductId) {
                                    selectedProduct = mobileProduct
                                }
                                sorted.add(mobileProduct)
                            }
                            pc?.asFlow()?.collect { pcProduct ->
                                if (selectedProductPlatform == ProductPlatform.PC
                                    && selectedProductId != null
                                    && pcProduct.id == selectedProductId) {
                                    selectedProduct = pcProduct
                                }
                                sorted.add(pcProduct)
                            }
                        }
                        // The sorted list replaces the application cache and is saved with the
                        // session, so later calls take the cached branch above.
                        app?.products = ArrayList(sorted)

                        app?.setSession(app.lastId, app.products)

                        // If the fetched list has no matching product, the title, productId and
                        // pager stay unchanged and no report is requested.
                        if (selectedProduct != null) {
                            binding.setTitle(selectedProduct!!.label)
                            productId = selectedProduct!!.id
                            binding.viewPager.run {
                                val tabIndex = when(pushType) {
                                    "Mobile Block App" -> 0
                                    "Mobile Block Site" -> 1
                                    "Mobile Block Movie" -> 2
                                    "Mobile Block IAP" -> 3
                                    "Mobile Block Keyword" -> 4

                                    else -> when (currentTab) {
                                        Tab.Site -> 1
                                        Tab.Video -> 2
                                        Tab.InApp -> 3
                                        Tab.Keyword -> 4

                                        else -> 0
                                    }
                                }
                                post {
                                    currentItem = tabIndex
                                }
                            }
                            // Same steps as the cached branch, using the product found in the
                            // fetched list.
                            ApiInstance.mobileBlockReports(this@MobileBlockReportActivity, selectedProduct!!.id, start, end)
                                .enqueue(BlockReportCallback())
                        }
                    } else {
                        (this@MobileBlockReportActivity.applicationContext as App).throwRestApiFailure(response)
                    }
                }
            }
        }
    }

    /**
     * Each onDelete method clears one cached section but does not reload the tab layout.
     */
    fun onDeleteApp() {
        app = null
    }
    fun onDeleteSite() {
        site = null
    }
    fun onDeleteVideo() {
        video = null
    }
    fun onDeleteIAP() {
        iap = null
    }
    fun onDeleteKeyword() {
        searchKeyword = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Shuts down both loaders after the activity is destroyed.
        imageLoader.shutdown()
        noCachedImageLoader.shutdown()
    }

    /**
     * Inner class, so its handlers write straight into the activity's report fields.
     */
    inner class BlockReportCallback : XKManagerApiCallback<MobileBlockReportResponse>(this@MobileBlockReportActivity) {

        override fun onSuccessful(call: Call<MobileBlockReportResponse>, body: MobileBlockReportResponse) {
            // All five sections are replaced, including with null values, before the tabs are
            // rebuilt.
            app = body.app
            site = body.site
            video = body.video
            iap = body.iap
            searchKeyword = body.searchKeyword

            hasResponse = true

            reloadTabLayout()
        }

        override fun onFailure(call: Call<MobileBlockReportResponse>, t: ApiException) {
            // On failure the earlier sections are kept and the tab layout is not reloaded.
            showAlert(t.errorMessage)

            hasResponse = true
        }
    }
}
