/*
 * Shows location reports for the selected product in a four-tab pager. Creation first resolves the
 * product's label, either from the product list cached on App or from a fresh product fetch that
 * rebuilds that cache and the session. It then builds the tabs and asks for a seven-day window of
 * reports. LocationCallback writes the reply into the shared response list and isDomestic flag,
 * then reloads the tabs so getTab builds fragments from that data. Swiping is turned off on the
 * first and last pages.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.location

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.snackbar.Snackbar
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.LocationReportItem
import com.zenrarex.xk.rest.param.MobileProduct
import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xk.rest.response.MobileLocationReportResponse
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.Frag
import com.zenrarex.xkeeperMobile.ProductPlatform
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.TabAct
import com.zenrarex.xkeeperMobile.api.XKManagerApiCallback
import com.zenrarex.xkeeperMobile.databinding.ActivityLocationMobileBinding
import com.zenrarex.xkeeperMobile.ui.SplashActivity
import java.util.Calendar
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import retrofit2.Call

/**
 * Supplies TabAct with the tab count, fragments, titles and icons, and owns the report data those
 * fragments are built from.
 */
class MobileLocationActivity: TabAct() {
    lateinit var binding: ActivityLocationMobileBinding
    /**
     * Holds the last successful report items and is passed to tabs 0 and 3 on creation; it starts
     * empty until the first reply arrives.
     */
    val response = ArrayList<LocationReportItem>()
    /**
     * Handed to the history tab along with response.
     */
    var lastRequestLocationItem: LocationReportItem? = null
    /**
     * Comes from the reply metadata and selects the Kor variants of tabs 0 and 3; it stays false
     * until a reply sets it.
     */
    var isDomestic: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_location_mobile)

        readySideMenu()

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val app = applicationContext as? App
        val pId = app?.selectedProductId
        val pPlatform = app?.selectedProductPlatform
        if (pId != null && pPlatform != null) {
            if (app?.products != null) {
                // Keeps a product only when its id equals pId and its type agrees with the
                // platform. With platform Mobile, a PCProduct with the same id is skipped. A
                // Product that is neither subtype matches on id alone.
                val prod = app.products?.find { !(it is MobileProduct && pPlatform != ProductPlatform.Mobile || it is PCProduct && pPlatform != ProductPlatform.PC || it.id != pId) }
                binding.title = prod?.label
                initTabLayout(binding.tabLayout, binding.viewPager)
                requestLocation()
            } else { // not contain
                // With no cached list, products are fetched in a coroutine. Every error except
                // token expiry still falls through to building the tabs without a title.
                launch(kotlinx.coroutines.CoroutineExceptionHandler { _: CoroutineContext, exception: Throwable ->
                    if(exception is ApiException.UnknownHostException) {
                        showAlert(getString(R.string.ErrorMessage_NetworkConnect))
                    } else if(exception is ApiException.TokenExpiredException) {
                        // An expired token clears the cached products and restarts at
                        // SplashActivity in a fresh task. The return below skips the tab setup,
                        // because this activity is finishing.
                        showAlert(R.string.Message_Error_Data_Empty) {
                            val app = applicationContext as? App
                            app?.products = null
                            val intent = Intent(this@MobileLocationActivity, SplashActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)
                            finish()
                        }
                        return@CoroutineExceptionHandler
                    }
                    else if(exception is ApiException.LicenseExpiredException || exception is ApiException)
                        showAlert((exception as? ApiException)?.errorMessage)
                    else
                        showAlert(exception.message)
                    // Tabs are still built and a request is still made, so the screen has content
                    // after the alert.
                    binding.title = null
                    initTabLayout(binding.tabLayout, binding.viewPager)
                    requestLocation()
                }) {
                    val prodRes = ApiInstance.fetchProducts(this@MobileLocationActivity, true)
                    // A failed response is passed to App, and the return ends the block if that
                    // call comes back.
                    if(!prodRes.isSuccessful) {
                        (applicationContext as App).throwRestApiFailure(prodRes)
                        return@launch
                    }

                    val app = applicationContext as? App
                    // A sorted set orders products by Product's own ordering, and products that
                    // compare equal collapse into one entry.
                    val sortedProducts = sortedSetOf<Product>()
                    var activeProd: Product? = null
                    prodRes.body()!!.let {
                        // If more than one item matches, activeProd keeps the last one collected.
                        it.mobile?.asFlow()?.collect { prod ->
                            if (pPlatform == ProductPlatform.Mobile  && pId == prod.id) {
                                activeProd = prod
                            }
                            sortedProducts.add(prod)
                        }
                        it.pc?.asFlow()?.collect { prod ->
                            if (pPlatform == ProductPlatform.PC && pId == prod.id) {
                                activeProd = prod
                            }
                            sortedProducts.add(prod)
                        }
                    }

                    // Replacing the cache with the sorted list makes the next requestLocation call
                    // take its cached branch.
                    app?.products = ArrayList(sortedProducts)

                    app?.setSession(app.lastId, app.products)

                    binding.title = activeProd?.label
                    initTabLayout(binding.tabLayout, binding.viewPager)
                    // products was just set, so this call finds the product in the cache and does
                    // not fetch again.
                    requestLocation()
                }
            }
        } else {
            binding.title = null
            initTabLayout(binding.tabLayout, binding.viewPager)
            requestLocation()
        }

        // On pages 0 and 3 swiping is off, so leaving them needs the tab bar. The literal 3 has to
        // follow getTabCount() minus one.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if(position == 0 || position == 3 /*count-1*/)
                    binding.viewPager.isUserInputEnabled = false
                else
                    binding.viewPager.isUserInputEnabled = true
            }
        })
    }

    /**
     * Does nothing without a selected id and platform. When the cached list lacks the product, no
     * request is sent and no loading indicator is shown.
     */
    fun requestLocation(){
        val app = applicationContext as? App
        val pId = app?.selectedProductId
        val pPlatform = app?.selectedProductPlatform
        if (pId != null && pPlatform != null) {
            if (app?.products != null) {
                val prod = app.products?.find { !(it is MobileProduct && pPlatform != ProductPlatform.Mobile || it is PCProduct && pPlatform != ProductPlatform.PC || it.id != pId) }
                if(prod != null) {
                    // The window ends at the start of tomorrow and begins seven days earlier. At
                    // 15:00 on day 10, endDate is day 11 at 00:00 and startDate is day 4 at 00:00.
                    val cal = Calendar.getInstance()
                    cal.set(Calendar.HOUR_OF_DAY, 0)
                    cal.set(Calendar.MINUTE, 0)
                    cal.set(Calendar.SECOND, 0)
                    cal.set(Calendar.MILLISECOND, 0)
                    cal.add(Calendar.DATE, 1)
                    val endDate = cal.time
                    cal.add(Calendar.DATE, -7)
                    val startDate = cal.time

                    // LocationCallback dismisses this loading indicator on both success and
                    // failure.
                    showLoading()
                    ApiInstance.mobileLocationReports(this, prod.id, startDate, endDate).enqueue(LocationCallback())
                }
            } else { // not contain
                // Unlike the handler in onCreate, this one only alerts on error and does not
                // rebuild the tabs or retry.
                launch(kotlinx.coroutines.CoroutineExceptionHandler { _: CoroutineContext, exception: Throwable ->
                    if(exception is ApiException.UnknownHostException) {
                        showAlert(getString(R.string.ErrorMessage_NetworkConnect))
                    } else if(exception is ApiException.TokenExpiredException) {
                        showAlert(R.string.Message_Error_Data_Empty) {
                            val app = applicationContext as? App
                            app?.products = null
                            val intent = Intent(this@MobileLocationActivity, SplashActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)
                            finish()
                        }
                    }
                    else if(exception is ApiException.LicenseExpiredException || exception is ApiException)
                        showAlert((exception as? ApiException)?.errorMessage)
                    else
                        showAlert(exception.message)

                }) {
                    val prodRes = ApiInstance.fetchProducts(this@MobileLocationActivity, true)
                    if(!prodRes.isSuccessful) {
                        (applicationContext as App).throwRestApiFailure(prodRes)
                        return@launch
                    }

                    val app = applicationContext as? App
                    val sortedProducts = sortedSetOf<Product>()
                    var activeProd: Product? = null
                    prodRes.body()!!.let {
                        it.mobile?.asFlow()?.collect { prod ->
                            if (pPlatform == ProductPlatform.Mobile  && pId == prod.id) {
                                activeProd = prod
                            }
                            sortedProducts.add(prod)
                        }
                        it.pc?.asFlow()?.collect { prod ->
                            if (pPlatform == ProductPlatform.PC && pId == prod.id) {
                                activeProd = prod
                            }
                            sortedProducts.add(prod)
                        }
                    }

                    app?.products = ArrayList(sortedProducts)

                    app?.setSession(app.lastId, app.products)

                    // If the fetched list has no matching product, no report request is made.
                    activeProd?.let {
                        val cal = Calendar.getInstance()
                        cal.set(Calendar.HOUR_OF_DAY, 0)
                        cal.set(Calendar.MINUTE, 0)
                        cal.set(Calendar.SECOND, 0)
                        cal.set(Calendar.MILLISECOND, 0)
                        cal.add(Calendar.DATE, 1)
                        val endDate = cal.time
                        cal.add(Calendar.DATE, -7)
                        val startDate = cal.time

                        showLoading()
                        ApiInstance.mobileLocationReports(this@MobileLocationActivity, it.id, startDate, endDate).enqueue(LocationCallback())
                    }
                }
            }
        }
    }

    /**
     * Always four pages, and getTab, getTabTitle and getTabIcon each handle positions 0 to 3.
     */
    override fun getTabCount(): Int {
        return when {
            else -> 4
        }
    }

    /**
     * Inflates the side menu stub and passes its two panels to initSideMenu. After inflation the
     * binding's ViewStubProxy returns a null viewStub, so repeat calls skip inflating.
     */
    override fun shouldInitSideMenu() {
        super.shouldInitSideMenu()

        val viewStub = binding.viewStubSidemenuMobile.viewStub
        viewStub?.let {
            val inflatedView = it.inflate()
            val menuHeaderView = inflatedView.findViewById<LinearLayout>(R.id.sideMenu)
            val menuFooterView = inflatedView.findViewById<LinearLayout>(R.id.sideMenuBackground)
            initSideMenu(menuHeaderView, menuFooterView)
        }
    }

    /**
     * isDomestic and response are read when a fragment is made, so reloadTabLayout after a reply
     * is what brings new data and variants into view.
     */
    override fun getTab(position: Int): Frag {
        return when (position) {
            0 -> if (isDomestic) {
                MobileLocationHistoryKorTab.newInstance(response, lastRequestLocationItem)
            } else {
                MobileLocationHistoryTab.newInstance(response, lastRequestLocationItem)
            }
            1 -> MobileLocationAlarmTab.newInstance()
            2 -> MobileLocationNowTab.newInstance()
            3 -> if (isDomestic) {
                MobileLocationStatKorTab.newInstance(response)
            } else {
                MobileLocationStatTab.newInstance(response)
            }
            else -> MobileLocationHistoryKorTab.newInstance(response)
        }
    }

    override fun getTabTitle(position: Int): CharSequence {
        return when (position) {
            0 -> getString(R.string.Location_Tab_Current)
            1 -> getString(R.string.Location_Tab_Alarm)
            2 -> getString(R.string.Location_Tab_Request)
            3 -> getString(R.string.Location_Tab_Statistics)
            else -> getString(R.string.Location_Tab_Current)
        }
    }

    /**
     * Positions 0 and 1 share the tab01 artwork; only the on and off variants differ by selection.
     */
    override fun getTabIcon(position: Int, selected: Boolean): Int {
        return if(selected) {
            when (position) {
                0, 1 -> R.mipmap.location_icon_tab01_on
                2 -> R.mipmap.location_icon_tab03_on
                3 -> R.mipmap.location_icon_tab04_on
                else -> R.mipmap.location_icon_tab01_on
            }
        } else {
            when (position) {
                0, 1 -> R.mipmap.location_icon_tab01
                2 -> R.mipmap.location_icon_tab03
                3 -> R.mipmap.location_icon_tab04
                else -> R.mipmap.location_icon_tab01
            }
        }
    }

    /**
     * Inner class, so it can write the activity's response and isDomestic and reload its tabs.
     */
    inner class LocationCallback: XKManagerApiCallback<MobileLocationReportResponse>(this@MobileLocationActivity) {
        override fun onSuccessful(call: Call<MobileLocationReportResponse>, body: MobileLocationReportResponse) {
            dismissLoading()
            // Missing metadata counts as not domestic.
            isDomestic = body.metadata?.isDomestic ?: false
            // The list is refilled in place rather than replaced, so the val keeps one instance
            // across replies; a reply with null data leaves it empty.
            response.clear()
            body.data?.let { response.addAll(it) }
            reloadTabLayout()
        }

        /**
         * A failure only shows a short snackbar and keeps the earlier data and tabs.
         */
        override fun onFailure(call: Call<MobileLocationReportResponse>, t: ApiException) {
            dismissLoading()
            showSnack(binding.root, t.errorMessage, Snackbar.LENGTH_SHORT)
        }
    }
}
