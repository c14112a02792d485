/*
 * Shows the intro screen with an animated logo, makes sure permissions are granted, and after a
 * 1.8-second delay routes either to login or to fetching products for product selection. All
 * routing runs through handleMessage on the CallbackHandler. Message 1 opens login and 2 fetches
 * products on a worker thread. Message 10 carries the fetched list, and 8000 to 8003 carry
 * ApiException codes with their messages. The pushData field, filled from the launch bundle or a
 * later intent, is forwarded to whichever screen opens next.
 */
package com.zenrarex.xkeeperMobile.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import com.zenrarex.xk.commonui.dialog.CommonDialog;
import com.zenrarex.xk.core.exception.ApiException;
import com.zenrarex.xk.core.handler.CallbackHandler;
import com.zenrarex.xk.core.handler.HandlerCallback;
import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.UserPreferences;
import com.zenrarex.xkeeperMobile.base.BaseActivity;
import com.zenrarex.xkeeperMobile.loading.XKLoading;
import com.zenrarex.xkeeperMobile.noti.PushData;
import com.zenrarex.xkeeperMobile.ui.permission.RequestPermissionActivity;
import com.zenrarex.xkeeperMobile.ui.productselect.Activity_Select;
import com.zenrarex.xkeeperMobile.ui.productselect.ProductData;
import com.zenrarex.xkeeperMobile.xkMan;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 엑스키퍼 인트로 Activity 클래스입니다. 권한 확인 후 저장된 로그인 정보에 따라 로그인 화면 또는 제품 선택 화면으로 이동합니다.
 */
public class Activity_Intro extends BaseActivity implements HandlerCallback {
	/**
	 * Resolved lazily on first use by setLoadingVisible.
	 */
	private XKLoading loadingLogo		= null;
	/**
	 * Delivers both the delayed routing messages and the worker-thread results to handleMessage.
	 */
	private CallbackHandler handler			= new CallbackHandler(this);
	/**
	 * Push payload from the launching intent; when null, no PushData extra is forwarded.
	 */
	private PushData pushData	= null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_intro);

		// Registers this activity by class name so xkMan.finishActivities can close it; onDestroy
		// removes the entry.
		xkMan.addActivity(getClass().getName(), new WeakReference<Activity>(this));
		Bundle bundle = resolveBundle(savedInstanceState);
		if (bundle != null)
			readExtras(bundle);

		// Request code 10000 must match the check in onActivityResult.
		if(!RequestPermissionActivity.hasPermissions(this))
			startActivityForResult(new Intent(this, RequestPermissionActivity.class), 10000);
		else
		{
			// Auto-login needs all three conditions: auto-login enabled, a non-empty stored
			// password and no explicit logout. If any one fails, the user goes to login instead.
			if (UserPreferences.isAutoLogin() && !"".equalsIgnoreCase(UserPreferences.getPassword()) && !UserPreferences.isLoggedOut())
				handler.sendEmptyMessageDelayed(2, 1800L); // 제품등록 프로세스 진행
			else
				handler.sendEmptyMessageDelayed(1, 1800L); // 로그인창으로 이동
		}

		com.google.firebase.f.a_2.a().c();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any result other than RESULT_OK from the permission screen closes the intro.
		if (requestCode == 10000) {
			if (resultCode == RESULT_OK) {
				if (UserPreferences.isAutoLogin() && !"".equalsIgnoreCase(UserPreferences.getPassword()) && !UserPreferences.isLoggedOut())
					handler.sendEmptyMessageDelayed(2, 1800L); // 제품등록 프로세스 진행
				else
					handler.sendEmptyMessageDelayed(1, 1800L); // 로그인창으로 이동
			}
			else
			{
				finish();
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		xkMan.removeActivity(getClass().getName());

		// Removing both routing messages keeps a delayed navigation from opening another screen
		// after this one is gone.
		if (handler.hasMessages(1))
			handler.removeMessages(1);
		if (handler.hasMessages(2))
			handler.removeMessages(2);
	}

	@Override
	public void onBackPressed() {
		// Cancels pending routing so backing out during the delay opens neither login nor product
		// selection.
		if (handler.hasMessages(1))
			handler.removeMessages(1);
		if (handler.hasMessages(2))
			handler.removeMessages(2);

		finish();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// The logo animates only while the window has focus, so it stops once a dialog or the next
		// screen takes focus.
		setLoadingVisible(hasFocus);
	}

	private void setLoadingVisible(boolean visible)
	{
		if (loadingLogo == null)
			loadingLogo = (XKLoading) findViewById(R.id.xk_loading_logo);

		if (visible)
			loadingLogo.start(0, 2000);
		else
			loadingLogo.stop();
	}

	@Override
	public void handleMessage(Message msg) {
		try {
			switch (msg.what) {
				case 1:
					setLoadingVisible(false);
					Intent intentLogin = new Intent(Activity_Intro.this, Activity_Login.class);
					if (pushData != null)
						intentLogin.putExtra("PushData", pushData);
					startActivity(intentLogin);
					overridePendingTransition(0, 0);
					break;
				case 2: // 제품 등록 프로세스
					setLoadingVisible(false);
					// Network calls run off the main thread, and results come back through handler
					// so the UI work happens in handleMessage.
					new Thread(new Runnable() {

						@Override
						public void run() {
							xkMan app = (xkMan) getApplicationContext();
							try {
								ArrayList<ProductData> dlist	= app.requestProductList(UserPreferences.getUserId(), UserPreferences.getPassword());
								// If either call throws ApiException, its code becomes msg.what.
								// Codes 8000 to 8003 reach the dialog cases below, and any other
								// code falls to default and nothing happens.
								app.uploadProductInfo(UserPreferences.getUserId(), dlist.iterator(), UserPreferences.getUserId());

								Message msg = handler.obtainMessage();
								msg.what	= 10;
								msg.obj		= dlist;
								handler.sendMessage(msg);
							} catch(ApiException ade) {
								Message msg = handler.obtainMessage();
								msg.what	= ade.getCode();
								msg.obj		= ade.getErrorMessage();
								handler.sendMessage(msg);
							}
						}
					}).start();
					break;
				case 10: // ProductSelect로
					// The cast matches the list that case 2 put in msg.obj.
					ArrayList<ProductData> dlist	= (ArrayList<ProductData>) msg.obj;

					Intent intent = new Intent(Activity_Intro.this, Activity_Select.class);
					intent.putParcelableArrayListExtra("ProductList", dlist);
					if (pushData != null)
						intent.putExtra("PushData", pushData);
					startActivity(intent);
					break;
				// Code 8002 closes every registered activity whether the dialog is confirmed or
				// cancelled.
				case 8002:
					String mes = msg.obj.toString();
					new CommonDialog.Builder(Activity_Intro.this).setMessage(mes).setPositiveButton(R.string.Message_OK, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							xkMan.finishActivities();
							dialog.dismiss();
						}
					}).setOnCancelListener(new DialogInterface.OnCancelListener() {
						@Override
						public void onCancel(DialogInterface dialog) {
							xkMan.finishActivities();
							dialog.dismiss();
						}
					}).show();
					break;
				case 8001:
				case 8003:
				case 8000:
					String mesage = msg.obj.toString();
					// OK calls cancel, which fires the cancel listener, so both OK and back lead
					// to the login screen.
					new CommonDialog.Builder(Activity_Intro.this).setMessage(mesage).setPositiveButton(R.string.Message_OK, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.cancel();
						}
					}).setOnCancelListener(new DialogInterface.OnCancelListener() {
						@Override
						public void onCancel(DialogInterface dialog) {
							Intent intent = new Intent(Activity_Intro.this, Activity_Login.class);
							startActivity(intent);
							overridePendingTransition(0, 0);
							dialog.dismiss();
						}
					}).show();
					break;
				default:
					break;
			}
		} catch (Exception ex) {
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// A later intent replaces pushData only when it carries extras.
		if (intent != null && intent.getExtras() != null)
			readExtras(intent.getExtras());
	}

	@Override
	protected void readExtras(Bundle bundle) {
		// getParcelable returns null when the key is absent, which clears any earlier payload.
		pushData	= bundle.getParcelable("PushData");
	}
}
