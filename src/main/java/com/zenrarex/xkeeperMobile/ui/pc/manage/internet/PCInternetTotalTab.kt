/*
 * Shows and edits one daily internet-time allowance for the product selected in App, plus its
 * daily average over the last seven days. Creating the view or pulling to refresh finds the
 * selected product in App.products; if that list is null, the fragment first re-fetches products
 * in a coroutine and stores them back into App and the session. It then fires two independent
 * requests, a time report and the current time settings. Each callback sets its own flag, and the
 * refresh spinner stops once hasAllResponse sees both set. The method radios, hour/minute fields
 * and parent-alarm checkbox feed method, useableHour, useableMin and isWarnToParent, which
 * setData() mirrors into the views and onClickSubmit packs into a TimeSettings sent to the server.
 */
package com.zenrarex.xkeeperMobile.ui.pc.manage.internet

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView

import androidx.annotation.UiThread
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.MobileProduct
import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xk.rest.param.TimeReport
import com.zenrarex.xk.rest.param.TimeSettings
import com.zenrarex.xk.rest.response.PCTimeSettingsResponse
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.Frag
import com.zenrarex.xkeeperMobile.ProductPlatform
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.api.XKManagerApiCallback
import com.zenrarex.xkeeperMobile.databinding.LayoutManageInternetTimeTotalBinding
import com.zenrarex.xkeeperMobile.ui.SplashActivity

import java.util.Calendar
import java.util.TimeZone
import java.util.TreeSet

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import retrofit2.Call

/**
 * As the refresh listener, onRefresh reruns the same two requests as onViewCreated but does not
 * switch the spinner on itself.
 */
class PCInternetTotalTab : Frag(), SwipeRefreshLayout.OnRefreshListener {
  companion object {
	fun newInstance(): PCInternetTotalTab {
	  return PCInternetTotalTab()
	}
  }

  /**
   * Assigned in onCreateView; the callbacks read binding.root and swipeRefreshLayout, so they
   * depend on this having been set.
   */
  lateinit var binding: LayoutManageInternetTimeTotalBinding

  /**
   * "block" or "alarm" selects the matching radio in setData(); any other value, null included,
   * leaves both radios unchecked. The private setters mean only the click handlers and
   * setData(res) change these fields.
   */
  var method: String? = null
	private set
  /**
   * Hour part of the allowance, turned into minutes as hour * 60 + minute on submit.
   */
  var useableHour = 0
	private set
  var useableMin = 0
	private set
  /**
   * Sent as parentAlarm; its checkbox is enabled only while method is "alarm".
   */
  var isWarnToParent = false
	private set

  /**
   * Cleared by requestAverageUsedTime and requestData, and set by their callbacks on success or
   * failure, so a failed request still lets the spinner stop.
   */
  var hasAverageResponse = false
  var hasSettingsResponse = false

  /**
   * Last settings loaded from or submitted to the server.
   */
  var currentSettings: TimeSettings? = null

  /**
   * Returns silently if the host is not an Act, if no product id or platform is selected, or if
   * the selected product is not in the list.
   */
  override fun onRefresh() {
	val act = activity as? Act ?: return
	val app = act.applicationContext as? App

	val productId = app?.selectedProductId
	val platform = app?.selectedProductPlatform
	if (productId == null || platform == null) return

	val products = app?.products
	if (null != products) {
	  // A product matches only if its subtype agrees with the selected platform and its id
	  // matches. For example, a PCProduct with the selected id is skipped while the platform is
	  // Mobile.
	  val current = products.firstOrNull { p -> (p !is MobileProduct || platform == ProductPlatform.Mobile) && (p !is PCProduct || platform == ProductPlatform.PC) && p.id == productId }
		?: return

	  requestAverageUsedTime(act, current.id)
	  requestData(act, current.id)
	} else {
	  // A network error shows a connection alert. An expired token shows an alert whose action
	  // clears the cached products and restarts SplashActivity as a new task, wiping the back
	  // stack. Any other ApiException shows its errorMessage; anything else shows the throwable's
	  // message.
	  act.launch(CoroutineExceptionHandler { _, throwable ->
		if (throwable is ApiException.UnknownHostException)
		  act.showAlert(act.getString(R.string.ErrorMessage_NetworkConnect))
		else if (throwable is ApiException.TokenExpiredException)
		  act.showAlert(R.string.Message_Error_Data_Empty) {
			(act.applicationContext as? App?)?.products = null
			val intent = Intent(act, SplashActivity::class.java)
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
			act.startActivity(intent)
			act.finish()
		  }
		else if (throwable is ApiException.LicenseExpiredException || throwable is ApiException)
		  act.showAlert((throwable as? ApiException)?.errorMessage)
		else
		  act.showAlert(throwable.message)
	  }) {
		// An unsuccessful response is handed to App.throwRestApiFailure and the coroutine returns
		// without touching the product list.
		val response = ApiInstance.fetchProducts(act, true)
		if (!response.isSuccessful)
		  return@launch (act.applicationContext as App).throwRestApiFailure(response)

		var current: Product? = null
		val body = response.body()!!
		// TreeSet orders products by Product's natural ordering, and products that compare equal
		// collapse into one entry.
		val items = TreeSet<Product>()
		body.mobile?.forEach { p: MobileProduct ->
		  if (platform == ProductPlatform.Mobile && p.id == productId)
			// If several products match, the last one seen wins.
			current = p

		  items.add(p)
		}
		body.pc?.forEach { p: PCProduct ->
		  if (platform == ProductPlatform.PC && p.id == productId)
			current = p

		  items.add(p)
		}

		// The merged list replaces App.products and is persisted with the current lastId through
		// setSession.
		app?.products = ArrayList(items)
		if (null != app)
		  app.setSession(app.lastId, app.products)

		// If the selected product no longer exists, no request is made.
		current?.let { p ->
		  requestAverageUsedTime(act, p.id)
		  requestData(act, p.id)
		}
	  }
	}
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
	super.onViewCreated(view, savedInstanceState)

	val act = activity as? Act ?: return
	val app = act.applicationContext as? App

	val productId = app?.selectedProductId
	val platform = app?.selectedProductPlatform
	if (productId == null || platform == null) return

	val products = app?.products
	if (null != products) {
	  val current = products.firstOrNull { p -> (p !is MobileProduct || platform == ProductPlatform.Mobile) && (p !is PCProduct || platform == ProductPlatform.PC) && p.id == productId }
		?: return

	  // The spinner is switched on before the requests so that the callbacks, which only switch it
	  // off, always have something to stop.
	  binding.swipeRefreshLayout.isRefreshing = true
	  requestAverageUsedTime(act, current.id)
	  requestData(act, current.id)
	} else {
	  act.launch(CoroutineExceptionHandler { _, throwable ->
		if (throwable is ApiException.UnknownHostException)
		  act.showAlert(act.getString(R.string.ErrorMessage_NetworkConnect))
		else if (throwable is ApiException.TokenExpiredException)
		  act.showAlert(R.string.Message_Error_Data_Empty) {
			(act.applicationContext as? App?)?.products = null
			val intent = Intent(act, SplashActivity::class.java)
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
			act.startActivity(intent)
			act.finish()
		  }
		else if (throwable is ApiException.LicenseExpiredException || throwable is ApiException)
		  act.showAlert((throwable as? ApiException)?.errorMessage)
		else
		  act.showAlert(throwable.message)
	  }) {
		val response = ApiInstance.fetchProducts(act, true)
		if (!response.isSuccessful)
		  return@launch (act.applicationContext as App).throwRestApiFailure(response)

		var current: Product? = null
		val body = response.body()!!
		val items = TreeSet<Product>()
		body.mobile?.forEach { p: MobileProduct ->
		  if (platform == ProductPlatform.Mobile && p.id == productId)
			current = p

		  items.add(p)
		}
		body.pc?.forEach { p: PCProduct ->
		  if (platform == ProductPlatform.PC && p.id == productId)
			current = p

		  items.add(p)
		}

		app?.products = ArrayList(items)
		if (null != app)
		  app.setSession(app.lastId, app.products)

		current?.let { p ->
		  binding.swipeRefreshLayout.isRefreshing = true
		  requestAverageUsedTime(act, p.id)
		  requestData(act, p.id)
		}
	  }
	}
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
	binding = LayoutManageInternetTimeTotalBinding.inflate(inflater, container, false)
	// Exposes this fragment to the layout's binding expressions.
	binding.frag = this
	return binding.root
  }

  fun onClickBlock() {
	// 차단
	method = "block"
	// Re-renders right away so the radios and the alarm checkbox's enabled state follow the new
	// method.
	setData()
  }

  fun onClickAlarm() {
	// 알림
	method = "alarm"
	setData()
  }

  fun onClickWarn(isWarnToParent: Boolean) {
	// 알림
	this.isWarnToParent = isWarnToParent
	// The checkbox state is written back through setData() along with the other fields.
	setData()
  }

  fun onClickSubmit() {
	val act = activity as? Act ?: return
	val app = act.applicationContext as? App

	val productId = app?.selectedProductId
	val platform = app?.selectedProductPlatform
	if (productId == null || platform == null) return

	val products = app?.products
	if (null != products) {
	  val current = products.firstOrNull { p -> (p !is MobileProduct || platform == ProductPlatform.Mobile) && (p !is PCProduct || platform == ProductPlatform.PC) && p.id == productId }
		?: return

	  val settings = TimeSettings()
	  settings.method = method

	  // For example, 2 h 30 min gives 150, and that same value is stored for all seven weekdays.
	  val total = useableHour * 60 + useableMin
	  val useable: MutableMap<String, Int?> = HashMap()
	  useable["mon"] = total
	  useable["tue"] = total
	  useable["wed"] = total
	  useable["thu"] = total
	  useable["fri"] = total
	  useable["sat"] = total
	  useable["sun"] = total
	  settings.useable = useable
	  settings.parentAlarm = isWarnToParent

	  currentSettings = settings

	  // SettingsCallback dismisses this loading indicator on both success and failure.
	  showLoading()
	  ApiInstance.pcTimeSettings(act, current.id, null, settings, null)
		.enqueue(SettingsCallback(act, settings))
	} else {
	  act.launch(CoroutineExceptionHandler { _, throwable ->
		if (throwable is ApiException.UnknownHostException)
		  act.showAlert(act.getString(R.string.ErrorMessage_NetworkConnect))
		else if (throwable is ApiException.TokenExpiredException)
		  act.showAlert(R.string.Message_Error_Data_Empty) {
			(act.applicationContext as? App?)?.products = null
			val intent = Intent(act, SplashActivity::class.java)
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
			act.startActivity(intent)
			act.finish()
		  }
		else if (throwable is ApiException.LicenseExpiredException || throwable is ApiException)
		  act.showAlert((throwable as? ApiException)?.errorMessage)
		else
		  act.showAlert(throwable.message)
	  }) {
		val response = ApiInstance.fetchProducts(act, true)
		if (!response.isSuccessful)
		  return@launch (act.applicationContext as App).throwRestApiFailure(response)

		var current: Product? = null
		val body = response.body()!!
		val items = TreeSet<Product>()
		body.mobile?.forEach { p: MobileProduct ->
		  if (platform == ProductPlatform.Mobile && p.id == productId)
			current = p

		  items.add(p)
		}
		body.pc?.forEach { p: PCProduct ->
		  if (platform == ProductPlatform.PC && p.id == productId)
			current = p

		  items.add(p)
		}

		app?.products = ArrayList(items)
		if (null != app)
		  app.setSession(app.lastId, app.products)

		current?.let { p ->
		  val settings = TimeSettings()
		  settings.method = method

		  val total = useableHour * 60 + useableMin
		  val useable: MutableMap<String, Int?> = HashMap()
		  useable["mon"] = total
		  useable["tue"] = total
		  useable["wed"] = total
		  useable["thu"] = total
		  useable["fri"] = total
		  useable["sat"] = total
		  useable["sun"] = total
		  settings.useable = useable
		  settings.parentAlarm = isWarnToParent

		  currentSettings = settings

		  showLoading()
		  ApiInstance.pcTimeSettings(act, p.id, null, settings, null)
			.enqueue(SettingsCallback(act, settings))
		}
	  }
	}
  }

  fun onTextHourChanged(c: CharSequence, start: Int, before: Int, count: Int) {
	// An empty field stores 0 and writes "0" back; unparsable text does the same through the
	// catch.
	useableHour = if (0 >= c.length) {
	  requireView().findViewById<EditText>(R.id.editHour).setText("0")
	  0
	} else try {
	  c.toString().toInt()
	} catch (ignore: Exception) {
	  requireView().findViewById<EditText>(R.id.editHour).setText("0")
	  0
	}

	// For an input of "30", useableHour is assigned 30 above and the field text is then rewritten
	// to "24".
	if (24 < useableHour) {
	  requireView().findViewById<EditText>(R.id.editHour).setText("24")
	}
  }

  fun onTextMinChanged(c: CharSequence, start: Int, before: Int, count: Int) {
	// Same parsing as the hour field, with the upper bound at 59.
	useableMin = if (0 >= c.length) {
	  requireView().findViewById<EditText>(R.id.editMin).setText("0")
	  0
	} else try {
	  c.toString().toInt()
	} catch (ignore: Exception) {
	  requireView().findViewById<EditText>(R.id.editMin).setText("0")
	  0
	}

	if (59 < useableMin) {
	  requireView().findViewById<EditText>(R.id.editMin).setText("59")
	}
  }

  /**
   * Midnight today plus one day gives end. Stepping back seven days gives start, so the window
   * covers seven whole calendar days including today. On the 10th, that is the 4th 00:00 to the
   * 11th 00:00 in the device's default time zone.
   */
  fun requestAverageUsedTime(ctx: Context, productId: Int) {
	val calendar: Calendar = Calendar.getInstance()
	calendar[Calendar.HOUR_OF_DAY] = 0
	calendar[Calendar.MINUTE] = 0
	calendar[Calendar.SECOND] = 0
	calendar[Calendar.MILLISECOND] = 0
	calendar.add(Calendar.DATE, 1)
	val end = calendar.time

	calendar.add(Calendar.DATE, -7)
	val start = calendar.time

	val timezone = TimeZone.getDefault()

	// Reset before enqueueing, so an answer from an earlier refresh cannot end this one's spinner.
	hasAverageResponse = false
	ApiInstance.pcTimeReport(ctx, productId, start, end, timezone).enqueue(AverageCallback(ctx))
  }

  fun requestData(ctx: Context, productId: Int) {
	// Cleared before enqueueing for the same reason as hasAverageResponse.
	hasSettingsResponse = false
	ApiInstance.pcTimeSettings(ctx, productId).enqueue(RequestTimeSettingsCallback(ctx))
  }

  /**
   * True only after both the time-settings and average callbacks have run since the last requests.
   */
  fun hasAllResponse(): Boolean {
	return hasSettingsResponse && hasAverageResponse
  }

  /**
   * Renders from the fields alone, so it must run after any change to method, the hour/minute
   * values or isWarnToParent.
   */
  fun setData() {
	if ("block" == method) {
	  requireView().findViewById<RadioButton>(R.id.radioBlock).isChecked = true
	  requireView().findViewById<RadioButton>(R.id.radioAlarm).isChecked = false
	  requireView().findViewById<CheckBox>(R.id.checkboxAlarm).isEnabled = false
	} else if ("alarm" == method) {
	  requireView().findViewById<RadioButton>(R.id.radioBlock).isChecked = false
	  requireView().findViewById<RadioButton>(R.id.radioAlarm).isChecked = true
	  requireView().findViewById<CheckBox>(R.id.checkboxAlarm).isEnabled = true
	} else {
	  requireView().findViewById<RadioButton>(R.id.radioBlock).isChecked = false
	  requireView().findViewById<RadioButton>(R.id.radioAlarm).isChecked = false
	  requireView().findViewById<CheckBox>(R.id.checkboxAlarm).isEnabled = false
	}

	// "%02d" pads single digits, so 5 is shown as "05".
	requireView().findViewById<TextView>(R.id.editHour).text = String.format("%02d", useableHour)
	requireView().findViewById<TextView>(R.id.editMin).text = String.format("%02d", useableMin)

	requireView().findViewById<CheckBox>(R.id.checkboxAlarm).isChecked = isWarnToParent
  }

  /**
   * Only the "mon" entry is read as the allowance, because submit writes the same value to every
   * day. For example, 150 gives 2 h and 30 min. A missing entry keeps the current hour and minute,
   * and a null parentAlarm becomes false.
   */
  fun setData(res: TimeSettings?) {
	if (null == res) return

	val time: Int? = res.useable?.get("mon")
	if (null != time) {
	  useableHour = time / 60
	  useableMin = time % 60
	}

	method = res.method
	isWarnToParent = res.parentAlarm ?: false

	currentSettings = res

	setData()
  }

  @UiThread
  inner class SettingsCallback(context: Context, val settings: TimeSettings) : XKManagerApiCallback<ResponseBody>(context) {
	/**
	 * On success the views are re-rendered from the submitted settings, not from the response
	 * body, and only while the fragment is still added.
	 */
	override fun onSuccessful(call: Call<ResponseBody>, body: ResponseBody) = dismissLoading().let {
	  if (isAdded) {
		setData(settings)
		showSnack(binding.root, getString(R.string.Message_Setting_Success), BaseTransientBottomBar.LENGTH_SHORT)
	  }
	}

	override fun onFailure(call: Call<ResponseBody>, t: ApiException) = dismissLoading().let { showSnack(binding.root, t.errorMessage, BaseTransientBottomBar.LENGTH_SHORT) }
  }

  @UiThread
  inner class RequestTimeSettingsCallback(context: Context) : XKManagerApiCallback<PCTimeSettingsResponse>(context) {
	/**
	 * A null data or internet block reaches setData(res), which returns without changing anything.
	 */
	override fun onSuccessful(call: Call<PCTimeSettingsResponse>, body: PCTimeSettingsResponse) {
	  // If the fragment is detached, this returns before hasSettingsResponse is set.
	  if (!isAdded) return

	  setData(body.data?.internet)

	  hasSettingsResponse = true
	  if (hasAllResponse()) binding.swipeRefreshLayout.isRefreshing = false
	}

	override fun onFailure(call: Call<PCTimeSettingsResponse>, t: ApiException) {
	  hasSettingsResponse = true
	  if (hasAllResponse()) binding.swipeRefreshLayout.isRefreshing = false

	  showSnack(binding.root, t.errorMessage, BaseTransientBottomBar.LENGTH_SHORT)
	}
  }

  @UiThread
  inner class AverageCallback(context: Context) : XKManagerApiCallback<TimeReport.PC>(context) {
	@SuppressLint("SetTextI18n")
	override fun onSuccessful(call: Call<TimeReport.PC>, body: TimeReport.PC) {
	  if (!isAdded) return

	  // daily average over the last 7 days
	  val seconds = ((body.internet?.total ?: 0.0) / 7).toInt()
	  val minutes = seconds / 60
	  requireView().findViewById<TextView>(R.id.tv_Time_Avg).text = getString(R.string.Setting_Time_Total_AvgTime_Format, minutes / 60, minutes % 60)
	  requireView().findViewById<TextView>(R.id.tv_Time_Avg_Min).text = getString(R.string.Setting_Time_Total_AvgTime_Minute_Format, minutes)

	  hasAverageResponse = true
	  if (hasAllResponse()) binding.swipeRefreshLayout.isRefreshing = false
	}

	/**
	 * A failure still counts as a response, so the spinner can stop once the settings request has
	 * also answered.
	 */
	override fun onFailure(call: Call<TimeReport.PC>, t: ApiException) {
	  hasAverageResponse = true
	  if (hasAllResponse()) binding.swipeRefreshLayout.isRefreshing = false

	  showSnack(binding.root, t.errorMessage, BaseTransientBottomBar.LENGTH_SHORT)
	}
  }

  override fun onDestroyView() {
	super.onDestroyView()
  }
}
