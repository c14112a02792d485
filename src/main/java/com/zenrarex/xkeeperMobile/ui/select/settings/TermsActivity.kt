/*
 * Shows a terms page in a WebView created in code. The URL is the HostSetting host plus
 * /v4/webview/terms, with the optional EXTRA_TYPE string appended as a further path segment.
 * onDestroy detaches the view and drops the reference to it.
 */
package com.zenrarex.xkeeperMobile.ui.select.settings

import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import com.zenrarex.xk.rest.HostSetting
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.WebViewAct
import com.zenrarex.xkeeperMobile.databinding.ActivityTermsBinding

class TermsActivity : WebViewAct() {

    lateinit var binding: ActivityTermsBinding
    private var webView: WebView? = null

    var type: String? = null

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_terms)
        binding.act = this
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val url = HostSetting.host("https://api.vendor.example") + "/v4/webview/terms"
        // With EXTRA_TYPE "x", the page is ".../v4/webview/terms/x". When the extra is absent,
        // type stays null and the base URL is used unchanged.
        type = intent?.getStringExtra("EXTRA_TYPE")
        val targetUrl = type?.let {
            "$url/$it"
        } ?: url
        // The WebView fills binding.layout and is kept in a field so that onDestroy can reach it.
        val currentView = WebView(this)
        initWebView(currentView, targetUrl)
        binding.layout.addView(currentView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        this.webView = currentView
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view is removed from the layout first, then remove() is called, and the field is
        // cleared so the activity holds no reference afterward.
        binding.layout.removeAllViews()
        this.webView?.remove()
        this.webView = null
    }
}
