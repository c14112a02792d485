/*
 * Shows the FAQ web page inside the shared activity_webview layout, with a back button that
 * finishes the screen. onCreate registers the activity with xkMan and attaches the loading
 * indicator. setupWebView then builds a hidden web view in the static webView field and adds it to
 * layout_web. The first window focus gain reveals the view 500 ms later, and onDestroy destroys it
 * only if it still belongs to this screen's container. None of the messages from the page are
 * acted on.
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

import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.xkMan;
import com.zenrarex.xkeeperMobile.LoadingIndicator;
import com.zenrarex.xkeeperMobile.analytics.xkAnalytics;

import java.lang.ref.WeakReference;

public class Activity_FAQ extends Activity implements WebViewListener {
  // WebView
  public static KeeperWebView webView;
  
  // 웹뷰 지연 출력 제어
  private boolean waitingToShow = true;
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Layout
    super.onCreate(savedInstanceState); 
    setContentView(R.layout.activity_webview);
    
    // 자신을 등록
    xkMan.register(this.getClass().getName(), new WeakReference<Activity>(this));
    
    // 로딩 인디케이터
    LoadingIndicator.attach(this);
    
    // WebView 구성
    setupWebView();
    
    xkAnalytics.trackScreen(R.string.Analytics_FAQ);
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
    // Because webView is static, a newer instance may already have replaced it; checking the
    // parent keeps this teardown from destroying that instance's view.
    if(webView != null && webView.getParent() == layoutWeb) {
      layoutWeb.removeView(webView);
      webView.destroy();
      webView = null;
    }
  }
  
  /**
   * WebView 구성
   */
  void setupWebView() {
    // WebView 생성
    webView = new KeeperWebView(new MutableContextWrapper(this));
    
    // Message 처리 Listener 설정 및 화면 표출
    webView.setListener(this);
    // Unlike the coupon screen, this load passes no extra headers.
    webView.loadUrl("https://checkout.webapp.example/manager/WebView/FAQ/index");
    webView.setHostContext(this);
    webView.setVisibility(View.INVISIBLE);
    
    // WebView를 포함할 컨테이너에 등록
    android.widget.LinearLayout.LayoutParams layoutParam = new android.widget.LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
    webView.setLayoutParams(layoutParam);
    
    LinearLayout layoutWeb = (LinearLayout)findViewById(R.id.layout_web);
    layoutWeb.addView(webView);
    
    // Title
    TextView tvTitle = (TextView)findViewById(R.id.tv_Title);
    tvTitle.setText(R.string.Help_FAQ);
    
    // Back Button
    View ibtnBack = findViewById(R.id.ibtn_Back);
    ibtnBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
  }
  
  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    if (hasFocus && waitingToShow) {
      waitingToShow = false;
      // The Handler is created on the UI thread inside the focus callback, so the reveal runs
      // there. The one-time flag stops later focus changes from scheduling it again.
      new Handler().postDelayed(new Runnable() {
        @Override
        public void run() {
          // The view may have been destroyed and nulled during the delay, hence the check.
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
    // Page messages are accepted but ignored, so nothing on the page can close or redirect this
    // screen.
    return;
  }
}
