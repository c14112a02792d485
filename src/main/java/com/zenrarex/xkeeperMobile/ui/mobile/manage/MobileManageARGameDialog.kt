/*
 * A dialog fragment shows whether the AR game block is on and, when the user confirms, asks the
 * server to set the opposite value for the product selected in App. onClickChange finds that
 * product by id and platform in App.products. If the cache is null, it first fetches the product
 * list, rebuilds and saves the cache, and then sends the same request.
 * RequestModuleSettingsCallback handles the reply: on success it flips the cached flag, closes the
 * dialog, tells the listener and shows a snackbar; on failure it shows the error. isCurrentEnabled
 * is the state every step reads, and it is never changed after the request.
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
import android.view.Window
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
import com.zenrarex.xkeeperMobile.databinding.LayoutManageMobileArgameBinding
import com.zenrarex.xkeeperMobile.ui.SplashActivity
import java.util.TreeSet
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Call

class MobileManageARGameDialog : DlgFrag() {
    companion object {
        /**
         * Bundle key under which onSaveInstanceState stores isCurrentEnabled and onCreateView
         * reads it back.
         */
        private const val KEY_CURRENT_ENABLED = "isCurrentEnabled"

        /**
         * The value is set on the field, not in arguments. It survives recreation only through
         * onSaveInstanceState.
         */
        fun newInstance(enabled: Boolean) : MobileManageARGameDialog {
            return MobileManageARGameDialog().apply {
                isCurrentEnabled = enabled
            }
        }
    }

    /**
     * The state before the change; each request and the listener use its negation.
     */
    var isCurrentEnabled: Boolean = false

    /**
     * Called once after a successful change, with the new value.
     */
    var onChangeARGameSettingListener: OnChangeARGameSettingListener ?= null

    lateinit var binding: LayoutManageMobileArgameBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        savedInstanceState?.let {
            // A restored value wins over the field; the field's value is the fallback when the key
            // is absent.
            isCurrentEnabled = it.getBoolean(KEY_CURRENT_ENABLED, isCurrentEnabled)
        }
        binding = LayoutManageMobileArgameBinding.inflate(inflater, container, false)

        val w: Window? = dialog?.window
        // A transparent window background leaves the inflated layout to draw the whole visible
        // dialog.
        w?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The layout's binding variables let it call onClickChange through frag and show the
        // current state through isOn.
        binding.frag = this
        binding.isOn = isCurrentEnabled

        return binding.root
    }

    fun onClickChange() {
        // Without an Act host there is no loading UI or alert, so the click is ignored.
        val act = activity as? Act ?: return
        val appMemoryProductId: Int? = (act.applicationContext as? App)?.selectedProductId
        val appMemoryPlatForm: ProductPlatform? = (act.applicationContext as? App)?.selectedProductPlatform

        // Nothing happens unless App has both a selected id and a selected platform.
        if (appMemoryProductId != null && appMemoryPlatForm != null) {
            @Suppress("SameParameterValue")
            fun getProductFromMemory(
                memory: ArrayList<Product>,
                id: Int,
                productPlatform: ProductPlatform
            ) : Product? {
                for (product in memory) {
                    // Products of the other platform are skipped, so ids may repeat across
                    // platforms. For example, selected (5, PC) with a MobileProduct 5 and a
                    // PCProduct 5 in memory returns the PCProduct.
                    if (product is MobileProduct && productPlatform != ProductPlatform.Mobile)
                        continue

                    if (product is PCProduct && productPlatform != ProductPlatform.PC)
                        continue

                    if (product.id == id)
                        return product
                }

                return null
            }

            // found becomes true whenever the cached list exists, whether or not the product was
            // in it; only a null cache leads to the fetch below.
            var found = false
            val list = (act.applicationContext as? App)?.products
            if (list != null) {
                val product =
                    getProductFromMemory(list, appMemoryProductId, appMemoryPlatForm)

                if (product != null) {
                    val newSetting = MobileProductModule()
                    newSetting.block = MobileProductModuleState()
                    // The request carries the negated flag. If isCurrentEnabled is true, arGame is
                    // sent as false.
                    newSetting.block?.arGame = !isCurrentEnabled

                    // Loading stays up until RequestModuleSettingsCallback calls dismissLoading on
                    // success or failure.
                    act.showLoading()
                    ApiInstance.mobileModules(
                        act,
                        product.id,
                        newSetting
                    ).enqueue(RequestModuleSettingsCallback(act))
                }

                found = true
            }

            if (!found) {
                // Maps fetch failures to alerts. A network error shows the connect message, an
                // expired token restarts from the splash screen, other ApiExceptions show their
                // errorMessage, and anything else shows its message.
                val exceptionHandler = CoroutineExceptionHandler { _, exception ->
                    when (exception) {
                        is ApiException.UnknownHostException ->
                            act.showAlert(act.getString(R.string.ErrorMessage_NetworkConnect))
                        is ApiException.TokenExpiredException ->
                            act.showAlert(R.string.Message_Error_Data_Empty) {
                                // 세션 만료: 저장된 제품을 비우고 처음 화면부터 다시 시작
                                (act.applicationContext as? App)?.products = null
                                val intent = Intent(act, SplashActivity::class.java)
                                // CLEAR_TASK takes effect only together with NEW_TASK; the pair
                                // empties the back stack, so SplashActivity becomes the only
                                // activity.
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                act.startActivity(intent)
                                act.finish()
                            }
                        is ApiException.LicenseExpiredException, is ApiException ->
                            act.showAlert((exception as? ApiException)?.errorMessage)
                        else ->
                            act.showAlert(exception.message)
                    }
                }
                act.launch(exceptionHandler) {
                    // The true argument is passed on to fetchProducts as given.
                    val response = ApiInstance.fetchProducts(act, true)
                    if (!response.isSuccessful) {
                        (act.applicationContext as App).throwRestApiFailure(response)
                        // Ends the coroutine if the failure call returns, so the body is never
                        // read from a failed response.
                        return@launch
                    }

                    // 성공적으로 가져왔음
                    var targetProduct: Product? = null

                    val app = act.applicationContext as? App
                    // The TreeSet orders and deduplicates the mobile and PC products by Product's
                    // own comparison. Of two products that compare equal, only the first added is
                    // kept.
                    val chain = TreeSet<Product>()
                    // A null body throws here, and the exception handler reports it.
                    val body = response.body()!!

                    // Mobile products are matched only when the selected platform is Mobile, and
                    // PC products below only when it is PC.
                    body.mobile?.asFlow()?.collect {
                        if (appMemoryPlatForm == ProductPlatform.Mobile && it.id == appMemoryProductId)
                            targetProduct = it

                        chain.add(it)
                    }

                    body.pc?.asFlow()?.collect {
                        if (appMemoryPlatForm == ProductPlatform.PC && it.id == appMemoryProductId)
                            targetProduct = it

                        chain.add(it)
                    }

                    // The sorted list replaces the cache and is saved with the session under
                    // App.lastId.
                    app?.products = ArrayList(chain)
                    app?.setSession(app.lastId, app.products)

                    val product = targetProduct
                    // If the selected product is absent from the fresh list, no request is sent.
                    if (product != null) {
                        val newSetting = MobileProductModule()
                        newSetting.block = MobileProductModuleState()
                        newSetting.block?.arGame = !isCurrentEnabled

                        act.showLoading()
                        ApiInstance.mobileModules(
                            act,
                            product.id,
                            newSetting
                        ).enqueue(RequestModuleSettingsCallback(act))
                    }
                }
            }
        }
    }
    /**
     * An inner class, so it reads the fragment's activity and isCurrentEnabled at the time the
     * reply arrives.
     */
    inner class RequestModuleSettingsCallback(context: Context) : XKManagerApiCallback<ResponseBody>(context) {
        override fun onSuccessful(call: Call<ResponseBody>, body: ResponseBody) {
            val act = activity as? Act
            if (act != null) {
                // Closes the loading shown by onClickChange.
                act.dismissLoading()

                val appMemoryProductId: Int? = (act.applicationContext as? App)?.selectedProductId
                val appMemoryPlatForm: ProductPlatform? = (act.applicationContext as? App)?.selectedProductPlatform

                // Brings the cached copy in line with the server so later readers of App.products
                // see the new flag without refetching.
                if (appMemoryProductId != null && appMemoryPlatForm != null) {
                    var found = false
                    val list = (act.applicationContext as? App)?.products
                    list?.let {
                        for (product in it) {
                            if (product is MobileProduct && appMemoryPlatForm != ProductPlatform.Mobile)
                                continue

                            if (product is PCProduct && appMemoryPlatForm != ProductPlatform.PC)
                                continue

                            // Walks to the first product that matches both platform and id; only a
                            // MobileProduct with non-null modules and block gets its flag set.
                            if (product.id != appMemoryProductId)
                                continue

                            if (product is MobileProduct) {
                                product.modules?.block?.arGame = !isCurrentEnabled
                            }

                            break
                        }

                        // As in onClickChange, an existing cache counts as found even if no
                        // product matched.
                        found = true
                    }

                    if (!found) {
                        // Same error mapping as in onClickChange, used for a refetch when the
                        // cache is null.
                        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
                            when (exception) {
                                is ApiException.UnknownHostException ->
                                    act.showAlert(act.getString(R.string.ErrorMessage_NetworkConnect))
                                is ApiException.TokenExpiredException ->
                                    act.showAlert(R.string.Message_Error_Data_Empty) {
                                        // 세션 만료: 저장된 제품을 비우고 처음 화면부터 다시 시작
                                        (act.applicationContext as? App)?.products = null
                                        val intent = Intent(act, SplashActivity::class.java)
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        act.startActivity(intent)
                                        act.finish()
                                    }
                                is ApiException.LicenseExpiredException, is ApiException ->
                                    act.showAlert((exception as? ApiException)?.errorMessage)
                                else ->
                                    act.showAlert(exception.message)
                            }
                        }
                        act.launch(exceptionHandler) {
                            val response = ApiInstance.fetchProducts(act, true)
                            if (!response.isSuccessful) {
                                (act.applicationContext as App).throwRestApiFailure(response)
                                return@launch
                            }

                            // 성공적으로 가져왔음
                            var targetProduct: Product? = null

                            val app = act.applicationContext as? App
                            val chain = TreeSet<Product>()
                            val body = response.body()!!

                            body.mobile?.asFlow()?.collect {
                                if (appMemoryPlatForm == ProductPlatform.Mobile && it.id == appMemoryProductId)
                                    targetProduct = it

                                chain.add(it)
                            }

                            body.pc?.asFlow()?.collect {
                                if (appMemoryPlatForm == ProductPlatform.PC && it.id == appMemoryProductId)
                                    targetProduct = it

                                chain.add(it)
                            }

                            app?.products = ArrayList(chain)
                            // After rebuilding the cache, the matching mobile product's flag is
                            // set to the new value in the fresh copy.
                            app?.setSession(app.lastId, app.products)

                            (targetProduct as? MobileProduct)?.modules?.block?.arGame = !isCurrentEnabled
                        }
                    }
                }
            }

            // Dismisses only while attached; allowing state loss lets the reply arrive after the
            // state has been saved.
            if (isAdded) dismissAllowingStateLoss()
            // The new value is the negation, because isCurrentEnabled still holds the old one.
            onChangeARGameSettingListener?.onChangeARGameSetting(!isCurrentEnabled)

            (activity as? Act)?.let {
                // The snackbar is anchored to the activity's content view, which stays on screen
                // after the dialog closes.
                it.showSnack(it.window.decorView.findViewById(android.R.id.content), getString(R.string.Message_Setting_Success), Snackbar.LENGTH_SHORT)
            }
        }

        override fun onFailure(call: Call<ResponseBody>, t: ApiException) {
            // The dialog stays open on failure, so the user can retry.
            val act = activity as? Act ?: return

            act.dismissLoading()
            act.showAlert(t.errorMessage)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onCreateView when the fragment is recreated.
        outState.putBoolean(KEY_CURRENT_ENABLED, isCurrentEnabled)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Implemented by the host that needs the new state after a successful change.
     */
    interface OnChangeARGameSettingListener {
        fun onChangeARGameSetting(isOn: Boolean)
    }
}
