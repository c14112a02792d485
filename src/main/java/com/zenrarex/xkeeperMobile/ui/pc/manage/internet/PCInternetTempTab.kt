/*
 * Lets the user pick a clock time until which temporary internet access is allowed, shows it as a
 * styled AM/PM sentence, and sends it to the server for the selected product. onResume seeds the
 * hour and minute fields with one hour from now and renders the label through setTempTime.
 * onHourChanged and onMinuteChanged clamp what the user types, then re-render the label; the
 * layout reaches them through binding.frag. onClickSave finds the selected product in the App's
 * cached list, or first fetches and caches that list, then turns the fields into a timestamp for
 * today and enqueues the request, whose callback hides the loading indicator and reports the
 * outcome.
 */
package com.zenrarex.xkeeperMobile.ui.pc.manage.internet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.Snackbar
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
import com.zenrarex.xkeeperMobile.databinding.LayoutManageInternetTimeTempBinding
import com.zenrarex.xkeeperMobile.ui.SplashActivity

import java.util.Calendar
import java.util.TreeSet

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import retrofit2.Call

class PCInternetTempTab : Frag() {

    /**
     * Assigned in onCreateView; every handler below reads and writes the hour and minute fields
     * through it.
     */
    lateinit var binding: LayoutManageInternetTimeTempBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LayoutManageInternetTimeTempBinding.inflate(inflater, container, false)
        // Gives the layout's bound expressions this fragment so they can call onClickSave and the
        // change handlers.
        binding.frag = this
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        val calendar = Calendar.getInstance()

        val hourOfDay = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)

        val hour: Int
        val min: Int

        // Adding one hour at 23:xx would exceed the 24:00 upper bound the handlers enforce, so it
        // snaps to 24:00; e.g. 23:40 gives 24:00, while 14:25 gives 15:25.
        if(hourOfDay >= 23) {
            hour = 24
            min = 0
        }
        else {
            hour = hourOfDay + 1
            min = minute
        }

        binding.editHour.setText("$hour")
        binding.editMin.setText("$min")

        setTempTime(hour, min)
    }

    fun onClickSave() {
        // When the fragment is not attached to an Act, nothing is sent.
        val mAct = activity as? Act ?: return

        val id = (mAct.applicationContext as? App)?.selectedProductId
        val platform = (mAct.applicationContext as? App)?.selectedProductPlatform

        var product: Product? = null

        // When either the selected id or the platform is missing, the click does nothing.
        if(id != null && platform != null) {
            val productList = (mAct.applicationContext as? App)?.products
            if (productList != null) {
                for (productNew in productList) {
                    // Products of the other platform are skipped, so an id that also exists on the
                    // other platform cannot match.
                    if (productNew is MobileProduct && platform != ProductPlatform.Mobile)
                        continue
                    if (productNew is PCProduct && platform != ProductPlatform.PC)
                        continue
                    if(productNew.id == id) {
                        product = productNew
                        break
                    }
                }

                // When no product matches, no loading indicator is shown and no request is sent.
                product?.let { _product ->
                    val hour = binding.editHour.text.toString().toInt()
                    val min = binding.editMin.text.toString().toInt()

                    val calendar = Calendar.getInstance()

                    // The date stays today, and lenient Calendar rolls HOUR_OF_DAY 24 to 00:00 of
                    // the next day; milliseconds keep their current value.
                    calendar.set(Calendar.HOUR_OF_DAY,hour)
                    calendar.set(Calendar.MINUTE,min)
                    calendar.set(Calendar.SECOND, 0)

                    showLoading()

                    // RequestSetTempTimeCallback dismisses the loading indicator on both success
                    // and failure.
                    ApiInstance.pcInternetTimeTemporary(mAct, _product.id, calendar.timeInMillis)
                        .enqueue(RequestSetTempTimeCallback(mAct))
                }
            }
            else {
                // No cached product list: fetch it first, then send the request
                mAct.launch(object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
                    // UnknownHost and TokenExpired are tested before the general ApiException
                    // branch so they get their own handling; token expiry clears the cached
                    // products and restarts SplashActivity in a new, cleared task.
                    override fun handleException(context: CoroutineContext, throwable: Throwable) {
                        if (throwable is ApiException.UnknownHostException) {
                            val message = mAct.getString(R.string.ErrorMessage_NetworkConnect)
                            mAct.showAlert(message)
                        }
                        else if (throwable is ApiException.TokenExpiredException) {
                            mAct.showAlert(R.string.Message_Error_Data_Empty) {
                                (mAct.applicationContext as? App)?.products = null
                                val intent = Intent(mAct, SplashActivity::class.java).also { intent ->
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                }
                                mAct.startActivity(intent)
                                mAct.finish()
                            }
                        }
                        else if (throwable is ApiException.LicenseExpiredException || throwable is ApiException) {
                            // Reached by any other ApiException; any other throwable falls to the
                            // next branch and shows its message.
                            mAct.showAlert((throwable as? ApiException)?.errorMessage)
                        }
                        else {
                            mAct.showAlert(throwable.message)
                        }
                    }
                }) {
                    val response = ApiInstance.fetchProducts(mAct, true)
                    if (response.isSuccessful) {
                        val app = mAct.applicationContext as? App
                        // TreeSet drops duplicates and keeps Product's ordering while the mobile
                        // and PC lists are merged into one collection.
                        val products: TreeSet<Product> = TreeSet()
                        val body = response.body()!!
                        // Ids are compared only within the selected platform's list, matching the
                        // filter used on the cached path.
                        body.mobile?.asFlow()?.collect {
                            if(platform == ProductPlatform.Mobile) {
                                if(id == it.id)
                                    product = it
                            }
                            products.add(it)
                        }
                        body.pc?.asFlow()?.collect {
                            if(platform == ProductPlatform.PC) {
                                if(id == it.id)
                                    product = it
                            }
                            products.add(it)
                        }
                        if (app != null) {
                            // Caching the merged list means the next save takes the cached path;
                            // setSession stores it together with lastId.
                            app.products = ArrayList(products)
                            app.setSession(app.lastId, app.products)
                        }

                        // Same time conversion and request as the cached path; no request is made
                        // if the fetched lists lack the selected id.
                        product?.let { _product ->
                            val hour = binding.editHour.text.toString().toInt()
                            val min = binding.editMin.text.toString().toInt()

                            val calendar = Calendar.getInstance()

                            calendar.set(Calendar.HOUR_OF_DAY,hour)
                            calendar.set(Calendar.MINUTE,min)
                            calendar.set(Calendar.SECOND, 0)

                            showLoading()

                            ApiInstance.pcInternetTimeTemporary(mAct, _product.id, calendar.timeInMillis)
                                .enqueue(RequestSetTempTimeCallback(mAct))
                        }

                    }
                    else {
                        (mAct.applicationContext as App).throwRestApiFailure(response)
                        return@launch
                    }
                }

            }
        }
    }

    /**
     * Runs on hour edits; it clamps the hour to 0..24 and renders the label from both fields.
     */
    fun onHourChanged(hour: CharSequence) {
        if(hour.isEmpty())
            // Empty input becomes "0", so later parses in onClickSave do not fail on blank text.
            binding.editHour.setText("0")

        var T = 0
        var H = 0
        var M = 0

        // A failed parse leaves the value at 0 rather than throwing.
        try {
            H = binding.editHour.text.toString().toInt()
        } catch (e: Exception) { }

        try {
            M = binding.editMin.text.toString().toInt()
        } catch (e: Exception) { }

        // Hours above 24 clamp to 24:00; e.g. typing 25 shows 24 and resets the minutes to 0, with
        // the cursor moved to the end.
        if(H > 24) {
            T = 24
            binding.editHour.setText("$T")
            binding.editHour.setSelection("$T".length)
            M = 0
            binding.editMin.setText("$M")
        }
        else if(H == 24) {
            // Exactly 24 forces the minute field to 0 but leaves the hour text as typed.
            T = 24
            binding.editMin.setText("0")
        }
        else if(H < 0) {
            T = 0
            binding.editHour.setText("$T")
            binding.editHour.setSelection("$T".length)
        }
        else {
            T = H
        }

        // At 24 the minute value passed here may be nonzero, but setTempTime ignores minutes at
        // that hour.
        setTempTime(T, M)
    }

    /**
     * Runs on minute edits; it clamps minutes to 0..59 and forbids any minutes past 24:00.
     */
    fun onMinuteChanged(min: CharSequence) {
        if(min.isEmpty())
            binding.editMin.setText("0")

        var H = 0
        var M = 0

        try {
            H = binding.editHour.text.toString().toInt()
        } catch (e: Exception) { }

        try {
            M = binding.editMin.text.toString().toInt()
        } catch (e: Exception) { }

        // At 24 any nonzero minute is reset to 0 and the label is not re-rendered by this call.
        if(H >= 24 && M != 0) {
            binding.editMin.setText("0")
            return
        }

        // Out-of-range minutes are clamped, e.g. 75 becomes 59, with the cursor placed after the
        // new text.
        if(M > 59) {
            M = 59
            binding.editMin.setText("$M")
            binding.editMin.setSelection("$M".length)
        }
        else if(M < 0) {
            M = 0
            binding.editMin.setText("$M")
            binding.editMin.setSelection("$M".length)
        }

        setTempTime(H, M)
    }

    /**
     * Converts 24-hour input to 12-hour display: 0..11 are AM as typed, 12 is PM 12, 13..23
     * subtract 12 (e.g. 15 gives PM 3), and 24 or more shows PM 12:00.
     */
    fun setTempTime(hour: Int, min: Int) {
        val sTime: String = with(hour) {
            when {
                this >= 24 -> getString(R.string.Setting_Time_TempAllow_Time_Format, getString(R.string.PM), 12, 0)
                (this >= 0) && (this < 12) -> getString(R.string.Setting_Time_TempAllow_Time_Format, getString(R.string.AM), this, min)
                else -> getString(R.string.Setting_Time_TempAllow_Time_Format, getString(R.string.PM), if (this > 12) this - 12 else this, min)
            }
        }
        val info = getString(R.string.Setting_Time_TempAllow_Info1_2, sTime)

        val sb = SpannableStringBuilder(info)
        // The styled range runs from index 4 to length minus 2, so the formatted info string must
        // be at least six characters; its first four and last two characters keep default styling.
        sb.setSpan(AbsoluteSizeSpan(100), 4, info.length - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // context!! throws if the fragment is detached when this runs.
        sb.setSpan(ForegroundColorSpan(ContextCompat.getColor(context!!, R.color.xkOrange)), 4, info.length - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvTempTime.text = sb
    }

    /**
     * Inner class so it can reach the fragment's binding and its loading and alert helpers.
     */
    inner class RequestSetTempTimeCallback(context: Context) : XKManagerApiCallback<ResponseBody>(context) {
        override fun onSuccessful(call: Call<ResponseBody>, body: ResponseBody) {
            dismissLoading()
            Snackbar.make(binding.contentsLayout, R.string.Message_Setting_Success, Snackbar.LENGTH_LONG).show()
        }
        override fun onFailure(call: Call<ResponseBody>, t: ApiException) {
            dismissLoading()
            showAlert(t.errorMessage)
        }
    }

    /**
     * Only delegates to the superclass; binding is not cleared here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Factory used in place of the constructor; it passes no arguments.
         */
        fun newInstance(): PCInternetTempTab = PCInternetTempTab()
    }
}
