/*
 * Shows a screen for picking a temporary allowed time as an hour and a minute, and sends that time
 * for the selected product. onResume fills the fields with a time one hour from now. Each field's
 * change handler clamps the entered value and redraws the highlighted label through setTempTime.
 * onClickSave looks up the selected id and platform in App, finds the product in App's cached list
 * or fetches the list again first, and then sends today's date at the chosen hour and minute, in
 * epoch milliseconds, through ApiInstance.mobileTimeTemporary. RequestSetTempTimeCallback then
 * removes the loading indicator and reports the result.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.time

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.MobileProduct
import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.Frag
import com.zenrarex.xkeeperMobile.ProductPlatform
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.api.XKManagerApiCallback
import com.zenrarex.xkeeperMobile.databinding.LayoutManageMobileTimeTempBinding
import com.zenrarex.xkeeperMobile.ui.SplashActivity

import java.util.Calendar
import java.util.TreeSet

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import retrofit2.Call

class MobileTimeTempTab: Frag() {


    /**
     * Set in onCreateView, so any access before the view is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LayoutManageMobileTimeTempBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LayoutManageMobileTimeTempBinding.inflate(inflater, container, false)
        // Passes this fragment to the layout's binding variable so that layout expressions can
        // reach its methods.
        binding.setFrag(this)
        return binding.root
    }

    /**
     * Fills in a time one hour ahead each time the tab resumes. For example, 14:37 becomes 15:37.
     * From 23:00 on, the time becomes 24:00 with minute 0, because hour 24 is the upper limit the
     * change handlers allow.
     */
    override fun onResume() {
        super.onResume()
        val calendar = Calendar.getInstance()
        var currHour = calendar.get(Calendar.HOUR_OF_DAY)
        var currMin = calendar.get(Calendar.MINUTE)

        if (currHour >= 23) {
            currHour = 24
            currMin = 0
        } else {
            currHour++
        }

        binding.editHour.setText(currHour.toString())
        binding.editMin.setText(currMin.toString())

        setTempTime(currHour, currMin)

    }

    /**
     * Does nothing unless the host is an Act and App holds both a selected product id and a
     * platform.
     */
    fun onClickSave() {
        val act = activity as? Act ?: return
        var app = act.applicationContext as? App
        val selectedProductId = app?.selectedProductId
        val selectedProductPlatform = app?.selectedProductPlatform

        if (selectedProductId == null ||
            selectedProductPlatform == null) {
            return
        }

        app = act.applicationContext as? App
        val products = app?.products
        // A null cached list means the products must be fetched before the selected product can be
        // resolved.
        if (products == null) {
            // 제품 목록이 없으면, 제품 목록을 다시 불러온다
            // 토큰이 만료되었을 경우, 네트워크가 불 안정할 경우등이 있다
            val errorHandler = CoroutineExceptionHandler { _, throwable ->
                when (throwable) {
                    is ApiException.UnknownHostException -> {
                        val msg = act.getString(R.string.ErrorMessage_NetworkConnect)
                        act.showAlert(msg)
                    }
                    is ApiException.TokenExpiredException -> {
                        // On a token failure, confirming the alert clears the cached products and
                        // restarts from SplashActivity as a fresh task.
                        act.showAlert(R.string.Message_Error_Data_Empty, {
                            val app = act.applicationContext as? App
                            app?.products = null

                            val intent = Intent(act, SplashActivity::class.java)
                            // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with
                            // FLAG_ACTIVITY_NEW_TASK, so both flags are added.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            act.startActivity(intent)
                            act.finish()
                        })
                    }
                    is ApiException.LicenseExpiredException -> {
                        act.showAlert(throwable.errorMessage)
                    }
                    is ApiException -> {
                        act.showAlert(throwable.errorMessage)
                    }
                    else -> {
                        act.showAlert(throwable.message)
                    }
                }
            }

            act.launch(errorHandler) {

                val response = ApiInstance.fetchProducts(act, true)

                // throwRestApiFailure handles the failed response, and return@launch stops the
                // block whether or not it throws.
                if (!response.isSuccessful) {
                    val xApp = act.applicationContext as App
                    xApp.throwRestApiFailure(response)
                    return@launch
                }

                val appState = act.applicationContext as? App
                var selProduct: Product? = null
                // Only one of any products that compare equal is kept, and the list comes out in
                // sorted order.
                val products = TreeSet<Product>()
                response.body()!!.apply {
                    // A product is selected only when both its platform and its id match the saved
                    // selection. Mobile products are read before PC products.
                    mobile?.asFlow()?.collect {
                        if (selectedProductPlatform == ProductPlatform.Mobile) {
                            if (selectedProductId != null && it.id == selectedProductId) {
                                selProduct = it
                            }
                        }
                        products.add(it)
                    }
                    pc?.asFlow()?.collect {
                        if (selectedProductPlatform == ProductPlatform.PC) {
                            if (selectedProductId != null && it.id == selectedProductId) {
                                selProduct = it
                            }
                        }
                        products.add(it)
                    }
                }
                // Stores the refreshed list and session so that the next save can take the cached
                // path.
                appState?.products = ArrayList(products)
                appState?.setSession(appState.lastId, appState.products)

                val selectedProduct = selProduct
                if (selectedProduct != null) {

                    // The fields normally hold digits because the change handlers write "0" into
                    // an empty field.
                    val hour = binding.editHour.text.toString().toInt()
                    val min = binding.editMin.text.toString().toInt()

                    // Today's date at the chosen time with seconds cleared. For example, 15 and 37
                    // give 15:37:00 today. Hour 24 rolls over to 00:00 on the next day because
                    // Calendar is lenient by default.
                    val sdf: Calendar = Calendar.getInstance()
                    sdf.set(Calendar.HOUR_OF_DAY, hour)
                    sdf.set(Calendar.MINUTE, min)
                    sdf.set(Calendar.SECOND, 0)

                    // Shown before the request is queued. RequestSetTempTimeCallback removes it on
                    // success and on failure.
                    this@MobileTimeTempTab.showLoading()
                    ApiInstance.mobileTimeTemporary(act, selectedProduct.id, sdf.timeInMillis).enqueue(
                        RequestSetTempTimeCallback(act)
                    )
                }
            }
        } else {

            // Skips a product whose type belongs to the other platform. A product that is neither
            // a MobileProduct nor a PCProduct matches by id alone. If nothing matches, no loading
            // indicator appears and no request is sent.
            val product = products.find {
                if (it is MobileProduct && (selectedProductPlatform != ProductPlatform.Mobile))
                    return@find false
                if (it is PCProduct && (selectedProductPlatform != ProductPlatform.PC))
                    return@find false

                it.id == selectedProductId
            }

            product?. let { rProduct ->
                val hour = binding.editHour.text.toString().toInt()
                val min = binding.editMin.text.toString().toInt()

                val sdf: Calendar = Calendar.getInstance()
                sdf.set(Calendar.HOUR_OF_DAY, hour)
                sdf.set(Calendar.MINUTE, min)
                sdf.set(Calendar.SECOND, 0)

                this@MobileTimeTempTab.showLoading()
                ApiInstance.mobileTimeTemporary(act, rProduct.id, sdf.timeInMillis).enqueue(
                    RequestSetTempTimeCallback(act)
                )
            }
        }
    }

    /**
     * Rewrites an empty hour as "0" and reads both fields again, treating anything that fails to
     * parse as 0. Hours above 24 are cut to 24, and hour 24 forces the minute to 0. For example,
     * typing 25 leaves 24 and minute 0, and the label shows PM 12:00.
     */
    fun onHourChanged(hour: CharSequence) {

        if (hour.isEmpty()) {
            binding.editHour.setText("0")
        }

        var iHour: Int
        var iMin: Int

        try {
            iHour = binding.editHour.text.toString().toInt()
        } catch (e: Exception) {
            iHour = 0
        }

        try {
            iMin = binding.editMin.text.toString().toInt()
        } catch (e: Exception) {
            iMin = 0
        }

        var mHour = iHour

        if (iHour > 24) {
            iHour = 24
            binding.editHour.setText(iHour.toString())
            // Puts the cursor back at the end after the text is replaced.
            binding.editHour.setSelection(iHour.toString().length)
            binding.editMin.setText("0")
            mHour = iHour
        } else if (iHour == 24) {
            binding.editMin.setText("0")
            mHour = iHour
        } else if (iHour < 0) {
            iHour = 0
            binding.editHour.setText(iHour.toString())
            binding.editHour.setSelection(iHour.toString().length)
            mHour = iHour
        }

        // The minute passed here may be stale when hour 24 was just set, but setTempTime ignores
        // the minute for hours of 24 or more.
        setTempTime(mHour, iMin)

    }

    /**
     * When the hour is 24, any nonzero minute is reset to "0" and the handler returns without
     * redrawing, since the label already shows the end of the day. Otherwise minutes above 59
     * become 59. For example, 75 becomes 59.
     */
    fun onMinuteChanged(min: CharSequence) {

        if (min.isEmpty()) {
            binding.editMin.setText("0")
        }

        var iHour: Int
        var iMin: Int

        try {
            iHour = binding.editHour.text.toString().toInt()
        } catch (e: Exception) {
            iHour = 0
        }

        try {
            iMin = binding.editMin.text.toString().toInt()
        } catch (e: Exception) {
            iMin = 0
        }

        val mHour = iHour
        var mMin = iMin

        if (iHour >= 24 && iMin != 0) {
            iMin = 0
            binding.editMin.setText(iMin.toString())
            return
        }

        if (iMin > 59) {
            iMin = 59
            binding.editMin.setText(iMin.toString())
            binding.editMin.setSelection(iMin.toString().length)
            mMin = iMin
        } else if (iMin < 0) {
            iMin = 0
            binding.editMin.setText(iMin.toString())
            binding.editMin.setSelection(iMin.toString().length)
            mMin = iMin
        }

        setTempTime(mHour, mMin)
    }

    /**
     * Converts 24-hour values to AM/PM. Hours 0 to 11 are shown unchanged as AM, so 0 shows as 0.
     * Hour 12 is shown as PM 12. For example, 15 and 37 give PM, 3, 37. Any hour of 24 or more
     * always shows PM 12:00.
     */
    fun setTempTime(hour: Int, min: Int) {

        val time = if (hour >= 24) {
            getString(R.string.Setting_Time_TempAllow_Time_Format, getString(R.string.PM), 12, 0)
        } else {
            when (hour) {
                in 0..11 -> {
                    getString(R.string.Setting_Time_TempAllow_Time_Format, getString(R.string.AM), hour, min)
                }
                else -> {
                    val mHour = if (hour > 12) hour - 12 else hour
                    getString(R.string.Setting_Time_TempAllow_Time_Format, getString(R.string.PM), mHour, min)
                }
            }
        }

        val info = getString(R.string.Setting_Time_TempAllow_Info1_2, time)
        val str = SpannableStringBuilder(info)
        // The enlarged, orange span always runs from index 4 up to two characters before the end
        // of the formatted text. AbsoluteSizeSpan(100) is measured in pixels.
        val hLength = info.length - 2
        str.setSpan(AbsoluteSizeSpan(100), 4, hLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // context!! throws if the fragment is no longer attached.
        str.setSpan(ForegroundColorSpan(ContextCompat.getColor(context!!, R.color.xkOrange)), 4, hLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.tvTempTime.text = str
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Declared inner so that it can use the fragment's binding and its string resources.
     */
    inner class RequestSetTempTimeCallback(context: Context): XKManagerApiCallback<ResponseBody>(context) {

        override fun onSuccessful(call: Call<ResponseBody>, body: ResponseBody) {
            dismissLoading()
            // -1: Snackbar.LENGTH_SHORT
            showSnack(binding.root, getString(R.string.Message_Setting_Success), -1)
        }

        override fun onFailure(call: Call<ResponseBody>, t: ApiException) {
            dismissLoading()
            // A failure is reported twice with the same message, once as an alert and once as a
            // snackbar.
            showAlert(t.errorMessage)
            showSnack(binding.root, t.errorMessage, -1)
        }
    }

    companion object {
        /**
         * Creates the tab with no arguments, because it reads all its state from App and the
         * current time.
         */
        fun newInstance(): MobileTimeTempTab {
            return MobileTimeTempTab()
        }
    }
}
