/*
 * Runs a customer help screen. Buttons open the notice, FAQ and Q&A screens when the network is
 * available, share icons fetch share text from the server and hand it to the chosen app or its
 * store page, a phone entry opens the dialer, and a WebView shows a banner page. Results and
 * errors from the background share request, and the local network error, all reach handleMessage
 * through one MessageHandler. A push payload of type "Notice", in the launch intent or a later
 * one, opens the notice screen by simulating a button click.
 */
package com.zenrarex.xkeeperMobile.ui.customer;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.zenrarex.xk.util.handler.MessageCallback;
import com.zenrarex.xk.util.handler.MessageHandler;
import com.zenrarex.xk.util.net.ApiResponse;
import com.zenrarex.xk.util.net.NetworkUtil;
import com.zenrarex.xk.util.error.ApiError;
import com.zenrarex.xk.commonui.dialog.DialogFactory;
import com.zenrarex.xkeeperMobile.ApiClient;
import com.zenrarex.xkeeperMobile.LoadingIndicator;
import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.analytics.xkAnalytics;
import com.zenrarex.xkeeperMobile.base.BaseActivity;
import com.zenrarex.xkeeperMobile.noti.PushData;
import com.zenrarex.xkeeperMobile.ui.webview.Activity_FAQ;
import com.zenrarex.xkeeperMobile.ui.webview.Activity_Notice;
import com.zenrarex.xkeeperMobile.ui.webview.Activity_QNA;
import com.zenrarex.xkeeperMobile.xkMan;

import java.lang.ref.WeakReference;

public class Activity_Help extends BaseActivity implements View.OnClickListener, MessageCallback {
    private WebView bannerView;
    final int valueOne = 1;
    final int valueTwo = 2;
    final int valueThree = 3;
    final int valueFour = 4;
    final int valueFive = 5;

    /**
     * Every code, whether from the share request thread or from showNetworkError, is delivered to
     * handleMessage through this handler.
     */
    private MessageHandler handler = new MessageHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 1. Super.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        xkMan.registerActivity(this.getClass().getName(), new WeakReference<Activity>(this));
        if (!checkSession()) return;
        // initViews must run before handleExtras, because handleExtras may call performClick on
        // the notice button, and the click only acts once its listener is set.
        initViews();
        xkAnalytics.trackScreen(R.string.Analytics_Customer);
        Bundle bundle = getSavedBundle(savedInstanceState);
        // A missing bundle only skips push handling; the screen still opens.
        if (bundle != null)
            handleExtras(bundle);
    }
    
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Handles a push delivered while this instance already exists, so a "Notice" push still
        // opens the notice screen without recreating the activity.
        if (intent != null && intent.getExtras() != null)
            handleExtras(intent.getExtras());
    }
    @Override
    protected void onResume() {
        super.onResume();
        if (!checkSession()) return;
        // Attached again on each resume, but only after the session check passes.
        LoadingIndicator.attach(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        xkMan.unregisterActivity(this.getClass().getName());
    }

    void initViews() {
        LoadingIndicator.attach(this);
        findViewById(R.id.ibtn_Back).setOnClickListener(this);
        findViewById(R.id.btnNotice).setOnClickListener(this);
        findViewById(R.id.btnFAQ).setOnClickListener(this);
        findViewById(R.id.btnQNA).setOnClickListener(this);
        findViewById(R.id.ivKakaoTalk).setOnClickListener(this);
        findViewById(R.id.ivFacebook).setOnClickListener(this);
        findViewById(R.id.ivInstagram).setOnClickListener(this);
        findViewById(R.id.ivLine).setOnClickListener(this);
        findViewById(R.id.ivBand).setOnClickListener(this);
        findViewById(R.id.tv_CRM_Number).setOnClickListener(this);
        // A click on the banner only records an analytics event in onClick.
        findViewById(R.id.wb_event_banner).setOnClickListener(this);
        setupBanner();
    }

    private void setupBanner() {
        bannerView = (WebView) findViewById(R.id.wb_event_banner);

        WindowManager wm = (WindowManager) xkMan.getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        int width = display.getWidth();
        // Keeps a fixed width-to-height ratio: with a display width of 1080 px, 1080 / 5.454 gives
        // 198.02, which the int cast truncates to 198 px.
        int height = (int) (width / 5.454f);

        ViewGroup.LayoutParams params = bannerView.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = height;
        bannerView.setLayoutParams(params);
        bannerView.setVerticalScrollBarEnabled(false);
        bannerView.setScrollbarFadingEnabled(false);

        // web settings.
        WebSettings webSettings = bannerView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);

        // cache settings.
        webSettings.setAppCacheEnabled(false);
        // With the app cache off and LOAD_NO_CACHE, each load fetches the banner from the network
        // instead of using a stored copy.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        if (!NetworkUtil.isNetworkAvailable(this)) {
            // INVISIBLE rather than GONE keeps the banner's space in the layout when offline, and
            // no request is made.
            bannerView.setVisibility(View.INVISIBLE);
        }
        else {
            bannerView.setVisibility(View.VISIBLE);
            // Loaded with a POST request that has no body.
            bannerView.postUrl("https://checkout.service.example/manager/WebView/Banner", null);
        }

        // Touch event.
        bannerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consuming ACTION_MOVE keeps the banner from scrolling; other actions return
                // false, so the WebView still receives taps and presses.
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        if (vid == R.id.ibtn_Back) {
            finish();
        }
        else if (vid == R.id.wb_event_banner) {
            xkAnalytics.trackEvent(R.string.Analytics_Event_Category_Customer, R.string.Analytics_Event_Action_Button, R.string.Analytics_Event_Label_Customer_Banner);
        }

        // Notice.
        else if (vid == R.id.btnNotice) {
            // Each of the three page buttons checks the network first; when offline,
            // showNetworkError routes code 8004 to the error dialog instead of opening the page.
            if (!NetworkUtil.isNetworkAvailable(this))
                showNetworkError();
            else
                startActivity(new Intent(this, Activity_Notice.class));
        }
        // FAQ.
        else if (vid == R.id.btnFAQ) {
            if (!NetworkUtil.isNetworkAvailable(this))
                showNetworkError();
            else
                startActivity(new Intent(this, Activity_FAQ.class));
        }
        // Q&A
        else if (vid == R.id.btnQNA) {
            if (!NetworkUtil.isNetworkAvailable(this))
                showNetworkError();
            else {
                startActivity(new Intent(this, Activity_QNA.class));
                // Only the Q&A screen opens with a slide animation.
                overridePendingTransition(R.anim.anim_left_in, R.anim.anim_left_out);
            }
        }

        // 카카오톡.
        else if (vid == R.id.ivKakaoTalk) {
            xkAnalytics.trackEvent(R.string.Analytics_Event_Category_Customer, R.string.Analytics_Event_Action_Button,
                    R.string.Analytics_Event_Label_Customer_Kakaotalk);
            // Each share icon follows the same pattern: record the event, then fetch share text if
            // the app has a launch intent, or else open its store page directly without a server
            // call.
            if (isAppInstalled("com.kakao.talk"))
                requestShareText("KakaoTalk", "com.kakao.talk");
            else
                openMarket("com.kakao.talk");
        }
        // Facebook.
        else if (vid == R.id.ivFacebook) {
            xkAnalytics.trackEvent(R.string.Analytics_Event_Category_Customer, R.string.Analytics_Event_Action_Button,
                    R.string.Analytics_Event_Label_Customer_Facebook);
            if (isAppInstalled("com.facebook.katana"))
                requestShareText("Facebook", "com.facebook.katana");
            else
                openMarket("com.facebook.katana");
        }
        // Instagram.
        else if (vid == R.id.ivInstagram) {
            xkAnalytics.trackEvent(R.string.Analytics_Event_Category_Customer, R.string.Analytics_Event_Action_Button,
                    R.string.Analytics_Event_Label_Customer_Instagram);

            if (isAppInstalled("com.instagram.android"))
                requestShareText("Instagram", "com.instagram.android");
            else
                openMarket("com.instagram.android");
        }
        // LINE
        else if (vid == R.id.ivLine) {
            xkAnalytics.trackEvent(R.string.Analytics_Event_Category_Customer, R.string.Analytics_Event_Action_Button,
                    R.string.Analytics_Event_Label_Customer_Line);

            if (isAppInstalled("jp.naver.line.android"))
                requestShareText("LINE", "jp.naver.line.android");
            else
                openMarket("jp.naver.line.android");
        }
        // Band
        else if (vid == R.id.ivBand) {
            xkAnalytics.trackEvent(R.string.Analytics_Event_Category_Customer, R.string.Analytics_Event_Action_Button, R.string.Analytics_Event_Label_Customer_Band);

            if (isAppInstalled("com.nhn.android.band"))
                requestShareText("BAND", "com.nhn.android.band");
            else
                openMarket("com.nhn.android.band");
        }
        // CRM
        else if (vid == R.id.tv_CRM_Number) {
            xkAnalytics.trackEvent(R.string.Analytics_Event_Category_Customer, R.string.Analytics_Event_Action_Button,
                    R.string.Analytics_Event_Label_Customer_Phone);
            // ACTION_DIAL only fills in the dialer, so the user still places the call and no call
            // permission is needed.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:15550100"));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    private boolean isAppInstalled(String packageName) {
        // An app counts as installed only if it has a launch intent, so an installed app without a
        // launchable activity reports false.
        Intent intent = getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null)
            return false;
        else
            return true;
    }

    private void openMarket(String packageName) {
        String marketLaunch = "market://details?id=" + packageName;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse(marketLaunch));
        startActivity(intent);
    }

    private void shareOrOpenMarket(String text, String packageName) {
        // Checks installation again when the share text arrives, so an app removed during the
        // server request falls back to the store page.
        Intent intent = getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            // Open the store page.
            String marketLaunch = "market://details?id=" + packageName;
            Intent market = new Intent(Intent.ACTION_VIEW);
            market.addCategory(Intent.CATEGORY_DEFAULT);
            market.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            market.setData(Uri.parse(marketLaunch));
            startActivity(market);
        }
        else {
            // share.
            Intent share_intent = new Intent();
            // setPackage limits ACTION_SEND to that one app, so no chooser is shown and the plain
            // text goes straight to it.
            share_intent.setPackage(packageName);
            share_intent.setAction(Intent.ACTION_SEND);
            share_intent.putExtra(Intent.EXTRA_TEXT, text);
            share_intent.setType("text/plain");
            share_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(share_intent);
        }
    }

    private void requestShareText(final String appName, final String packageName) {
        // Turned off again by handleMessage, where case 31, the 8000–8004 cases and the default
        // case each hide it.
        LoadingIndicator.setShowing(true);
        new Thread(new Runnable() {
            @Override
            public void run() {
                String apiResponse = ApiClient.requestAppInfo(appName);
                ApiResponse response = new ApiResponse(apiResponse);
                if (response.isSuccess()) {
                    // The share text is read from the "Text" value and travels with the package
                    // name in the message bundle; msg.obj is left unused on success.
                    String value = response.getValue("Text");
                    Message msg = handler.obtainMessage();
                    msg.what = 31;
                    Bundle bundle = new Bundle();
                    bundle.putString("Text", value);
                    bundle.putString("PackageName", packageName);
                    msg.setData(bundle);
                    handler.sendMessage(msg);
                }
                else {
                    // Here the error code comes from the response's "Result" value rather than
                    // getCode(). Codes outside 31 and 8000–8004 are shown by the default case below.
                    String resultCode = response.getValue("Result");

                    ApiError error = new ApiError(resultCode, response.getMessage());
                    Message msg = handler.obtainMessage();
                    msg.what = error.getCode();
                    msg.obj = error.getMessage();
                    handler.sendMessage(msg);
                }
            }
        }).start();
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            switch (msg.what) {
            // Share text received.
            case 31:
                LoadingIndicator.setShowing(false);
                Bundle data = msg.getData();
                String text = data.getString("Text");
                String packageName = data.getString("PackageName");
                // The text and package come from the bundle that requestShareText filled, and
                // shareOrOpenMarket then chooses between sharing and the store page.
                shareOrOpenMarket(text, packageName);
                return;

            // Error codes from the server or the network check.
            case 8001:
            case 8004:
            case 8003:
            case 8000:
                LoadingIndicator.setShowing(false);
                DialogFactory.AlertDialogBuilder dlg = new DialogFactory.AlertDialogBuilder(this);
                dlg.setMessage(msg.obj.toString()).setPositiveButton(R.string.Message_OK, null).show();
                break;

            // Logs out and closes the screen.
            case 8002:
                // OK and cancel both log out and close the screen, so this error cannot be
                // dismissed while staying on the screen.
                new DialogFactory.AlertDialogBuilder(this).setMessage(msg.obj.toString()).setPositiveButton(R.string.Message_OK, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        xkMan.logout();
                        Activity_Help.this.finish();
                        dialog.dismiss();
                    }
                }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        xkMan.logout();
                        Activity_Help.this.finish();
                        dialog.dismiss();
                    }
                }).show();
                LoadingIndicator.setShowing(false);
                break;

            default:
                LoadingIndicator.setShowing(false);
                // Any other code, including Result codes from the share request, shows msg.obj as
                // plain text with only an OK button.
                new DialogFactory.AlertDialogBuilder(this).setMessage(msg.obj.toString()).setPositiveButton(R.string.Message_OK, null).show();
                break;
            }
        }
        catch (Exception ex) {

        }
    }

    @Override
    protected void handleExtras(Bundle intent) {
        // Only a parcelable "PushData" whose type equals "Notice" exactly has an effect; other
        // types and a missing entry are ignored.
        PushData pd = (PushData) intent.getParcelable("PushData");
        if(pd != null && "Notice".equals(pd.getType()))
            findViewById(R.id.btnNotice).performClick();
    }
    
    private void showNetworkError() {
        // Posts 8004 instead of showing a dialog directly, so the network error goes through the
        // same handleMessage case as server errors, which also hides the loading indicator.
        Message msg = handler.obtainMessage();
        msg.what = 8004;
        msg.obj = getString(R.string.ErrorMessage_NetworkConnect);
        handler.sendMessage(msg);
    }
}
