/*
 * Shows the free trial completion page for the signed-in user with the title bar hidden. When the
 * page reports "ConfirmToFreeTrial", the screen opens the introduction screen in Mixed mode and
 * finishes. Startup registers the activity and builds a hidden static webView in layout_web, and
 * the first focus gain reveals it after 500 ms. onDestroy releases the view only while it is still
 * inside this screen's container.
 */
package com.zenrarex.xkeeperMobile.ui.webview;

import android.app.Activity;
import android.content.Intent;
import android.content.MutableContextWrapper;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.AppSession;
import com.zenrarex.xkeeperMobile.LoadingIndicator;
import com.zenrarex.xkeeperMobile.ui.Activity_Introduce;
import com.zenrarex.xkeeperMobile.xkMan;
import com.zenrarex.xk.core.response.ApiResponse;

import java.lang.ref.WeakReference;

public class Activity_FreeTrial extends Activity implements WebViewListener {
  // WebView
  public static KeeperWebView webView;
  
  // 웹뷰 지연 출력 제어
  private boolean waitingToShow = true;
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Layout
    super.onCreate(savedInstanceState); 
    setContentView(R.layout.activity_webview);
    
    // 로딩 인디케이터
    LoadingIndicator.attach(this);
    
    // 자신을 등록
    xkMan.register(this.getClass().getName(), new WeakReference<Activity>(this));
    
    // WebView 구성
    setupWebView();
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
    LinearLayout layoutWeb = (LinearLayout)findViewById(R.id.layout_web);
    if(webView != null && webView.getParent() == layoutWeb) {
      layoutWeb.removeView(webView);
      webView.destroy();
      webView = null;
    }
  }
  
  /**
   * WebView 구성
   */
  private void setupWebView() {
    // WebView 생성
    webView = new KeeperWebView(new MutableContextWrapper(this));
    
    // The user id from the session is appended as the ID parameter, and the shared headers go with
    // the request.
    String url = "https://checkout.webapp.example/manager/WebView/Register/Complete_Free_Request?ID=" + AppSession.getUserId();
    webView.loadUrl(url, xkMan.getHeaders());
    
    // Message 처리 Listener 설정 및 화면 표출
    webView.setListener(this);
    
    if(webView == null) {
      finish();
      return;
    }
    
    webView.setHostContext(this);
    webView.setVisibility(View.INVISIBLE);
    
    // WebView를 포함할 컨테이너에 등록
    android.widget.LinearLayout.LayoutParams layoutParam = new android.widget.LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
    webView.setLayoutParams(layoutParam);
    
    LinearLayout layoutWeb = (LinearLayout)findViewById(R.id.layout_web);
    layoutWeb.addView(webView);

    View layoutTitle = findViewById(R.id.layout_title);
    // Hiding layout_title removes the title text and the back button, so leaving this screen
    // depends on the page message or the system back key.
    layoutTitle.setVisibility(View.GONE);
  }
  
  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    if (hasFocus && waitingToShow) {
      waitingToShow = false;
      // The reveal runs once per instance, 500 ms after focus, and skips a view already cleared by
      // onDestroy.
      new Handler().postDelayed(new Runnable() {
        @Override
        public void run() {
          if(webView != null) webView.setVisibility(View.VISIBLE);
        }
      }, 500);
    }
  }
  

  @Override
  public void onPageStarted(WebView view, String url, Bitmap favicon) {
  }

  @Override
  public void onPageFinished(WebView view, String url) {
  }
  
  @Override
  public void onReceivedError(WebView view, String imgUrl, String errorCode, String description) {
  }
  
  @Override
  public void onJsConfirm(WebView view, String imgUrl, String message, JsResult result) {
  }
  
  @Override
  public void onJsMessage(WebView view, String imgUrl, String message, JsResult result) {
    ApiResponse response = new ApiResponse(message);
    // The match here uses equals, so the Type must be exactly "ConfirmToFreeTrial"; a different
    // case is ignored.
    if("ConfirmToFreeTrial".equals(response.get("Type"))) {
      // Free Trial 신청완료 후 서버응답
      Intent intent = new Intent(Activity_FreeTrial.this, Activity_Introduce.class);
      // Mixed is passed without checking any product counts, unlike the coupon screen.
      intent.putExtra("Type", "Mixed");
      startActivity(intent);
      // No CLEAR_TOP flag is set; this screen simply finishes after starting the introduction
      // screen.
      finish();
    }
    return;
  }
}
