/*
 * Guides the user through product installation before product selection, choosing the guide from
 * the "Type" extra. PC and Mixed start with the PC guide, Mobile shows the mobile guide, and any
 * other value finishes the activity at once. For Mixed, the PC guide's button reads Next and moves
 * on to the mobile guide; otherwise the confirm buttons call startProductSelection. That method
 * fetches the product list on a worker thread while a loading overlay is shown. On success it
 * opens product selection and finishes; an ApiException reaches handleMessage, which shows an
 * error dialog.
 */
package com.zenrarex.xkeeperMobile.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrarex.xk.commonui.dialog.CommonDialog;
import com.zenrarex.xk.core.CommonUtil;
import com.zenrarex.xk.core.exception.ApiException;
import com.zenrarex.xk.core.handler.CallbackHandler;
import com.zenrarex.xk.core.handler.HandlerCallback;
import com.zenrarex.xkeeperMobile.LoadingScreen;
import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.UserPreferences;
import com.zenrarex.xkeeperMobile.base.BaseActivity;
import com.zenrarex.xkeeperMobile.ui.productselect.Activity_Select;
import com.zenrarex.xkeeperMobile.ui.productselect.ProductData;
import com.zenrarex.xkeeperMobile.xkMan;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 제품등록 전 제품설치 안내를 위한 Activity 클래스입니다. 제품 유형(PC, Mobile, Mixed)에 따라 설치 안내 화면을 표시합니다.
 */
public class Activity_Introduce extends BaseActivity implements HandlerCallback {
	/**
	 * Stays empty without a bundle and becomes null if the bundle lacks the key; either way
	 * setupViews finishes the activity.
	 */
	private String type 		= "";
	/**
	 * Carries the success Runnable and the error messages from the worker thread back to this
	 * activity.
	 */
	private CallbackHandler handler		= new CallbackHandler(this);

	private TextView titleView,
			subtitleView;
	private ImageView installImage;
	private LinearLayout pcButtonsLayout,
			mobileButtonsLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_introduce);
		xkMan.addActivity(getClass().getName(), new WeakReference<Activity>(this));
		Bundle bundle = resolveBundle(savedInstanceState);
		if (bundle != null)
			readExtras(bundle);

		setupViews();
	}

	private void setupViews() {
		// Attached before any LoadingScreen.setVisible call, and again in onResume.
		LoadingScreen.attach(this);

		titleView			= (TextView) findViewById(R.id.tv_Install_Info1);
		subtitleView		= (TextView) findViewById(R.id.tv_Install_Info2);
		installImage		= (ImageView) findViewById(R.id.iv_Install);
		pcButtonsLayout		= (LinearLayout) findViewById(R.id.layout_install_btn_pc);
		mobileButtonsLayout	= (LinearLayout) findViewById(R.id.layout_install_btn_mobile);

		// Matching here is case-sensitive, so only the exact strings PC, Mixed and Mobile show a
		// guide.
		if ("PC".equals(type) || "Mixed".equals(type))
			showPcGuide();
		else if ("Mobile".equals(type))
			showMobileGuide();
		else
			finish();
	}

	@Override
	protected void onResume() {
		super.onResume();
		LoadingScreen.attach(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		xkMan.removeActivity(getClass().getName());
	}

	private void showPcGuide() {
		titleView.setText(R.string.Guide_PC_Title1);
		subtitleView.setText(R.string.Guide_PC_Title2);
		installImage.setImageResource(R.drawable.info_pc_setup_img);
		pcButtonsLayout.setVisibility(View.VISIBLE);
		mobileButtonsLayout.setVisibility(View.GONE);

		// The label reads Next when a mobile step follows and OK when selection comes next.
		if ("Mixed".equalsIgnoreCase(type))
			((Button) findViewById(R.id.btn_OK)).setText(R.string.Message_Next);
		else
			((Button) findViewById(R.id.btn_OK)).setText(R.string.Message_OK);

		findViewById(R.id.btn_OK).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Mixed shows the mobile guide first; selection then starts from btn_OK2 on that
				// guide.
				if ("Mixed".equals(type))
				{
					showMobileGuide();
				}
				else
				{
					startProductSelection();
				}
			}
		});
	}

	// 제품선택 Activity 호출 및 로딩스크린 실행
	private void startProductSelection()
	{
		// The overlay is hidden again by the success Runnable or by the error cases in
		// handleMessage.
		LoadingScreen.setVisible(true);
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					final ArrayList<ProductData> list = Activity_Select.fetchProductList(UserPreferences.getUserId());
					// post runs the success path on the handler's thread so views and
					// startActivity are not touched from the worker thread.
					handler.post(new Runnable() {
						@Override
						public void run() {
							LoadingScreen.setVisible(false);
							xkMan.finishOtherActivities();
                            Intent intent = new Intent(Activity_Introduce.this, Activity_Select.class);
                            intent.putParcelableArrayListExtra("ProductList", list);
                            // CLEAR_TOP plus finishing this activity leaves product selection
                            // without this guide behind it.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            finish();
                        }
					});
				} catch (ApiException ade) {
					Message msg = handler.obtainMessage();
					// The ApiException code becomes msg.what, so codes 8000 to 8004 select a
					// dialog in handleMessage and any other code is ignored.
					msg.what	= ade.getCode();
					msg.obj		= ade.getErrorMessage();
					handler.sendMessage(msg);
				}
			}
		}).start();
	}

	private void showMobileGuide() {
		titleView.setText(R.string.Guide_Mobile_Title1);
		subtitleView.setText(R.string.Guide_Mobile_Title2);
		installImage.setImageResource(R.drawable.info_mobile_setup_img);
		pcButtonsLayout.setVisibility(View.GONE);
		mobileButtonsLayout.setVisibility(View.VISIBLE);

		findViewById(R.id.btn_SendLink).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Without SMS support, only the not-available toast is shown and no dialog opens.
				if (CommonUtil.canSendSms(Activity_Introduce.this))
				{
					final PhoneNumberInputView linkInput = new PhoneNumberInputView(Activity_Introduce.this);
					new CommonDialog.Builder(Activity_Introduce.this).setTitle(R.string.Guide_Link_Title).setView(linkInput).setPositiveButton(R.string.Guide_Link_Send, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							try {
								String pattern = linkInput.getPhoneNumber();
								// A null number means the input did not match the expected
								// pattern; returning here skips the dismiss below.
								if (pattern == null)
								{
									CommonUtil.showToast(getString(R.string.Guide_Link_Error_Pattern));
									return;
								}

								// Opens the SMS composer with the link text prefilled and the
								// entered number as recipient. If starting it throws, the
								// not-available toast is shown, and the dialog is dismissed in
								// both cases.
								Intent intent = new Intent(Intent.ACTION_VIEW);
								intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								intent.putExtra("sms_body", getString(R.string.Guide_Link_Content));
								intent.putExtra("address", pattern);
								intent.setType("vnd.android-dir/mms-sms");
								startActivity(intent);
							} catch(Exception e) {
								CommonUtil.showToast(getString(R.string.Message_NotAvailable_SMS));
							}

							dialog.dismiss();
						}
					}).show();
				}
				else
				{
					CommonUtil.showToast(getString(R.string.Message_NotAvailable_SMS));
				}
			}
		});
		findViewById(R.id.btn_OK2).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startProductSelection();
			}
		});
	}

	@Override
	public void handleMessage(Message msg) {
		try {
			switch(msg.what)
			{
				case 8001:
				case 8004:
				case 8003:
				case 8000:
					// For 8000, 8001, 8003 and 8004, OK only closes the dialog, leaving the guide
					// open so the user can try again.
					LoadingScreen.setVisible(false);

					new CommonDialog.Builder(Activity_Introduce.this).setMessage(msg.obj.toString()).setPositiveButton(R.string.Message_OK, null).show();
					break;
				case 8002:
					// Code 8002 closes all registered activities and this one, on OK or cancel.
					new CommonDialog.Builder(Activity_Introduce.this).setMessage(msg.obj.toString()).setPositiveButton(R.string.Message_OK, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							xkMan.finishActivities();
							Activity_Introduce.this.finish(); // 자신도 종료
							dialog.dismiss();
						}
					}).setOnCancelListener(new DialogInterface.OnCancelListener() {
						@Override
						public void onCancel(DialogInterface dialog) {
							xkMan.finishActivities();
							Activity_Introduce.this.finish();
							dialog.dismiss();
						}
					}).show();

					LoadingScreen.setVisible(false);
					break;
				default:
					break;
			}
		} catch (Exception ex) {
		}
	}

	@Override
	protected void readExtras(Bundle bundle) {
		// A null value from a missing key makes setupViews finish the activity.
		this.type = bundle.getString("Type");
	}
}
