/*
 * Lets the user pick a temporary end time as an hour and a minute, shows it as a 12-hour label,
 * and sends it as a time in milliseconds for the selected product. onResume fills the fields, and
 * the text-change handlers clamp them before setTempTime redraws the label. onClickSave looks up
 * the selected product in the App's cached list, or fetches and caches the products first when
 * that list is null, then enqueues pcTimeTemporary. RequestSetTempTimeCallback hides the loading
 * state and reports the outcome. Every method reads the shared binding, so onCreateView must run
 * first.
 */
package com.zenrarex.xkeeperMobile.ui.pc.manage.time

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
import com.zenrarex.xkeeperMobile.databinding.LayoutManageComputerTimeTempBinding
import com.zenrarex.xkeeperMobile.ui.SplashActivity

import java.util.Calendar
import java.util.TreeSet

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import retrofit2.Call

class PCTimeTempTab : Frag() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: LayoutManageComputerTimeTempBinding


    companion object {
        fun newInstance() = PCTimeTempTab()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LayoutManageComputerTimeTempBinding.inflate(inflater, container, false)
        // Gives the layout's binding a reference to this fragment, so expressions in the layout
        // can call its methods.
        binding.also {
            it.frag = this
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // The default is one hour from now with the minute kept, for example 14:37 gives 15:37.
        val c = Calendar.getInstance()
        var hour = c.get(Calendar.HOUR_OF_DAY)
        var min = c.get(Calendar.MINUTE)


        // From 23:00 on, the next hour would pass midnight, so the fields are set to 24:00, the
        // highest value the handlers accept; 23:10 gives 24:00.
        if (hour >= 23) {
            hour = 24
            min = 0

        } else
            hour++

        this.binding.editHour.setText(hour.toString())
        this.binding.editMin.setText(min.toString())

        // Draws the label for the seeded values.
        setTempTime(hour, min)
    }

    /**
     * Does nothing unless the host is an Act, its application is an App, and both a selected
     * product id and a platform are set.
     */
    fun onClickSave() {
        activity?.let {
            if (it is Act) {
                var product: Product? = null
                (it.applicationContext as? App)?.let { app ->

                    val selectedProductId = app.selectedProductId
                    val selectedProductPlatform = app.selectedProductPlatform

                    selectedProductId?.let { productId ->
                        selectedProductPlatform?.let { platform ->

                            val products = app.products
                            // The label lets return@_b end the whole scan at the first match,
                            // while return@forEach only skips products whose type differs from the
                            // selected platform. With platform PC, a MobileProduct with the same
                            // id is passed over.
                            run _b@{
                                products?.forEach { p ->
                                    if (p is MobileProduct && platform != ProductPlatform.Mobile)
                                        return@forEach
                                    if (p is PCProduct && platform != ProductPlatform.PC)
                                        return@forEach

                                    if (p.id == productId) {
                                        product = p
                                        return@_b
                                    }
                                }
                            }

                            // Products are fetched from the server only when none are cached yet.
                            if (products != null) {
                                // If the list is cached but has no match, nothing is sent and no
                                // message is shown.
                                product?.let { p ->
                                    var hour = binding.editHour.text.toString().toInt()
                                    val minute = binding.editMin.text.toString().toInt()
                                    // The date stays today and only hour, minute and second are
                                    // set. A lenient Calendar rolls hour 24 into 00:00 of the next
                                    // day, so 24:00 means the coming midnight.
                                    val c = Calendar.getInstance()
                                    with(c) {
                                        set(Calendar.HOUR_OF_DAY, hour)
                                        set(Calendar.MINUTE, minute)
                                        set(Calendar.SECOND, 0)
                                    }
                                    // The callback dismisses this loading state on both success
                                    // and failure.
                                    showLoading()
                                    ApiInstance.pcTimeTemporary(it, p.id, c.timeInMillis).enqueue(RequestSetTempTimeCallback(it))
                                }
                            } else {

                                    // Turns exceptions thrown while fetching into alerts. An
                                    // unknown host gives the network message. An expired token
                                    // shows an alert, then clears the cached products and restarts
                                    // at SplashActivity in a fresh task. Any other ApiException
                                    // shows its errorMessage, and anything else shows its message,
                                    // which includes the exception from a null body.
                                    val handler = CoroutineExceptionHandler { _, e ->

                                        if (e is ApiException.UnknownHostException) {
                                            val msg = it.getString(R.string.ErrorMessage_NetworkConnect)
                                            it.showAlert(msg)

                                        } else if (e is ApiException.TokenExpiredException) {
                                            it.showAlert(R.string.Message_Error_Data_Empty) {
                                                (it.applicationContext as? App)?.products = null
                                                val intent = Intent(it, SplashActivity::class.java)
                                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                it.startActivity(intent)
                                                it.finish()
                                            }

                                        } else if (e is ApiException.LicenseExpiredException || e is ApiException) {
                                            it.showAlert((e as? ApiException)?.errorMessage)

                                        } else {
                                            it.showAlert(e.message)
                                        }
                                    }
                                    // Runs the fetch on the Act with the handler above, so
                                    // failures become alerts and do not crash the app.
                                    it.launch(handler) {
                                        val response = ApiInstance.fetchProducts(it, true)

                                        // A failed response goes to App.throwRestApiFailure, and
                                        // nothing is sent.
                                        if (!response.isSuccessful) {
                                            (it.applicationContext as App).throwRestApiFailure(response)
                                            return@launch
                                        }

                                        val app = it.applicationContext as? App
                                        // The TreeSet merges the mobile and PC lists in their
                                        // natural order. Products that compare as equal are kept
                                        // only once.
                                        val productsTree = TreeSet<Product>()
                                        var productParam: Product? = null

                                        with(response.body()!!) {
                                            // An id counts as the target only when the list it
                                            // comes from matches the selected platform, the same
                                            // rule as the cached scan.
                                            this.mobile?.asFlow()?.collect { mobile ->
                                                if (platform == ProductPlatform.Mobile && mobile.id == productId) {
                                                    productParam = mobile
                                                }
                                                productsTree.add(mobile)
                                            }
                                            this.pc?.asFlow()?.collect { pc ->
                                                if (platform == ProductPlatform.PC && pc.id == productId) {
                                                    productParam = pc
                                                }
                                                productsTree.add(pc)
                                            }
                                        }
                                        // Replaces the cache and stores it with the session, so
                                        // the next save takes the cached branch and skips the
                                        // fetch.
                                        app?.products = ArrayList(productsTree)
                                        app?.setSession(app.lastId, app.products)

                                        // Builds the time the same way as the cached branch; if
                                        // the fetched lists hold no match, nothing is sent.
                                        productParam?.let { p ->
                                            var hour = binding.editHour.text.toString().toInt()
                                            val minute = binding.editMin.text.toString().toInt()
                                            val c = Calendar.getInstance()
                                            with(c) {
                                                set(Calendar.HOUR_OF_DAY, hour)
                                                set(Calendar.MINUTE, minute)
                                                set(Calendar.SECOND, 0)
                                            }
                                            showLoading()
                                            ApiInstance.pcTimeTemporary(it, p.id, c.timeInMillis).enqueue(RequestSetTempTimeCallback(it))
                                        }
                                    }
                                }
                        }
                    }
                }
            }
        }
    }

    /**
     * Empty text becomes "0", and text that fails to parse counts as 0. Above 24 the hour is
     * clamped to 24, and at 24 the minute is forced to 0, so typing 30 shows 24:00. Below 0 the
     * hour is clamped to 0. setSelection keeps the cursor at the end of the rewritten text.
     */
    fun onHourChanged(text: CharSequence) {


        if (text.isEmpty())
            binding.editHour.setText("0")


        var hour = try {
            binding.editHour.text.toString().toInt()
        } catch (e: Exception) {
            0
        }


        val min = try {
            binding.editMin.text.toString().toInt()
        } catch (e: Exception) {
            0
        }


        if (hour > 24) {
            hour = 24
            binding.editHour.setText(hour.toString())
            binding.editHour.setSelection(hour.toString().length)
            binding.editMin.setText("0")

        } else if (hour == 24) {
            binding.editMin.setText("0")
        } else if (hour < 0) {
            hour = 0
            binding.editHour.setText(hour.toString())
            binding.editHour.setSelection(hour.toString().length)
        }


        setTempTime(hour, min)
    }


    /**
     * The hour is read again here because both fields limit each other.
     */
    fun onMinuteChanged(text: CharSequence) {

        if (text.isEmpty())
            binding.editMin.setText("0")


        val hour = try {
            binding.editHour.text.toString().toInt()
        } catch (e: Exception) {
            0
        }


        var min = try {
            binding.editMin.text.toString().toInt()
        } catch (e: Exception) {
            0
        }


        // At hour 24 any nonzero minute is reset to 0, and the method returns without redrawing
        // the label.
        if (hour >= 24 && min != 0) {
            binding.editMin.setText("0")
            return
        }


        // Minutes are kept in 0..59, so 75 becomes 59.
        if (min > 59) {
            min = 59
            binding.editMin.setText(min.toString())
            binding.editMin.setSelection(min.toString().length)

        } else if (min < 0) {
            min = 0
            binding.editMin.setText(min.toString())
            binding.editMin.setSelection(min.toString().length)
        }


        setTempTime(hour, min)
    }


    /**
     * Converts a 24-hour value to the 12-hour label. Hour 24 always reads PM 12:00 whatever the
     * minute. Hours 0 to 11 are AM with the hour unchanged, so 0:05 shows hour 0. Hour 12 stays 12
     * PM, and 13 to 23 drop by 12, so 15:37 becomes PM 3 and 37.
     */
    fun setTempTime(hour: Int, min: Int) {

        val timeFormat = if (hour >= 24) {
            getString(R.string.Setting_Time_TempAllow_Time_Format, getString(R.string.PM), 12, 0)

        } else if (hour in 0..11) {
            getString(R.string.Setting_Time_TempAllow_Time_Format, getString(R.string.AM), hour, min)

        } else {
            var cHour = hour
            if (hour > 12)
                cHour = hour - 12

            getString(R.string.Setting_Time_TempAllow_Time_Format, getString(R.string.PM), cHour, min)
        }

        // The time text is placed inside a longer info sentence; the span offsets below depend on
        // that sentence's wording.
        val result = getString(R.string.Setting_Time_TempAllow_Info1_2, timeFormat)
        val ss = SpannableStringBuilder(result)
        // Enlarges and colours the characters from index 4 up to two before the end. The text must
        // be at least six characters long, or setSpan throws.
        ss.setSpan(AbsoluteSizeSpan(100), 4, result.length - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Throws if the fragment is not attached to a context.
        ss.setSpan(ForegroundColorSpan(ContextCompat.getColor(context!!, R.color.xkOrange)), 4, result.length - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvTempTime.text = ss
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * An inner class, so it can reach the fragment's binding, dismissLoading and showAlert.
     */
    inner class RequestSetTempTimeCallback(context: Context) : XKManagerApiCallback<ResponseBody>(context) {
        override fun onSuccessful(call: Call<ResponseBody>, body: ResponseBody) {
            dismissLoading()

            // The success message is a long Snackbar on contentsLayout.
            Snackbar.make(this@PCTimeTempTab.binding.contentsLayout, R.string.Message_Setting_Success, Snackbar.LENGTH_LONG).show()
        }

        override fun onFailure(call: Call<ResponseBody>, t: ApiException) {
            dismissLoading()

            // On failure the server's errorMessage is shown in an alert.
            showAlert(t.errorMessage)
        }
    }
}
