/*
 * Shows one FAQ entry received in the intent under "EXTRA_FAQ_ITEM". Its category label and title
 * go into observable fields read by the data-bound layout, and its HTML content is rendered in a
 * WebView built in code. The WebView is created in onCreate and added to binding.layout with
 * dp-based margins. It is kept in a field so onDestroy can detach it, call its remove() and drop
 * the reference.
 */
package com.zenrarex.xkeeperMobile.ui.select.support

import android.os.Bundle
import android.util.Base64
import android.util.TypedValue
import android.webkit.WebView
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField

import com.zenrarex.xk.rest.param.FAQItem
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.WebViewAct
import com.zenrarex.xkeeperMobile.databinding.ActivityQnaDetailBinding

class QnADetailActivity : WebViewAct() {
    companion object {}

    lateinit var binding: ActivityQnaDetailBinding

    private var item: FAQItem? = null

    private var webView: WebView? = null

    val obsCategoryName = ObservableField<String>()
    val obsTitle = ObservableField<String>()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_qna_detail)
        binding.act = this

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        item = intent?.getParcelableExtra("EXTRA_FAQ_ITEM")

        // A missing item, or any category other than the five listed, falls through to the ETC
        // label.
        obsCategoryName.set(
            when (item?.category) {
                FAQItem.Category.Purchase -> getString(R.string.SupportCategoryPurchase)
                FAQItem.Category.Install -> getString(R.string.SupportCategoryInstall)
                FAQItem.Category.PC -> getString(R.string.SupportCategoryPC)
                FAQItem.Category.Mobile -> getString(R.string.SupportCategoryMobile)
                FAQItem.Category.Info -> getString(R.string.SupportCategoryInfo)
                else -> getString(R.string.SupportCategoryETC)
            }
        )
        obsTitle.set(item?.title)

        webView = WebView(this@QnADetailActivity).also {  webView ->
            initWebViewSettings(webView)

            // The content is Base64-encoded and passed with the "base64" encoding argument, so
            // characters such as '#' and '%' in the HTML need no URL escaping. A null item or null
            // content renders an empty page.
            webView.loadData(
                Base64.encodeToString((item?.content ?: "").toByteArray(Charsets.UTF_8), Base64.NO_PADDING),
                "text/html; charset=utf-8",
                "base64"
            )
            val param = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            // Both margins are converted from dp to pixels for the screen density and then
            // truncated. At density 2.0 the sides get 26 px and the top gets 20 px, and there is
            // no bottom margin.
            val margin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 13f, webView.resources.displayMetrics).toInt()
            val margin2 = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 10f, webView.resources.displayMetrics).toInt()
            param.setMargins(margin, margin2, margin, 0)
            binding.layout.addView(webView, param)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view is detached from the layout before remove() is called. Clearing the field
        // afterwards turns any later pass through this block into a no-op.
        webView?.let {
            binding.layout.removeView(it)
            it.remove()
        }
        webView = null
    }
}
