/*
 * Shows a five-tab PC usage report for the product currently selected in the App, covering a
 * seven-day window that ends at the start of tomorrow. onCreate sets the start and end dates
 * first. It then looks up the selected product in the App's cached list, or fetches the product
 * list when no list is cached. Only once a matching product is found does it set the title and
 * build the tabs. Each tab fragment receives the same start and end dates.
 */
package com.zenrarex.xkeeperMobile.ui.pc.report.use

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.MobileProduct
import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.Frag
import com.zenrarex.xkeeperMobile.ProductPlatform
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.TabAct
import com.zenrarex.xkeeperMobile.databinding.ActivityReportUsePcBinding
import com.zenrarex.xkeeperMobile.ui.SplashActivity
import java.util.Calendar
import java.util.Date
import java.util.TreeSet
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class PCUseReportActivity : TabAct() {
    lateinit var binding: ActivityReportUsePcBinding
    /**
     * Assigned in onCreate before initTabLayout runs; getTab reads both, so the tabs must not be
     * built before these dates are set.
     */
    lateinit var start: Date
    lateinit var end: Date

    override fun getTabCount(): Int = 5

    /**
     * Position 0, and any position outside 1 to 4, falls through to the Program tab.
     */
    override fun getTab(position: Int): Frag = when(position){
        1-> PCUseReportSiteTab.newInstance(start, end)
        2-> PCUseReportVideoTab.newInstance(start, end)
        3-> PCUseReportUCCTab.newInstance(start, end)
        4-> PCUseReportKeywordTab.newInstance(start, end)
        else-> PCUseReportProgramTab.newInstance(start, end)
    }

    override fun getTabTitle(position: Int): CharSequence = when(position){
        1-> getString(R.string.PC_Report_Monitor_Tab_Site)
        2-> getString(R.string.PC_Report_Monitor_Tab_Video)
        3-> getString(R.string.PC_Report_Monitor_Tab_UCC)
        4-> getString(R.string.PC_Report_Monitor_Tab_Keyword)
        else-> getString(R.string.PC_Report_Monitor_Tab_Program)
    }

    /**
     * Icon numbering is offset by one from position, so position 1 uses tab02 and the default uses
     * tab01.
     */
    override fun getTabIcon(position: Int, selected: Boolean): Int = if(selected) when(position){
        1-> R.mipmap.p_monitor_icon_tab02_on
        2-> R.mipmap.p_monitor_icon_tab03_on
        3-> R.mipmap.p_monitor_icon_tab04_on
        4-> R.mipmap.p_monitor_icon_tab05_on
        else-> R.mipmap.p_monitor_icon_tab01_on
    } else when(position){
        1-> R.mipmap.p_monitor_icon_tab02
        2-> R.mipmap.p_monitor_icon_tab03
        3-> R.mipmap.p_monitor_icon_tab04
        4-> R.mipmap.p_monitor_icon_tab05
        else-> R.mipmap.p_monitor_icon_tab01
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_report_use_pc)
        binding.act = this
        readySideMenu()

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }

        // Given today as day D, clearing the time gives midnight of D; adding 1 makes end midnight
        // of D+1, and subtracting 7 makes start midnight of D-6, so the window spans seven whole
        // days including today.
        with(Calendar.getInstance()){
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            add(Calendar.DATE, 1)
            end = time
            add(Calendar.DATE, -7)
            start = time
        }

        val selectedProductId = (applicationContext as? App)?.selectedProductId
        val selectedProductPlatform = (applicationContext as? App)?.selectedProductPlatform
        // The fetch branch runs only when the id and platform are both set and the cached products
        // are null. When a cached list exists, the let always yields true, so a missing product
        // skips the fetch and leaves the tabs unbuilt.
        if(selectedProductId != null && selectedProductPlatform != null && ((applicationContext as? App)?.products?.let{ products->
                val product = products.find {
                    (it !is MobileProduct || selectedProductPlatform == ProductPlatform.Mobile)
                    && (it !is PCProduct || selectedProductPlatform == ProductPlatform.PC)
                    && it.id == selectedProductId
                }
                if(product != null) {
                    binding.title = product.label
                    initTabLayout(binding.tabLayout, binding.viewPager)
                }
                true
            } != true)){

            // No cached product list: fetch the products and pick the selected one
            launch(CoroutineExceptionHandler { _, exception ->
                if(exception is ApiException.UnknownHostException){
                    showAlert(getString(R.string.ErrorMessage_NetworkConnect))
                } else if(exception is ApiException.TokenExpiredException){
                    // When the token has expired, dismissing the alert clears the cached products
                    // and restarts at SplashActivity as a new task, dropping this activity.
                    showAlert(R.string.Message_Error_Data_Empty){
                        (applicationContext as? App)?.products = null
                        Intent(this@PCUseReportActivity, SplashActivity::class.java).apply {
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(this)
                            finish()
                        }
                    }
                } else if(exception is ApiException.LicenseExpiredException || exception is ApiException){
                    showAlert((exception as? ApiException)?.errorMessage)
                } else {
                    showAlert(exception.message)
                }
            }) {
                ApiInstance.fetchProducts(this@PCUseReportActivity, true).let {
                    if(!it.isSuccessful){
                        (applicationContext as App).throwRestApiFailure(it)
                        return@launch
                    }

                    val application = applicationContext as? App
                    var product: Product? = null
                    // The TreeSet orders the products and drops duplicates by Product's natural
                    // ordering before they are copied into an ArrayList.
                    TreeSet<Product>().apply {
                        // The mobile list is scanned before the pc list; a product is picked only
                        // when the platform matches and the id is equal, and a later match
                        // replaces an earlier one.
                        it.body()!!.mobile?.asFlow()?.collect {info->
                            if(selectedProductPlatform == ProductPlatform.Mobile){
                                if(selectedProductId != null) {
                                    if(info.id == selectedProductId) product = info
                                }
                            }
                            add(info)
                        }
                        it.body()!!.pc?.asFlow()?.collect {info->
                            if(selectedProductPlatform == ProductPlatform.PC){
                                if(selectedProductId != null) {
                                    if(info.id == selectedProductId) product = info
                                }
                            }
                            add(info)
                        }
                    }.let { items -> ArrayList(items) }.apply {
                        application?.products = this
                    }
                    // The session is saved with the freshly stored list, so this call must stay
                    // after the assignment above.
                    application?.setSession(application.lastId, application.products)

                    // If no product matched, the title stays unset and no tabs are created.
                    product?.let {product->
                        binding.title = product.label
                        initTabLayout(binding.tabLayout, binding.viewPager)
                    }
                }
            }
        }
    }

    override fun shouldInitSideMenu() {
        super.shouldInitSideMenu()
        // viewStub is non-null only until the stub is inflated, so the side menu is inflated and
        // initialised once.
        binding.viewStubSidemenuPc.viewStub?.let {
            it.inflate().apply {
                initSideMenu(
                    findViewById(R.id.sideMenu),
                    findViewById(R.id.sideMenuBackground)
                )
            }
        }
    }
}
