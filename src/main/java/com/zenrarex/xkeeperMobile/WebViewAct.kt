package com.zenrarex.xkeeperMobile

import android.net.http.SslError
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zenrarex.xk.rest.ApiInstance
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Base of the screens that show a web page. Pages of the API host are loaded through a
 * TokenChecker, which sends the access token and refreshes it first when it has expired.
 */
open class WebViewAct : Act() {

    /**
     * An SSL error is put to the user once; SslErrorCallback answers the handler and marks it
     * answered.
     */
    open inner class WebClient : WebViewClient() {
        var userAccept = false

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            if (userAccept) {
                handler?.proceed()
            } else {
                showConfirm(R.string.SslErrorConfirmMessage, SslErrorCallback(handler, this))
            }
        }
    }

    /**
     * arg is handed back to onRefreshAccessToken, so the caller can load the same page again with
     * the new token.
     */
    abstract inner class TokenChecker<T>(private val arg: T? = null) {
        abstract fun onRefreshAccessToken(token: String, arg: T?)

        fun initWebView(webView: WebView, url: String) {
            val app = applicationContext as App
            val token = app.accessToken
            if (token != null && ApiInstance.checkValidToken(this@WebViewAct, token)) {
                initWebView(webView, url, mapOf("Authorization" to "Bearer $token"))
                return
            }
            launch(CoroutineExceptionHandler { _, throwable -> throwHandle(throwable) }) {
                val newToken = withContext(Dispatchers.IO) {
                    ApiInstance.refreshToken(app.apiRequestAdapter).execute().run {
                        if (!isSuccessful) app.throwRestApiFailure(this)
                        body()?.accessToken
                    }
                }
                newToken?.let {
                    app.apiRequestAdapter.onChangedToken(it)
                    onRefreshAccessToken(it, arg)
                }
            }
        }
    }

    fun initWebView(webView: WebView, url: String) {
        initWebView(webView, url, emptyMap())
    }

    private fun initWebView(webView: WebView, url: String, headers: Map<String, String>) {
        initWebViewSettings(webView)
        webView.webViewClient = WebClient()
        webView.webChromeClient = object : WebChromeClient() {
            override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
                if (onAlert(view, url, message, result)) {
                    result?.confirm()
                    return true
                }
                return super.onJsAlert(view, url, message, result)
            }
        }
        webView.loadUrl(url, headers)
    }

    fun initWebViewSettings(webView: WebView) {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
    }

    /**
     * A JavaScript alert of the page. True when the screen handled it; false lets the WebView show
     * it.
     */
    open fun onAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        return false
    }

    open fun onClickTitle() {
    }

    fun remove(webView: WebView) {
        webView.stopLoading()
        webView.webChromeClient = null
        webView.destroy()
    }

    @JvmName("removeWebView")
    fun WebView.remove() {
        remove(this)
    }
}
