/*
 * Shows the coupon box page in a web view that is built in code and revealed half a second after
 * the window first gains focus. When the page raises a "MovePurchase" alert, the activity's
 * handler is passed to attachHandler. Messages on that handler then drive the screen: code 1100
 * opens Activity_Buy with the cart and the PC and mobile counts, code 30 hides the loading
 * indicator, and codes 8000 to 8004 show the server's error text. The activity registers with
 * xkMan by class name while it is alive.
 */
package com.zenrarex.xkeeperMobile.ui.webview;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.MutableContextWrapper;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrarex.xk.util.handler.MessageCallback;
import com.zenrarex.xk.util.handler.MessageHandler;
import com.zenrarex.xk.util.json.ApiResponse;
import com.zenrarex.xk.commonui.dialog.DialogFactory;
import com.zenrarex.xkeeperMobile.AppSession;
import com.zenrarex.xkeeperMobile.LoadingIndicator;
import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.analytics.xkAnalytics;
import com.zenrarex.xkeeperMobile.base.BaseActivity;
import com.zenrarex.xkeeperMobile.xkMan;

import java.lang.ref.WeakReference;

public class Activity_Coupon extends BaseActivity implements View.OnClickListener,
		MessageCallback, WebViewListener {

	/**
	 * Dispatches to handleMessage on the main thread; it is the handler given to attachHandler.
	 */
	private MessageHandler handler = new MessageHandler(this);

	/**
	 * Static and replaced by each new instance; onDestroy destroys it only while it still sits in
	 * this instance's layout.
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

		xkAnalytics.track(R.string.Analytics_Coupon);
	}

	@Override
	protected void readState(Bundle savedState) {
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
		// The parent check keeps this instance from destroying a web view that a newer coupon
		// screen has installed.
		if (webView != null && webView.getParent() == layout) {
			layout.removeView(webView);
			webView.destroy();
			webView = null;
		}
	}

	void initViews() {
		webView = new KeeperWebView(new MutableContextWrapper(this));

		String uid = AppSession.getUserId();

		// The user id is sent as the ID query parameter, with xkMan's headers on the request.
		String url = String.format("%s?ID=%s",
				"https://shop.example/manager/WebView/CouponBox/index", uid);

		webView.setListener(this);
		webView.loadUrl(url, xkMan.getHeaders());
		webView.setHostContext(this);
		webView.setVisibility(View.INVISIBLE);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		webView.setLayoutParams(params);

		LinearLayout layout = (LinearLayout) findViewById(R.id.layout_web);
		layout.addView(webView);

		TextView title = (TextView)findViewById(R.id.tv_Title);
		title.setText(R.string.Config_Coupon);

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

		// firstFocus limits the delayed reveal to the first time focus is gained.
		if(hasFocus && firstFocus) {
			firstFocus = false;

			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					// Null when the screen was destroyed during the delay.
					if (webView != null) {
						webView.setVisibility(View.VISIBLE);
					}
				}
			}, 500);
		}
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	public void handleMessage(Message msg) {
		try {
			switch (msg.what) {
			case 30:
				LoadingIndicator.setVisible(false);
				break;
			// cart data loaded, open the purchase screen
			case 1100:
				// The cart arrives as msg.obj and the counts in the message bundle; a missing
				// count reads as 0.
				xkCart cart = (xkCart)msg.obj;
				int pc = msg.getData().getInt("PCCount");
				int mobile = msg.getData().getInt("MobileCount");

				Intent intent = new Intent(Activity_Coupon.this, Activity_Buy.class);
				// The extra keys match what Activity_Buy.readState reads; "PC" makes that screen
				// start with the PC platform selected.
				intent.putExtra("Type", "PC");
				intent.putExtra("PCCount", pc);
				intent.putExtra("MobileCount", mobile);
				intent.putExtra("CartData", cart);
				startActivity(intent);
				break;
			// server error codes
			case 8001:
			case 8004:
			case 8003:
			case 8000:
				LoadingIndicator.setVisible(false);

				new DialogFactory.AlertDialogBuilder(this)
					.setMessage(msg.obj.toString())
					.setPositiveButton(R.string.Message_OK, null)
					.show();
				break;
			// error that closes all screens
			case 8002:
				// Confirming or cancelling closes every registered screen and then this one.
				new DialogFactory.AlertDialogBuilder(this)
					.setMessage(msg.obj.toString())
					.setPositiveButton(R.string.Message_OK, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							xkMan.finishAll();
							finish();

							dialog.dismiss();
						}
					})
					.setOnCancelListener(new DialogInterface.OnCancelListener() {
						@Override
						public void onCancel(DialogInterface dialog) {
							xkMan.finishAll();
							finish();

							dialog.dismiss();
						}
					})
					.show();

				LoadingIndicator.setVisible(false);
				break;
			}
		} catch(Exception e) { }
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) { }

	@Override
	public void onPageFinished(WebView view, String url) { }

	@Override
	public void onJsAlert(WebView view, String url, String message, JsResult result) {
		ApiResponse response = new ApiResponse(message);
		String type = response.getValue("Type");

		// Matched case-insensitively; any other alert type is ignored.
		if("MovePurchase".equalsIgnoreCase(type)) {
			attachHandler(handler);
		}
	}

	@Override
	public void onJsPrompt(WebView view, String url, String message, String defaultValue) { }

	@Override
	public void onJsConfirm(WebView view, String url, String message, JsResult result) { }
}
