/*
 * Shows the inquiry pages in a single web view and turns messages from the page script into
 * navigation. setupWebView builds the view, loads the inquiry index for the current user with the
 * session headers, and keeps the view hidden until the window first gains focus. Script messages
 * arrive in handleJsMessage, which picks the next inquiry page by Type. The Back button and two of
 * the message types return to the index and set clearHistoryPending, so onPageFinished wipes the
 * history and the index becomes the root again. The view lives in a static field, and onDestroy
 * tears it down only while it is still attached to this activity's layout.
 */
package com.zenrarex.xkeeperMobile.ui.webview;

import android.app.Activity;
import android.content.MutableContextWrapper;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrarex.xk.core.response.ApiResponse;
import com.zenrarex.xkeeperMobile.AppSession;
import com.zenrarex.xkeeperMobile.LoadingIndicator;
import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.analytics.xkAnalytics;
import com.zenrarex.xkeeperMobile.xkMan;

import java.lang.ref.WeakReference;

public class Activity_QNA extends Activity implements View.OnClickListener, WebViewListener {

    /**
     * Static, so it holds the view of the most recently set up instance. onDestroy checks the
     * parent before destroying it, so one instance never destroys a view that another instance
     * attached to its own layout.
     */
    public static KeeperWebView webView;
    /**
     * Set just before a reload of the index. The next finished page load resets it and wipes the
     * back history, so canGoBack is false on the index afterwards.
     */
    private boolean clearHistoryPending = false;
    /**
     * Makes sure that only the first focus gain schedules the delayed reveal.
     */
    private boolean firstFocus = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        // Registered under the class name and removed under the same key in onDestroy. The weak
        // reference does not keep the activity from being collected.
        xkMan.register(this.getClass().getName(), new WeakReference<Activity>(this));
        LoadingIndicator.setLoading(this);

        setupWebView();

        // track
        xkAnalytics.track(R.string.Analytics_Question);
    }

    @Override
    protected void onResume() {
        super.onResume();
        LoadingIndicator.setLoading(this);
    }

    @Override protected void onDestroy() { super.onDestroy();
        xkMan.unregister(this.getClass().getName());
        // The parent check matters because webView is shared. If a newer instance has replaced it,
        // getParent returns that instance's layout, not this one's, and the view is left alone.
        if (webView != null && webView.getParent() == findViewById(R.id.layout_web)) {
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
    }

    void setupWebView() {
        webView = new KeeperWebView(new MutableContextWrapper(this));

        // load HTML page
        String url = "https://checkout.service.example/manager/WebView/Inquiry/index?ID=" + AppSession.getUserId();
        webView.setWebViewListener(this);
        webView.loadUrl(url, xkMan.getHeaders());
        webView.setContext(this);
        // Stays hidden until onWindowFocusChanged shows it 500 ms after the first focus gain.
        webView.setVisibility(View.INVISIBLE);
        webView.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // attach to activity
        LinearLayout web = (LinearLayout) findViewById(R.id.layout_web);
        web.addView(webView);

        // title
        TextView title = (TextView) findViewById(R.id.tv_Title);
        title.setText(R.string.Help_QnA);

        // move prev screen
        View ibBack = findViewById(R.id.ibtn_Back);
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override public void onClick(View v) {

    }

    @Override public void onPageStarted(WebView webview, String url, Bitmap favicon) { }
    @Override public void onPageFinished(WebView webview, String url) {
        if (clearHistoryPending) {
            clearHistoryPending = false;
            webView.clearHistory();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && firstFocus) {
            firstFocus = false;
            // The Handler is created here on the main thread, so the posted runnable also runs
            // there, where changing view visibility is allowed.
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Null-checked because onDestroy may clear the shared field before the 500 ms
                    // delay ends.
                    if (webView != null) webView.setVisibility(View.VISIBLE);
                }
            }, 500);
        }
    }

    @Override
    public void onBackPressed() {
        // Any page with history reloads the index instead of stepping back one page, and the
        // history is cleared when that load finishes. A second Back press then finds no history
        // and finishes the activity.
        if (webView.canGoBack()) {
            String url = "https://checkout.service.example/manager/WebView/Inquiry/index?ID=" + AppSession.getUserId();
            clearHistoryPending = true;
            webView.loadUrl(url, xkMan.getHeaders());
        } else {
            finish();
        }
    }

    @Override public void onReceivedError(WebView webview, String url, String description, String allowedReason) { }

    @Override public void onJsAlert(WebView webview, String url, String message, JsResult result) { }

    @Override
    public void handleJsMessage(WebView webview, String url, String message, JsResult result) {
        // The script message is parsed as an ApiResponse. Type picks the action, and URL names the
        // target page under the inquiry path. Types not matched below do nothing.
        ApiResponse response = new ApiResponse(message);
        String type = response.getValue("Type");
        String URL = response.getValue("URL");

        if ("MoveDoInquiry".equals(type)) {
            // track
            xkAnalytics.track(R.string.Analytics_Event_Category_Question, R.string.Analytics_Event_Action_Button, R.string.Analytics_Event_Label_Question_Write);
            String url2 = "https://checkout.service.example/manager/WebView/Inquiry/" + URL + "?ID=" + AppSession.getUserId();
            webView.loadUrl(url2, xkMan.getHeaders());
        } else if ("MoveGetInquiry".equals(type)) {
            // track
            xkAnalytics.track(R.string.Analytics_Event_Category_Question, R.string.Analytics_Event_Action_List, R.string.Analytics_Event_Label_Question_Search);
            String Inquiry = response.getValue("Inquiry");
            // Example: Type MoveGetInquiry, URL detail and Inquiry 42 load the page detail under
            // the inquiry path, with ID set to the user ID and Inquiry=42.
            String url2 = "https://checkout.service.example/manager/WebView/Inquiry/" + URL + "?ID=" + AppSession.getUserId() + "&Inquiry=" + Inquiry;
            webView.loadUrl(url2, xkMan.getHeaders());
        } else if ("MoveInquiry".equals(type)) {
            // MoveInquiry and MoveInquiryReload both return to the index as a new root. They
            // differ only in that the reload variant is tracked.
            String url2 = "https://checkout.service.example/manager/WebView/Inquiry/index?ID=" + AppSession.getUserId();
            clearHistoryPending = true;
            webView.loadUrl(url2, xkMan.getHeaders());
        } else if ("MoveInquiryReload".equals(type)) {
            // track
            xkAnalytics.track(R.string.Analytics_Event_Category_Question, R.string.Analytics_Event_Action_Button, R.string.Analytics_Event_Label_Question_Write_Done);
            String url2 = "https://checkout.service.example/manager/WebView/Inquiry/index?ID=" + AppSession.getUserId();
            clearHistoryPending = true;
            webView.loadUrl(url2, xkMan.getHeaders());
        }
    }

}
