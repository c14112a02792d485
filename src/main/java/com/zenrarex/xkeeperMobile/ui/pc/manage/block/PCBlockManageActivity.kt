/*
 * Shows the PC blocking settings of the selected product as five tabs: programs, sites, video,
 * keywords and a config tab. The product is found by id and platform in the list cached on App; if
 * nothing is cached, the list is fetched first, merged, sorted and cached. The settings are then
 * requested through SettingsResponseCallback. That callback stores the reply in response, sets
 * hasResponse and rebuilds the tabs. Tab fragments report edits back through the onChanged
 * methods, which write into that same response object.
 */
package com.zenrarex.xkeeperMobile.ui.pc.manage.block

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.google.android.material.snackbar.Snackbar
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.BlockSettingsItem
import com.zenrarex.xk.rest.param.MobileProduct
import com.zenrarex.xk.rest.param.PCBlockSettings
import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xk.rest.response.PCBlockSettingsResponse
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.Frag
import com.zenrarex.xkeeperMobile.ProductPlatform
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.TabAct
import com.zenrarex.xkeeperMobile.api.XKManagerApiCallback
import com.zenrarex.xkeeperMobile.databinding.ActivityManagePcBlockBinding
import com.zenrarex.xkeeperMobile.ui.SplashActivity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.launch
import retrofit2.Call
import java.util.TreeSet

class PCBlockManageActivity : TabAct() {
    lateinit var binding: ActivityManagePcBlockBinding
    /**
     * Settings shared by every tab; null until the settings request succeeds, and left unchanged
     * if it fails.
     */
    var response: PCBlockSettings? = null
    /**
     * False while a settings request is pending. Each tab receives its negation, so tabs built
     * before the reply get true.
     */
    var hasResponse = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,
            R.layout.activity_manage_pc_block)
        binding.act = this
        readySideMenu()
        setSupportActionBar(binding.toolbar)
        val ab = supportActionBar
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true)
        }
        val tabLayout = binding.tabLayout
        val viewPager = binding.viewPager
        initTabLayout(tabLayout, viewPager)
        val app = applicationContext as? App
        val productId = app?.selectedProductId
        val selectedPlatform = app?.selectedProductPlatform
        // Without both a selected id and a platform no product can be resolved, so the title is
        // cleared and requestData is called, which then requests nothing.
        if (productId != null && selectedPlatform != null) {
            var selectedProduct: Product? = null
            val products = (applicationContext as? App)?.products
            if (products != null) {
                for (product in products) {
                    // Ids are matched only among products of the selected platform, because a
                    // mobile and a PC product may share an id. For example, with PC selected and
                    // id 7, a MobileProduct with id 7 is skipped and only a PCProduct with id 7
                    // can match.
                    if (product is MobileProduct && selectedPlatform != ProductPlatform.Mobile || product is PCProduct && selectedPlatform != ProductPlatform.PC) {
                        continue
                    }
                    if (product.id == productId) {
                        selectedProduct = product
                        break
                    }
                }
                // The title is null when no cached product matches; requestData repeats this same
                // lookup on its own.
                binding.title = selectedProduct?.label
                requestData()
                return
            }
            // Products are not cached yet: fetch them before resolving the selected one
            launch(CoroutineExceptionHandler { _, ex ->
                if (ex is ApiException.UnknownHostException) {
                    showAlert(getString(R.string
                        .ErrorMessage_NetworkConnect))
                } else if (ex is ApiException.TokenExpiredException) {
                    // A token-expired error shows an alert whose action drops the cached products,
                    // starts SplashActivity and finishes this screen. The return skips the title
                    // reset and requestData below.
                    showAlert(R.string.Message_Error_Data_Empty) {
                        val app1 = applicationContext as? App
                        app1?.products = null
                        val intent = Intent(this@PCBlockManageActivity, SplashActivity::class.java)
                        intent.addFlags(0x00008000)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                        finish()
                    }
                    return@CoroutineExceptionHandler
                } else if (ex is ApiException.LicenseExpiredException || ex is ApiException) {
                    // Any other ApiException shows its errorMessage; any non-API throwable shows
                    // its plain message.
                    val error = ex as? ApiException
                    showAlert(error?.errorMessage)
                } else {
                    showAlert(ex.message)
                }
                // After these errors the title is cleared and requestData runs. Since the cache is
                // still empty there, it launches its own product fetch.
                binding.title = null
                requestData()
            }) {
                val response = ApiInstance.fetchProducts(this@PCBlockManageActivity, true)
                // A failed response is handed to App.throwRestApiFailure; return@launch ends the
                // coroutine here either way.
                if (!response.isSuccessful) {
                    (applicationContext as App).throwRestApiFailure(response)
                    return@launch
                }
                val app1 = applicationContext as? App
                var p: Product? = null
                // The mobile and PC lists are merged into one set ordered by Product's own
                // ordering, so entries that compare equal are kept once.
                val products = TreeSet<Product>()
                response.body()!!.apply {
                    // p ends as the last product whose platform and id match the selection; it
                    // stays null if none match.
                    mobile?.asFlow()?.collect {
                        if (selectedPlatform == ProductPlatform.Mobile && productId == it.id) {
                            p = it
                        }
                        products.add(it)
                    }
                    pc?.asFlow()?.collect {
                        if (selectedPlatform == ProductPlatform.PC && productId == it.id) {
                            p = it
                        }
                        products.add(it)
                    }
                }

                // Caching the merged list lets the requestData call below resolve the product
                // directly instead of fetching again.
                app1?.products = ArrayList(products)
                app1?.setSession(app1.lastId, app1.products)
                binding.title = p?.label
                requestData()
            }
            return
        }
        binding.title = null
        requestData()
    }

    /**
     * Resolves the selected product the same way onCreate does, then enqueues the settings request
     * for its id. When no selection or no matching product exists, nothing is sent and hasResponse
     * keeps its value.
     */
    fun requestData() {
        val app = applicationContext as? App
        val productId = app?.selectedProductId
        val selectedPlatform = app?.selectedProductPlatform
        if (productId != null && selectedPlatform != null) {
            var selectedProduct: Product? = null
            val products = (applicationContext as? App)?.products
            if (products != null) {
                for (product in products) {
                    if (product is MobileProduct && selectedPlatform != ProductPlatform.Mobile || product is PCProduct && selectedPlatform != ProductPlatform.PC) {
                        continue
                    }
                    if (product.id == productId) {
                        selectedProduct = product
                        break
                    }
                }
                if (selectedProduct != null) {
                    // Cleared before enqueueing so that any tab built while the request is in
                    // flight is told the data is still loading.
                    hasResponse = false
                    ApiInstance.pcBlockSettings(this@PCBlockManageActivity,
                        selectedProduct.id).enqueue(SettingsResponseCallback())
                }
                return
            }
            // Products are not cached yet: fetch them before resolving the selected one
            launch(CoroutineExceptionHandler { _, ex ->
                if (ex is ApiException.UnknownHostException) {
                    showAlert(getString(R.string
                        .ErrorMessage_NetworkConnect))
                } else if (ex is ApiException.TokenExpiredException) {
                    // Same token-expiry handling as in onCreate, but no error here leads to a
                    // retry.
                    showAlert(R.string.Message_Error_Data_Empty) {
                        val app1 = applicationContext as? App
                        app1?.products = null
                        val intent = Intent(this@PCBlockManageActivity, SplashActivity::class.java)
                        intent.addFlags(0x00008000)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                        finish()
                    }
                } else if (ex is ApiException.LicenseExpiredException || ex is ApiException) {
                    val error = ex as? ApiException
                    showAlert(error?.errorMessage)
                } else {
                    showAlert(ex.message)
                }
            }) {
                val response = ApiInstance.fetchProducts(this@PCBlockManageActivity, true)
                if (!response.isSuccessful) {
                    (applicationContext as App).throwRestApiFailure(response)
                    return@launch
                }
                val app1 = applicationContext as? App
                var p: Product? = null
                val products = TreeSet<Product>()
                response.body()!!.apply {
                    mobile?.asFlow()?.collect {
                        if (selectedPlatform == ProductPlatform.Mobile && productId == it.id) {
                            p = it
                        }
                        products.add(it)
                    }
                    pc?.asFlow()?.collect {
                        if (selectedPlatform == ProductPlatform.PC && productId == it.id) {
                            p = it
                        }
                        products.add(it)
                    }
                }

                app1?.products = ArrayList(products)
                app1?.setSession(app1.lastId, app1.products)
                // The settings are requested only when the freshly fetched list contains the
                // selected product.
                p?.let {
                    hasResponse = false
                    ApiInstance.pcBlockSettings(this@PCBlockManageActivity, it.id).enqueue(SettingsResponseCallback())
                }
            }
        }
    }

    /**
     * Each call builds a new fragment from whatever response holds at that moment. Tabs created
     * before the reply therefore receive null data and a true loading flag.
     */
    override fun getTab(position: Int): Frag {
        return when (position) {
            0 -> {
                val response = response?.program
                PCBlockProgramTab.newInstance(response, !hasResponse)
            }
            1 -> {
                val response =response?.site
                PCBlockSiteTab.newInstance(response, !hasResponse)
            }
            2 -> {
                // The video tab edits two parts of the settings, video and ucc, which come back
                // through onChangedVideo and onChangedUCC.
                PCBlockVideoTab.newInstance(response?.video, response?.ucc, !hasResponse)
            }
            3 -> {
                val response = response?.searchKeyword
                PCBlockKeywordTab.newInstance(response, !hasResponse)
            }
            4 -> {
                // The config tab gets the same program and site objects as the first two tabs; its
                // edits return through onChangedSettings.
                PCBlockSettingsTab.newInstance(response?.program, response?.site, !hasResponse)
            }
            else -> {
                val response =response?.program
                PCBlockProgramTab.newInstance(response, !hasResponse)
            }
        }
    }

    override fun getTabCount(): Int {
        // Must match the number of explicit cases in getTab, getTabTitle and getTabIcon.
        return 5
    }

    override fun getTabTitle(position: Int): CharSequence {
        return when (position) {
            0 -> {
                getString(R.string.PC_Setting_Block_Tab_Program)
            }
            1 -> {
                getString(R.string.PC_Setting_Block_Tab_Site)
            }
            2 -> {
                getString(R.string.PC_Setting_Block_Tab_Video)
            }
            3 -> {
                getString(R.string.PC_Setting_Block_Tab_Keyword)
            }
            4 -> {
                getString(R.string.PC_Setting_Block_Tab_Config)
            }
            else -> {
                getString(R.string.PC_Setting_Block_Tab_Program)
            }
        }
    }

    override fun getTabIcon(position: Int, pressed: Boolean): Int {
        // pressed picks the _on variant of each tab's icon; the order of positions matches getTab.
        return if (pressed) {
            when (position) {
                0 -> {
                    R.mipmap.p_block_icon_tab01_on
                }
                1 -> {
                    R.mipmap.p_block_icon_tab02_on
                }
                2 -> {
                    R.mipmap.p_block_icon_tab03_on
                }
                3 -> {
                    R.mipmap.p_block_icon_tab04_on
                }
                4 -> {
                    R.mipmap.p_block_icon_tab_config_on
                }
                else -> {
                    R.mipmap.p_block_icon_tab01_on
                }
            }
        } else {
            when (position) {
                0 -> {
                    R.mipmap.p_block_icon_tab01
                }
                1 -> {
                    R.mipmap.p_block_icon_tab02
                }
                2 -> {
                    R.mipmap.p_block_icon_tab03
                }
                3 -> {
                    R.mipmap.p_block_icon_tab04
                }
                4 -> {
                    R.mipmap.p_block_icon_tab_config
                }
                else -> {
                    R.mipmap.p_block_icon_tab01
                }
            }
        }
    }

    /**
     * Only module is copied, into the existing program object. A null argument, a null response or
     * a null program leaves everything unchanged.
     */
    fun onChangedProgram(program: PCBlockSettings.Program?) {
        if (program != null) {
            response?.program?.let {
                it.module = program.module
            }
        }
    }

    /**
     * mode, category and module are merged field by field into the existing site, so other site
     * fields such as redirectUrl keep their values.
     */
    fun onChangedSite(site: PCBlockSettings.Site?) {
        if (site != null) {
            response?.site?.let {
                it.mode = site.mode
            }
            response?.site?.let {
                it.category = site.category
            }
            response?.site?.let {
                it.module = site.module
            }
        }
    }

    fun onChangedVideo(video: PCBlockSettings.Video?) {
        // Unlike program and site, the whole video object is replaced. A null argument clears it,
        // and nothing happens while response is null.
        response?.video = video
    }

    fun onChangedUCC(ucc: BlockSettingsItem?) {
        response?.ucc = ucc
    }

    fun onChangedKeyword(searchKeyword: BlockSettingsItem?) {
        response?.searchKeyword = searchKeyword
    }

    /**
     * The config tab owns the program category and the site redirectUrl. Only these two fields are
     * merged, each only when its argument and the matching response part are non-null.
     */
    fun onChangedSettings(program: PCBlockSettings.Program?, site: PCBlockSettings.Site?) {
        if (program != null) {
            response?.program?.let {
                it.category = program.category
            }
        }

        if (site != null) {
            response?.site?.let {
                it.redirectUrl = site.redirectUrl
            }
        }
    }

    override fun shouldInitSideMenu() {
        super.shouldInitSideMenu()

        // A data binding ViewStubProxy returns null from getViewStub once it has been inflated.
        // This check therefore inflates the PC side menu only on the first call.
        val viewStub = binding.viewStubSidemenuPc.viewStub
        if (viewStub != null) {
            val sidemenuPc = viewStub.inflate()

            val menu: LinearLayout = sidemenuPc.findViewById(R.id.sideMenu)
            val background: LinearLayout = sidemenuPc.findViewById(R.id.sideMenuBackground)
            initSideMenu(menu, background)
        }
    }

    /**
     * Settings callback bound to this activity; an instance is enqueued each time requestData
     * sends a request.
     */
    inner class SettingsResponseCallback : XKManagerApiCallback<PCBlockSettingsResponse>(this@PCBlockManageActivity) {

        override fun onSuccessful(call: Call<PCBlockSettingsResponse>, response: PCBlockSettingsResponse) {
            // The reply replaces the whole settings object. Only after that is hasResponse set and
            // the tabs reloaded, so that the rebuilt tabs read the new data.
            this@PCBlockManageActivity.response = response.data
            hasResponse = true
            reloadTabLayout()
        }

        override fun onFailure(call: Call<PCBlockSettingsResponse>, e: ApiException) {
            // A failure also ends the loading state, but response is kept as it was, possibly
            // still null, and only a short snackbar shows the error.
            hasResponse = true
            showSnack(binding.root, e.errorMessage, Snackbar.LENGTH_SHORT)
        }
    }
}
