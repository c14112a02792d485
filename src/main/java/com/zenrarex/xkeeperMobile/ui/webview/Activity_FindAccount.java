/*
 * Hosts the account recovery web page and turns its "AlertID" and "AlertPassword" messages into
 * dialogs that end the screen. Setup, the delayed reveal and teardown follow the same pattern as
 * the other web view screens. A static webView is created hidden and shown 500 ms after the first
 * focus gain. On destroy it is released only if it is still in this screen's container. Each
 * handled page message records an analytics event, then shows the message text from the response.
 * Closing that dialog in any way finishes the activity.
 */
package com.zenrarex.xkeeperMobile.ui.webview;

import android.app.Activity;
import android.content.DialogInterface;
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
import com.zenrarex.xk.core.response.ApiResponse;
import com.zenrarex.xk.commonui.dialog.DialogFactory;

import java.lang.ref.WeakReference;

public class Activity_FindAccount extends Activity implements View.OnClickListener, WebViewListener {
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
    
    // The screen is tracked with an empty extra label argument.
    xkAnalytics.trackScreen(R.string.Analytics_Find_Account, "");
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
    // Destroying only a view that sits in this container keeps a newer instance's static webView
    // intact.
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
    webView.loadUrl("https://checkout.webapp.example/manager/WebView/FindAccount/index");
    webView.setHostContext(this);
    webView.setVisibility(View.INVISIBLE);
    
    // WebView를 포함할 컨테이너에 등록
    android.widget.LinearLayout.LayoutParams layoutParam = new android.widget.LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
    webView.setLayoutParams(layoutParam);
    
    LinearLayout layoutWeb = (LinearLayout)findViewById(R.id.layout_web);
    layoutWeb.addView(webView);
    
    // Title
    TextView tvTitle = (TextView)findViewById(R.id.tv_Title);
    tvTitle.setText(R.string.FindAccount_Title);
    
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
    // Any exception while parsing the message or showing a dialog is swallowed, and the screen
    // stays open.
    try {
      ApiResponse response = new ApiResponse(message);
      
      final String type = response.get("Type");
      // Type is matched without regard to case. Messages of other types fall through with no
      // effect.
      if("AlertID".equalsIgnoreCase(type)) { // 아이디 찾기
        // 이벤트 기록
        xkAnalytics.trackEvent(R.string.Analytics_Event_Category_Find_Account, R.string.Analytics_Event_Action_Button, R.string.Analytics_Event_Label_Find_ID, "");
        
        // 아이디 안내 메세지 출력
        String msg = response.getMessage();
        new DialogFactory.AlertDialogBuilder(Activity_FindAccount.this).setMessage(msg)
          .setPositiveButton(R.string.Message_OK, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              // cancel rather than dismiss triggers the cancel listener below, so OK and back both
              // lead to finish.
              dialog.cancel();
            }
          }).setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
              // The activity finishes first, and the dialog is then dismissed so it is not left
              // attached to a finishing window.
              finish();
              dialog.dismiss();
            }
          }).show();
      } else if("AlertPassword".equalsIgnoreCase(type)) { // 비밀번호 찾기
        // 이벤트 기록
        xkAnalytics.trackEvent(R.string.Analytics_Event_Category_Find_Account, R.string.Analytics_Event_Action_Button, R.string.Analytics_Event_Label_Find_PW, "");
        
        // 비밀번호 안내 메세지 출력
        String msg = response.getMessage();
        new DialogFactory.AlertDialogBuilder(Activity_FindAccount.this).setMessage(msg)
          .setPositiveButton(R.string.Message_OK, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              // As in the ID branch, cancelling routes OK through the cancel listener, which
              // finishes the screen.
              dialog.cancel();
            }
          }).setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
              finish();
              dialog.dismiss();
            }
          }).show();
      }
    } catch(Exception e) {
      // A parse or dialog failure is dropped without logging, and no dialog is shown.
      return;
    }
  }

  @Override
  public void onClick(View v) {
  }
}
