/*
 * Shows notices in a WebView built in code. onCreate sets up the toolbar, creates the view, has
 * initWebView load the notices path on the host chosen by HostSetting.host, and adds the view to
 * layout. onDestroy undoes this in reverse order.
 */
package com.zenrarex.xkeeperMobile.ui.select

import android.os.Bundle
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.zenrarex.xk.rest.HostSetting
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.WebViewAct
import com.zenrarex.xkeeperMobile.databinding.ActivityNoticeBinding

class NoticeActivity : WebViewAct() {

    lateinit var binding: ActivityNoticeBinding
    /**
     * Nullable so that onDestroy can drop the reference after cleanup.
     */
    var webView: WebView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notice)
        binding.act = this

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        webView = WebView(this).apply {
            initWebView(this, HostSetting.host("https://api.vendor.example") + "/v4/webview/notices")
        }
        // -1 is MATCH_PARENT, so the WebView fills layout in both directions.
        binding.layout.addView(webView, LinearLayout.LayoutParams(-1, -1))
    }

    override fun onDestroy() {
        super.onDestroy()

        // Detaches the WebView from its parent before it is passed to remove.
        binding.layout.removeAllViews()
        webView?.let { view -> remove(view) }
        webView = null
    }

}
