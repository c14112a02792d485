/*
 * Shows the terms page in a web view built in code and added to the layout_web container, under a
 * fixed title and a back button that just closes the screen. The activity registers itself with
 * xkMan by class name on create, unregisters on destroy, and re-attaches the loading indicator on
 * every resume. The web view stays invisible until half a second after the window first gains
 * focus. All listener callbacks are empty, so page and script events have no effect here.
 */
package com.zenrarex.xkeeperMobile.ui.webview;

import android.app.Activity;
import android.content.MutableContextWrapper;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrarex.xkeeperMobile.LoadingIndicator;
import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.analytics.xkAnalytics;
import com.zenrarex.xkeeperMobile.xkMan;

import java.lang.ref.WeakReference;

public class Activity_AccessTerms extends Activity implements WebViewListener {

	/**
	 * Static, so a later instance of this screen overwrites it; onDestroy checks the parent so one
	 * instance does not destroy a view now held by another.
	 */
	public static KeeperWebView webView;
	private boolean firstFocus = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_webview);
		
		xkMan.register(this.getClass().getName(), new WeakReference<Activity>(this));

		LoadingIndicator.attach(this);
		
		initViews();
		
		xkAnalytics.track(R.string.Analytics_AccessTerms);
	}
	
	@Override
	protected void onResume() {
		super.onResume();

		LoadingIndicator.attach(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		xkMan.unregister(this.getClass().getName());

		LinearLayout layout = (LinearLayout) findViewById(R.id.layout_web);
		// Only a view still attached to this instance's layout is removed and destroyed; a view
		// belonging to a newer instance is left alone.
		if (webView != null && webView.getParent() == layout) {
			layout.removeView(webView);
			webView.destroy();
			webView = null;
		}
	}

	private void initViews() {
		// Built on a MutableContextWrapper around this activity, so the view's context is the
		// wrapper rather than the activity itself.
		webView = new KeeperWebView(new MutableContextWrapper(this));

		webView.setListener(this);
		webView.loadUrl("https://shop.example/manager/WebView/Terms/index");
		webView.setHostContext(this);
		webView.setVisibility(View.INVISIBLE);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		webView.setLayoutParams(params);
		
		LinearLayout layout = (LinearLayout) findViewById(R.id.layout_web);
		layout.addView(webView);
		
		TextView title = (TextView) findViewById(R.id.tv_Title);
		title.setText(R.string.Config_Terms_Title);
		
		findViewById(R.id.ibtn_Back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		
		// firstFocus makes the delayed reveal run once; later focus gains, such as after a dialog
		// closes, change nothing.
		if(hasFocus && firstFocus) {
			firstFocus = false;

			Handler mHandler = new Handler();
			mHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
		    		// Guards against onDestroy having cleared the static field during the 500 ms
		    		// delay.
		    		if (webView != null) {
		    			webView.setVisibility(View.VISIBLE);
		    		}
				}
			}, 500);
		}
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) { }

	@Override
	public void onPageFinished(WebView view, String url) { }

	@Override
	public void onJsAlert(WebView view, String url, String message, JsResult result) { }

	@Override
	public void onJsPrompt(WebView view, String url, String message, String defaultValue) { }

	@Override
	public void onJsConfirm(WebView view, String url, String message, JsResult result) { }
}
