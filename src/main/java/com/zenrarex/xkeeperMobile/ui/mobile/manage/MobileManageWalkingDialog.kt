/*
 * Shows a dialog that flips the walking block setting of the selected product between on and off.
 * The starting value comes from newInstance and is kept across recreation through the
 * saved-instance Bundle. A change request first looks up the selected product in the App's cached
 * product list. When no list is cached, it refetches and caches the list, then sends a module
 * request whose walking flag is the inverse of isCurrentEnabled. RequestModuleSettingsCallback
 * then writes the new value into the cached MobileProduct, closes the dialog, tells the listener
 * and shows a success snackbar.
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
import com.zenrarex.xkeeperMobile.databinding.LayoutManageMobileWalkingBinding
import com.zenrarex.xkeeperMobile.ui.SplashActivity
import java.util.TreeSet
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import okhttp3.ResponseBody
import retrofit2.Call

class MobileManageWalkingDialog : DlgFrag() {
    /**
     * Set in onCreateView; because it is lateinit, reading it before then throws.
     */
    lateinit var binding: LayoutManageMobileWalkingBinding

    /** 현재 설정된 값이 무엇인지 체크 **/
    var isCurrentEnabled: Boolean = false

    /** On/Off 변경 시 알림을 위한 리스너 **/
    interface OnChangeWalkingSettingListener {
        /**
         * Receives the value just sent to the server, which is the inverse of isCurrentEnabled at
         * the time of the request.
         */
        fun onChangeWalkingSetting(enabled: Boolean)
    }
    var onChangeWalkingSettingListener: OnChangeWalkingSettingListener? = null

    companion object {
        /**
         * Creates the dialog with the setting as it stands now; for example, passing true makes a
         * change send walking = false.
         */
        fun newInstance(enabled: Boolean) : MobileManageWalkingDialog {
            return MobileManageWalkingDialog().apply {
                isCurrentEnabled = enabled
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Restores the value written in onSaveInstanceState under the same key; when no saved
        // entry exists, the value from newInstance is kept.
        savedInstanceState?.let { isCurrentEnabled = it.getBoolean("isCurrentEnabled", isCurrentEnabled) }
        binding = LayoutManageMobileWalkingBinding.inflate(inflater, container, false)

        dialog?.window?.let {
            // A transparent window background means only the inflated layout's own shape is drawn.
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        binding.apply {
            // The layout receives this fragment as frag and the current state as isOn.
            frag = this@MobileManageWalkingDialog
            isOn = isCurrentEnabled
        }
        return binding.root
    }

    fun onClickChange() {
        // Returns without doing anything when the host is not an Act or when no product id or
        // platform is selected.
        val act = activity as? Act ?: return
        val app = act.applicationContext as? App
        val selectedProductId = app?.selectedProductId ?: return
        val selectedProductPlatform = app.selectedProductPlatform ?: return

        // A cached list is searched first. A MobileProduct matches only when the selected platform
        // is Mobile, a PCProduct only when it is PC, and any other Product on its id alone. The
        // let block ends in Unit, so the elvis branch below runs only when the list itself is
        // null, not when no product matches.
        app.products?.let { products ->
            products.firstOrNull {
                (it !is MobileProduct || selectedProductPlatform == ProductPlatform.Mobile) &&
                        (it !is PCProduct    || selectedProductPlatform == ProductPlatform.PC)
                        && it.id == selectedProductId
            }?.let { product ->
                val modules = MobileProductModule().apply { block = MobileProductModuleState() }
                // Sends the inverse of the current value; only block.walking is filled in the
                // request body.
                modules.block?.walking = !isCurrentEnabled

                // The loading indicator stays visible until RequestModuleSettingsCallback
                // dismisses it on success or failure.
                act.showLoading()
                ApiInstance.mobileModules(act, product.id, modules).enqueue(RequestModuleSettingsCallback(act))
            }
            // 목록이 있으면 찾지 못해도 다시 불러오지 않음
            Unit
        } ?: act.launch(CoroutineExceptionHandler { _, e ->
            when (e) {
                is ApiException.UnknownHostException -> act.showAlert(act.getString(R.string.ErrorMessage_NetworkConnect))
                is ApiException.TokenExpiredException -> act.showAlert(R.string.Message_Error_Data_Empty) {
                    (act.applicationContext as? App)?.products = null
                    // On token expiry the cached products are cleared and the app restarts at
                    // SplashActivity; CLEAR_TASK with NEW_TASK removes every activity in the task,
                    // so the splash screen becomes the only one.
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
            // Runs in act's coroutine scope. Any exception thrown here, including one from
            // throwRestApiFailure, goes to the handler above, which turns network, token and other
            // ApiException cases into alerts.
            val response = ApiInstance.fetchProducts(act, true)
            if(!response.isSuccessful) {
                (act.applicationContext as App).throwRestApiFailure(response); return@launch
            }

            val appx = act.applicationContext as? App
            // The TreeSet orders products by Product's comparison and drops any that compare
            // equal, so the cached list is sorted and merged across both platforms.
            val productsx = TreeSet<Product>()
            var selectedProductx : Product? = null
            response.body()!!.let { products ->
                products.mobile?.asFlow()?.collect {
                    if (selectedProductPlatform == ProductPlatform.Mobile) {
                        // Only products from the selected platform's list can become the
                        // selection; if several share the id, the last one seen wins.
                        selectedProductId?.let { userInfos_productId -> if (it.id == userInfos_productId) selectedProductx = it }
                    }
                    productsx.add(it)
                }

                products.pc?.asFlow()?.collect {
                    if (selectedProductPlatform == ProductPlatform.PC) {
                        selectedProductId?.let { userInfos_productId -> if (it.id == userInfos_productId) selectedProductx = it }
                    }
                    productsx.add(it)
                }
            }

            appx?.products = ArrayList(productsx)
            // Stores the refreshed list in the session together with the App's lastId.
            appx?.setSession(appx.lastId, appx.products)

            // When no product matches after the refresh, no request is sent and the dialog stays
            // open.
            if(selectedProductx != null) {
                val modules = MobileProductModule().apply { block = MobileProductModuleState() }
                modules.block?.walking = !isCurrentEnabled

                act.showLoading()
                ApiInstance.mobileModules(act, selectedProductx!!.id, modules).enqueue(RequestModuleSettingsCallback(act))
            }
        }
    }

    /**
     * Handles the module request reply; as an inner class, it reads the dialog's isCurrentEnabled,
     * listener and host activity.
     */
    inner class RequestModuleSettingsCallback(context: Context) : XKManagerApiCallback<ResponseBody>(context) {
        override fun onSuccessful(call: Call<ResponseBody>, body: ResponseBody) {
            // activity is the dialog's host when the reply arrives. When it is not an Act, the
            // loading, cache and snackbar steps are skipped, but the dismiss and listener call
            // still run.
            val act = activity as? Act
            
            act?.let { activity ->
                activity.dismissLoading()
                val app = activity.applicationContext as? App
                val selectedProductId = app?.selectedProductId
                val selectedProductPlatform = app?.selectedProductPlatform
                if(selectedProductId != null && selectedProductPlatform != null) {
                    // Writes the sent value into the cached MobileProduct, so later reads of
                    // app.products show the new walking state without a refetch; a PC product is
                    // left untouched.
                    app.products?.let { products ->
                        products.firstOrNull {
                            (it !is MobileProduct || selectedProductPlatform == ProductPlatform.Mobile) &&
                                    (it !is PCProduct    || selectedProductPlatform == ProductPlatform.PC)
                                    && it.id == selectedProductId
                        }?.takeIf { it is MobileProduct }?.let {
                            (it as MobileProduct).modules?.block?.walking = !isCurrentEnabled
                        }
                        // 목록이 있으면 찾지 못해도 다시 불러오지 않음
                        Unit
                    } ?: activity.launch(CoroutineExceptionHandler { _, e ->
                        when (e) {
                            is ApiException.UnknownHostException -> activity.showAlert(activity.getString(R.string.ErrorMessage_NetworkConnect))
                            is ApiException.TokenExpiredException -> activity.showAlert(R.string.Message_Error_Data_Empty) {
                                (activity.applicationContext as? App)?.products = null
                                val intent = Intent(activity, SplashActivity::class.java)
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                activity.startActivity(intent)
                                activity.finish()
                            }
                            is ApiException.LicenseExpiredException, is ApiException -> activity.showAlert((e as? ApiException)?.errorMessage)
                            else -> activity.showAlert(e.message)
                        }
                    }) {
                        // With no cached list, the list is refetched and the selected
                        // MobileProduct in it gets the new walking value. This runs asynchronously
                        // and can finish after the dialog has closed.
                        val response = ApiInstance.fetchProducts(activity, true)
                        if(!response.isSuccessful) {
                            (activity.applicationContext as App).throwRestApiFailure(response); return@launch
                        }

                        val appx = activity.applicationContext as? App
                        val productsx = TreeSet<Product>()
                        var selectedProductx : Product? = null
                        response.body()!!.let { products ->
                            products.mobile?.asFlow()?.collect {
                                if (selectedProductPlatform == ProductPlatform.Mobile) {
                                    selectedProductId?.let { userInfos_productId ->
                                        if (it.id == userInfos_productId) selectedProductx = it
                                    }
                                }
                                productsx.add(it)
                            }

                            products.pc?.asFlow()?.collect {
                                if (selectedProductPlatform == ProductPlatform.PC) {
                                    selectedProductId?.let { userInfos_productId ->
                                        if (it.id == userInfos_productId) selectedProductx = it
                                    }
                                }
                                productsx.add(it)
                            }
                        }

                        appx?.products = ArrayList(productsx)
                        appx?.setSession(appx.lastId, appx.products)

                        (selectedProductx as? MobileProduct)?.modules?.block?.walking = !isCurrentEnabled
                    }
                }
            }

            // Uses dismissAllowingStateLoss because the reply can arrive after the host has saved
            // its state, when a plain dismiss would throw.
            this@MobileManageWalkingDialog.dismissAllowingStateLoss()
            // For example, with isCurrentEnabled true the listener receives false;
            // isCurrentEnabled itself is not changed here.
            onChangeWalkingSettingListener?.onChangeWalkingSetting(!isCurrentEnabled)
            (activity as? Act)?.let { act ->
                val content = act.window.decorView.findViewById<View>(android.R.id.content)
                // The snackbar is attached to the activity's content view because the dialog is
                // being dismissed.
                act.showSnack(content, getString(R.string.Message_Setting_Success), Snackbar.LENGTH_SHORT)
            }
        }

        override fun onFailure(call: Call<ResponseBody>, t: ApiException) {
            (activity as? Act)?.let { act ->
                act.dismissLoading()
                // On failure the loading indicator is hidden and the error is shown, but the
                // dialog stays open.
                act.showAlert(t.errorMessage)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved so that onCreateView can restore it after recreation.
        outState.putBoolean("isCurrentEnabled", isCurrentEnabled)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
