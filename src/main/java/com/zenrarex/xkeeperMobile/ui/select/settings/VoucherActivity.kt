/*
 * Opens the coupon registration page in a WebView created in code. The URL is the API adapter's
 * host plus /v4/webview/coupons/register, and it is loaded through a TokenChecker. Alerts raised
 * by the page are read as JSON, and some types are shown as native alerts.
 */
package com.zenrarex.xkeeperMobile.ui.select.settings

import android.os.Bundle
import android.view.ViewGroup
import android.webkit.JsResult
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import com.google.gson.JsonParser
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.WebViewAct
import com.zenrarex.xkeeperMobile.databinding.ActivityWebviewVoucherBinding

class VoucherActivity : WebViewAct()
{
    lateinit var binding: ActivityWebviewVoucherBinding
    private var webView: WebView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview_voucher)
        binding.act = this
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val webView = WebView(this)
        binding.frameLayout.addView(webView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        this.webView = webView
        requestWebView()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.frameLayout.removeAllViews()
        this.webView?.remove()
        this.webView = null
    }

    /**
     * The URL is rebuilt on each call. Because onRefreshAccessToken calls this method again, a
     * refreshed token leads to a fresh load with a new checker. Nothing loads if webView is null,
     * as it is after onDestroy.
     */
    fun requestWebView() {
        val urlBuilder = StringBuilder()
            .append((applicationContext as App).apiRequestAdapter.host)
            .append("/v4/webview/coupons/register")
        val checker = object : TokenChecker<Void>() {

            override fun onRefreshAccessToken(result: String, info: Void?) {
                requestWebView()
            }
        }
        webView?.let {
            checker.initWebView(it, urlBuilder.toString())
        }
    }

    /**
     * The message must be a JSON object. Types Toast, Failure and SessionFail show their Message
     * field, so {"Type":"Failure","Message":"m"} shows "m". Other types do nothing, and non-JSON
     * text or missing fields end in the catch without an alert. The method returns true in every
     * case.
     */
    override fun onAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {

        try
        {
            val json = JsonParser().parse(message).asJsonObject
            when(json.get("Type").asString) {

                "Toast", "Failure",  "SessionFail" -> showAlert(json.get("Message").asString)
            }
        }
        catch (e:Exception) {

        }
        return true
    }
}
