/*
 * Shows a server-hosted coupon page in a WebView and reacts to JSON messages the page sends
 * through JavaScript alerts. The page URL is built from the API host, and requestWebView reloads
 * it whenever an access token is refreshed. A "MovePurchase" message opens the purchase screen.
 * When that screen returns, the cached product list is refetched and stored in the App session
 * before the page is reloaded. Every fetch outcome ends by reloading the page, except an expired
 * token, which restarts the app from the splash screen.
 */
package com.zenrarex.xkeeperMobile.ui.select.settings

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.JsResult
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import com.google.gson.JsonParser
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.ProductPlatform
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.WebViewAct
import com.zenrarex.xkeeperMobile.databinding.ActivityWebviewCouponBinding
import com.zenrarex.xkeeperMobile.ui.SplashActivity
import com.zenrarex.xkeeperMobile.ui.purchase.PurchaseActivity
import java.util.TreeSet
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.launch

/**
 * Activity that hosts the coupon WebView and relays its alert messages to native dialogs and
 * screens.
 */
class CouponActivity : WebViewAct() {

    companion object{

    }

    lateinit var binding : ActivityWebviewCouponBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The data-bound layout gets a reference to the activity so bindings in the layout can
        // call into it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview_coupon)
        binding.act = this
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The WebView is created in code and added to the frame at match_parent size (-1) in both
        // dimensions; onDestroy removes it again.
        val webView = WebView(this)
        binding.frameLayout.addView(webView, ViewGroup.LayoutParams(-1,-1))
        this.webView = webView

        requestWebView()

    }

    /**
     * Stays null until onCreate and is reset to null in onDestroy, so a requestWebView call after
     * destruction returns early at the elvis.
     */
    private var webView : WebView? = null

    /**
     * Builds the URL as the App host followed by "/v4/webview/coupons" and loads it through a
     * TokenChecker. When a token refresh happens, that checker calls this method again so the page
     * reloads.
     */
    fun requestWebView(){
        val url = StringBuilder()
        url.append(((applicationContext as App).apiRequestAdapter.host))
        url.append("/v4/webview/coupons")

        val tokenCheck = object : TokenChecker<Void>() {
            override fun onRefreshAccessToken(token:String, args: Void?) {
                requestWebView()
            }
        }
        tokenCheck.initWebView(webView?:return, url.toString())
    }


    /**
     * The alert text is expected to be a JSON object whose "Type" field picks the action. Unknown
     * types do nothing, and text that fails to parse is dropped by the catch. The method returns
     * true in every case.
     */
    override fun onAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {

        try {
            // For example, {"Type":"Toast","Message":"Saved"} shows "Saved" in an alert, and
            // "Failure" and "SessionFail" are handled the same way.
            val jsonObject = JsonParser().parse(message).asJsonObject
            when(jsonObject.get("Type").asString){
                "Toast" -> showAlert(jsonObject.get("Message").asString)
                "Failure" -> showAlert(jsonObject.get("Message").asString)
                "SessionFail" -> showAlert(jsonObject.get("Message").asString)
                "MovePurchase" -> startActivityForResult(Intent(this,PurchaseActivity::class.java),10)
            }



        } catch (e: Exception) {
            // Malformed alert payloads are ignored
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code 10 matches the purchase screen started from onAlert. It is handled whatever
        // resultCode that screen returns.
        if(requestCode == 10){
            (applicationContext as? App)?.let {
                // Clearing the cached list first sends the code below into the refetch branch, so
                // the session picks up products that may have changed after a purchase.
                it.products = null
            }

            showLoading()


            val self = this

            val app = applicationContext as? App
            if (app?.products != null) {
                dismissLoading()
                requestWebView()
            } else {

                // Handles errors thrown inside the fetch coroutine. Each branch shows a message,
                // and every branch except the token-expired one then dismisses the loading
                // indicator and reloads the page.
                val exception =
                    kotlinx.coroutines.CoroutineExceptionHandler { _, throwable ->
                        when (throwable) {
                            is ApiException.UnknownHostException -> {
                                self.showAlert(getString(R.string.ErrorMessage_NetworkConnect))
                                app?.products
                            }
                            is ApiException.TokenExpiredException -> {
                                this@CouponActivity.showAlert(R.string.Message_Error_Data_Empty) {
                                    (applicationContext as? App)?.let {
                                        it.products = null
                                    }

                                    this@CouponActivity.startActivity(Intent(
                                        this@CouponActivity,
                                        SplashActivity::class.java
                                    ).also {
                                        // CLEAR_TASK together with NEW_TASK drops the whole back
                                        // stack, so the user cannot navigate back into this
                                        // activity after the restart.
                                        it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    })
                                    this@CouponActivity.finish()
                                }
                                // The session is restarted from the splash screen, so the page is not reloaded
                                return@CoroutineExceptionHandler
                            }
                            is ApiException.LicenseExpiredException, is ApiException -> {
                                self.showAlert((throwable as? ApiException)?.errorMessage)
                                app?.products
                            }
                            else -> {
                                self.showAlert(throwable.message)
                                app?.products
                            }
                        }
                        dismissLoading()
                        requestWebView()
                    }

                launch(exception) {

                    // Fetches products with the second argument set to true. Failures reach the
                    // handler above through the coroutine's exception mechanism.
                    val response = ApiInstance.fetchProducts(this@CouponActivity,true)

                    if (response.isSuccessful) {
                        val productId : Int? = null
                        var selectProduct : Product? = null
                        val platform : ProductPlatform? = null

                        val resultApp = applicationContext as? App

                        // The TreeSet both sorts the products and removes duplicates by Product's
                        // ordering. For example, mobile [A, B] and pc [B, C] merge into [A, B, C]
                        // when the two B entries compare as equal.
                        val prodSet = TreeSet<Product>()

                        response.body()!!.also {
                            it.mobile?.let {
                                it.asFlow().collect { product ->
                                    if(platform == ProductPlatform.Mobile && productId != null && product.id == productId){
                                        selectProduct = product
                                    }

                                    prodSet.add(product)
                                }
                            }
                            it.pc?.let {
                                it.asFlow().collect { product ->
                                    if(platform == ProductPlatform.PC && productId != null && product.id == productId){
                                        selectProduct = product
                                    }

                                    prodSet.add(product)

                                }
                            }
                        }

                        resultApp?.products = ArrayList(prodSet)

                        // Stores the merged list in the session under the App's lastId.
                        resultApp?.setSession(resultApp.lastId, resultApp.products)

                        app?.products
                        dismissLoading()
                        requestWebView()

                    } else {
                        (applicationContext as App).throwRestApiFailure(response)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The WebView is detached from the layout and passed to the base class's remove before the
        // field is cleared.
        binding.frameLayout.removeAllViews()
        webView?.let { remove(it) }
        webView = null
    }
}
