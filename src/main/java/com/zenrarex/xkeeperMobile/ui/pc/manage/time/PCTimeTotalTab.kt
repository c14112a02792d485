/*
 * Lets the user edit one daily usage limit for the selected PC product and shows that product's
 * average daily usage over the last seven days. Opening the view, swipe-to-refresh and submit all
 * start the same way: they look up the selected product in the App's cached product list, and if
 * that list is null they fetch it first and cache it. Loading sends two requests at once, for the
 * settings and for the weekly report. Each request sets a flag when it finishes, and the spinner
 * stops only once both flags are set. The user's choices live in usableHour, usableMin, method and
 * isWarnToParent, and setData() copies them back into the views.
 */
package com.zenrarex.xkeeperMobile.ui.pc.manage.time

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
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
import com.zenrarex.xkeeperMobile.databinding.LayoutManageComputerTimeTotalBinding
import com.zenrarex.xkeeperMobile.ui.SplashActivity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Call
import java.util.Calendar
import java.util.TimeZone
import java.util.TreeSet

class PCTimeTotalTab : Frag(), SwipeRefreshLayout.OnRefreshListener {
    lateinit var binding: LayoutManageComputerTimeTotalBinding

    /**
     * Hour and minute parts of the daily limit. They are set from the text handlers or from loaded
     * settings, and submit combines them as hours * 60 + minutes.
     */
    var usableHour : Int = 0
        private set
    var usableMin : Int = 0
        private set
    /**
     * Whether the parent is alerted. It is sent as parentAlarm, and its checkbox can only be used
     * while method is "alarm".
     */
    var isWarnToParent = false
        private set
    /**
     * Either "block" or "alarm" from the radio buttons, or whatever the server returned. Any other
     * value, null included, leaves both radio buttons unchecked.
     */
    var method : String? = null
        private set

    /**
     * The settings last loaded or submitted. It is replaced before a submit request is sent, so it
     * holds the new settings even if that request fails.
     */
    var currentSettings: TimeSettings? = null
    /**
     * Completion flags for the two load requests. Each is cleared when its request starts and set
     * on success or failure, and hasAllResponse() needs both to stop the spinner.
     */
    var hasAverageResponse = false
    var hasSettingsResponse = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LayoutManageComputerTimeTotalBinding.inflate(inflater, container, false)
        binding.frag = this
        return binding.root
    }

    /**
     * Builds a TimeSettings from the current fields and posts it for the selected product, through
     * SettingsCallback. It first fills the product cache when the cache is empty. Nothing is sent
     * if no product matches the stored id and platform.
     */
    fun onClickSubmit() {
        val act = activity as? Act ?: return

        val app = act.applicationContext as? App
        val selectedProductId = app?.selectedProductId
        val selectedProductPlatform = app?.selectedProductPlatform

        // Without a stored selection there is no product to act on, so the method returns quietly.
        if (selectedProductId == null || selectedProductPlatform == null) return

        val products = (act.applicationContext as? App)?.products
        var selectedProduct: Product? = null

        if (products == null) {
            // Product list not loaded yet: fetch it first, then continue with the selected product
            act.launch(CoroutineExceptionHandler { _, e ->
                when (e) {
                    is ApiException.UnknownHostException -> act.showAlert(act.getString(R.string.ErrorMessage_NetworkConnect))
                    is ApiException.TokenExpiredException -> act.showAlert(R.string.Message_Error_Data_Empty) {
                        (act.applicationContext as? App)?.products = null

                        // After a token-expired alert, the cache is cleared and the app restarts
                        // at SplashActivity as a new task, and the flags drop the old back stack.
                        val intent = Intent(act, SplashActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                        act.startActivity(intent)
                        act.finish()
                    }
                    is ApiException.LicenseExpiredException, is ApiException -> act.showAlert((e as? ApiException)?.errorMessage)
                    else -> act.showAlert(e.message)
                }
            }) {
                // Runs in the activity's coroutine scope. Thrown errors reach the handler above,
                // which picks an alert by the exception type.
                val response = ApiInstance.fetchProducts(act, true)
                if (response.isSuccessful) {
                    val responseBody = response.body()!!

                    // The TreeSet puts mobile and PC products into one list in Product's natural
                    // order. Two items that compare as equal are kept only once.
                    val destItems = TreeSet<Product>()

                    responseBody.mobile?.forEach {
                        if (selectedProductPlatform == ProductPlatform.Mobile && it.id == selectedProductId) {
                            selectedProduct = it
                        }
                        destItems.add(it)
                    }

                    responseBody.pc?.forEach {
                        if (selectedProductPlatform == ProductPlatform.PC && it.id == selectedProductId) {
                            selectedProduct = it
                        }
                        destItems.add(it)
                    }

                    // The merged list replaces the App cache and is saved into the session under
                    // the App's lastId.
                    app?.products = ArrayList(destItems)

                    app?.setSession(app.lastId, app.products)

                    // The selected product is found during the merge: the mobile list is checked
                    // when the platform is Mobile, the PC list when it is PC. If no id matches,
                    // selectedProduct stays null and nothing is submitted.
                    selectedProduct?.apply {
                        val changedSettings = TimeSettings().apply {
                            this.method = this@PCTimeTotalTab.method

                            // The same number of minutes goes to all seven weekdays. For example,
                            // 1 h 45 min gives 105 for "mon" through "sun".
                            val enabledMin = usableHour * 60 + usableMin
                            this.useable = hashMapOf(Pair("mon", enabledMin),
                                Pair("tue", enabledMin),
                                Pair("wed", enabledMin),
                                Pair("thu", enabledMin),
                                Pair("fri", enabledMin),
                                Pair("sat", enabledMin),
                                Pair("sun", enabledMin)
                            )

                            this.parentAlarm = isWarnToParent
                        }

                        currentSettings = changedSettings

                        // The loading overlay is dismissed by SettingsCallback on both success and
                        // failure.
                        showLoading()
                        ApiInstance.pcTimeSettings(act, id, changedSettings, null, null).enqueue(SettingsCallback(act, changedSettings))
                    }
                } else {
                    (act.applicationContext as App).throwRestApiFailure(response)
                }
            }
        } else {
            // The item has to match the stored platform by type as well as by id. So if a
            // MobileProduct and a PCProduct share id 5 and the platform is PC, only the PCProduct
            // is picked.
            selectedProduct = products!!.firstOrNull {
                (it !is MobileProduct || selectedProductPlatform == ProductPlatform.Mobile)
                        && (it !is PCProduct || selectedProductPlatform == ProductPlatform.PC)
                        && (it.id == selectedProductId)
            }

            selectedProduct?.apply {
                val changedSettings = TimeSettings().apply {
                    this.method = this@PCTimeTotalTab.method

                    val enabledMin = usableHour * 60 + usableMin
                    this.useable = hashMapOf(Pair("mon", enabledMin),
                        Pair("tue", enabledMin),
                        Pair("wed", enabledMin),
                        Pair("thu", enabledMin),
                        Pair("fri", enabledMin),
                        Pair("sat", enabledMin),
                        Pair("sun", enabledMin))

                    this.parentAlarm = isWarnToParent
                }

                currentSettings = changedSettings

                showLoading()
                ApiInstance.pcTimeSettings(act, id, changedSettings, null, null).enqueue(SettingsCallback(act, changedSettings))
            }
        }
    }

    /**
     * Runs on a swipe gesture. It resolves the product the same way as submit, then starts both
     * load requests. The layout shows the spinner itself, so it is not set here.
     */
    override fun onRefresh() {
        val act = activity as? Act ?: return

        val app = act.applicationContext as? App
        val selectedProductId = app?.selectedProductId
        val selectedProductPlatform = app?.selectedProductPlatform

        if (selectedProductId == null || selectedProductPlatform == null) return

        val products = (act.applicationContext as? App)?.products
        var selectedProduct: Product? = null

        if (products == null) {
            // The spinner is cleared first, so it stops for every error type before the alert is
            // shown.
            act.launch(CoroutineExceptionHandler { _, e ->
                binding.swipeRefreshLayout.isRefreshing = false
                when (e) {
                    is ApiException.UnknownHostException -> act.showAlert(act.getString(R.string.ErrorMessage_NetworkConnect))
                    is ApiException.TokenExpiredException -> act.showAlert(R.string.Message_Error_Data_Empty) {
                        (act.applicationContext as? App)?.products = null

                        val intent = Intent(act, SplashActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                        act.startActivity(intent)
                        act.finish()
                    }
                    is ApiException.LicenseExpiredException, is ApiException -> act.showAlert((e as? ApiException)?.errorMessage)
                    else -> act.showAlert(e.message)
                }
            }) {
                val response = ApiInstance.fetchProducts(act, true)
                if (response.isSuccessful) {
                    val responseBody = response.body()!!

                    val destItems = TreeSet<Product>()

                    responseBody.mobile?.forEach {
                        if (selectedProductPlatform == ProductPlatform.Mobile && it.id == selectedProductId) {
                            selectedProduct = it
                        }
                        destItems.add(it)
                    }

                    responseBody.pc?.forEach {
                        if (selectedProductPlatform == ProductPlatform.PC && it.id == selectedProductId) {
                            selectedProduct = it
                        }
                        destItems.add(it)
                    }

                    app?.products = ArrayList(destItems)

                    app?.setSession(app.lastId, app.products)

                    // The two requests run in parallel. Each callback clears the spinner only
                    // after both have reported.
                    selectedProduct?.apply {
                        requestData(act, id)
                        requestAverageUsedTime(act, id)
                    }
                    // With no matching product no callback will ever run, so the spinner is
                    // stopped here.
                    if (selectedProduct == null) binding.swipeRefreshLayout.isRefreshing = false
                } else {
                    (act.applicationContext as App).throwRestApiFailure(response)
                }
            }
        } else {
            selectedProduct = products!!.firstOrNull {
                (it !is MobileProduct || selectedProductPlatform == ProductPlatform.Mobile)
                        && (it !is PCProduct || selectedProductPlatform == ProductPlatform.PC)
                        && (it.id == selectedProductId)
            }

            selectedProduct?.apply {
                requestData(act, id)
                requestAverageUsedTime(act, id)
            }
            if (selectedProduct == null) binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    /**
     * Runs the first load when the view appears, using the same product lookup as onRefresh. The
     * spinner is switched on by code because no swipe happened.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val act = activity as? Act ?: return

        val app = act.applicationContext as? App
        val selectedProductId = app?.selectedProductId
        val selectedProductPlatform = app?.selectedProductPlatform

        if (selectedProductId == null || selectedProductPlatform == null) return

        val products = (act.applicationContext as? App)?.products
        var selectedProduct: Product? = null

        if (products == null) {
            act.launch(CoroutineExceptionHandler { _, e ->
                when (e) {
                    is ApiException.UnknownHostException -> act.showAlert(act.getString(R.string.ErrorMessage_NetworkConnect))
                    is ApiException.TokenExpiredException -> act.showAlert(R.string.Message_Error_Data_Empty) {
                        (act.applicationContext as? App)?.products = null

                        val intent = Intent(act, SplashActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                        act.startActivity(intent)
                        act.finish()
                    }
                    is ApiException.LicenseExpiredException, is ApiException -> act.showAlert((e as? ApiException)?.errorMessage)
                    else -> act.showAlert(e.message)
                }
            }) {
                val response = ApiInstance.fetchProducts(act, true)
                if (response.isSuccessful) {
                    val responseBody = response.body()!!

                    val destItems = TreeSet<Product>()

                    responseBody.mobile?.forEach {
                        if (selectedProductPlatform == ProductPlatform.Mobile && it.id == selectedProductId) {
                            selectedProduct = it
                        }
                        destItems.add(it)
                    }

                    responseBody.pc?.forEach {
                        if (selectedProductPlatform == ProductPlatform.PC && it.id == selectedProductId) {
                            selectedProduct = it
                        }
                        destItems.add(it)
                    }

                    app?.products = ArrayList(destItems)

                    app?.setSession(app.lastId, app.products)

                    selectedProduct?.apply {
                        // The spinner is shown before the requests start, and the callbacks turn
                        // it off once both have replied.
                        binding.swipeRefreshLayout.isRefreshing = true
                        requestData(act, id)
                        requestAverageUsedTime(act, id)
                    }
                } else {
                    (act.applicationContext as App).throwRestApiFailure(response)
                }
            }
        } else {
            selectedProduct = products!!.firstOrNull {
                (it !is MobileProduct || selectedProductPlatform == ProductPlatform.Mobile)
                        && (it !is PCProduct || selectedProductPlatform == ProductPlatform.PC)
                        && (it.id == selectedProductId)
            }

            selectedProduct?.apply {
                binding.swipeRefreshLayout.isRefreshing = true
                requestData(act, id)
                requestAverageUsedTime(act, id)
            }
        }
    }

    /**
     * Each click handler stores the choice and then calls setData() to redraw the radio buttons,
     * checkbox and fields from the stored state.
     */
    fun onClickBlock() {
        method = "block"
        setData()
    }

    fun onClickAlarm() {
        method = "alarm"
        setData()
    }

    fun onClickWarn(checked: Boolean) {
        isWarnToParent = checked
        setData()
    }

    /**
     * Parses the hour field into usableHour. Empty or non-numeric text gives 0, and the field is
     * rewritten to "0".
     */
    fun onTextHourChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        var hour = 0
        val value = s.toString()
        if (value.isEmpty()) {
            binding.editHour.setText("0")
        } else {
            try {
                hour = value.toInt()
            } catch (e: Exception) {
                binding.editHour.setText("0")
            }
        }

        usableHour = hour
        // A value above 24 is first stored as it is, and then the field text is rewritten to "24".
        if (usableHour > 24) {
            binding.editHour.setText("24")
        }
    }

    /**
     * Works like the hour handler, for minutes: empty or bad input gives 0 and the field is reset
     * to "0", and values above 59 make the field read "59".
     */
    fun onTextMinChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        var min = 0
        val value = s.toString()
        if (value.isEmpty()) {
            binding.editMin.setText("0")
        } else {
            try {
                min = value.toInt()
            } catch (e: Exception) {
                binding.editMin.setText("0")
            }
        }

        usableMin = min
        if (usableMin > 59) {
            binding.editMin.setText("59")
        }
    }

    /**
     * Asks for the PC time report over the seven local days ending today, in the device's default
     * time zone, and handles the reply in AverageCallback.
     */
    fun requestAverageUsedTime(context: Context, productId: Int) {
        val calendar = Calendar.getInstance().apply {
            this[Calendar.HOUR_OF_DAY] = 0
            this[Calendar.MINUTE] = 0
            this[Calendar.SECOND] = 0
            this[Calendar.MILLISECOND] = 0

            // Moving to the start of tomorrow makes the end of the range exclusive and still
            // include all of today.
            this.add(Calendar.DAY_OF_MONTH, 1)
        }
        val date = calendar.time
        // The start is seven days before that end. If today is the 10th, the range runs from 00:00
        // on the 4th to 00:00 on the 11th.
        calendar.add(Calendar.DAY_OF_MONTH, -7)
        val oldDate = calendar.time

        hasAverageResponse = false
        ApiInstance.pcTimeReport(context, productId, oldDate, date, TimeZone.getDefault()).enqueue(AverageCallback(context))
    }

    /**
     * Loads the saved time settings for the product through RequestTimeSettingsCallback, which
     * fills the fields.
     */
    fun requestData(context: Context, productId: Int) {
        hasSettingsResponse = false
        ApiInstance.pcTimeSettings(context, productId).enqueue(RequestTimeSettingsCallback(context))
    }

    /**
     * True only when both load requests have finished. Finishing includes failure, so one failed
     * request cannot leave the spinner running.
     */
    fun hasAllResponse(): Boolean {
        return hasSettingsResponse && hasAverageResponse
    }

    /**
     * Draws the stored state into the views. It does nothing while the fragment is not visible, so
     * values that change then appear only on the next call.
     */
    fun setData() {
        if (isVisible) {
            when (method) {
                "block" -> {
                    binding.radioBlock.isChecked = true
                    binding.radioAlarm.isChecked = false
                    // The parent-alarm checkbox can be used only in "alarm" mode. In "block" mode
                    // and for unknown methods it is disabled, but its checked state is kept.
                    binding.checkboxAlarm.isEnabled = false
                }
                "alarm" -> {
                    binding.radioBlock.isChecked = false
                    binding.radioAlarm.isChecked = true
                    binding.checkboxAlarm.isEnabled = true
                }
                else -> {
                    binding.radioBlock.isChecked = false
                    binding.radioAlarm.isChecked = false
                    binding.checkboxAlarm.isEnabled = false
                }
            }

            // The fields are padded to two digits, so for example 5 hours shows as "05".
            binding.editHour.setText(String.format("%02d", usableHour))
            binding.editMin.setText(String.format("%02d", usableMin))

            binding.checkboxAlarm.isChecked = isWarnToParent
        }
    }

    /**
     * Copies server or submitted settings into the fields and redraws. A null settings object
     * changes nothing.
     */
    fun setData(currentSettings: TimeSettings?) {
        currentSettings?.apply {
            // Only Monday's minutes are read, because submit writes the same value to every day.
            // For example, 150 gives usableHour 2 and usableMin 30. If "mon" is missing, the old
            // hour and minute are kept.
            this.useable?.get("mon")?.apply {
                val minute = toLong()
                usableHour = (minute / 60).toInt()
                usableMin = (minute % 60).toInt()
            }

            this@PCTimeTotalTab.method = this.method
            // A missing parentAlarm counts as false.
            this@PCTimeTotalTab.isWarnToParent = this.parentAlarm ?: false

            this@PCTimeTotalTab.currentSettings = this

            setData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Handles the settings load. It passes the returned time zone to PCTimeManageActivity, fills
     * the fields from the computer section, and marks the settings half of the load as done.
     */
    inner class RequestTimeSettingsCallback (context: Context) : XKManagerApiCallback<PCTimeSettingsResponse>(context) {
        override fun onSuccessful(call: Call<PCTimeSettingsResponse>, body: PCTimeSettingsResponse) {
            // A reply that arrives after the fragment is detached is dropped, and its flag is not
            // set.
            if (!isAdded) return

            (activity as? PCTimeManageActivity)?.onChangedTimeZone(body.data?.timezone)

            // A missing computer section sets currentSettings to null, and setData then leaves the
            // fields unchanged.
            currentSettings = body.data?.computer
            setData(currentSettings)

            hasSettingsResponse = true

            if (hasAllResponse()) binding.swipeRefreshLayout.isRefreshing = false
        }

        /**
         * A failure still sets the flag so the spinner can stop, and the error is shown in a
         * snackbar.
         */
        override fun onFailure(call: Call<PCTimeSettingsResponse>, t: ApiException) {
            hasSettingsResponse = true

            if (hasAllResponse()) binding.swipeRefreshLayout.isRefreshing = false

            showSnack(binding.root, t.errorMessage, -1)
        }
    }

    /**
     * Handles the weekly report: it shows the average daily usage as hours and minutes and as
     * total minutes, then marks the report half of the load as done.
     */
    inner class AverageCallback(context: Context) : XKManagerApiCallback<TimeReport.PC>(context) {
        override fun onSuccessful(call: Call<TimeReport.PC>, body: TimeReport.PC) {
            if (!isAdded) return

            // Daily average over the 7-day range, converted to minutes
            val usedTotalMin = ((body.computer?.total ?: 0.0) / 7).toInt() / 60
            // For example, a total of 25200 gives 3600 per day, which is 60 minutes, so h is 1 and
            // m is 0. A null total shows 0.
            val h = usedTotalMin / 60
            val m = usedTotalMin % 60

            // The labels are written only while the fragment is visible, but the flag below is set
            // either way.
            if (isVisible) {
                binding.tvTimeAvg.text = getString(R.string.Setting_Time_Total_AvgTime_Format, h, m)
                binding.tvTimeAvgMin.text = getString(R.string.Setting_Time_Total_AvgTime_Minute_Format, usedTotalMin)
            }

            hasAverageResponse = true
            if (hasAllResponse()) binding.swipeRefreshLayout.isRefreshing = false
        }

        /**
         * Sets the flag whatever the outcome, so a failed report does not keep the spinner
         * running.
         */
        override fun onFailure(call: Call<TimeReport.PC>, t: ApiException) {
            hasAverageResponse = true

            if (hasAllResponse()) binding.swipeRefreshLayout.isRefreshing = false

            showSnack(binding.root, t.errorMessage, -1)
        }

    }

    /**
     * Handles the submit response. On success the submitted settings are applied to the fields and
     * passed to PCTimeManageActivity, and then a success message is shown.
     */
    inner class SettingsCallback(context: Context, private val settings: TimeSettings) : XKManagerApiCallback<ResponseBody>(context) {
        override fun onSuccessful(call: Call<ResponseBody>, body: ResponseBody) {
            // The overlay that showLoading started in onClickSubmit is closed here, before any
            // other step.
            dismissLoading()

            this@PCTimeTotalTab.setData(settings)
            (activity as? PCTimeManageActivity)?.onChangedTimeSettings(settings)

            // The local state and the activity are updated first. Only the snackbar, which needs
            // the view, is skipped once the fragment is detached.
            if (!isAdded) return
            showSnack(binding.root, getString(R.string.Message_Setting_Success), -1)
        }

        override fun onFailure(call: Call<ResponseBody>, t: ApiException) {
            dismissLoading()

            showSnack(binding.root, t.errorMessage, -1)
        }

    }

    /**
     * Creates the tab without arguments. All of its state comes from the App's selected product
     * when the view is created.
     */
    companion object {
        fun newInstance() : PCTimeTotalTab = PCTimeTotalTab()
    }
}
