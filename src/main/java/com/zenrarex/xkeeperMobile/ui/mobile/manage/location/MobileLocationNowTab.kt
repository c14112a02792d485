package com.zenrarex.xkeeperMobile.ui.mobile.manage.location

import android.content.Context
import android.content.Intent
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
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.Frag
import com.zenrarex.xkeeperMobile.ProductPlatform
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.api.XKManagerApiCallback
import com.zenrarex.xkeeperMobile.databinding.LayoutLocationMobileNowBinding
import com.zenrarex.xkeeperMobile.ui.SplashActivity
import java.util.TreeSet
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Call

class MobileLocationNowTab() : Frag() {

    inner class SendCallback constructor(context: Context) : XKManagerApiCallback<ResponseBody>(context) {
        override fun onSuccessful(call: Call<ResponseBody>, body: ResponseBody) {
            // Ends the loading indicator started in requestSend, on success and on failure.
            dismissLoading()
            // Clear the sent text so it is not sent twice.
            binding.editMessage.setText(null)
            showSnack(binding.root, binding.root.context.getString(R.string.Location_Request_Success), Snackbar.LENGTH_SHORT)
        }

        override fun onFailure(call: Call<ResponseBody>, t: ApiException) {
            dismissLoading()
            showSnack(binding.root, t.errorMessage, Snackbar.LENGTH_SHORT)
        }
    }

    lateinit var binding: LayoutLocationMobileNowBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout reaches onClickSend through this reference.
        binding = LayoutLocationMobileNowBinding.inflate(inflater, container, false).also { it.frag = this }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun onClickSend() {
        requestSend(binding.editMessage.text.toString())
    }

    fun requestSend(message: String) {
        // Does nothing when the fragment is not attached to an Act.
        with(activity as? Act ?: return) {
            val messageText = message
            val productId = (applicationContext as? App)?.selectedProductId;
            val productPlatform = (applicationContext as? App)?.selectedProductPlatform

            if (productId != null &&
                productPlatform != null) {
                val savedProducts = (applicationContext as? App)?.products

                // 앱 전역에 저장된 제품 목록에서 검색
                savedProducts?.forEach { product ->
                    if (product !is MobileProduct || productPlatform == ProductPlatform.Mobile) {
                        // Together with the check above, a product matches only when its type
                        // agrees with the selected platform, so a mobile and a PC product sharing
                        // an id are not confused.
                        if (product !is PCProduct || productPlatform == ProductPlatform.PC) {
                            if (product.id == productId) {
                                this@MobileLocationNowTab.showLoading()

                                // An empty message is replaced by the default text before sending.
                                ApiInstance.mobileLocationRequest(this,
                                        product.id,
                                        if (messageText.isEmpty()) this@MobileLocationNowTab.getString(R.string.Location_Request_DefaultMessage) else messageText)
                                        .enqueue(SendCallback(this))

                                // Stop at the first match so only one request is sent and the
                                // server refresh below is skipped.
                                return
                            }
                        }
                    }
                }

                // The server is asked only when no list is stored; a stored list without a match
                // sends nothing and shows nothing.
                if (savedProducts == null) {
                    // 서버 제품 목록 새로고침 후 제품 검색
                    launch(CoroutineExceptionHandler { _, e ->
                        when (e) {
                            is ApiException.UnknownHostException ->
                                showAlert(getString(R.string.ErrorMessage_NetworkConnect))
                            is ApiException.TokenExpiredException ->
                                showAlert(R.string.Message_Error_Data_Empty) {
                                    // 저장된 제품 목록을 비우고 스플래시 화면부터 다시 시작
                                    (applicationContext as? App)?.products = null
                                    val intent = Intent(this, SplashActivity::class.java)
                                    // CLEAR_TASK takes effect only with NEW_TASK; together they
                                    // make the splash screen the only activity left.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    startActivity(intent)
                                    finish()
                                }
                            is ApiException.LicenseExpiredException, is ApiException ->
                                showAlert((e as? ApiException)?.errorMessage)
                            else -> showAlert(e.message)
                        }
                    }) {
                        // 저장된 제품 목록이 없어 서버에서 제품 목록 새로고침
                        val response = ApiInstance.fetchProducts(this@with, true)
                        if (response.isSuccessful) {
                            val context = applicationContext as? App
                            // The set orders products and drops duplicates by Product's own
                            // comparison.
                            val products: TreeSet<Product> = TreeSet<Product>()
                            var findProduct: Product? = null
                            // A successful response with no body throws here, and the handler
                            // above shows that exception's message.
                            response.body()!!.let {
                                // Every fetched product is kept, not just the match, so the
                                // refreshed list can be stored below.
                                it.mobile?.asFlow()?.collect {
                                    if (productPlatform == ProductPlatform.Mobile) {
                                        if (productId == it.id) {
                                            findProduct = it
                                        }
                                    }
                                    products.add(it)
                                }
                                it.pc?.asFlow()?.collect {
                                    if (productPlatform == ProductPlatform.PC) {
                                        if (productId == it.id) {
                                            findProduct = it
                                        }
                                    }
                                    products.add(it)
                                }
                            }

                            // Store the refreshed list so the next send finds the product locally
                            // without another fetch.
                            context?.products = ArrayList<Product>(products)
                            context?.setSession(context.lastId, context.products)

                            // With no match the fresh list is still stored, but no request is
                            // sent.
                            findProduct?.let {
                                this@MobileLocationNowTab.showLoading()
                                
                                ApiInstance.mobileLocationRequest(this@with,
                                        it.id,
                                        if (messageText.isEmpty()) this@with.getString(R.string.Location_Request_DefaultMessage) else messageText)
                                        .enqueue(SendCallback(this@with))
                            }
                        } else {
                            (applicationContext as App).throwRestApiFailure(response)
                        }
                    }
                }
            }
        }
    }

    companion object {
        fun newInstance(): MobileLocationNowTab {
            return MobileLocationNowTab()
        }
    }
}
