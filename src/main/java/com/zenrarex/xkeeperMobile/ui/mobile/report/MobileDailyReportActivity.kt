/*
 * Shows one day's report for the product selected in App inside a web view, and lets the user
 * switch days from a date picker opened by the title. onCreate adds a WebView in code and requests
 * the report for the server date, or the device date if there is none. requestReport finds the
 * selected product in App's cached product list. If that list is null, it fetches the products in
 * a coroutine, caches them in App and its session, and then shows the report. The report URL
 * covers local midnight to the last millisecond of that day. Picking a date calls requestReport
 * again, and onDestroy detaches and releases the web view.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.report

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.DatePicker
import androidx.databinding.DataBindingUtil
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.HostSetting
import com.zenrarex.xk.rest.param.MobileProduct
import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.Preference
import com.zenrarex.xkeeperMobile.ProductPlatform
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.WebViewAct
import com.zenrarex.xkeeperMobile.ui.SplashActivity
import com.zenrarex.xkeeperMobile.databinding.ActivityDailyReportBinding
import com.zenrarex.xkeeperMobile.databinding.SidemenuMobileBinding
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TreeSet
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class MobileDailyReportActivity : WebViewAct(), DatePickerDialog.OnDateSetListener {
    lateinit var binding: ActivityDailyReportBinding

    /**
     * Held as a field so showReport and onDestroy use the same instance; it is null after
     * onDestroy, so the safe call in showReport then loads nothing.
     */
    private var webView: WebView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_daily_report)
        binding.act = this
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }
        val webView = WebView(this)
        binding.contentsLayout.addView(
            webView,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        this.webView = webView
        readySideMenu()
        // Falls back to the device clock when ApiInstance.getServerDate returns null.
        requestReport(ApiInstance.getServerDate(this) ?: Date())
    }

    override fun onClickTitle() {
        super.onClickTitle()
        val calendar = Calendar.getInstance()
        // The calendar starts at the current moment and is moved to the server date when one
        // exists, so maxDate below blocks any day after that moment.
        ApiInstance.getServerDate(this)?.also { date -> calendar.time = date }
        DatePickerDialog(
            /* context = */ this,
            /* themeResId = */ R.style.Theme_XKeeperManager_DatePicker,
            /* listener = */ this,
            /* year = */ calendar.get(Calendar.YEAR),
            /* monthOfYear = */ calendar.get(Calendar.MONTH),
            /* dayOfMonth = */ calendar.get(Calendar.DAY_OF_MONTH)
        ).also { picker ->
            picker.datePicker.maxDate = calendar.timeInMillis
            picker.show()
        }
    }

    /**
     * Does nothing unless App has both a selected product id and platform, and also shows nothing
     * when no product matches them.
     */
    fun requestReport(date: Date?) {
        val id = (applicationContext as? App)?.selectedProductId;
        val platform = (applicationContext as? App)?.selectedProductPlatform
        if ((id != null) && (platform != null)){
            // Loads the report of the given product for the whole day of `date` into the web view
            fun showReport(product: Product) {
                val url = StringBuffer()
                    .append(HostSetting.host("https://api.service.example"))
                    .append("/v4/users/${Preference.getUserId(this@MobileDailyReportActivity)}/mobile/${product.id}/webview/report")
                // The Z pattern writes an offset such as +0900; URLEncoder turns '+' into %2B and
                // ':' into %3A so the query stays intact.
                val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault())
                // Truncates to local midnight of the same day, e.g. 15:42:10.123 becomes
                // 00:00:00.000.
                val calendar = Calendar.getInstance().also {
                    it.time = date ?: Date()
                    it[Calendar.HOUR_OF_DAY] = 0
                    it[Calendar.MINUTE] = 0
                    it[Calendar.SECOND] = 0
                    it[Calendar.MILLISECOND] = 0
                }
                val start = calendar.timeInMillis
                // Adding 23 h, 59 min, 59 s and 999 ms to midnight gives the last millisecond of
                // that day, so start and end bracket the whole day.
                calendar.add(Calendar.HOUR_OF_DAY, 23)
                calendar.add(Calendar.MINUTE, 59)
                calendar.add(Calendar.SECOND, 59)
                calendar.add(Calendar.MILLISECOND, 999)
                val end = calendar.timeInMillis
                val complete = url
                    .append("?start=${URLEncoder.encode(format.format(start), "utf-8")}")
                    .append("&end=${URLEncoder.encode(format.format(end), "utf-8")}")
                    .toString()
                // Formatted from start, so the title always names the day being shown.
                val title = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
                    .format(start)
                binding.title = title
                object : TokenChecker<Date>(date ?: Date()) {
                    override fun onRefreshAccessToken(
                        token: String,
                        date: Date?)
                    {
                        // Runs the whole request again for the date handed to this callback; this
                        // parameter shadows the outer date.
                        requestReport(date = date)
                    }
                }.also { checker ->
                    this@MobileDailyReportActivity.webView?.let { webView ->
                        checker.initWebView(webView, complete)
                    }
                }
            }

            val products = (applicationContext as? App)?.products
            if (products != null) {
                // A MobileProduct matches only when the platform is Mobile and a PCProduct only
                // when it is PC; any other Product type is matched on id alone.
                products.firstOrNull { product ->
                    if (product is MobileProduct && platform != ProductPlatform.Mobile)
                        return@firstOrNull false
                    if (product is PCProduct && platform != ProductPlatform.PC)
                        return@firstOrNull false
                    return@firstOrNull product.id == id
                }?.let { product -> showReport(product) }
            } else {
                // Turns failures of the fetch coroutine into alerts instead of letting them crash
                // the activity.
                val exceptionHandler =
                    CoroutineExceptionHandler { coroutineContext, throwable ->
                        when (throwable) {
                            is ApiException.UnknownHostException -> {
                                val message =
                                    getString(R.string.ErrorMessage_NetworkConnect)
                                showAlert(message = message)
                            }
                            is ApiException.TokenExpiredException -> {
                                // On token expiry the cached products are cleared, and confirming
                                // the alert restarts at SplashActivity in a fresh task and
                                // finishes this activity.
                                showAlert(
                                    message = R.string.Message_Error_Data_Empty,
                                    onClick = {
                                        (applicationContext as? App)?.products = null
                                        startActivity(
                                            Intent(this, SplashActivity::class.java).apply {
                                                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                            })
                                        finish()
                                    })
                            }
                            is ApiException.LicenseExpiredException,
                            is ApiException -> {
                                // The license-expired case and every other ApiException share this
                                // branch and show the exception's errorMessage.
                                showAlert(message = (throwable as? ApiException)?.errorMessage)
                            }
                            else -> {
                                // Errors that are not ApiException show their plain message.
                                showAlert(message = throwable.message)
                            }
                        }
                    }
                // Launched in the activity's own coroutine scope; exceptionHandler receives any
                // throwable from the fetch.
                launch(exceptionHandler) {
                    val resp = ApiInstance.fetchProducts(
                        context = this@MobileDailyReportActivity,
                        withModules = true
                    )
                    // A failed response is passed to throwRestApiFailure, and the return keeps the
                    // unsuccessful body from being read.
                    if (!resp.isSuccessful) {
                        (applicationContext as App).throwRestApiFailure(resp)
                        return@launch
                    }
                    val app = applicationContext as? App
                    // A TreeSet orders products by Product's comparison and drops entries that
                    // compare equal, so duplicates across the two lists are kept once.
                    val products = TreeSet<Product>()
                    var viewProduct: Product? = null
                    // Both lists are cached whatever the platform, but viewProduct is taken only
                    // from the list that matches the selected platform.
                    resp.body()!!.let { body ->
                        body.mobile?.forEach { product ->
                            if (platform == ProductPlatform.Mobile) {
                                if ((id != null) && (product.id == id))
                                    viewProduct = product
                            }
                            products.add(product)
                        }
                        body.pc?.forEach { product ->
                            if (platform == ProductPlatform.PC) {
                                if ((id != null) && (product.id == id))
                                    viewProduct = product
                            }
                            products.add(product)
                        }
                    }
                    // Caching the list lets later calls, such as a date change, skip the fetch and
                    // take the products branch above.
                    app?.products = ArrayList(products)
                    app?.setSession(
                        accessToken = app?.lastId,
                        products = app?.products)
                    // If the selected id is not in the fetched list, no report is loaded and the
                    // title stays unchanged.
                    viewProduct?.let { product -> showReport(product) }
                }
            }
        }
    }

    override fun onDateSet(picker: DatePicker?, year: Int, month: Int, day: Int) {
        // The calendar keeps the current time of day; showReport truncates it to midnight anyway.
        // The month from the picker is zero-based like Calendar.MONTH.
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = month
        calendar[Calendar.DAY_OF_MONTH] = day
        requestReport(date = calendar.time)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Views are detached from the layout before the web view is handed to remove, and the
        // field is cleared so later callbacks skip it.
        binding.contentsLayout.removeAllViews()
        webView?.let { remove(it) }
        webView = null
    }

    override fun shouldInitSideMenu() {
        super.shouldInitSideMenu()
        // Inflated without attaching and then added by hand, so the side menu becomes a child of
        // contentsLayout after any view already there.
        SidemenuMobileBinding
            .inflate(layoutInflater, binding.contentsLayout, false)
            .also { sideMenu ->
                binding.contentsLayout.addView(sideMenu.root)
                initSideMenu(
                    menu = sideMenu.sideMenu,
                    menuBackground = sideMenu.sideMenuBackground
                )
            }
    }
}
