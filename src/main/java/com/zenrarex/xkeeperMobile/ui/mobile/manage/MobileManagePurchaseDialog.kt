/*
 * A dialog that flips the in-app purchase (iap) block setting of the currently selected product.
 * It sends the opposite of isCurrentEnabled to the server through ApiInstance.mobileModules. It
 * finds the product in the App's cached product list. If that list is null, it first fetches
 * products in a coroutine, caches the sorted result in App and then sends the request.
 * RequestModuleSettingsCallback handles the reply. On success it writes the same flag into the
 * cached MobileProduct, dismisses the dialog, notifies the listener and shows a snackbar.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.snackbar.Snackbar
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.MobileProduct
import com.zenrarex.xk.rest.param.MobileProductModule
import com.zenrarex.xk.rest.param.MobileProductModuleState
import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.DlgFrag
import com.zenrarex.xkeeperMobile.ProductPlatform
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.api.XKManagerApiCallback
import com.zenrarex.xkeeperMobile.databinding.LayoutManageMobilePurchaseBinding
import com.zenrarex.xkeeperMobile.ui.SplashActivity

import java.util.TreeSet

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import kotlin.coroutines.CoroutineContext

import okhttp3.ResponseBody

import retrofit2.Call

/**
 * The dialog's state lives in isCurrentEnabled, which is set by newInstance and restored in
 * onCreate before onCreateView binds it.
 */
class MobileManagePurchaseDialog : DlgFrag() {
    /**
     * Held in a field and kept across recreation through the saved instance state.
     */
    var isCurrentEnabled = false
    lateinit var binding : LayoutManageMobilePurchaseBinding
    /**
     * Called only after a successful server reply, and it is given the new state, which is the
     * inverse of isCurrentEnabled.
     */
    var onChangePurchaseSettingListener : OnChangePurchaseSettingListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restoring here, before onCreateView runs, keeps a recreated dialog from falling back to
        // the default false.
        savedInstanceState?.also { isCurrentEnabled = it.getBoolean("isCurrentEnabled", isCurrentEnabled) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("isCurrentEnabled", isCurrentEnabled)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LayoutManageMobilePurchaseBinding.inflate(inflater, container, false)
        // A transparent window background leaves only the inflated layout visible, without the
        // default dialog frame colour.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Exposes this fragment and the current state to the layout's data-binding expressions.
        binding.frag = this
        binding.isOn = isCurrentEnabled
        return binding.root
    }

    /**
     * Does nothing unless the host is an Act whose App has both a selected product id and a
     * selected platform.
     */
    fun onClickChange() {
        val act = activity as? Act ?: return
        val app = (act.applicationContext as? App)
        val id = app?.selectedProductId ?: return
        val platform = app.selectedProductPlatform ?: return

        // Products are matched by id only within the selected platform. For example, if PC is
        // selected with id 7, a MobileProduct with id 7 is rejected and a PCProduct with id 7 is
        // returned. If nothing matches, the also block returns without sending anything.
        app.products?.also { products ->
            val prod = products.firstOrNull { product ->
                if(product is MobileProduct && platform != ProductPlatform.Mobile) return@firstOrNull false
                else if(product is PCProduct && platform != ProductPlatform.PC) return@firstOrNull false

                return@firstOrNull product.id == id
            } ?: return@also

            MobileProductModule().apply {
                block = MobileProductModuleState().apply {
                    // Requests the inverse of the current state: when isCurrentEnabled is true,
                    // the request carries iap = false.
                    iap = !isCurrentEnabled
                }
            }.also {
                // The loading indicator stays visible until RequestModuleSettingsCallback
                // dismisses it, in onSuccessful or onFailure.
                act.showLoading()

                val call = ApiInstance.mobileModules(act, prod.id, it)
                call.enqueue(RequestModuleSettingsCallback(act))
            }
        } ?: run {
            // Product list not loaded yet: fetch it first, then send the setting
            val coroutineExceptionHandler = object : CoroutineExceptionHandler {
                // Returning the CoroutineExceptionHandler key makes this object act as the
                // context's exception handler, so exceptions thrown inside the launch below reach
                // handleException.
                override val key: CoroutineContext.Key<*>
                    get() = CoroutineExceptionHandler

                override fun handleException(context: CoroutineContext, throwable: Throwable) {
                    when(throwable) {
                        is ApiException.UnknownHostException -> {
                            act.showAlert(act.getString(R.string.ErrorMessage_NetworkConnect))
                        }
                        is ApiException.TokenExpiredException -> {
                            // For an expired token, the alert's closing action clears the cached
                            // products, restarts at SplashActivity on a cleared task and finishes
                            // this activity.
                            act.showAlert(R.string.Message_Error_Data_Empty) {
                                (act.applicationContext as? App)?.products = null

                                Intent(act, SplashActivity::class.java).apply {
                                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                }.also(act::startActivity)
                                act.finish()
                            }
                        }
                        is ApiException.LicenseExpiredException,
                        is ApiException -> {
                            act.showAlert((throwable as? ApiException)?.errorMessage)
                        }
                        else -> {
                            // Any non-API exception, such as a null response body, is shown with
                            // its own message.
                            act.showAlert(throwable.message)
                        }
                    }
                }
            }

            act.launch (coroutineExceptionHandler) {
                val response = ApiInstance.fetchProducts(act, true)

                // If throwRestApiFailure returns normally, this return stops the coroutine so that
                // no cache update or request follows.
                if(!response.isSuccessful) {
                    (act.applicationContext as App).throwRestApiFailure(response)
                    return@launch
                }

                val body = response.body()!!
                // Holds the fetched product whose id and platform match the selection, if there is
                // one. A later match overwrites an earlier one.
                var ss: Product? = null

                // A TreeSet orders the merged mobile and PC products by Product's natural ordering
                // and keeps only one of any elements that compare equal.
                val items = TreeSet<Product>().apply {
                    body.mobile?.forEach { product ->
                        if((platform == ProductPlatform.Mobile) && (id != null) && (product.id == id)) {
                            ss = product
                        }
                        add(product)
                    }

                    body.pc?.forEach { product ->
                        if((platform == ProductPlatform.PC) && (id != null) && (product.id == id)) {
                            ss = product
                        }

                        add(product)
                    }
                }

                (act.applicationContext as? App)?.apply {
                    // Replacing the cache here means the next onClickChange, or the success
                    // callback, takes the cached-list path instead of fetching again.
                    products = ArrayList(items)

                    setSession(lastId, products)
                }

                // If the selected product is not in the fresh list, no request is sent and the
                // loading indicator is never shown.
                ss?.also { product ->
                    MobileProductModule().apply {
                        block = MobileProductModuleState().apply {
                            iap = !this@MobileManagePurchaseDialog.isCurrentEnabled
                        }
                    }.also { modules ->
                        act.showLoading()

                        ApiInstance.mobileModules(act, product.id, modules).apply {
                            enqueue(RequestModuleSettingsCallback(act))
                        }
                    }
                }
            }
        }
    }

    /**
     * Being an inner class, it reads the dialog's isCurrentEnabled and listener when the reply
     * arrives, not when it was created.
     */
    inner class RequestModuleSettingsCallback(context: Context) : XKManagerApiCallback<ResponseBody>(context) {
        override fun onSuccessful(call: Call<ResponseBody>, body: ResponseBody) {
            (activity as? Act)?.also { act ->
                act.dismissLoading()

                val app = (act.applicationContext as? App)
                // These early returns only leave the also block. Dismissing, notifying and the
                // snackbar below still run.
                val id = app?.selectedProductId ?: return@also
                val platform = app.selectedProductPlatform ?: return@also

                app.products?.also { products ->
                    val prod = products.firstOrNull { product ->
                        if(product is MobileProduct && platform != ProductPlatform.Mobile) return@firstOrNull false
                        else if(product is PCProduct && platform != ProductPlatform.PC) return@firstOrNull false

                        return@firstOrNull product.id == id
                    }

                    (prod as? MobileProduct)?.modules?.also {
                        // Keeps the cached product in step with the server by writing the same
                        // inverted value that the request sent.
                        it.block?.iap = !this@MobileManagePurchaseDialog.isCurrentEnabled
                    }
                } ?: run {
                    // With no cached list, the products are fetched again so that the cache and
                    // the matched product carry the new flag. The error handling mirrors
                    // onClickChange.
                    val coroutineExceptionHandler = object : CoroutineExceptionHandler {
                        override val key: CoroutineContext.Key<*>
                            get() = CoroutineExceptionHandler

                        override fun handleException(context: CoroutineContext, throwable: Throwable) {
                            when(throwable) {
                                is ApiException.UnknownHostException -> {
                                    act.showAlert(act.getString(R.string.ErrorMessage_NetworkConnect))
                                }
                                is ApiException.TokenExpiredException -> {
                                    act.showAlert(R.string.Message_Error_Data_Empty) {
                                        (act.applicationContext as? App)?.products = null

                                        Intent(act, SplashActivity::class.java).apply {
                                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        }.also(act::startActivity)
                                        act.finish()
                                    }
                                }
                                is ApiException.LicenseExpiredException,
                                is ApiException -> {
                                    act.showAlert((throwable as? ApiException)?.errorMessage)
                                }
                                else -> {
                                    act.showAlert(throwable.message)
                                }
                            }
                        }
                    }

                    act.launch (coroutineExceptionHandler) {
                        val response = ApiInstance.fetchProducts(act, true)

                        if(!response.isSuccessful) {
                            (act.applicationContext as App).throwRestApiFailure(response)
                            return@launch
                        }

                        val body = response.body()!!
                        var ss: Product? = null

                        // Rebuilds the cache exactly as onClickChange does. The matched product is
                        // updated only if it is a MobileProduct with non-null modules and block.
                        val items = TreeSet<Product>().apply {
                            body.mobile?.forEach { product ->
                                if((platform == ProductPlatform.Mobile) && (id != null) && (product.id == id)) {
                                    ss = product
                                }
                                add(product)
                            }

                            body.pc?.forEach { product ->
                                if((platform == ProductPlatform.PC) && (id != null) && (product.id == id)) {
                                    ss = product
                                }

                                add(product)
                            }
                        }

                        (act.applicationContext as? App)?.apply {
                            products = ArrayList(items)

                            setSession(lastId, products)
                        }

                        (ss as? MobileProduct)?.also { acc ->
                            acc.modules?.block?.iap = !this@MobileManagePurchaseDialog.isCurrentEnabled
                        }
                    }
                }
            }

            // dismissAllowingStateLoss avoids an exception when the reply arrives after the host
            // activity has saved its state.
            dismissAllowingStateLoss()
            // Reports the new state, for example false when the dialog opened as enabled.
            // isCurrentEnabled itself is left unchanged.
            onChangePurchaseSettingListener?.onChangePurchaseSetting(!isCurrentEnabled)

            activity?.also {
                if(it is Act) {
                    // The snackbar is anchored to the activity's content view, because this dialog
                    // is already being dismissed.
                    val cont = it.window.decorView.findViewById<View>(android.R.id.content)
                    it.showSnack(cont, getString(R.string.Message_Setting_Success), Snackbar.LENGTH_SHORT)
                }
            }
        }

        /**
         * On failure the dialog stays open and the state is unchanged, so the user can retry.
         */
        override fun onFailure(call: Call<ResponseBody>, t: ApiException) {
            val act = activity as? Act ?: return
            act.dismissLoading()
            act.showAlert(t.errorMessage)
        }
    }

    companion object {
        /**
         * The value is set on the field rather than in arguments. It survives recreation only
         * through onSaveInstanceState and onCreate.
         */
        fun newInstance(isCurrentEnabled: Boolean) = MobileManagePurchaseDialog().apply {
            this.isCurrentEnabled = isCurrentEnabled
        }
    }

    /**
     * Implemented by the host, which receives the setting the server accepted.
     */
    interface OnChangePurchaseSettingListener {
        fun onChangePurchaseSetting(isEnabled: Boolean)
    }
}
