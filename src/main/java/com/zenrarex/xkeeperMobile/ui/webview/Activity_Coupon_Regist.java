/*
 * Shows a web page where the signed-in user registers a coupon, then routes the user to the next
 * screen based on the platform the page reports. onCreate registers the activity, reads any
 * product list passed in the intent or saved state, and builds a hidden web view, which
 * onWindowFocusChanged reveals later. A "ConfirmToRegisterCoupon" message from the page is
 * compared against the PC and Mobile counts in the product list. The result either opens the
 * introduction screen or reloads products on a worker thread and opens the product selection
 * screen. Errors reach the UI as handler messages that handleMessage turns into dialogs.
 */
package com.zenrarex.xkeeperMobile.ui.webview;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.MutableContextWrapper;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.xkMan;
import com.zenrarex.xkeeperMobile.AppSession;
import com.zenrarex.xkeeperMobile.LoadingIndicator;
import com.zenrarex.xkeeperMobile.base.BaseActivity;
import com.zenrarex.xkeeperMobile.analytics.xkAnalytics;
import com.zenrarex.xkeeperMobile.ui.Activity_Introduce;
import com.zenrarex.xkeeperMobile.ui.productselect.Activity_Select;
import com.zenrarex.xkeeperMobile.ui.productselect.ProductData;
import com.zenrarex.xk.core.handler.MessageCallback;
import com.zenrarex.xk.core.handler.MessageHandler;
import com.zenrarex.xk.core.response.ApiResponse;
import com.zenrarex.xk.core.exception.ApiError;
import com.zenrarex.xk.commonui.dialog.DialogFactory;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class Activity_Coupon_Regist extends BaseActivity implements View.OnClickListener,
    MessageCallback, WebViewListener {
  // WebView
  public static KeeperWebView webView;
  
  // 상품목록
  private ArrayList<ProductData> productList = null;
  
  // 메세지 핸들러
  private MessageHandler handler = new MessageHandler(this);
  
  // 웹뷰 지연 출력 제어
  private boolean waitingToShow = true;
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Layout
    super.onCreate(savedInstanceState); 
    // The layout must be set first, because setupWebView looks up layout_web, tv_Title and
    // ibtn_Back in it.
    setContentView(R.layout.activity_webview);
    
    // 자신을 등록
    xkMan.register(this.getClass().getName(), new WeakReference<Activity>(this));
    
    // 로딩 인디케이터
    LoadingIndicator.attach(this);
    
    // 전달받은 상품목록
    Bundle bundle = restoreBundle(savedInstanceState);
    // With no bundle, productList stays null, and setupWebView then queues message 8002, which
    // closes the screen.
    if(bundle != null) {
      readType(bundle);
    }
    
    // WebView 구성
    setupWebView();
    
    xkAnalytics.trackScreen(R.string.Analytics_Regist_Coupon);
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
    // webView is static and shared by every instance, so it is removed and destroyed only while it
    // is still a child of this activity's own container; a view created by a newer instance is
    // left alone.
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
    
    // The session's user id is appended as the ID query parameter, so the page loads for the
    // current user.
    String url = "https://checkout.webapp.example/manager/WebView/Register/Validation_Coupon?ID=" + AppSession.getUserId();
    
    // Message 처리 Listener 설정 및 화면 표출
    webView.setListener(this);
    // The shared request headers are sent with the first load.
    webView.loadUrl(url, xkMan.getHeaders());
    webView.setHostContext(this);
    // The view stays hidden until the delayed reveal in onWindowFocusChanged.
    webView.setVisibility(View.INVISIBLE);
    
    // WebView를 포함할 컨테이너에 등록
    android.widget.LinearLayout.LayoutParams layoutParam = new android.widget.LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
    webView.setLayoutParams(layoutParam);
    
    LinearLayout layoutWeb = (LinearLayout)findViewById(R.id.layout_web);
    layoutWeb.addView(webView);
    
    // Title
    TextView tvTitle = (TextView)findViewById(R.id.tv_Title);
    tvTitle.setText(R.string.Config_Regist);
    
    // Back Button
    View ibtnBack = findViewById(R.id.ibtn_Back);
    ibtnBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    
    // 상품목록이 없을 경우
    if(productList == null) {
      // Message 8002 has no obj, so the dialog shows an empty message; dismissing it in any way
      // calls closeAll and finishes this screen.
      handler.sendEmptyMessage(8002);
    }
  }
  
  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    // waitingToShow is cleared at once, so the reveal is scheduled only on the first focus gain of
    // each instance.
    if (hasFocus && waitingToShow) {
      waitingToShow = false;
      handler.postDelayed(new Runnable() {
        @Override
        public void run() {
          // The null check covers onDestroy clearing the static view during the 500 ms delay.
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
    // Only this message type is acted on, and the match ignores case; any other Type leaves the
    // screen as it is.
    if("ConfirmToRegisterCoupon".equalsIgnoreCase(response.get("Type"))) {
      // 등록성공
      String regType = response.get("Platform");
      
      int pcCount = 0;
      int mobileCount = 0;
      // A null productList gives both counts as zero. For example, types [PC, PC, Mobile] give
      // pcCount 2 and mobileCount 1. Types other than PC or Mobile are not counted.
      for(int i = 0; productList != null && i < productList.size(); i++) {
        String productType = productList.get(i).getType();
        if("PC".equalsIgnoreCase(productType)) 
          pcCount++;
        else if("Mobile".equalsIgnoreCase(productType))
          mobileCount++;
      }
      
      // 해당 유형의 상품이 없는 경우 소개 화면으로
      if("PC".equalsIgnoreCase(regType) && pcCount == 0) {
        // CLEAR_TOP removes any activities above an existing introduction screen in the task. This
        // screen itself is not finished here.
        Intent intent = new Intent(Activity_Coupon_Regist.this, Activity_Introduce.class);
        intent.putExtra("Type", "PC");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
      } else if("Mobile".equalsIgnoreCase(regType) && mobileCount == 0) {
        Intent intent = new Intent(Activity_Coupon_Regist.this, Activity_Introduce.class);
        intent.putExtra("Type", "Mobile");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
      } else if("Mixed".equalsIgnoreCase(regType) && pcCount == 0 && mobileCount == 0) {
        Intent intent = new Intent(Activity_Coupon_Regist.this, Activity_Introduce.class);
        intent.putExtra("Type", "Mixed");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
      } else {
        // 상품목록을 다시 받아 상품 선택 화면으로
        LoadingIndicator.setLoading(true);
        // fetchProductList runs on a new thread, which keeps the network call off the UI thread.
        // The loading indicator stays on until the result or error is posted back.
        new Thread(new Runnable() {
          @Override
          public void run() {
            try {
              final ArrayList<ProductData> products = Activity_Select.fetchProductList(AppSession.getUserId());
              handler.post(new Runnable() {
                @Override
                public void run() {
                  LoadingIndicator.setLoading(false);
                  // Other registered screens are closed before the selection screen opens with the
                  // fresh list, and this one finishes after startActivity.
                  xkMan.closeOthers();
                  Intent intent = new Intent(Activity_Coupon_Regist.this, Activity_Select.class);
                  intent.putParcelableArrayListExtra("ProductList", products);
                  intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                  startActivity(intent);
                  finish();
                }
              });
            } catch (ApiError error) {
              // The ApiError code becomes msg.what and its detail becomes obj. Only codes 8000 to
              // 8004 are shown by handleMessage, so any other code leaves the loading indicator
              // on.
              Message msg = handler.obtainMessage();
              msg.what = error.getCode();
              msg.obj = error.getDetail();
              handler.sendMessage(msg);
            }
          }
        }).start();
      }
    }
    return;
  }
  
  /**
   * MessageHandler 메세지 처리
   */
  @Override
  public void handleMessage(Message msg) {
    // Any exception raised while showing a dialog is logged here.
    try {
      // Every case turns the loading indicator off. Message codes outside the listed cases are
      // ignored.
      switch(msg.what) {
      // 오류 메세지 출력
      case 8001:
      case 8004:
      case 8003:
      case 8000:
        LoadingIndicator.setLoading(false);
        // A null obj is shown as an empty message. Pressing OK only closes the dialog, so the user
        // stays on this screen.
        new DialogFactory.AlertDialogBuilder(Activity_Coupon_Regist.this).setMessage(msg.obj == null ? "" : msg.obj.toString())
          .setPositiveButton(R.string.Message_OK, null)
          .show();
        break;
      // 메세지 출력 후 종료
      case 8002:
        new DialogFactory.AlertDialogBuilder(Activity_Coupon_Regist.this).setMessage(msg.obj == null ? "" : msg.obj.toString())
          .setPositiveButton(R.string.Message_OK, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              // The OK and cancel paths do the same thing, so back or an outside tap also closes
              // every registered screen and this one.
              xkMan.closeAll();
              finish();
              dialog.dismiss();
            }
          }).setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
              xkMan.closeAll();
              finish();
              dialog.dismiss();
            }
          }).show();
        LoadingIndicator.setLoading(false);
        break; 
      }
    } catch(Exception e) {
      // Any failure while building or showing a dialog is only logged, for example after the
      // activity has gone away.
      Log.e("Activity_Coupon_Regist", "handleMessage failed", e);
    }
  }

  /**
   * 전달받은 상품목록 처리
   */
  @Override
  protected void readType(Bundle bundle) {
    // A missing or null "ProductList" extra leaves the current productList unchanged rather than
    // clearing it.
    ArrayList<ProductData> products = bundle.getParcelableArrayList("ProductList");
    if(products != null) {
      this.productList = products;
    }
  }

  @Override
  public void onClick(View v) {
  }
}
