/*
 * Shows a PC usage-time report in two tabs, computer time and internet time, for the product the
 * app has selected. onCreate sets a seven-day date window, builds the tabs and then calls
 * requestData. requestData finds the selected product in the app's cached list, or fetches the
 * list first when none is cached, and then requests the report. TimeReportCallback stores the
 * computer and internet parts and rebuilds the tabs. getTab passes those parts, the window and a
 * loading flag to each tab fragment.
 */
package com.zenrarex.xkeeperMobile.ui.pc.report.time

import android.os.Bundle
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.MobileProduct
import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xk.rest.param.TimeReport
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.Frag
import com.zenrarex.xkeeperMobile.ProductPlatform
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.TabAct
import com.zenrarex.xkeeperMobile.api.XKManagerApiCallback
import com.zenrarex.xkeeperMobile.databinding.ActivityReportTimePcBinding
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.launch
import retrofit2.Call
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.TreeSet

class PCTimeReportActivity : TabAct() {

  lateinit var binding: ActivityReportTimePcBinding

  lateinit var start: Date
  lateinit var end: Date

  /**
   * False from the moment a report request is sent until the callback returns with success or
   * failure; getTab passes its negation to the tabs as the waiting state.
   */
  var hasResponse = false

  /**
   * Last report parts received. They are null before any response or after the onDelete methods
   * clear them, and a failed request leaves them unchanged.
   */
  var computer: TimeReport.Computer? = null
  var internet: TimeReport.Internet? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = DataBindingUtil.setContentView(this, R.layout.activity_report_time_pc)
    binding.act = this
    setSupportActionBar(binding.toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    readySideMenu()

    val cal = Calendar.getInstance()
    cal[Calendar.HOUR_OF_DAY] = 0
    cal[Calendar.MINUTE] = 0
    cal[Calendar.SECOND] = 0
    cal[Calendar.MILLISECOND] = 0
    // Tomorrow's midnight becomes the end, and going back seven days gives the start. On the 10th,
    // end is the 11th 00:00 and start is the 4th 00:00, so the window covers today and the six
    // days before it.
    cal.add(Calendar.DATE, 1)

    this.end = cal.time
    cal.add(Calendar.DATE, -7)
    this.start = cal.time

    val tabLayout = binding.tabLayout
    val viewPager = binding.viewPager

    // Tabs are built before the request is sent, so they first show their waiting state with null
    // data.
    initTabLayout(tabLayout, viewPager)
    requestData()
  }


  fun requestData() {
    val app = applicationContext as? App
    val selectedProductId = app?.selectedProductId
    val selectedProductPlatform = app?.selectedProductPlatform
    if (selectedProductId != null && selectedProductPlatform != null) {
      // Product list is reloaded from the server only when it is not cached in the app.
      (applicationContext as? App)?.products?.apply {
        // A MobileProduct matches only when the selected platform is Mobile, and a PCProduct only
        // when it is PC; every product must also match the id. If nothing matches, no request is
        // sent.
        firstOrNull {
          (it !is MobileProduct || selectedProductPlatform == ProductPlatform.Mobile) &&
          (it !is PCProduct || selectedProductPlatform == ProductPlatform.PC) &&
          it.id == selectedProductId
        }?.let {
          binding.title = it.label
          hasResponse = false
          ApiInstance.pcTimeReport(this@PCTimeReportActivity, it.id, start, end, TimeZone.getDefault(), computer = true, internet = true)
            .enqueue(TimeReportCallback())
        }
      } ?: launch(SelectedProductExceptionHandler(this, this)) {
        // This branch runs only when the app holds no product list, because apply otherwise
        // returns the list itself. Exceptions thrown here go to SelectedProductExceptionHandler.
        val response = ApiInstance.fetchProducts(this@PCTimeReportActivity, withModules = true)
        if (!response.isSuccessful) {
          val rApp = (applicationContext as App)
          rApp.throwRestApiFailure(response)
          return@launch
        }
        val rApp = applicationContext as? App
        // TreeSet orders products by their own comparison and drops any that compare equal.
        val products = TreeSet<Product>()
        var target: Product? = null
        response.body()!!.apply {
          // target is set only for entries of the selected platform with the selected id, while
          // every entry is added to the list.
          mobile?.asFlow()?.collect {
            if (selectedProductPlatform == ProductPlatform.Mobile) {
              if (selectedProductId != null && it.id == selectedProductId) {
                target = it
              }
            }
            products.add(it as Product)
          }
          pc?.asFlow()?.collect {
            if (selectedProductPlatform == ProductPlatform.PC) {
              if (selectedProductId != null && it.id == selectedProductId) {
                target = it
              }
            }
            products.add(it as Product)
          }
        }
        // The fetched list replaces the cache and is saved with the session, so later calls take
        // the cached branch.
        rApp?.products = ArrayList(products)
        rApp?.setSession(rApp.lastId, rApp.products)

        // If the selected product is missing from the fetched list, no report is requested and the
        // tabs stay in their waiting state.
        target?.apply {
          binding.title = label
          hasResponse = false
          ApiInstance.pcTimeReport(this@PCTimeReportActivity, id, start, end, TimeZone.getDefault(), computer = true, internet = true)
            .enqueue(TimeReportCallback())
        }
      }
    }
  }

  override fun getTab(position: Int): Frag {
    return when(position) {
      // Positions other than 0 and 1 fall back to the computer tab; getTabCount limits the tabs to
      // two.
      0 -> PCTimeReportComputerTab.newInstance(computer, start, end, !hasResponse)
      1 -> PCTimeReportInternetTab.newInstance(internet, start, end, !hasResponse)
      else -> PCTimeReportComputerTab.newInstance(computer, start, end, !hasResponse)
    }
  }

  override fun getTabCount(): Int = 2

  override fun getTabIcon(position: Int, selected: Boolean): Int = when(position){
    0 -> if (selected) R.mipmap.p_uset_icon_tab01_on else R.mipmap.p_uset_icon_tab01
    1 -> if (selected) R.mipmap.p_uset_icon_tab02_on else R.mipmap.p_uset_icon_tab02
    else -> if (selected) R.mipmap.p_uset_icon_tab01_on else R.mipmap.p_uset_icon_tab01
  }

  override fun getTabTitle(position: Int): CharSequence = when(position) {
    0 -> getString(R.string.PC_Report_UsedTime_Tab_PC)
    1 -> getString(R.string.PC_Report_UsedTime_Tab_Internet)
    else -> ""
  }

  fun onDeleteComputer() {
    computer = null
  }

  fun onDeleteInternet() {
    internet = null
  }

  override fun shouldInitSideMenu() {
    super.shouldInitSideMenu()
    // The null checks skip this setup when the binding has no stub to inflate.
    binding.viewStubSidemenuPc.viewStub?.inflate()?.apply {
      val exit = findViewById<LinearLayout>(R.id.sideMenu)
      val setting = findViewById<LinearLayout>(R.id.sideMenuBackground)
      initSideMenu(exit, setting)
    }
  }

  /**
   * Both outcomes set hasResponse and rebuild the tabs so they leave the waiting state. A failure
   * shows the error and keeps any earlier report data.
   */
  inner class TimeReportCallback: XKManagerApiCallback<TimeReport.PC>(this@PCTimeReportActivity) {
    override fun onSuccessful(call: Call<TimeReport.PC>, body: TimeReport.PC) {
      computer = body.computer
      internet = body.internet
      hasResponse = true
      reloadTabLayout()
    }

    override fun onFailure(call: Call<TimeReport.PC>, t: ApiException) {
      showAlert(t.errorMessage)
      hasResponse = true
      reloadTabLayout()
    }
  }
}
