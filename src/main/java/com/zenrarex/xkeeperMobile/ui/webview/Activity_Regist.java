/*
 * Runs the account registration pages in a web view and carries out the actions the page script
 * asks for. setupWebView loads the registration index into ownWebView, which is also published in
 * the static webView field. onResume puts it back there, and onDestroy clears the field only if it
 * still holds this instance's view. handleJsMessage reads a Type from each script message and does
 * the network call for the login, product list, free trial and coupon actions on a new thread.
 * Results come back on the main thread either as posted runnables or as Message codes sent to
 * handler, which handleMessage switches on.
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
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrarex.xk.commonui.dialog.DialogFactory;
import com.zenrarex.xk.core.exception.ApiError;
import com.zenrarex.xk.core.handler.MessageCallback;
import com.zenrarex.xk.core.handler.MessageHandler;
import com.zenrarex.xk.core.response.ApiResponse;
import com.zenrarex.xkeeperMobile.ApiClient;
import com.zenrarex.xkeeperMobile.AppSession;
import com.zenrarex.xkeeperMobile.LoadingIndicator;
import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.analytics.xkAnalytics;
import com.zenrarex.xkeeperMobile.base.BaseActivity;
import com.zenrarex.xkeeperMobile.ui.productselect.Activity_Select;
import com.zenrarex.xkeeperMobile.ui.productselect.ProductData;
import com.zenrarex.xkeeperMobile.xkMan;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class Activity_Regist extends BaseActivity implements MessageCallback, WebViewListener {

    /**
     * Page loaded after a successful login, with the new user ID appended as ID.
     */
    private final String registerUrl = "https://checkout.service.example/manager/WebView/Register/Complete_Register";

    private LinearLayout titleLayout;
    /**
     * Can be overwritten by another instance. ownWebView stays bound to the view this instance
     * created and attached, and back navigation, the delayed reveal and message code 10 all use
     * it.
     */
    public static KeeperWebView webView;
    private KeeperWebView ownWebView;
    /**
     * Built with this activity as its MessageCallback. Every worker thread below reports its
     * result or error code through it.
     */
    private MessageHandler handler = new MessageHandler(this);
    private boolean firstFocus = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        xkMan.register(this.getClass().getName(), new WeakReference<Activity>(this));
        LoadingIndicator.setLoading(this);

        setupWebView();

        // track
        xkAnalytics.track(R.string.Analytics_Regist, "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        LoadingIndicator.setLoading(this);
        // Re-publishes this instance's view on every resume, so the static field refers to
        // whichever instance was resumed last.
        if (ownWebView != null) {
            webView = ownWebView;
        }
    }

    @Override protected void onDestroy() { super.onDestroy();
        xkMan.unregister(this.getClass().getName());
        // Clears the shared field only if no other instance has taken it over since this one last
        // resumed.
        if (webView == ownWebView) {
            webView = null;
        }
    }

    private void setupWebView() {
        ownWebView = new KeeperWebView(new MutableContextWrapper(this));
        webView = ownWebView;

        // load HTML page
        webView.setWebViewListener(this);
        webView.loadUrl("https://checkout.service.example/manager/WebView/Register/index");
        webView.setContext(this);
        webView.setVisibility(View.INVISIBLE);
        webView.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // attach to activity
        LinearLayout web = (LinearLayout) findViewById(R.id.layout_web);
        web.addView(webView);

        // title
        titleLayout = (LinearLayout) findViewById(R.id.layout_title);

        TextView title = (TextView) findViewById(R.id.tv_Title);
        title.setText(R.string.Regist_Account);

        View ibBack = findViewById(R.id.ibtn_Back);
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override public void onPageStarted(WebView webview, String url, Bitmap favicon) {
        // The indicator is shown on each page start and hidden on each finish. This also hides it
        // after the completion page load that message code 10 starts.
        LoadingIndicator.setLoading(true);
    }
    @Override public void onPageFinished(WebView webview, String url) {
        LoadingIndicator.setLoading(false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && firstFocus) {
            firstFocus = false;
            // Reveals the view 500 ms after the first focus gain. It uses ownWebView, so it does
            // not depend on the shared field.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ownWebView.setVisibility(View.VISIBLE);
                }
            }, 500);
        }
    }

    @Override
    protected void onRestoreState(Bundle savedInstanceState) {
        // Overridden as a no-op, so the base class's restore step does not run for this screen.
        return;
    }

    @Override
    public void onBackPressed() {
        // Plain one-step web history navigation. Back finishes the activity only when there is no
        // page to return to.
        if (ownWebView.canGoBack()) {
            ownWebView.goBack();
        } else {
            finish();
        }
    }

    @Override public void onReceivedError(WebView webview, String url, String description, String allowedReason) { }

    @Override public void onJsAlert(WebView webview, String url, String message, JsResult result) { }

    @Override
    public void handleJsMessage(WebView webview, String url, String message, JsResult result) {
        ApiResponse response = new ApiResponse(message);
        // Type selects the action. Types other than the five handled below are ignored.
        String type = response.getValue("Type");

        if ("MoveCompleteRegister".equals(type)) {
            final String id = response.getValue("ID");
            final String password = response.getValue("PASSWORD");

            // track
            xkAnalytics.track(R.string.Analytics_Event_Category_Regist, R.string.Analytics_Event_Action_Button, R.string.Analytics_Event_Label_Regist, "");

            LoadingIndicator.setLoading(true);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Read before login, so saveProducts receives both the new ID and the user
                        // ID the session held before.
                        String oldId = AppSession.getUserId();
                        xkMan app = (xkMan) getApplicationContext();
                        // A failing login or save surfaces as an ApiError. Its code and message
                        // are forwarded to handleMessage as what and obj.
                        ArrayList<ProductData> products = app.login(id, password);
                        app.saveProducts(id, products.iterator(), oldId);

                        Message message = handler.obtainMessage();
                        // Code 10 makes handleMessage load the completion page for the now-current
                        // user, passing along the product list as obj.
                        message.what = 10;
                        message.obj = products;
                        handler.sendMessage(message);
                    } catch (ApiError err) {
                        Message message = handler.obtainMessage();
                        message.what = err.getCode();
                        message.obj = err.getErrorMessage();
                        handler.sendMessage(message);
                    }
                }
            }).start();

        } else if ("MoveStart".equals(type)) {
            // 제품 목록 보기
            LoadingIndicator.setLoading(true);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Fetched off the main thread. The screen switch is posted back through
                        // the handler so that it runs on the main thread.
                        final ArrayList<ProductData> list = Activity_Select.fetchProductList(AppSession.getUserId());
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                LoadingIndicator.setLoading(false);

                                // track
                                xkAnalytics.track(R.string.Analytics_Event_Category_Regist, R.string.Analytics_Event_Action_Button, R.string.Analytics_Event_Label_Regist_Start, AppSession.getUserId());

                                Intent intent = new Intent(Activity_Regist.this, Activity_Select.class);
                                intent.putParcelableArrayListExtra("ProductList", list);
                                // finish removes this registration screen from the task, so Back
                                // from product selection does not return to it.
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                finish();
                            }
                        });
                    } catch (ApiError err) {
                        Message message = handler.obtainMessage();
                        message.what = err.getCode();
                        message.obj = err.getErrorMessage();
                        handler.sendMessage(message);
                    }
                }
            }).start();

        } else if ("MovePurchaseToRegister".equals(type)) {
            requestPurchase(handler);

        } else if ("MoveRegisterFreeTrial".equals(type)) {  // 무료체험 회원가입
            LoadingIndicator.setLoading(true);

            new Thread(new Runnable() {
                @Override public void run() {
                    // Failure here is read from the response rather than caught. A successful
                    // response sends code 1000; otherwise the response's error code and message
                    // take the same what/obj path as an ApiError.
                    String reponse = ApiClient.request(AppSession.getUserId());
                    ApiResponse res = new ApiResponse(reponse);
                    if (res.isSuccess()) {
                        handler.sendEmptyMessage(1000);
                    } else {
                        ApiError err = new ApiError(res.getErrorCode(), res.getErrorMessage());
                        Message message = handler.obtainMessage();
                        message.what = err.getCode();
                        message.obj = err.getErrorMessage();
                        handler.sendMessage(message);
                    }
                }
            }).start();

        } else if ("MoveRegisterCoupon".equals(type)) {
            // 쿠폰 등록
            LoadingIndicator.setLoading(true);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        final ArrayList<ProductData> list = Activity_Select.fetchProductList(AppSession.getUserId());
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // track
                                xkAnalytics.track(R.string.Analytics_Event_Category_Regist, R.string.Analytics_Event_Action_Button, R.string.Analytics_Event_Label_Regist_Coupon, "");

                                LoadingIndicator.setLoading(false);
                                // Unlike MoveStart, this screen is not finished, so Back from
                                // coupon registration returns here.
                                Intent intent = new Intent(Activity_Regist.this, Activity_Coupon_Regist.class);
                                intent.putParcelableArrayListExtra("ProductList", list);
                                startActivity(intent);
                            }
                        });
                    } catch (ApiError err) {
                        Message message = handler.obtainMessage();
                        message.what = err.getCode();
                        message.obj = err.getErrorMessage();
                        handler.sendMessage(message);
                    }
                }
            }).start();

        }
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            // Example: a login thread that catches an ApiError with code 8002 sends what 8002. A
            // dialog then shows the message, and either OK or cancel clears the session and
            // finishes the activity.
            switch (msg.what) {
                case 10:
                    String url = registerUrl + "?ID=" + AppSession.getUserId();
                    ownWebView.loadUrl(url, xkMan.getHeaders());

                    // track
                    xkAnalytics.track(R.string.Analytics_Regist_Success);

                    break;

                case 1000:
                    LoadingIndicator.setLoading(false);
                    // track
                    xkAnalytics.track(R.string.Analytics_Event_Category_Regist, R.string.Analytics_Event_Action_Button, R.string.Analytics_Event_Label_Regist_Free, AppSession.getUserId());
                    Intent intent = new Intent(this, Activity_FreeTrial.class);
                    startActivity(intent);
                    break;

                // These codes only show the message with an OK button and leave the user on the
                // registration page.
                case 8001:
                case 8004:
                case 8003:
                case 8000:
                    LoadingIndicator.setLoading(false);
                    new DialogFactory.AlertDialogBuilder(this)
                            .setMessage(msg.obj.toString())
                            .setPositiveButton(R.string.Message_OK, null)
                            .show();
                    break;

                case 8002:
                    // Confirming and cancelling both end the same way, so the user cannot stay on
                    // this screen after the session is cleared.
                    new DialogFactory.AlertDialogBuilder(this).setMessage(msg.obj.toString())
                            .setPositiveButton(R.string.Message_OK, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    xkMan.clearSession();
                                    finish();
                                    dialog.dismiss();
                                }
                            })
                            .setOnCancelListener(new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialog) {
                                    xkMan.clearSession();
                                    finish();
                                    dialog.dismiss();
                                }
                            })
                            .show();
                    LoadingIndicator.setLoading(false);
                    break;

                case 1100:
                    // Code 1100 carries an xkCart in obj and the PC and mobile counts in the
                    // message's data bundle. Missing counts read as 0 through getInt.
                    final xkCart Cart = (xkCart) msg.obj;
                    int pcCount = msg.getData().getInt("PCCount");
                    int mobileCount = msg.getData().getInt("MobileCount");

                    // track
                    xkAnalytics.track(R.string.Analytics_Event_Category_Regist, R.string.Analytics_Event_Action_Button, R.string.Analytics_Event_Label_Regist_Buy, AppSession.getUserId());

                    Intent intentBuy = new Intent(this, Activity_Buy.class);
                    // Type is fixed to PC. Both counts and the cart are passed on to the purchase
                    // screen.
                    intentBuy.putExtra("Type", "PC");
                    intentBuy.putExtra("PCCount", pcCount);
                    intentBuy.putExtra("MobileCount", mobileCount);
                    intentBuy.putExtra("CartData", Cart);
                    startActivity(intentBuy);
                    break;
            }
        } catch (Exception e) {
            // ignore
        }

    }
}
