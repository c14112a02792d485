/*
 * Shows a five-tab mobile usage report covering today and the six days before it, for the product
 * the app currently has selected. onCreate fixes the date window, then resolves the selected
 * product from the app's cached product list, or fetches and caches the list when none is held.
 * Tabs are built only after title and productId are settled, because the keyword tab receives
 * productId. When the fetch fails, the error handler resets the selection to none and still builds
 * the tabs. The two image loaders are created lazily and shut down when the activity is destroyed.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.report.use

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
import com.zenrarex.xk.rest.param.MobileProduct
import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.Frag
import com.zenrarex.xkeeperMobile.ProductPlatform
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.TabAct
import com.zenrarex.xkeeperMobile.databinding.ActivityReportUseMobileBinding
import com.zenrarex.xkeeperMobile.ui.SplashActivity
import java.util.Calendar
import java.util.Date
import java.util.TreeSet
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.launch

class MobileUseReportActivity : TabAct() {
  lateinit var binding: ActivityReportUseMobileBinding
  /**
   * Inclusive start of the report window, at local midnight; it and end are set in onCreate before
   * any tab is created and are passed unchanged to every tab.
   */
  lateinit var start: Date
  lateinit var end: Date
  /**
   * -1 stands for no resolved product and is what the keyword tab receives in that case.
   */
  var productId: Int = -1

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = DataBindingUtil.setContentView(this, R.layout.activity_report_use_mobile)
    binding.act = this

    readySideMenu()
    setSupportActionBar(binding.toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)

    // With today being the 10th, end becomes the 11th at 00:00 and start the 4th at 00:00, so the
    // window holds seven whole days.
    Calendar.getInstance().also {
      it[Calendar.HOUR_OF_DAY] = 0
      it[Calendar.MINUTE] = 0
      it[Calendar.SECOND] = 0
      it[Calendar.MILLISECOND] = 0
      it.add(Calendar.DATE, 1)
      end = it.time
      it.add(Calendar.DATE, -7)
      start = it.time
    }

    // commons logic start
    val app: App? = applicationContext as? App
    val selectedId = app?.selectedProductId
    val selectedPlatform = app?.selectedProductPlatform

    // With no selection there is nothing to look up, so the else branch builds tabs at once with
    // an empty title.
    if (selectedId != null && selectedPlatform != null) {
      // Use the cached product list when available, otherwise fetch it below
      val loaded = (applicationContext as? App)?.products?.let { products ->
        val product = products.find {
          // A MobileProduct only matches under the Mobile platform and a PCProduct only under PC;
          // any other Product type matches on id alone.
          !(it is MobileProduct && selectedPlatform != ProductPlatform.Mobile
              || it is PCProduct && selectedPlatform != ProductPlatform.PC) && it.id == selectedId
        }
        binding.title = product?.label
        productId = product?.id ?: -1
        initTabLayout(binding.tabLayout, binding.viewPager)
      }
      // loaded is null when the app holds no cached list, and control then falls through to the
      // network fetch below.
      if (loaded != null) return
    } else {
      binding.title = null
      productId = -1
      initTabLayout(binding.tabLayout, binding.viewPager)
      return
    }

    val handler = CoroutineExceptionHandler { _, exception ->
      if (exception is ApiException.UnknownHostException) {
        showAlert(getString(R.string.ErrorMessage_NetworkConnect))
      } else if (exception is ApiException.TokenExpiredException) {
        // On confirm, the cached products are cleared and the task is restarted at SplashActivity;
        // this branch returns early, so tabs are not built for a screen that is closing.
        showAlert(R.string.Message_Error_Data_Empty) {
          (applicationContext as? App)?.products = null
          val intent = Intent(this, SplashActivity::class.java)
          intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
          startActivity(intent)
          finish()
        }
        return@CoroutineExceptionHandler
      } else if (exception is ApiException.LicenseExpiredException || exception is ApiException) {
        showAlert((exception as? ApiException)?.errorMessage)
      } else {
        showAlert(exception.message)
      }

      // Reached for every error except token expiry, so the report still shows its tabs with no
      // product selected.
      binding.title = null
      productId = -1
      initTabLayout(binding.tabLayout, binding.viewPager)
    }
    launch(handler) {
      val response = ApiInstance.fetchProducts(this@MobileUseReportActivity, true)
      if (!response.isSuccessful) {
        (applicationContext as App).throwRestApiFailure(response)
        return@launch
      }
      // A TreeSet keeps products ordered by their comparison and drops any that compare equal,
      // such as one listed twice.
      val products: MutableSet<Product> = TreeSet()
      var currentProduct: Product? = null
      val res = response.body()!!
      // Mobile entries are read before PC entries, and an id only counts as the selection when it
      // comes from the selected platform's list.
      res.mobile?.asFlow()
        ?.collect {
          if (selectedPlatform == ProductPlatform.Mobile && it.id == selectedId) {
            currentProduct = it
          }
          products.add(it)
        }
      res.pc?.asFlow()
        ?.collect {
          if (selectedPlatform == ProductPlatform.PC && it.id == selectedId) {
            currentProduct = it
          }
          products.add(it)
        }

      // The merged list is cached on the app so later screens can take the cached path in
      // onCreate.
      app?.products = ArrayList(products)
      app?.setSession(app.lastId, app.products)

      // If the selected id was not in the response, title becomes null and productId falls back to
      // -1.
      binding.title = currentProduct?.label
      productId = currentProduct?.id ?: -1
      initTabLayout(binding.tabLayout, binding.viewPager)
    }
    // commons logic end
  }

  override fun getTabCount(): Int {
    // Must match the number of cases handled in getTabTitle, getTabIcon and getTab.
    return 5
  }

  override fun getTabTitle(position: Int): CharSequence = when (position) {
    0 -> getString(R.string.Report_Tab_Monitor_Time)
    1 -> getString(R.string.Report_Tab_Monitor_App)
    2 -> getString(R.string.Report_Tab_Monitor_Site)
    3 -> getString(R.string.Report_Tab_Monitor_Video)
    4 -> getString(R.string.Report_Tab_Monitor_Keyword)
    else -> getString(R.string.Report_Tab_Monitor_Time)
  }

  override fun getTabIcon(position: Int, isSelected: Boolean): Int {
    // Position 0 and any out-of-range position use the first tab's icon.
    return if (isSelected) {
      when (position) {
        1 -> R.mipmap.use_icon_tab02_on
        2 -> R.mipmap.use_icon_tab03_on
        3 -> R.mipmap.use_icon_tab04_on
        4 -> R.mipmap.p_monitor_icon_tab05_on
        else -> R.mipmap.use_icon_tab01_on
      }
    } else {
      when (position) {
        1 -> R.mipmap.use_icon_tab02
        2 -> R.mipmap.use_icon_tab03
        3 -> R.mipmap.use_icon_tab04
        4 -> R.mipmap.p_monitor_icon_tab05
        else -> R.mipmap.use_icon_tab01
      }
    }
  }

  override fun getTab(position: Int): Frag {
    return when (position) {
      0 -> MobileUseReportDailyTab.newInstance(start, end)
      1 -> MobileUseReportAppTab.newInstance(start, end)
      2 -> MobileUseReportSiteTab.newInstance(start, end)
      3 -> MobileUseReportVideoTab.newInstance(start, end)
      4 -> MobileUseReportKeywordTab.newInstance(productId, start, end)
      else -> MobileUseReportDailyTab.newInstance(start, end)
    }
  }

  override fun shouldInitSideMenu() {
    super.shouldInitSideMenu()

    // The safe call skips inflation when the stub proxy holds no stub.
    binding.viewStubSidemenuMobile.viewStub?.inflate()?.also { view ->
      val menu = view.findViewById<LinearLayout>(R.id.sideMenu)
      val background = view.findViewById<LinearLayout>(R.id.sideMenuBackground)
      initSideMenu(menu, background)
    }
  }

  /**
   * Keeps app icons in a 10 MiB memory cache and a 10 MiB disk cache under the coil_app_icon
   * folder in the app's cache directory.
   */
  val imageLoader: ImageLoader by lazy {
    ImageLoader.Builder(this)
      .memoryCache {
        MemoryCache.Builder(this)
          .maxSizeBytes(10 * 1024 * 1024)
          .build()
      }
      .diskCache {
        DiskCache.Builder()
          .directory(cacheDir.resolve("coil_app_icon"))
          .maxSizeBytes(10 * 1024 * 1024).build()
      }
      .build()
  }

  /**
   * Disables both memory and disk caching, so each image it loads is fetched anew.
   */
  val noCachedImageLoader: ImageLoader by lazy {
    val policy = CachePolicy.DISABLED
    ImageLoader.Builder(this)
      .memoryCachePolicy(policy)
      .diskCachePolicy(policy)
      .build()
  }

  override fun onDestroy() {
    super.onDestroy()
    // Touching a lazy property here builds the loader if it was never used, only to shut it down
    // at once.
    imageLoader.shutdown()
    noCachedImageLoader.shutdown()
  }
}
