/*
 * Shows a one-day PC report in an in-app WebView for the product the user has selected, with the
 * day picked from a date dialog opened by tapping the title. requestReport looks up the selected
 * product in the App's cached product list; if that list is null, it fetches products in a
 * coroutine, refills the cache and then builds the same report URL. Both paths build a URL that
 * covers one local day, set the toolbar title to that day and hand the URL to a TokenChecker. The
 * TokenChecker calls requestReport again with the same date when an access token is refreshed. The
 * WebView is created in onCreate, and onDestroy detaches and drops it.
 */
package com.zenrarex.xkeeperMobile.ui.pc.report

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
import com.zenrarex.xkeeperMobile.databinding.ActivityDailyReportBinding
import com.zenrarex.xkeeperMobile.databinding.SidemenuPcBinding
import com.zenrarex.xkeeperMobile.ui.SplashActivity

import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TreeSet

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.asFlow

class PCDailyReportActivity : WebViewAct(), DatePickerDialog.OnDateSetListener {
	/**
	 * Nullable so onDestroy can release it; report loads are skipped once it is null.
	 */
	var webView: WebView? = null
	lateinit var binding: ActivityDailyReportBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = DataBindingUtil.setContentView(this@PCDailyReportActivity, R.layout.activity_daily_report)
		binding.act = this@PCDailyReportActivity
		setSupportActionBar(binding.toolbar)
		supportActionBar?.setDisplayHomeAsUpEnabled(true)
		// The WebView is built in code and fills contentsLayout; it must exist before
		// requestReport runs, or the URL is built but never loaded.
		webView = WebView(this).also { binding.contentsLayout.addView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)) }
		readySideMenu()
		// Uses the server's date when one is known, falling back to the device clock.
		requestReport(ApiInstance.getServerDate(this@PCDailyReportActivity) ?: Date())
	}

	override fun onClickTitle() {
		super.onClickTitle()
		val c = Calendar.getInstance()
		ApiInstance.getServerDate(this@PCDailyReportActivity)?.let { c.time = it }
		// Calendar months are 0-based, matching DatePicker, and maxDate stops the user from
		// picking a day after the server (or device) date.
		DatePickerDialog(this@PCDailyReportActivity, R.style.Theme_XKeeperManager_DatePicker, this@PCDailyReportActivity, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH))
			.also { it.datePicker.maxDate = c.timeInMillis }
			.show()
	}

	fun requestReport(date: Date?) {
		val selectedProductId = (applicationContext as? App)?.selectedProductId
		val selectedProductPlatform = (applicationContext as? App)?.selectedProductPlatform
		// Nothing loads without both a selected id and platform. In the search below, a Mobile
		// product matches only on the Mobile platform and a PC product only on PC, while any other
		// Product subtype matches by id alone.
		if (selectedProductId == null || selectedProductPlatform == null) return
		(applicationContext as? App)?.products?.let { products ->
			products.firstOrNull { (it !is MobileProduct || selectedProductPlatform == ProductPlatform.Mobile) && (it !is PCProduct || selectedProductPlatform == ProductPlatform.PC) && it.id == selectedProductId }?.let { product ->
				val url = StringBuffer().apply {
					append(HostSetting.host("https://api.reportservice.example"))
					append("/v4/users/${Preference.getUserId(this@PCDailyReportActivity)}/pc/${product.id}/webview/report")
					// The Z pattern writes the device zone offset, such as +0900, so the server
					// gets local-day bounds.
					val date1 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
					val c = Calendar.getInstance().also { it.time = date ?: Date() }
					// Truncating to midnight turns a time like 14:30:12.345 into 00:00:00.000 of
					// the same day.
					c[Calendar.HOUR_OF_DAY] = 0
					c[Calendar.MINUTE] = 0
					c[Calendar.SECOND] = 0
					c[Calendar.MILLISECOND] = 0

					val startDate = c.timeInMillis
					// Setting the clock to 23:59:59.999 gives the last millisecond of the same day, so the
					// range covers one whole day. The format drops milliseconds, so end reads as
					// 23:59:59.
					c[Calendar.HOUR_OF_DAY] = 23
					c[Calendar.MINUTE] = 59
					c[Calendar.SECOND] = 59
					c[Calendar.MILLISECOND] = 999

					val endDate = c.timeInMillis
					// Encoding is needed because the offset's '+' would otherwise be read as a
					// space in the query.
					append("?start=${URLEncoder.encode(date1.format(startDate), "utf-8")}")
					append("&end=${URLEncoder.encode(date1.format(endDate), "utf-8")}")
					(SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(startDate)).also { binding.title = it }
				}.toString()

				// The date is passed in so a token refresh reloads the same day rather than today.
				object : TokenChecker<Date>(date ?: Date()) {
					override fun onRefreshAccessToken(token: String, param: Date?) {
						requestReport(param)
					}
				}.also {
					webView?.let { it1 ->
						it.initWebView(it1, url)
					}
				}
			}
			// Returning Unit keeps the let non-null even when no product matches, so the fetch
			// branch runs only when there is no cached list.
			Unit
		} ?: run {
			// No cached product list: fetch it, then show the report for the selected product
			object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
				/**
				 * Errors thrown in the fetch coroutine end up here and are shown as alerts.
				 */
				override fun handleException(context: CoroutineContext, throwable: Throwable) {
					when (throwable) {
						is ApiException.UnknownHostException -> getString(R.string.ErrorMessage_NetworkConnect).also { l -> showAlert(l) }
						is ApiException.TokenExpiredException -> {
							// For an expired token, the product cache is cleared and the splash
							// screen starts as a new task with the back stack cleared, so the user
							// can't return here.
							showAlert(R.string.Message_Error_Data_Empty) {
								(applicationContext as? App)?.products = null
								Intent(this@PCDailyReportActivity, SplashActivity::class.java).apply {
									addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
									addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
								}.also { intent -> startActivity(intent) }
								finish()
							}}
						is ApiException.LicenseExpiredException, is ApiException -> (throwable as? ApiException)?.errorMessage.also { l -> showAlert(l) }
						else -> throwable.message.also { l -> showAlert(l) }
					}
				}
			}.also { eh ->
				launch(eh) {
					// The true argument is passed as the fetch call's second parameter.
					val response = ApiInstance.fetchProducts(this@PCDailyReportActivity, true)

					// On a failed response, the App handles the failure and no report is loaded.
					if (!response.isSuccessful) {
						(applicationContext as App).throwRestApiFailure(response)
						return@launch
					}

					val app = applicationContext as? App
					var tmpProduct: Product? = null
					// The TreeSet merges both lists, ordered and deduplicated by Product's own
					// comparison, so Product must be comparable or the adds throw.
					val productSet: TreeSet<Product> = TreeSet()

					response.body()!!.let { product ->
						product.mobile?.asFlow()?.collect {
							if (selectedProductPlatform == ProductPlatform.Mobile && it.id == selectedProductId) {
								tmpProduct = it
							}
							productSet.add(it)
						}

						product.pc?.asFlow()?.collect {
							if (selectedProductPlatform == ProductPlatform.PC && it.id == selectedProductId) {
								tmpProduct = it
							}
							productSet.add(it)
						}

						// The merged list replaces the cache and is saved to the session, so later
						// calls take the cached path.
						app?.products = ArrayList(productSet)
						app?.let { a -> a.setSession(a.lastId, a.products) }

						// If the selected id is not among the fetched products, the cache is still
						// updated but no report or title is set.
						tmpProduct ?: return@let

						val url = StringBuffer().apply {
							append(HostSetting.host("https://api.reportservice.example"))
							append("/v4/users/${Preference.getUserId(this@PCDailyReportActivity)}/pc/${tmpProduct!!.id}/webview/report")
							val date1 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
							val c = Calendar.getInstance().also { it.time = date ?: Date() }
							c[Calendar.HOUR_OF_DAY] = 0
							c[Calendar.MINUTE] = 0
							c[Calendar.SECOND] = 0
							c[Calendar.MILLISECOND] = 0

							val startDate = c.timeInMillis
							c[Calendar.HOUR_OF_DAY] = 23
							c[Calendar.MINUTE] = 59
							c[Calendar.SECOND] = 59
							c[Calendar.MILLISECOND] = 999

							val endDate = c.timeInMillis
							append("?start=${URLEncoder.encode(date1.format(startDate), "utf-8")}")
							append("&end=${URLEncoder.encode(date1.format(endDate), "utf-8")}")
							(SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(startDate)).also { binding.title = it }
						}.toString()

						object : TokenChecker<Date>(date ?: Date()) {
							override fun onRefreshAccessToken(token: String, param: Date?) {
								requestReport(param)
							}
						}.also {
							webView?.let { it1 ->
								it.initWebView(it1, url)
							}
						}
					}
				}
			}
		}
	}

	/**
	 * The picked day keeps the current time of day, and requestReport trims it to the whole day
	 * anyway.
	 */
	override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
		val c = Calendar.getInstance().also {
			it[Calendar.YEAR] = year
			it[Calendar.MONTH] = month
			it[Calendar.DAY_OF_MONTH] = dayOfMonth
		}

		requestReport(c.time)
	}

	override fun onDestroy() {
		super.onDestroy()
		// Views are cleared from the layout before the WebView is handed to remove, so it is
		// detached when released.
		binding.contentsLayout.removeAllViews()
		webView?.let { remove(it) }
		webView = null
	}

	override fun shouldInitSideMenu() {
		super.shouldInitSideMenu()
		// The side menu is inflated without being attached, then added by hand to the same
		// container that holds the WebView.
		SidemenuPcBinding.inflate(layoutInflater, binding.contentsLayout, false).also { b ->
			binding.contentsLayout.addView(b.root)
			initSideMenu(b.sideMenu, b.sideMenuBackground)
		}
	}
}
