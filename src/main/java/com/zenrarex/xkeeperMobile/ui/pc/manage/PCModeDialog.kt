/*
 * A dialog that asks the user to confirm leaving parent mode on the selected PC product. On
 * confirm it finds that product in the App's cached product list. If no list is cached, it fetches
 * the products, stores them in the session and picks the product from the result. It then sends
 * the exit request and, on success, re-reads the product to copy its status before dismissing and
 * notifying onModeChangeListener. A loading indicator is shown before each exit request and
 * dismissed in every terminal callback.
 */
package com.zenrarex.xkeeperMobile.ui.pc.manage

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
import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xk.rest.response.PCProductResponse
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.DlgFrag
import com.zenrarex.xkeeperMobile.ProductPlatform
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.api.XKManagerApiCallback
import com.zenrarex.xkeeperMobile.databinding.LayoutManagePcModeBinding
import com.zenrarex.xkeeperMobile.ui.SplashActivity
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Call
import java.util.TreeSet

class PCModeDialog : DlgFrag() {

    companion object {
        /**
         * The mode is kept only in a field and not in the arguments Bundle, so a fragment
         * recreated by the framework starts with null.
         */
        fun newInstance(mode: String?): PCModeDialog {
            val frag = PCModeDialog()
            frag.currentMode = mode
            return frag
        }
    }

    lateinit var binding: com.zenrarex.xkeeperMobile.databinding.LayoutManagePcModeBinding
    var currentMode: String? = null

    interface OnModeChangeListener {
        fun onChangeChildMode()
    }

    var onModeChangeListener: OnModeChangeListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = com.zenrarex.xkeeperMobile.databinding.LayoutManagePcModeBinding.inflate(inflater, container, false)
        // A transparent window background leaves only the inflated layout visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Gives the layout's binding expressions access to this fragment and to the current mode.
        binding.frag = this
        binding.mode = currentMode
        return binding.root
    }

    fun onClickConfirm() {
       // Returns without any feedback when the host is not an Act or the App has no selected
       // platform or product id.
       val act = activity as? Act ?: return
       val app = act.applicationContext as? App
       val selectedPlatform = app?.selectedProductPlatform ?: return
       val selectedProductId = app?.selectedProductId ?: return
       // With a cached product list only a matching PC product is handled; otherwise the list is fetched first
       app.products?.also { products ->
           (products.find {
               // Skips products whose type differs from the selected platform. For example, with
               // Mobile selected, a PCProduct with the selected id is not matched.
               when {
                   it is MobileProduct && selectedPlatform != ProductPlatform.Mobile -> return@find false
                   it is PCProduct && selectedPlatform != ProductPlatform.PC -> return@find false
               }
               return@find it.id == selectedProductId
           } as? PCProduct)?.let { product ->
               act.showLoading()
               ApiInstance.pcExitParentMode(act, product.id).enqueue(RequestExitParentCallback(act, product))
           }
       } ?: run {
           // Turns exceptions that escape the coroutine into alerts, chosen by exception type.
           val exceptionHandler = object : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
               override fun handleException(context: CoroutineContext, exception: Throwable) {
                   when (exception) {
                       is ApiException.UnknownHostException -> {
                           act.showAlert(act.getString(R.string.ErrorMessage_NetworkConnect))
                       }
                       is ApiException.TokenExpiredException -> {
                           // After the alert, clears the cached products and restarts at
                           // SplashActivity in a new, cleared task.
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
                       is ApiException.LicenseExpiredException,
                       is ApiException -> {
                           // when takes the first matching branch, so the specific subclasses
                           // above are handled before this general ApiException case.
                           act.showAlert((exception as? ApiException)?.errorMessage)
                       }
                       else -> {
                           act.showAlert(exception.message)
                       }
                   }
               }

           }

           act.launch(context = exceptionHandler) {

               val productPlatform = selectedPlatform
               val productId = selectedProductId

               // TreeSet keeps products in their natural order and drops any product that compares
               // equal to one already added.
               val products = TreeSet<Product>()
               var selectedProduct: Product? = null
               val response = ApiInstance.fetchProducts(act, true)
               if (response.isSuccessful) {
                   (act.applicationContext as? App).let {
                       // An empty body throws here, and the handler's else branch shows the
                       // exception message.
                       val newProductResEntity = response.body()!!
                       // Only products of the selected platform can become selectedProduct. If
                       // several share the id, the last one collected wins.
                       newProductResEntity.mobile?.asFlow()?.collect {
                           if (productPlatform == ProductPlatform.Mobile) {
                               if (it.id == productId) {
                                   selectedProduct = it
                               }
                           }
                           products.add(it)
                       }
                       newProductResEntity.pc?.asFlow()?.collect {
                           if (productPlatform == ProductPlatform.PC) {
                               if (it.id == productId) {
                                   selectedProduct = it
                               }
                           }
                           products.add(it)
                       }
                       // The list is stored in TreeSet order and holds the same object references,
                       // which setSession then saves with lastId.
                       it?.products = ArrayList(products.toList())
                       it?.setSession(it.lastId, it.products)
                       // A MobileProduct or a missing match ends the flow here with no request and
                       // no feedback.
                       if (selectedProduct is PCProduct) {
                           val product = (selectedProduct as PCProduct)
                           act.showLoading()
                           ApiInstance.pcExitParentMode(act, product.id)
                                   .enqueue(RequestExitParentCallback(act, product as PCProduct))
                       }

                   }
               } else {
                   (act.applicationContext as App).throwRestApiFailure(response)
               }

           }
       }
    }

    /**
     * An inner class, so its callbacks can reach the fragment's activity, dismiss methods and
     * listener. The exit request succeeding triggers a second request that refreshes the product.
     */
    inner class RequestExitParentCallback(private val ctx: Context, val product: PCProduct) : XKManagerApiCallback<ResponseBody>(ctx) {
        override fun onSuccessful(call: Call<ResponseBody>, body: ResponseBody) {
            ApiInstance.pcProduct(ctx, product.id, true).enqueue(object : XKManagerApiCallback<PCProductResponse>(ctx) {
                override fun onSuccessful(call: Call<PCProductResponse>, body: PCProductResponse) {
                    (activity as? Act)?.dismissLoading()
                    // Updates the product in place. It is the same instance held in App.products,
                    // so the cached list sees the new status.
                    product.strPCStatus = body.data?.strPCStatus
                    dismissAllowingStateLoss()
                    // The listener is called only after both requests succeed.
                    onModeChangeListener?.onChangeChildMode()
                    (activity as? Act)?.let {
                        it.showSnack(it.window.decorView.findViewById(android.R.id.content), getString(R.string.Message_Setting_Success), Snackbar.LENGTH_SHORT)
                    }
                }

                override fun onFailure(call: Call<PCProductResponse>, t: ApiException) {
                    (activity as? Act)?.apply {
                        dismissLoading()
                        showAlert(t.errorMessage)
                    }
                }
            })
        }

        /**
         * If the exit request fails, the dialog stays open so the user can retry or cancel.
         */
        override fun onFailure(call: Call<ResponseBody>, t: ApiException) {
            (activity as? Act)?.apply {
                dismissLoading()
                showAlert(t.errorMessage)
            }
        }
    }

    fun onClickCancel() {
        // Closes the dialog without sending any request.
        dismissAllowingStateLoss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
