/*
 * Shows a mobile product's average daily usage over the last seven days and lets the user edit one
 * daily time limit, a block or alarm method and a parent-warning flag. On view creation, on swipe
 * refresh and on submit, the selected product is found in the App's cached product list, or the
 * list is fetched first. For loading, two independent requests then run: the usage report and the
 * current settings. Each callback sets its own flag, and the refresh spinner is cleared once both
 * are set. User edits go through the click and text handlers into the private-set fields,
 * setData() pushes them to the views, and onClickSubmit sends them as a TimeSettings with the same
 * minute count for all seven days.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.time

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.snackbar.Snackbar
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.MobileProduct
import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xk.rest.param.TimeReport
import com.zenrarex.xk.rest.param.TimeSettings
import com.zenrarex.xk.rest.response.MobileTimeSettingsResponse
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.Frag
import com.zenrarex.xkeeperMobile.ProductPlatform
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.api.XKManagerApiCallback
import com.zenrarex.xkeeperMobile.databinding.LayoutManageMobileTimeTotalBinding
import com.zenrarex.xkeeperMobile.ui.SplashActivity

import java.util.Calendar
import java.util.TimeZone
import java.util.TreeSet

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import retrofit2.Call

/**
 * Implements OnRefreshListener so the layout's swipe gesture calls onRefresh, and onCreateView
 * hands this instance to the layout as its frag variable.
 */
class MobileTimeTotalTab : Frag(), SwipeRefreshLayout.OnRefreshListener  {
    /**
     * Assigned in onCreateView; the network callbacks below read it, so it must be inflated before
     * any request is enqueued.
     */
    lateinit var binding: LayoutManageMobileTimeTotalBinding

    companion object {
        fun newInstance(): MobileTimeTotalTab = MobileTimeTotalTab().apply {}
    }

    /**
     * "block" and "alarm" are the two values setData() recognises; null or any other string leaves
     * both radio buttons unchecked.
     */
    var method: String? = null
        private set
    /**
     * Whole hours and minutes of the daily limit; onClickSubmit combines them as usableHour * 60 +
     * usableMin.
     */
    var usableHour: Int = 0
        private set
    var usableMin: Int = 0
        private set
    var isWarnToParent: Boolean = false
        private set

    // Response
    var currentSettings: TimeSettings? = null
    /**
     * Completion flags for the two parallel load requests; each is reset to false just before its
     * request is enqueued and set to true in both the success and failure paths.
     */
    var hasAverageResponse: Boolean = false
    var hasSettingsResponse: Boolean = false

    /**
     * The callbacks use this to decide whether to stop the refresh spinner, so the spinner keeps
     * spinning until the slower of the two requests finishes.
     */
    fun hasAllResponse(): Boolean {
        return hasSettingsResponse && hasAverageResponse
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = LayoutManageMobileTimeTotalBinding.inflate(inflater, container, false)
        binding.frag = this
        return binding.root
    }

    /**
     * Resolves the selected product, then reloads both the report and the settings; every path
     * that starts no request clears the spinner the swipe turned on.
     */
    override fun onRefresh() {
        (activity as? Act)?.let { act ->
            var product: Product? = null
            val productId = (act.applicationContext as? App)?.selectedProductId
            val platform = (act.applicationContext as? App)?.selectedProductPlatform
            if (productId != null && platform != null) {
                (act.applicationContext as? App)?.products?.let {
                    for (cand in it) {
                        // Candidates are matched on platform as well as id, so a mobile product
                        // and a PC product with the same id cannot be confused; e.g. with PC
                        // selected, a MobileProduct with id 5 is skipped even if the selected id
                        // is 5.
                        if (cand is MobileProduct && platform != ProductPlatform.Mobile) continue
                        if (cand is PCProduct && platform != ProductPlatform.PC) continue
                        if (cand.id == productId) {
                            product = cand
                            break
                        }
                    }
                    // A cached list with no match stops the spinner without refetching; the fetch
                    // below runs only when no list is cached.
                    product?.let { product ->
                        requestAverageUsedTime(act, product.id)
                        requestData(act, product.id)
                    } ?: run { binding.swipeRefreshLayout.isRefreshing = false }
                    // Non-local return from the inline let, which exits onRefresh so the fetch
                    // branch is skipped.
                    return
                }

                // Load products
                act.launch(CoroutineExceptionHandler { _, e ->
                    binding.swipeRefreshLayout.isRefreshing = false
                    // Branch order matters: the two specific ApiException subclasses must be
                    // tested before the general ApiException branch, which also covers
                    // LicenseExpiredException.
                    when (e) {
                        is ApiException.UnknownHostException -> {
                            val msg = act.getString(R.string.ErrorMessage_NetworkConnect)
                            act.showAlert(msg)
                        }
                        is ApiException.TokenExpiredException -> {
                            // After the alert is dismissed, the cached products are cleared and
                            // the splash screen starts in a fresh task that clears the back stack,
                            // and this activity finishes.
                            act.showAlert(R.string.Message_Error_Data_Empty) {
                                (act.applicationContext as? App)?.products = null
                                val intent = Intent(act, SplashActivity::class.java).apply {
                                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                }
                                act.startActivity(intent)
                                act.finish()
                            }
                        }
                        is ApiException.LicenseExpiredException, is ApiException -> {
                            act.showAlert((e as? ApiException)?.errorMessage)
                        }
                        else -> {
                            act.showAlert(e.message)
                        }
                    }
                }) {
                    // On a failed response, throwRestApiFailure receives it, and return@launch
                    // ends the coroutine if that call returns.
                    val response = ApiInstance.fetchProducts(act, true)
                    if (!response.isSuccessful) {
                        (act.applicationContext as App).throwRestApiFailure(response)
                        return@launch
                    }

                    val app = act.applicationContext as? App

                    // All products (Mobile/PC)
                    val allProducts = TreeSet<Product>()
                    var selected: Product? = null
                    // A successful response with no body throws here and is reported through the
                    // handler's last branch.
                    response.body()!!.apply {
                        // The same id-plus-platform rule as the cache lookup picks the selected
                        // product while the lists are merged.
                        mobile?.asFlow()?.collect {
                            if (platform == ProductPlatform.Mobile && productId != null && it.id == productId) selected = it
                            allProducts.add(it)
                        }
                        pc?.asFlow()?.collect {
                            if (platform == ProductPlatform.PC && productId != null && it.id == productId) selected = it
                            allProducts.add(it)
                        }
                    }
                    // The cache is replaced with the sorted list and stored through setSession
                    // under app.lastId.
                    app?.products = ArrayList(allProducts)
                    app?.setSession(app.lastId, app.products)

                    // Selected -> fetch detail
                    selected?.let {
                        requestAverageUsedTime(act, it.id)
                        requestData(act, it.id)
                    } ?: run { binding.swipeRefreshLayout.isRefreshing = false }
                }
            } else {
                // With no product id or platform selected, there is nothing to load.
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    /**
     * Same lookup and fetch flow as onRefresh, except that the spinner is switched on only when a
     * product is found, and the error handler leaves the spinner alone.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? Act)?.let { act ->
            var product: Product? = null
            val productId = (act.applicationContext as? App)?.selectedProductId
            val platform = (act.applicationContext as? App)?.selectedProductPlatform
            if (productId != null && platform != null) {
                (act.applicationContext as? App)?.products?.let {
                    for (cand in it) {
                        if (cand is MobileProduct && platform != ProductPlatform.Mobile) continue
                        if (cand is PCProduct && platform != ProductPlatform.PC) continue
                        if (cand.id == productId) {
                            product = cand
                            break
                        }
                    }
                    product?.let { product ->
                        binding.swipeRefreshLayout.isRefreshing = true

                        requestAverageUsedTime(act, product.id)
                        requestData(act, product.id)
                    }
                    return
                }

                // Load products
                act.launch(CoroutineExceptionHandler { _, e ->
                    when (e) {
                        is ApiException.UnknownHostException -> {
                            val msg = act.getString(R.string.ErrorMessage_NetworkConnect)
                            act.showAlert(msg)
                        }
                        is ApiException.TokenExpiredException -> {
                            act.showAlert(R.string.Message_Error_Data_Empty) {
                                (act.applicationContext as? App)?.products = null
                                val intent = Intent(act, SplashActivity::class.java).apply {
                                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                }
                                act.startActivity(intent)
                                act.finish()
                            }
                        }
                        is ApiException.LicenseExpiredException, is ApiException -> {
                            act.showAlert((e as? ApiException)?.errorMessage)
                        }
                        else -> {
                            act.showAlert(e.message)
                        }
                    }
                }) {
                    val response = ApiInstance.fetchProducts(act, true)
                    if (!response.isSuccessful) {
                        (act.applicationContext as App).throwRestApiFailure(response)
                        return@launch
                    }

                    val app = act.applicationContext as? App

                    // All products (Mobile/PC)
                    val allProducts = TreeSet<Product>()
                    var selected: Product? = null
                    response.body()!!.apply {
                        mobile?.asFlow()?.collect {
                            if (platform == ProductPlatform.Mobile && productId != null && it.id == productId) selected = it
                            allProducts.add(it)
                        }
                        pc?.asFlow()?.collect {
                            if (platform == ProductPlatform.PC && productId != null && it.id == productId) selected = it
                            allProducts.add(it)
                        }
                    }
                    app?.products = ArrayList(allProducts)
                    app?.setSession(app.lastId, app.products)

                    // Selected -> fetch detail
                    selected?.let {
                        binding.swipeRefreshLayout.isRefreshing = true

                        requestAverageUsedTime(act, it.id)
                        requestData(act, it.id)
                    }
                }
            }
        }
    }

    /**
     * Builds a seven-day window in the device's default zone; e.g. at Wednesday 15:30, truncation
     * gives Wednesday 00:00, +1 day gives until = Thursday 00:00, and -7 days gives from = the
     * previous Thursday 00:00, covering today and the six days before it.
     */
    fun requestAverageUsedTime(ctx: Context, productId: Int) {
        val calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)

            // From midnight six days ago until midnight tomorrow
            add(Calendar.DATE, 1)
        }
        val until = calendar.time
        calendar.add(Calendar.DATE, -7)
        val from = calendar.time

        // Reset before enqueueing so a still-set flag from an earlier load cannot let the settings
        // callback stop the spinner early.
        hasAverageResponse = false
        ApiInstance.mobileTimeReport(ctx, productId, from, until, TimeZone.getDefault()).enqueue(AverageCallback(ctx))
    }

    /**
     * Fetches the stored limit for the product; RequestTimeSettingsCallback copies it into the
     * fields and views.
     */
    fun requestData(ctx: Context, productId: Int) {
        hasSettingsResponse = false
        ApiInstance.mobileTimeSettings(ctx, productId).enqueue(RequestTimeSettingsCallback(ctx))
    }

    /**
     * Pushes the fields to the views: the two radio buttons are set explicitly so exactly one or
     * neither is checked, and the alarm checkbox is enabled only in alarm mode.
     */
    fun setData() {
        when (method) {
            "block" -> {
                binding.radioBlock.isChecked               = true
                binding.radioAlarm.isChecked               = false
                binding.checkboxAlarm.isEnabled            = false
            }
            "alarm" -> {
                binding.radioBlock.isChecked               = false
                binding.radioAlarm.isChecked               = true
                binding.checkboxAlarm.isEnabled            = true
            }
            else -> {
                binding.radioBlock.isChecked               = false
                binding.radioAlarm.isChecked               = false
                binding.checkboxAlarm.isEnabled            = false
            }
        }

        // %02d pads to two digits, e.g. 5 shows as "05".
        binding.editHour.setText(String.format("%02d", usableHour))
        binding.editMin.setText(String.format("%02d", usableMin))

        // The checkbox's checked state follows isWarnToParent even while it is disabled.
        binding.checkboxAlarm.isChecked = isWarnToParent
    }

    /**
     * Uses the same product lookup as onRefresh, then sends the edited limit; if a cached list has
     * no match, nothing is sent.
     */
    fun onClickSubmit() {
        (activity as? Act)?.let { act ->
            var product: Product? = null
            val productId = (act.applicationContext as? App)?.selectedProductId
            val platform = (act.applicationContext as? App)?.selectedProductPlatform
            if (productId != null && platform != null) {
                (act.applicationContext as? App)?.products?.let {
                    for (cand in it) {
                        if (cand is MobileProduct && platform != ProductPlatform.Mobile) continue
                        if (cand is PCProduct && platform != ProductPlatform.PC) continue
                        if (cand.id == productId) {
                            product = cand
                            break
                        }
                    }
                    product?.let { product ->
                        val request = TimeSettings().apply {
                            this.method = this@MobileTimeTotalTab.method
                            // One total is written for every day; e.g. 2 h 30 min gives 150 for
                            // each of the seven keys.
                            val minutes = usableHour * 60 + usableMin
                            this.useable = hashMapOf(
                                "mon" to minutes,
                                "tue" to minutes,
                                "wed" to minutes,
                                "thu" to minutes,
                                "fri" to minutes,
                                "sat" to minutes,
                                "sun" to minutes
                            )
                            this.parentAlarm = isWarnToParent
                        }
                        // Stored before sending, so currentSettings holds the submitted values
                        // whether or not the call succeeds.
                        currentSettings = request
                        // Paired with dismissLoading() in both paths of SettingsCallback.
                        showLoading()
                        ApiInstance
                            .mobileTimeSettings(act, product.id, request)
                            .enqueue(SettingsCallback(act, request))
                    }
                    return
                }

                // Load products
                act.launch(CoroutineExceptionHandler { _, e ->
                    when (e) {
                        is ApiException.UnknownHostException -> {
                            val msg = act.getString(R.string.ErrorMessage_NetworkConnect)
                            act.showAlert(msg)
                        }
                        is ApiException.TokenExpiredException -> {
                            act.showAlert(R.string.Message_Error_Data_Empty) {
                                (act.applicationContext as? App)?.products = null
                                val intent = Intent(act, SplashActivity::class.java).apply {
                                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                }
                                act.startActivity(intent)
                                act.finish()
                            }
                        }
                        is ApiException.LicenseExpiredException, is ApiException -> {
                            act.showAlert((e as? ApiException)?.errorMessage)
                        }
                        else -> {
                            act.showAlert(e.message)
                        }
                    }
                }) {
                    val response = ApiInstance.fetchProducts(act, true)
                    if (!response.isSuccessful) {
                        (act.applicationContext as App).throwRestApiFailure(response)
                        return@launch
                    }

                    val app = act.applicationContext as? App

                    // All products (Mobile/PC)
                    response.body()!!.apply {
                        val allProducts = TreeSet<Product>()
                        var selected: Product? = null
                        mobile?.asFlow()?.collect {
                            if (platform == ProductPlatform.Mobile && productId != null && it.id == productId) selected = it
                            allProducts.add(it)
                        }
                        pc?.asFlow()?.collect {
                            if (platform == ProductPlatform.PC && productId != null && it.id == productId) selected = it
                            allProducts.add(it)
                        }
                        app?.products = ArrayList(allProducts)
                        app?.setSession(app.lastId, app.products)

                        selected?.let {
                            val request = TimeSettings().apply {
                                this.method = this@MobileTimeTotalTab.method
                                val minutes = usableHour * 60 + usableMin
                                this.useable = hashMapOf(
                                    "mon" to minutes,
                                    "tue" to minutes,
                                    "wed" to minutes,
                                    "thu" to minutes,
                                    "fri" to minutes,
                                    "sat" to minutes,
                                    "sun" to minutes
                                )
                                this.parentAlarm = isWarnToParent
                            }
                            currentSettings = request
                            showLoading()

                            ApiInstance
                                .mobileTimeSettings(act, it.id, request)
                                .enqueue(SettingsCallback(act, request))
                        }
                    }
                }
            }
        }
    }

    /**
     * Switching method only updates the field and the views; nothing is sent until onClickSubmit.
     */
    fun onClickBlock() {
        method = "block"
        setData()
    }

    fun onClickAlarm() {
        method = "alarm"
        setData()
    }

    /**
     * Records the checkbox state for the next submit and refreshes the views.
     */
    fun onClickWarn(checked: Boolean) {
        isWarnToParent = checked
        setData()
    }

    /**
     * Parameters follow TextWatcher.onTextChanged; only s is read. Empty or non-numeric text
     * becomes 0 and the box is rewritten to "0", e.g. "abc" gives 0.
     */
    fun onTextHourChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        s.toString().let {
            usableHour =
                if (it.isEmpty()) {
                    binding.editHour.setText("0")
                    0
                }
                else {
                    try {
                        it.toInt()
                    }
                    catch (e: Exception) {
                        binding.editHour.setText("0")
                        0
                    }
                }

            // Text above 24 is rewritten to "24"; usableHour is assigned the parsed number in this
            // pass.
            if (usableHour > 24) {
                binding.editHour.setText("24")
            }
        }
    }

    /**
     * Same parsing as onTextHourChanged, for minutes.
     */
    fun onTextMinChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        s.toString().let {
            usableMin =
                if (it.isEmpty()) {
                    binding.editMin.setText("0")
                    0
                }
                else {
                    try {
                        it.toInt()
                    }
                    catch (e: Exception) {
                        binding.editMin.setText("0")
                        0
                    }
                }

            // Minutes are capped at 59 in the text, so hours and minutes stay distinct parts of
            // the total.
            if (usableMin > 59) {
                binding.editMin.setText("59")
            }
        }
    }

    /**
     * Handles the usage report; the failure path also sets the flag so a failed report cannot
     * leave the spinner running.
     */
    inner class AverageCallback(context: Context)
        : XKManagerApiCallback<TimeReport.Mobile>(context)
    {
        override fun onFailure(call: Call<TimeReport.Mobile>, t: ApiException) {
            // Set flag
            hasAverageResponse = true
            if (hasAllResponse()) {
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }

        override fun onSuccessful(call: Call<TimeReport.Mobile>, body: TimeReport.Mobile) {
            // The callback can arrive after the fragment is detached; returning here avoids
            // touching the binding and getString.
            if (!isAdded) return

            // Convert to minutes
            val average: Int = body.total.toInt() / 7 / 60
            val hour: Int = average / 60
            val minutes: Int = average % 60

            // The first format takes hour and minutes; the second takes the whole per-day minute
            // count.
            binding.tvTimeAvg.text       = this@MobileTimeTotalTab.getString(R.string.Setting_Time_Total_AvgTime_Format, hour, minutes)
            binding.tvTimeAvgMin.text    = this@MobileTimeTotalTab.getString(R.string.Setting_Time_Total_AvgTime_Minute_Format, average)

            // Set flag
            hasAverageResponse = true
            if (hasAllResponse()) {
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    /**
     * Handles the settings load; a failure clears the spinner only once both loads are done and
     * also shows the error message in a snackbar.
     */
    inner class RequestTimeSettingsCallback(context: Context)
        : XKManagerApiCallback<MobileTimeSettingsResponse>(context)
    {
        override fun onFailure(call: Call<MobileTimeSettingsResponse>, t: ApiException) {
            // Set flag
            hasSettingsResponse = true
            if (hasAllResponse()) {
                binding.swipeRefreshLayout.isRefreshing = false
            }

            showSnack(binding.root, t.errorMessage, Snackbar.LENGTH_SHORT)
        }

        override fun onSuccessful(call: Call<MobileTimeSettingsResponse>, body: MobileTimeSettingsResponse) {
            if (!isAdded) return

            // Copies the received settings into the fields and views before the completion flag is
            // set.
            setData(body.data)

            // Set flag
            hasSettingsResponse = true
            if (hasAllResponse()) {
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    /**
     * Splits the stored limit into hours and minutes; a null argument changes nothing.
     */
    fun setData(data: TimeSettings?) {
        data?.let { settings ->
            settings.useable?.let {
                // Only "mon" is read, since onClickSubmit writes the same value to every day; e.g.
                // 150 gives 2 h 30 min. A missing "mon" keeps the previous hour and minute values.
                it["mon"]?.let { value ->
                    usableHour = value / 60
                    usableMin = value % 60
                }
            }

            // A null method from the server clears the selection, and a null parentAlarm becomes
            // false.
            method = settings.method
            isWarnToParent = settings.parentAlarm ?: false

            currentSettings = settings
            setData()
        }
    }

    /**
     * Keeps the submitted settings so a success can reapply them; on failure the fields and views
     * stay as the user left them.
     */
    inner class SettingsCallback(
        context: Context,
        val settings: TimeSettings)
        : XKManagerApiCallback<ResponseBody>(context)
    {
        override fun onFailure(call: Call<ResponseBody>, t: ApiException) {
            dismissLoading()
            showSnack(binding.root, t.errorMessage, Snackbar.LENGTH_SHORT)
        }

        override fun onSuccessful(call: Call<ResponseBody>, body: ResponseBody) {
            // Loading is dismissed in both paths, matching the showLoading() call in
            // onClickSubmit.
            dismissLoading()
            // Re-applies the submitted values through setData(TimeSettings), which normalises the
            // views and replaces currentSettings with the same object.
            setData(settings)
            showSnack(binding.root, getString(R.string.Message_Setting_Success), Snackbar.LENGTH_SHORT)
        }
    }
}
