/*
 * Runs a screen that swaps one fragment at a time into the content area by string page code, with
 * a slide-in side menu, a first-run guide overlay and confirm dialogs for walking, in-app-payment
 * and AR-game blocking. Side menu picks and push data start worker threads that call loaders or
 * API methods. Each thread posts either its result or an ApiError code and message through the
 * shared handler, and handleMessage turns the what value into a screen change, a dashboard refresh
 * or an alert. Page codes select loaders and fragments and become fragment tags, which later
 * lookups by tag (Main, Report_Today, Setting_Time_BlockTimeSchedule, Location_Alarm) rely on.
 * initViews must run before the side menu, badge or back handling touch their views, and the
 * loading indicator shown before each request is hidden by the handler branch that receives the
 * result.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenrarex.xk.core.DebugLog;
import com.zenrarex.xk.core.Logger;
import com.zenrarex.xk.core.handler.MessageCallback;
import com.zenrarex.xk.core.handler.MessageHandler;
import com.zenrarex.xk.core.net.ApiResponse;
import com.zenrarex.xk.core.net.NetworkUtil;
import com.zenrarex.xk.core.error.ApiError;
import com.zenrarex.xk.commonui.dialog.DialogFactory;
import com.zenrarex.xkeeperMobile.ApiClient;
import com.zenrarex.xkeeperMobile.AppSession;
import com.zenrarex.xkeeperMobile.LoadingIndicator;
import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.UnreadCounter;
import com.zenrarex.xkeeperMobile.xkMan;
import com.zenrarex.xkeeperMobile.analytics.xkAnalytics;
import com.zenrarex.xkeeperMobile.base.BaseActivity;
import com.zenrarex.xkeeperMobile.base.BaseFragment;
import com.zenrarex.xkeeperMobile.noti.PushData;
import com.zenrarex.xkeeperMobile.ui.selfdiagnosis.SelfDiagnosisFragments;
import com.zenrarex.xkeeperMobile.ui.favorite.FavoriteData;
import com.zenrarex.xkeeperMobile.ui.favorite.FavoriteFragment;
import com.zenrarex.xkeeperMobile.ui.guide.GuideSidemenuActivity;
import com.zenrarex.xkeeperMobile.ui.mobile.location.LocationFragment;
import com.zenrarex.xkeeperMobile.ui.mobile.location.alarm.LocationAlarmFragment;
import com.zenrarex.xkeeperMobile.ui.mobile.location.immediatly.LocationData;
import com.zenrarex.xkeeperMobile.ui.mobile.report.ReportBlockData;
import com.zenrarex.xkeeperMobile.ui.mobile.report.ReportBlockFragment;
import com.zenrarex.xkeeperMobile.ui.mobile.report.ReportMonitorData;
import com.zenrarex.xkeeperMobile.ui.mobile.report.ReportMonitorFragment;
import com.zenrarex.xkeeperMobile.ui.mobile.report.ReportTodayFragment;
import com.zenrarex.xkeeperMobile.ui.mobile.setting.BlockArGameDialog;
import com.zenrarex.xkeeperMobile.ui.mobile.setting.BlockIapDialog;
import com.zenrarex.xkeeperMobile.ui.mobile.setting.BlockWalkingDialog;
import com.zenrarex.xkeeperMobile.ui.mobile.setting.block.BlockSettingFragment;
import com.zenrarex.xkeeperMobile.ui.mobile.setting.block.blockapp.BlockAppData;
import com.zenrarex.xkeeperMobile.ui.mobile.setting.block.blockapp.BlockAppLoader;
import com.zenrarex.xkeeperMobile.ui.mobile.setting.block.blocksite.BlockSiteLoader;
import com.zenrarex.xkeeperMobile.ui.mobile.setting.block.blockvideo.BlockVideoLoader;
import com.zenrarex.xkeeperMobile.ui.mobile.setting.time.TimeSettingFragment;
import com.zenrarex.xkeeperMobile.ui.mobile.setting.time.blocktime.BlockScheduleAll;
import com.zenrarex.xkeeperMobile.ui.mobile.setting.time.blocktime.BlockTimeFragment;
import com.zenrarex.xkeeperMobile.ui.mobile.setting.time.blocktime.BlockTimeSchedule;
import com.zenrarex.xkeeperMobile.ui.mobile.setting.time.total.LimitPhoneTimeData;
import com.zenrarex.xkeeperMobile.ui.mobile.setting.time.total.LimitPhoneTimeLoader;
import com.zenrarex.xkeeperMobile.ui.mobile.setting.unlimited.UnlimitAppData;
import com.zenrarex.xkeeperMobile.ui.mobile.setting.unlimited.UnlimitAppFragment;
import com.zenrarex.xkeeperMobile.ui.news.NewsData;
import com.zenrarex.xkeeperMobile.ui.news.NewsFragment;
import com.zenrarex.xkeeperMobile.ui.policy.PolicyData;
import com.zenrarex.xkeeperMobile.ui.policy.PolicyFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class Activity_Main extends BaseActivity implements View.OnClickListener, MessageCallback, SideMenuView.OnSideMenuClickListener, SideMenuCallback {
	/**
	 * Static, so every instance shares it; opening the side menu or pressing back dismisses it and
	 * clears the reference.
	 */
	public static PopupWindow popupWindow;
	private LinearLayout	sideMenu				= null;
	private LinearLayout	transLayout				= null;
	/**
	 * Receives every result posted by the worker threads in this class and is also handed to
	 * ReportTodayFragment instances through setHandler; handleMessage dispatches on its what
	 * value.
	 */
	private MessageHandler	handler					= new MessageHandler(this);
	private PushData		pushData;
	/**
	 * Page code derived from the push type in onCreate and read again by message 23 to choose the
	 * screen for the loaded data; it stays null when the push type matches no branch.
	 */
	private String			pushTarget;
	/**
	 * Unread count loaded in onResume and passed to each new SideMenuView; resetBadge sets it back
	 * to zero.
	 */
	private int				badgeCount				= 0;
	private ImageView		newIcon					= null;
	/**
	 * Passed to SideMenuView as its callback, and set to this activity.
	 */
	private	SideMenuCallback sideMenuListener = this;

	/**
	 * Elapsed-realtime stamp of the last successful guide result. The starting value -1 keeps
	 * isRecentResume false, because the current uptime is far more than 3000 ms away from it.
	 */
	private long			lastResultTime  		= -1;

	/**
	 * Builds the screen only when isNetworkAvailable and isLoggedIn both pass; otherwise the
	 * layout is set but no views are wired and no content is added. With push data, the page is
	 * chosen from the push type and loaded in the background. Without it, a restored state keeps
	 * its existing fragment, a fresh start shows Main, and the guide overlay may appear.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Registering through a WeakReference means the registry entry alone does not keep the
		// activity reachable; onDestroy unregisters under the same class-name key.
		xkMan.register(getClass().getName(), new WeakReference<Activity>(this));

		if (isNetworkAvailable() && isLoggedIn()) {
			initViews();
			// readArguments is given the saved state; a null result leaves pushData null, so the
			// normal start-up path below runs.
			Bundle args = readArguments(savedInstanceState);
			if (args != null) {
				loadPushData(args);
			}

			if (pushData != null) {
				// Noti 페이지를 직접 표시
				// 블록 핸드폰/앱/웹/영상/유료결제 어레스트 시
				if ("Mobile Block App".equals(pushData.getType())) {
					pushTarget = "Report_Block_App";
				} else if ("Mobile Block Site".equals(pushData.getType())) {
					pushTarget = "Report_Block_Site";
				} else if ("Mobile Block Movie".equals(pushData.getType())) {
					pushTarget = "Report_Block_Video";
				} else if ("Mobile Block IAP".equals(pushData.getType())) {
					pushTarget = "Report_Block_Payment";
				} else if ("TempPermit App".equals(pushData.getType()) || "TempPermit Time".equals(pushData.getType())) {
					pushTarget = "News";
				} else if ("NewsFeed Message".equals(pushData.getType())) {
					pushTarget = "News";
				}
				// The load runs on a worker thread. Its result reaches replaceScreenContent
				// through message 23, which reads the pushTarget field rather than this argument,
				// so the two must stay equal.
				loadReportData(AppSession.getInstance().getUserId(), AppSession.getInstance().getToken(), pushTarget);
			} else {
				if (savedInstanceState != null) {
					// On restore the fragment manager brings back the content fragment, so no new
					// one is added here; a restored ReportTodayFragment is given this instance's
					// handler, the same binding replaceContent gives a new one.
					Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.layout_contents);
					if (fragment != null && fragment instanceof ReportTodayFragment) {
						((ReportTodayFragment) fragment).setHandler(handler);	// 콜백 핸들러를 바인딩
					}
				} else {
					showScreen("Main");
				}

				// The guide overlay appears only on this non-push path. Its OK button clears the
				// session flag, so later starts skip the overlay.
				if (AppSession.isGuideNeeded()) {
					findViewById(R.id.layout_init_guide).setVisibility(View.VISIBLE);
					((ImageView)findViewById(R.id.iv_init_guide)).setImageResource(R.drawable.main_guide_mobile_720);
					findViewById(R.id.btn_Guide_OK).setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							AppSession.setGuideNeeded(false);
							findViewById(R.id.layout_init_guide).setVisibility(View.GONE);
						}
					});
				}
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes the entry under the same key that onCreate registered.
		xkMan.unregister(getClass().getName());
		xkMan.clear();
	}

	/**
	 * 화면 UI 초기화
	 */
	private void initViews() {
		// Must run before toggleSideMenu, onResume, onKeyDown or onClick use sideMenu, transLayout
		// or newIcon, because those fields stay null until this point.
		LoadingIndicator.attach(this);		// 로딩 인디케이터를 바인딩

		transLayout = (LinearLayout) findViewById(R.id.ll_trans);
		sideMenu = (LinearLayout) findViewById(R.id.ll_sidemenu);

		// Tapping the translucent backdrop closes an open side menu through onClick.
		transLayout.setOnClickListener(this);
		// Starting hidden makes the first menu press in onClick or onKeyDown open the menu, since
		// both test for GONE.
		sideMenu.setVisibility(View.GONE);

		((TextView) findViewById(R.id.tv_Title)).setText(AppSession.getInstance().getChildName());

		findViewById(R.id.ibtn_Back).setOnClickListener(this);
		findViewById(R.id.ibtn_Menu).setOnClickListener(this);
		newIcon = (ImageView) findViewById(R.id.iv_New);
	}

	/**
	 * 지정한 페이지를 표시
	 */
	private void showScreen(String pageCode) {
		// showScreen, showScreenWithData and showScreenWithOption all call replaceContent with the
		// current fragment manager. They differ in what they pass: no data, data only, or data
		// plus the limit option.
		replaceContent(getSupportFragmentManager(), pageCode, null, false);
	}

	/**
	 * 지정한 페이지를 표시
	 */
	private void showScreenWithData(String pageCode, Object data) {
		replaceContent(getSupportFragmentManager(), pageCode, data, false);
	}

	/**
	 * Used only by message 103, which carries the LimitOption flag read from the session on the
	 * loading thread.
	 */
	private void showScreenWithOption(String pageCode, Object data, boolean flag) {
		replaceContent(getSupportFragmentManager(), pageCode, data, flag);
	}

	/**
	 * (프래그먼트) 컨텐츠 영역을 교체한다.
	 *
	 * @param manager
	 * @param pageCode
	 */
	public void replaceContent(FragmentManager manager, String pageCode, Object data, boolean limitOption) {
		// Chooses the fragment by case-insensitive page code and casts data to the type that page
		// expects: Report_Monitor needs a ReportMonitorData, and News needs an ArrayList of
		// NewsData. A wrong type throws ClassCastException, which the catch in handleMessage
		// drops. The fragment goes in with pageCode as its tag, and lookups by tag elsewhere
		// depend on that tag.
		FragmentTransaction transaction = manager.a();
		BaseFragment fragment = null;

		if ("Main".equalsIgnoreCase(pageCode)) {
			fragment = DashBoardFragment.newInstance(AppSession.getInstance());
		} else if ("Report_Today".equalsIgnoreCase(pageCode)) {
			// Report_Today leaves the common path: it gets the handler, is committed in its own
			// chain and returns, so it skips the title update and the shared transaction below.
			ReportTodayFragment tempReportFragment = ReportTodayFragment.newInstance();
			if(tempReportFragment!= null){
				tempReportFragment.setHandler(handler);
			}
			manager.a().a(R.id.layout_contents, tempReportFragment, pageCode).b(tempReportFragment).c();
			return;
		} else if ("Report_Monitor".equalsIgnoreCase(pageCode)) {
			fragment = ReportMonitorFragment.newInstance((ReportMonitorData) data);
		} else if ("Report_Block".equalsIgnoreCase(pageCode)) {
			fragment = ReportBlockFragment.newInstance((ReportBlockData) data);
		} else if ("Setting_Time".equalsIgnoreCase(pageCode)) {
			fragment = TimeSettingFragment.newInstance((LimitPhoneTimeData) data, limitOption);
		} else if ("Setting_Block".equalsIgnoreCase(pageCode)) {
			fragment = BlockSettingFragment.newInstance((BlockAppData) data);
		} else if("Location".equalsIgnoreCase(pageCode)){
			fragment = LocationFragment.newInstance((ArrayList<LocationData>)data,null);
		}else if("Setting_UnlimitApp".equalsIgnoreCase(pageCode)){
			fragment = UnlimitAppFragment.newInstance((UnlimitAppData) data);
		}else if("Favorite".equalsIgnoreCase(pageCode)){
			fragment = FavoriteFragment.newInstance((ArrayList<FavoriteData>)data);
		} else if("News".equalsIgnoreCase(pageCode)){
			// News and Policy log an analytics screen event each time they are shown here;
			// replaceScreenContent logs none.
			xkAnalytics.track(R.string.Analytics_Mobile_News);
			fragment = NewsFragment.newInstance((ArrayList<NewsData>)data);
		} else if("Policy".equalsIgnoreCase(pageCode)){
			xkAnalytics.track(R.string.Analytics_Mobile_Policy);
			fragment = PolicyFragment.newInstance((ArrayList<PolicyData>)data);
		} else if("SelfDiagnosisMainFragment".equalsIgnoreCase(pageCode)) {
			fragment = SelfDiagnosisFragments.MainFragment.create();
			transaction.a(pageCode);
		}

		// Unlike the chain above, a switch on a String is case-sensitive, so only the exact
		// spellings Favorite and SelfDiagnosisMainFragment match. Favorite leaves the title
		// unchanged; any other spelling or page gets the child name.
		switch(pageCode){
		case "Favorite":
			break;
		case "SelfDiagnosisMainFragment":
			((TextView) findViewById(R.id.tv_Title)).setText(R.string.PsycologyTest);
			break;
		default:
			if(AppSession.getInstance()!= null) {
				((TextView) findViewById(R.id.tv_Title)).setText(AppSession.getInstance().getChildName());
			}
		}

		manager.a("Report_Today",0);

		transaction.b(R.id.layout_contents, fragment, pageCode);
		transaction.c();
	}


	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.ibtn_Back) {
			onBackPressed();
		} else if (id == R.id.ibtn_Menu) {
			if (sideMenu.getVisibility() == View.GONE) {
				toggleSideMenu(true);
			} else {
				toggleSideMenu(false);
			}
		} else if(id == R.id.ll_trans){
			if(sideMenu.getVisibility()== View.VISIBLE){
				toggleSideMenu(false);
			}
		}
	}

	/**
	 * 사이드 메뉴를 보이거나 숨긴다.
	 *
	 * @param show
	 */
	private void toggleSideMenu(boolean show) {
		// Opening rebuilds the menu from scratch each time, so it shows the current badgeCount.
		// Closing animates both views out and posts message 5, which empties the menu 300 ms
		// later.
		if (show) {
			if(popupWindow != null){
				popupWindow.dismiss();
				popupWindow = null;
			}
			// Cancels a pending message 5 from a recent close; otherwise it could fire after the
			// new SideMenuView is added and remove it.
			handler.removeMessages(5);
			// Clears a view left over when the menu reopens before the delayed removal has run.
			if(sideMenu.getChildCount() > 0){
				sideMenu.removeAllViews();
			}

			final SideMenuView sideMenuView = new SideMenuView(this,this,sideMenuListener,badgeCount);
			sideMenu.addView(sideMenuView);

			Animation transAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_fade_in);
			transLayout.setAnimation(transAnimation);
			transLayout.setVisibility(View.VISIBLE);

			Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim_left_in);
			sideMenu.setAnimation(animation);
			sideMenu.setVisibility(View.VISIBLE);

			// 키보드를 숨긴다.
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			// Hides the soft keyboard through the menu's window token, so a keyboard opened from
			// the content does not stay over the menu.
			imm.hideSoftInputFromWindow(sideMenu.getWindowToken(), 0);

			// 화면 표시 후 가이드 대상 표시
			sideMenuView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
				@Override
				public void onGlobalLayout() {
					if (Build.VERSION.SDK_INT < 16) {
						sideMenuView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
					} else {
						sideMenuView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
					}
					// On first run with a guide target, starts the guide activity; its result
					// returns to onActivityResult under the same request code, 986.
					if (sideMenuView.hasGuideTarget() && AppSession.isFirstRun()) {
						Intent intent = new Intent(Activity_Main.this, GuideSidemenuActivity.class);
						startActivityForResult(intent, 986);
						overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out);
					}
				}
			});
		} else {
			Animation transAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_fade_out);
			transLayout.setAnimation(transAnimation);
			transLayout.setVisibility(View.GONE);

			Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim_right_out);
			sideMenu.setAnimation(animation);
			sideMenu.setVisibility(View.GONE);

			// Removal is deferred by 300 ms, so the child view is still present when the slide-out
			// animation starts; toggleSideMenu(true) cancels it if the menu reopens first.
			handler.sendEmptyMessageDelayed(5, 300);
		}
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
	}

	/**
	 * The hardware menu key toggles the side menu only after initViews has set sideMenu. While the
	 * loading indicator is visible the key is ignored and false is returned, so it is not
	 * consumed. Otherwise true is returned, and other keys go to the superclass.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 메뉴 키를 누른 경우에 사이드 메뉴 표시/숨김
		if (event.getKeyCode() == KeyEvent.KEYCODE_MENU && sideMenu != null) {
			// 로딩 인디케이터가 표시된 경우에는 무시한다.
			if (LoadingIndicator.isVisible()) {
				return false;
			}

			if (sideMenu.getVisibility() == View.GONE) {
				toggleSideMenu(true);
			} else {
				toggleSideMenu(false);
			}

			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	/**
	 * Back is handled in layers, stopping at the first layer that acts. It dismisses the shared
	 * popup without stopping, then closes an open side menu, then lets an inner screen go back.
	 * Then it finishes the activity from Main, returns from the self-diagnosis detail, or replaces
	 * any other page with a fresh dashboard.
	 */
	@Override
	public void onBackPressed() {
		if(popupWindow != null){
			popupWindow.dismiss();
			popupWindow = null;
		}


		if(sideMenu != null && sideMenu.isShown() ){
			toggleSideMenu(false);
			return;
		}

		// Any exception in this block finishes the activity; an example is a null current fragment
		// when nothing is in the content area.
		try{
			Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.layout_contents);
			String tag = fragment.h();

			if ("Setting_Time".equalsIgnoreCase(tag)) {
				// The inner fragments are found by tag, so these branches act only if they were
				// added under Setting_Time_BlockTimeSchedule and Location_Alarm.
				BlockTimeFragment blockTimeFragment = (BlockTimeFragment) getSupportFragmentManager().findFragmentByTag("Setting_Time_BlockTimeSchedule");
				if (blockTimeFragment != null && blockTimeFragment.canGoBack()) { // 제한시간 설정/주별화면
					blockTimeFragment.goBack();
					return;
				}
			} else if ("Location".equalsIgnoreCase(tag)){
				LocationAlarmFragment locationAlarmFragment = (LocationAlarmFragment) getSupportFragmentManager().findFragmentByTag("Location_Alarm");
				if (locationAlarmFragment != null && locationAlarmFragment.canGoBack()) {
					locationAlarmFragment.goBack();
					return;
				}
			} else if ("News".equalsIgnoreCase(tag)){
				// Casts the content fragment itself; replaceContent and replaceScreenContent both
				// tag only NewsFragment instances as News.
				if (((NewsFragment)fragment).canGoBack()) {
					((NewsFragment)fragment).goBack();
					return;
				}
			}

			if ("Main".equalsIgnoreCase(tag)) {
				finish();
			} else if("SelfDiagnosisDetailFragment".equalsIgnoreCase(tag)) {
				// Makes the menu button visible again and restores the self-diagnosis title when
				// leaving the detail screen.
				findViewById(R.id.ibtn_Menu).setVisibility(View.VISIBLE);
				getSupportFragmentManager().a(tag, 1);
				((TextView) findViewById(R.id.tv_Title)).setText(R.string.PsycologyTest);
			} else {
				// If the Report_Today title layout is showing, swaps back to the plain title
				// before the dashboard returns.
				if (findViewById(R.id.layout_Report_Today_Title).isShown()) {
					findViewById(R.id.tv_Title).setVisibility(View.VISIBLE);
					findViewById(R.id.layout_Report_Today_Title).setVisibility(View.GONE);
				}
				((TextView) findViewById(R.id.tv_Title)).setText(AppSession.getInstance().getChildName());

				showMainScreen();
			}
		}catch (Exception e){
			finish();
		}

	}

	/**
	 * Puts a new dashboard in the content area under the tag Main, which message 105 looks up to
	 * refresh it. The extra true argument is what sets it apart from replaceContent's Main branch.
	 */
	private void showMainScreen() {
		getSupportFragmentManager().a("Report_Today", 0);

		DashBoardFragment tempDashBoardFragment = DashBoardFragment.newInstance(AppSession.getInstance(), true);
		FragmentTransaction transaction = getSupportFragmentManager().a();
		transaction.b(R.id.layout_contents, tempDashBoardFragment, "Main");
		transaction.c();
	}

	/**
	 * True when less than 3000 ms of elapsed realtime separate now from lastResultTime. Example: a
	 * guide result at 120000 ms and a resume at 120200 ms give 200, so true. While the stamp is
	 * still -1, the gap is the uptime plus one, so the result is false once the device has been up
	 * more than three seconds.
	 */
	public boolean isRecentResume(){
		long currTime = SystemClock.elapsedRealtime();
		if(Math.abs(currTime - lastResultTime) < 3000l){
			return true;
		}else{
			return false;
		}
	}

	/**
	 * Skips its refresh right after a successful guide result (see isRecentResume). Otherwise,
	 * with network and login, it reattaches the loading indicator and reloads the unread count to
	 * show or hide the new icon.
	 */
	@Override
	protected void onResume() {
		super.onResume();


		if(isRecentResume()){
			return;
		}


		if (isNetworkAvailable() && isLoggedIn()) {
			LoadingIndicator.attach(this);		// 로딩 인디케이터를 바인딩

			badgeCount = UnreadCounter.getUnreadCount(AppSession.getInstance().getUserId());
			if (badgeCount > 0) {
				newIcon.setVisibility(View.VISIBLE);
			} else {
				newIcon.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * 대시보드 데이터를 읽어들인다.
	 * @param userId
	 * @param token
	 * @return
	 * @throws ApiError
	 */
	public static DashBoardData loadDashBoardData(final String userId, final String token) throws ApiError {
		// Blocking call. It refuses the main thread by throwing ApiError 8000, a code
		// handleMessage shows as a plain alert, then requests and parses the dashboard. Options
		// values fill the scalar fields, and the AppTop section gives one Top5App per item in
		// index order, so zero items give an empty list. On failure, the response's Result value
		// and message become the thrown ApiError.
		if (Looper.getMainLooper() == Looper.myLooper()) {
			DebugLog.log("xkThread", "Main Looper");
			throw new ApiError(8000, "Looper MainThread Error");
		}
		String responseString = ApiClient.requestDashBoard(userId, token);
		final ApiResponse response = new ApiResponse(responseString);
		if (response.isSuccess()) {
			String childName = response.getValue("ChildName");
			int remainSec = response.getSectionInt("Options", "Limit_Phone_UseableTime");
			String blockWalking = response.getSectionValue("Options", "Block_Walking");
			String gps = response.getSectionValue("Options", "GPS");
			String blockIap = response.getSectionValue("Options", "Block_IAP");
			String blockApp = response.getSectionValue("Options", "Block_App");
			String blockSite = response.getSectionValue("Options", "Block_Site");
			String blockVideo = response.getSectionValue("Options", "Block_Movie");
			int appCount = response.getSectionInt("Options", "Block_App_Count");
			int siteCount = response.getSectionInt("Options", "Block_Site_Count");
			int videoCount = response.getSectionInt("Options", "Block_Movie_Count");
			int iapCount = response.getSectionInt("Options", "Block_IAP_Count");
			String blockARGame = response.getSectionValue("Options", "Block_ARGame");
			int usedTime = response.getSectionInt("Options", "UsedTime");
			// The lock and flag statuses are not constructor arguments; they are set on the new
			// object after it is built.
			final String lock_status = response.getValue("Msg_Block_Schedule");
			final String flag_status = response.getSectionValue("Options", "Limit_Phone");

			// Top 5 리스트 목록 구성
			response.selectSection("AppTop");
			final int count = response.getItemCount();
			final ArrayList<DashBoardData.Top5App> topList = new ArrayList<DashBoardData.Top5App>();
			for (int i = 0; i < count; i++) {
				String no = response.getItemValue(i, "No");
				String appString = response.getItemValue(i, "Label");
				String pkgString = response.getItemValue(i, "PackageName");
				int visitCount = response.getItemInt(i, "Count");
				String time = response.getItemValue(i, "Time");
				int rate = response.getItemInt(i, "Rate");
				topList.add(new DashBoardData.Top5App(no, appString, pkgString, visitCount, time, rate));
			}

			DashBoardData tempDashBoardData = new DashBoardData(userId, token, childName, remainSec, blockWalking,
					blockARGame, gps, blockIap, blockApp, blockSite, blockVideo, appCount, siteCount, videoCount,
					iapCount, usedTime, topList);

			tempDashBoardData.setLockStatus(lock_status);
			tempDashBoardData.setFlagStatus(flag_status);

			return tempDashBoardData;
		} else {
			final String message = response.getMessage();
			final String code = response.getValue("Result");
			throw new ApiError(code, message);
		}
	}

	/**
	 * Turns each what code into UI work; the worker threads in this class never touch views and
	 * post here instead. Data codes 200, 205, 103, 300, 510, 400, 600, 700, 900 and 1600 hide the
	 * indicator, show the matching page with message.obj and close the side menu. A what that
	 * matches no branch does nothing, and any exception thrown inside is caught and ignored.
	 */
	@Override
	public void handleMessage(Message message) {
		try {
			// Checked apart from the chain below; 25 matches none of the chain's codes, so it only
			// shows Main.
			if (message.what == 25) {		// 메인 화면을 표시
				LoadingIndicator.setVisible(false);
				showScreen("Main");
			}

			// 모니터링
			if (message.what == 200) {
				LoadingIndicator.setVisible(false);
				ReportMonitorData tempMonitorData = (ReportMonitorData) message.obj;
				showScreenWithData("Report_Monitor", tempMonitorData);
				toggleSideMenu(false);
			} else if (message.what == 205) {	// 차단
				LoadingIndicator.setVisible(false);
				ReportBlockData tempBlockData = (ReportBlockData) message.obj;
				showScreenWithData("Report_Block", tempBlockData);
				toggleSideMenu(false);
			} else if (message.what == 103) {	// 제한시간설정
				LoadingIndicator.setVisible(false);

				LimitPhoneTimeData tempTimeData = (LimitPhoneTimeData) message.obj;
				Bundle data = message.getData();
				// LimitOption travels in the message's Bundle because obj already holds the time
				// data.
				boolean limitOption = data.getBoolean("LimitOption");
				showScreenWithOption("Setting_Time", tempTimeData, limitOption);

				toggleSideMenu(false);
			} else if (message.what == 300) {	// 차단설정
				LoadingIndicator.setVisible(false);
				BlockAppData tempBlockAppData = (BlockAppData) message.obj;
				showScreenWithData("Setting_Block", tempBlockAppData);
				toggleSideMenu(false);

			} else if (message.what == 510) { // 위치검색
				LoadingIndicator.setVisible(false);
				ArrayList<LocationData> tempLocationData = (ArrayList<LocationData>) message.obj;
				showScreenWithData("Location", tempLocationData);
				toggleSideMenu(false);

			}else if(message.what == 400){ // 무제한 앱
				LoadingIndicator.setVisible(false);
				UnlimitAppData data =  (UnlimitAppData) message.obj;
				showScreenWithData("Setting_UnlimitApp",data);
				toggleSideMenu(false);
			}else if(message.what == 600){
				LoadingIndicator.setVisible(false);
				showScreenWithData("Favorite",message.obj);
				toggleSideMenu(false);
			}else if(message.what == 700){
				LoadingIndicator.setVisible(false);
				showScreenWithData("Policy",message.obj);
				toggleSideMenu(false);
			}else if(message.what == 900) {
				LoadingIndicator.setVisible(false);
				showScreenWithData("News", message.obj);
				toggleSideMenu(false);
			} else if (message.what == 6) {
				// Acts on the current content fragment, or on the one tagged Report_Today if the
				// content area has none, then hides the indicator and the side menu.
				Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.layout_contents);
				if (fragment == null) {
					fragment = getSupportFragmentManager().findFragmentByTag("Report_Today");
				}
				if (fragment != null) {
					FragmentTransaction transaction = getSupportFragmentManager().a();
					transaction.c(fragment);
					transaction.c();
				}
				LoadingIndicator.setVisible(false);
				toggleSideMenu(false);
			} else if (message.what == 5) {
				// Posted 300 ms after the side menu closes; toggleSideMenu(true) removes a pending
				// one first.
				sideMenu.removeAllViews();
			} else if (message.what == 7) {
				LoadingIndicator.setVisible(false);
				// Acts on the fragment tagged Report_Today, if present, and then shows the network
				// error alert.
				Fragment fragment = getSupportFragmentManager().findFragmentByTag("Report_Today");
				if (fragment != null) {
					FragmentTransaction transaction = getSupportFragmentManager().a();
					transaction.a(fragment);
					transaction.c();
				}
				new DialogFactory.AlertDialogBuilder(this).setMessage(R.string.ErrorMessage_NetworkConnect).setPositiveButton(R.string.Message_OK, null).show();
			} else if (message.what == 23) {
				LoadingIndicator.setVisible(false);
				// Result of loadReportData. pushTarget, not the message, decides the page, and obj
				// is null for pages that load nothing.
				replaceScreenContent(pushTarget, message.obj);
			} else if (message.what == 8001 || message.what == 8004 || message.what == 8003 || message.what == 8000) {			// API 에러 메시지 표시
				LoadingIndicator.setVisible(false);
				// obj is the ApiError message string. A null obj throws on toString, and the catch
				// below drops that exception.
				new DialogFactory.AlertDialogBuilder(this).setMessage(message.obj.toString()).setPositiveButton(R.string.Message_OK, null).show();
			}else if(message.what == 8002){ // 강제 앱 종료를 해야 하는 경우
				// Pressing OK or cancelling the dialog both exit the app through xkMan and finish
				// the activity, so the dialog cannot be closed without leaving.
				new DialogFactory.AlertDialogBuilder(this).setMessage(message.obj.toString())
						.setPositiveButton(R.string.Message_OK, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialogInterface, int i) {
								xkMan.exitApp();
								Activity_Main.this.finish();
								dialogInterface.dismiss();
							}
						}).setOnCancelListener(new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface dialog) {
						xkMan.exitApp();
						Activity_Main.this.finish();
						dialog.dismiss();
					}
				}).show();
				LoadingIndicator.setVisible(false);
			} else if (message.what == 105) {
				// Sent after a blocking toggle succeeds. It refreshes only a dashboard tagged
				// Main, so nothing is refreshed while another page is showing.
				DashBoardFragment tempDashBoardFragment = (DashBoardFragment) getSupportFragmentManager().findFragmentByTag("Main");
				if (tempDashBoardFragment != null) {
					tempDashBoardFragment.refresh();
				}

				LoadingIndicator.setVisible(false);
			}else if(message.what == 1600){// 심리검사
				LoadingIndicator.setVisible(false);
				// obj is null here, because the network check that sends 1600 loads no data.
				showScreenWithData("SelfDiagnosisMainFragment",message.obj);
				toggleSideMenu(false);
			}else if(message.what == 987){
				// Shows the error message stored on the application in place of opening
				// self-diagnosis; no indicator was shown on this path.
				new DialogFactory.AlertDialogBuilder(this).setMessage(message.obj.toString()).setPositiveButton(R.string.Message_OK, null).show();
				toggleSideMenu(false);
			}
		} catch (Exception ex) {

		}
	}

	/**
	 * 보행 중 차단 설정을 수정한다.
	 * @param userId
	 * @param token
	 * @param newState
	 */
	private void setBlockWalking(final String userId, final String token, final boolean newState) {
		// Shows the indicator, then sends the requested state on a new thread. On success it logs
		// a non-empty server message, records ON or OFF in the session and posts 105, which
		// refreshes the dashboard and hides the indicator. On failure the ApiError code becomes
		// the what and its message the obj, for handleMessage to match against its error codes.
		LoadingIndicator.setVisible(true);

		(new Thread(new Runnable() {
			@Override
			public void run() {
				String responseString = ApiClient.requestBlockWalking(userId, token, newState);
				ApiResponse tempApiResponse = new ApiResponse(responseString);

				if (tempApiResponse.isSuccess()) {
					String message = tempApiResponse.getMessage();
					if (message != null && !"".equalsIgnoreCase(message)) {
						Logger.log(message);
					}

					// The session changes only after the server accepts, so the next dialog's
					// checked state and the next newState follow the server's answer.
					AppSession.getInstance().setWalkingState(newState ? "ON" : "OFF");
					handler.sendEmptyMessage(105);
				} else {
					ApiError tempApiError = new ApiError(tempApiResponse.getResultCode(), tempApiResponse.getMessage());
					Message msg = handler.obtainMessage();
					msg.what = tempApiError.getCode();
					msg.obj = tempApiError.getMessage();
					handler.sendMessage(msg);
				}
			}
		})).start();

	}

	/**
	 * AR게임 차단 설정을 수정한다.
	 * @param userId
	 * @param token
	 * @param newState
	 */
	private void setBlockARGame(final String userId, final String token, final boolean newState) {
		// Same flow as setBlockWalking, using the AR-game request and session state.
		LoadingIndicator.setVisible(true);

		(new Thread(new Runnable() {
			@Override
			public void run() {
				String responseString = ApiClient.requestBlockArGame(userId, token, newState);
				ApiResponse tempApiResponse = new ApiResponse(responseString);

				if (tempApiResponse.isSuccess()) {
					String message = tempApiResponse.getMessage();
					if (message != null && !"".equalsIgnoreCase(message)) {
						Logger.log(message);
					}

					AppSession.getInstance().setArGameState(newState ? "ON" : "OFF");
					handler.sendEmptyMessage(105);
				} else {
					ApiError tempApiError = new ApiError(tempApiResponse.getResultCode(), tempApiResponse.getMessage());
					Message msg = handler.obtainMessage();
					msg.what = tempApiError.getCode();
					msg.obj = tempApiError.getMessage();
					handler.sendMessage(msg);
				}
			}
		})).start();

	}

	/**
	 * 인앱 결제 차단 설정을 수정한다.
	 * @param userId
	 * @param token
	 * @param newState
	 */
	private void setBlockIAP(final String userId, final String token, final boolean newState) {
		// Same flow as setBlockWalking, using the in-app-payment request and session state.
		LoadingIndicator.setVisible(true);

		(new Thread(new Runnable() {
			@Override
			public void run() {
				String responseString = ApiClient.requestBlockIap(userId, token, newState);
				ApiResponse tempApiResponse = new ApiResponse(responseString);

				if (tempApiResponse.isSuccess()) {
					String message = tempApiResponse.getMessage();
					if (message != null && !"".equalsIgnoreCase(message)) {
						Logger.log(message);
					}

					AppSession.getInstance().setIapState(newState ? "ON" : "OFF");
					handler.sendEmptyMessage(105);
				} else {
					ApiError tempApiError = new ApiError(tempApiResponse.getResultCode(), tempApiResponse.getMessage());
					Message msg = handler.obtainMessage();
					msg.what = tempApiError.getCode();
					msg.obj = tempApiError.getMessage();
					handler.sendMessage(msg);
				}
			}
		})).start();
	}

	/*
	 * SideMenu 클릭 처리하는 부분
	 */
	@Override
	public void OnClickSideMenu(View v) {
		// Each menu row id picks a page. Report_Today is shown at once after a synchronous
		// connectivity check. Most other rows show the indicator and load on a new thread, posting
		// a what code that handleMessage maps to the page, or the ApiError code and message. The
		// three blocking rows open confirm dialogs instead, and self-diagnosis only checks
		// connectivity.
		if(v.getId()==R.id.ll_Report_Today){ // 리포트 메인 화면
			// Without a connection, posts 8004 with the network error text, which handleMessage
			// shows as an alert; the side menu stays open.
			if (!NetworkUtil.isConnected(this)) {
				ApiError tempApiError = new ApiError(8004, getString(R.string.ErrorMessage_NetworkConnect));
				Message tempMessage = handler.obtainMessage();
				tempMessage.what = tempApiError.getCode();
				tempMessage.obj = tempApiError.getMessage();
				handler.sendMessage(tempMessage);
				return;
			}
			// Closes the menu before a new ReportTodayFragment, already bound to the handler, goes
			// in under the Report_Today tag.
			toggleSideMenu(false);

			ReportTodayFragment tempOverViewFragment = ReportTodayFragment.newInstance();
			if (tempOverViewFragment != null) {
				tempOverViewFragment.setHandler(handler);
			}

			FragmentTransaction transaction = getSupportFragmentManager().a();
			transaction.b(R.id.layout_contents, tempOverViewFragment, "Report_Today");
			transaction.c();
		}else if(v.getId()==R.id.ll_Report_Monitor){ // 자녀 모니터링
			LoadingIndicator.setVisible(true);

			(new Thread(new Runnable() {
				@Override
				public void run() {
					String userId = AppSession.getInstance().getUserId();
					String token = AppSession.getInstance().getToken();

					try {
						// Opens monitoring on its Time view with 0 as the last argument, the same
						// call the push path makes for Report_Monitor_Time.
						ReportMonitorData tempMonitorData = ReportMonitorFragment.load(userId, token,
								"Time", 0);

						Message tempMessage = handler.obtainMessage();
						tempMessage.what = 200;
						tempMessage.obj = tempMonitorData;
						handler.sendMessage(tempMessage);
					} catch (ApiError tempApiError) {
						Message tempMessage = handler.obtainMessage();
						tempMessage.what = tempApiError.getCode();
						tempMessage.obj = tempApiError.getMessage();
						handler.sendMessage(tempMessage);
					}
				}
			})).start();
		}else if(v.getId()==R.id.ll_Report_Block){ // 차단 현황
			LoadingIndicator.setVisible(true);

			(new Thread(new Runnable() {
				@Override
				public void run() {
					String userId = AppSession.getInstance().getUserId();
					String token = AppSession.getInstance().getToken();

					try {
						// Opens blocking status on its App view, the same call the push path makes
						// for Report_Block_App.
						ReportBlockData tempBlockData = ReportBlockFragment.load(userId, token,
								"App", 0);

						Message tempMessage = handler.obtainMessage();
						tempMessage.what = 205;
						tempMessage.obj = tempBlockData;
						handler.sendMessage(tempMessage);
					} catch (ApiError tempApiError) {
						Message tempMessage = handler.obtainMessage();
						tempMessage.what = tempApiError.getCode();
						tempMessage.obj = tempApiError.getMessage();
						handler.sendMessage(tempMessage);
					}
				}
			})).start();
		}else if(v.getId()==R.id.ll_Setting_Time){ // 제한시간 설정
			LoadingIndicator.setVisible(true);
			(new Thread(new Runnable() {
				@Override
				public void run() {
					String userId = AppSession.getInstance().getUserId();
					String token = AppSession.getInstance().getToken();
					try {
						LimitPhoneTimeData TimeData = LimitPhoneTimeLoader.load(userId, token);
						Message tempMessage = handler.obtainMessage();
						tempMessage.what = 103;
						tempMessage.obj = TimeData;
						Bundle tempBundle = new Bundle();
						// The session's limit option is read on this thread and sent along with
						// the data for message 103.
						tempBundle.putBoolean("LimitOption", AppSession.getInstance().isLimitOption());
						tempMessage.setData(tempBundle);
						handler.sendMessage(tempMessage);
					} catch (ApiError tempApiError) {
						Message tempMessage = handler.obtainMessage();
						tempMessage.what = tempApiError.getCode();
						tempMessage.obj = tempApiError.getMessage();
						handler.sendMessage(tempMessage);
					}
				}
			})).start();
		}else if(v.getId()==R.id.ll_Setting_Block){ // 차단 설정
			LoadingIndicator.setVisible(true);

			(new Thread(new Runnable() {
				@Override
				public void run() {
					String userId = AppSession.getInstance().getUserId();
					String token = AppSession.getInstance().getToken();
					try {
						BlockAppData tempBlockAppData = BlockAppLoader.load(userId, token);
						Message tempMessage = handler.obtainMessage();
						tempMessage.what = 300;
						tempMessage.obj = tempBlockAppData;
						handler.sendMessage(tempMessage);
					} catch (ApiError tempApiError) {
						Message tempMessage = handler.obtainMessage();
						tempMessage.what = tempApiError.getCode();
						tempMessage.obj = tempApiError.getMessage();
						handler.sendMessage(tempMessage);
					}
				}
			})).start();
		}else if(v.getId()==R.id.ll_Location){ // 위치검색
			LoadingIndicator.setVisible(true);
			(new Thread(new Runnable() {
				@Override
				public void run() {
					String userId = AppSession.getInstance().getUserId();
					String token = AppSession.getInstance().getToken();
					try {
						ArrayList<LocationData> locationInfo = LocationFragment.load(userId, token);

						Message msg = handler.obtainMessage();
						msg.what = 510;
						msg.obj = locationInfo;
						handler.sendMessage(msg);
					} catch (ApiError tempApiError) {
						Message tempMessage = handler.obtainMessage();
						tempMessage.what = tempApiError.getCode();
						tempMessage.obj = tempApiError.getMessage();
						handler.sendMessage(tempMessage);
					}

				}
			})).start();
		}else if(v.getId()==R.id.ll_Setting_UnlimitApp){
			LoadingIndicator.setVisible(true);

			(new Thread(new Runnable() {
				@Override
				public void run() {
					String userId = AppSession.getInstance().getUserId();
					String token = AppSession.getInstance().getToken();
					try {
						UnlimitAppData tempAppData = UnlimitAppFragment.load(userId, token);

						Message tempMessage = handler.obtainMessage();
						tempMessage.what = 400;
						tempMessage.obj = tempAppData;
						handler.sendMessage(tempMessage);

					} catch (ApiError tempApiError) {
						Message tempMessage = handler.obtainMessage();
						tempMessage.what = tempApiError.getCode();
						tempMessage.obj = tempApiError.getMessage();
						handler.sendMessage(tempMessage);
					}
				}
			})).start();
		} else if (v.getId() == R.id.ll_Setting_BlockWalking) {
			// The dialog starts checked from the session. On confirm, newState is the opposite of
			// the session value read at that moment, not the dialog's checked state; with walking
			// blocking on, newState is false. The analytics event is logged before the request
			// starts.
			new BlockWalkingDialog.BlockWalkingDialogBuilder(this).setChecked(AppSession.getInstance().isBlockWalking()).setOnConfirmListener(new BlockWalkingDialog.OnBlockWalkingConfirmListener() {
				@Override
				public void onConfirm(Dialog dialog) {
					boolean newState = !AppSession.getInstance().isBlockWalking();
					String userId = AppSession.getInstance().getUserId();
					String token = AppSession.getInstance().getToken();
					// 애널리틱스 보고
					xkAnalytics.track(R.string.Analytics_Event_Category_Mobile, R.string.Analytics_Event_Action_Button, R.string.Analytics_Event_Label_Mobile_BlockWalking);

					setBlockWalking(userId, token, newState);

					dialog.dismiss();
				}
			}).show();
		} else if (v.getId() == R.id.ll_Setting_BlockIAP) { // 결제 차단
			// Same confirm flow as walking blocking, applied to in-app payment.
			new BlockIapDialog.BlockIapDialogBuilder(this).setChecked(AppSession.getInstance().isBlockIap()).setOnConfirmListener(new BlockIapDialog.OnBlockIapConfirmListener() {
				@Override
				public void onConfirm(Dialog dialog) {
					boolean newState = !AppSession.getInstance().isBlockIap();
					String userId = AppSession.getInstance().getUserId();
					String token = AppSession.getInstance().getToken();
					// 애널리틱스 보고
					xkAnalytics.track(R.string.Analytics_Event_Category_Mobile, R.string.Analytics_Event_Action_Button, R.string.Analytics_Event_Label_Mobile_BlockPayment);

					setBlockIAP(userId, token, newState);
					dialog.dismiss();
				}
			}).show();
		} else if (v.getId() == R.id.ll_Setting_BlockARGame) { // AR게임 차단
			// currentState only seeds the dialog; onConfirm reads the session again to work out
			// newState.
			boolean currentState = AppSession.getInstance().isBlockArGame();
			new BlockArGameDialog.BlockArGameDialogBuilder(this).setChecked(currentState).setOnConfirmListener(new BlockArGameDialog.OnBlockArGameConfirmListener() {
				@Override
				public void onConfirm(Dialog dialog) {
					boolean newState = !AppSession.getInstance().isBlockArGame();
					String userId = AppSession.getInstance().getUserId();
					String token = AppSession.getInstance().getToken();
					// 애널리틱스 보고
					xkAnalytics.track(R.string.Analytics_Event_Category_Mobile, R.string.Analytics_Event_Action_Button, R.string.Analytics_Event_Label_Mobile_BlockARGame);

					setBlockARGame(userId, token, newState);
					dialog.dismiss();
				}
			}).show();
		} else if (v.getId() == R.id.ll_PsycologyTest) { //심리 검사
			xkMan applicationContext = (xkMan)getApplicationContext();
			com.google.firebase.f.a_2.a().b();
			// A non-empty error message stored on the application blocks self-diagnosis and is
			// shown as an alert through message 987.
			final String errorMessage = applicationContext.getErrorMessage();
			if(errorMessage != null && !errorMessage.isEmpty()){
				Message msg = handler.obtainMessage();
				msg.obj = errorMessage;
				msg.what = 987;
				handler.sendMessage(msg);
			}else{
				LoadingIndicator.setVisible(true);
				(new Thread(new Runnable() {
					@Override
					public void run() {
						Message tempMessage = handler.obtainMessage();
						try {
							// Only connectivity is checked and nothing is loaded. A missing
							// connectivity service or active network, or a network that is neither
							// connected nor available, raises 8004. A network that is available
							// but not yet connected passes.
							ConnectivityManager tempConnectivityManager = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE));
							if (tempConnectivityManager == null) {
								throw new ApiError(8004, getString(R.string.ErrorMessage_NetworkConnect));
							}

							NetworkInfo tempNetworkInfo = tempConnectivityManager.getActiveNetworkInfo();
							if (tempNetworkInfo == null || (!tempNetworkInfo.isConnected() && !tempNetworkInfo.isAvailable())) {
								throw new ApiError(8004, getString(R.string.ErrorMessage_NetworkConnect));
							}

							tempMessage.what = 1600;
							handler.sendMessage(tempMessage);
						}catch (ApiError error){
							tempMessage.what = error.getCode();
							tempMessage.obj = error.getMessage();
							handler.sendMessage(tempMessage);
						}
					}
				})).start();
			}
		} else if (v.getId() == R.id.ll_Favorite) { // 즐겨찾기
			LoadingIndicator.setVisible(true);
			(new Thread(new Runnable() {
				@Override
				public void run() {
					try {
						// Favorites load by user id and the literal Mobile; no token is sent.
						ArrayList<FavoriteData> mFavoriteData = FavoriteFragment.load(AppSession.getInstance().getUserId(), "Mobile");

						Message tempMessage = handler.obtainMessage();
						tempMessage.what = 600;
						tempMessage.obj = mFavoriteData;
						handler.sendMessage(tempMessage);
					} catch (ApiError tempApiError) {
						Message tempMessage = handler.obtainMessage();
						tempMessage.what = tempApiError.getCode();
						tempMessage.obj = tempApiError.getMessage();
						handler.sendMessage(tempMessage);
					}
				}
			})).start();
		} else if (v.getId() == R.id.ll_News) {
			LoadingIndicator.setVisible(true);
			(new Thread(new Runnable() {
				@Override
				public void run() {
					try {
						// News loads by the session region, not by user.
						ArrayList<NewsData> mNewsData = NewsFragment.load(AppSession.getRegion());

						Message tempMessage = handler.obtainMessage();
						tempMessage.what = 900;
						tempMessage.obj = mNewsData;
						handler.sendMessage(tempMessage);
					} catch (ApiError tempApiError) {
						Message tempMessage = handler.obtainMessage();
						tempMessage.what = tempApiError.getCode();
						tempMessage.obj = tempApiError.getMessage();
						handler.sendMessage(tempMessage);
					}
				}
			})).start();
		}else if (v.getId() == R.id.ll_Policy) {//이용정책
			LoadingIndicator.setVisible(true);
			(new Thread(new Runnable() {
				@Override
				public void run() {
					try {
						ArrayList<PolicyData> mPolicyData = PolicyFragment.load();

						Message tempMessage = handler.obtainMessage();
						tempMessage.what = 700;
						tempMessage.obj = mPolicyData;
						handler.sendMessage(tempMessage);
					} catch (ApiError tempApiError) {
						Message tempMessage = handler.obtainMessage();
						tempMessage.what = tempApiError.getCode();
						tempMessage.obj = tempApiError.getMessage();
						handler.sendMessage(tempMessage);
					}
				}
			})).start();
		}

	}

	/**
	 * PUSH 메시지를 구분하여 해당하는 Screen 으로 이동하고 데이터를 넘겨준다.
	 * @param userId  유저 계정
	 * @param token 토큰
	 * @param screen 이동할 스크린
	 */
	private void loadReportData(final String userId, final String token, final String screen) {
		// Loads data for a push page code on a new thread and posts it as message 23, or posts the
		// ApiError code and message on failure. Codes that need no data (Report_Today,
		// Setting_Time_TempAllow, Location_Immediate, Location_Request), unknown codes and null
		// all post null. Main is tested outside the chain and matches none of its codes, so the
		// dashboard object is kept.
		LoadingIndicator.setVisible(true);		// 로딩 인디케이터를 표시

		(new Thread(new Runnable() {
			@Override
			public void run() {
				Object object = null;
				try {
					if ("Main".equalsIgnoreCase(screen)) {
						object = loadDashBoardData(userId, token);
					}

					if ("Report_Today".equalsIgnoreCase(screen)) {
						// 데이터를 로딩하지 않는다.
					} else if ("Report_Monitor_Time".equalsIgnoreCase(screen)) {	// 자녀 모니터링
						object = ReportMonitorFragment.load(userId, token, "Time", 0);
					} else if ("Report_Monitor_App".equalsIgnoreCase(screen)) {
						object = ReportMonitorFragment.load(userId, token, "App", 0);
					} else if ("Report_Monitor_Site".equalsIgnoreCase(screen)) {
						object = ReportMonitorFragment.load(userId, token, "Site", 0);
					} else if ("Report_Monitor_Video".equalsIgnoreCase(screen)) {
						object = ReportMonitorFragment.load(userId, token, "Movie", 0);
					} else if ("Report_Block_App".equalsIgnoreCase(screen)) {	// 차단 현황
						object = ReportBlockFragment.load(userId, token, "App", 0);
					} else if ("Report_Block_Site".equalsIgnoreCase(screen)) {
						object = ReportBlockFragment.load(userId, token, "Site", 0);
					} else if ("Report_Block_Video".equalsIgnoreCase(screen)) {
						object = ReportBlockFragment.load(userId, token, "Movie", 0);
					} else if ("Report_Block_Payment".equalsIgnoreCase(screen)) {
						object = ReportBlockFragment.load(userId, token, "IAP", 0);
					} else if ("Setting_Time_Total".equalsIgnoreCase(screen)) {	// 제한시간설정
						object = LimitPhoneTimeLoader.load(userId, token);
					} else if ("Setting_Time_BlockTimeSchedule".equalsIgnoreCase(screen)) {
						ArrayList<BlockTimeSchedule> schedule = BlockTimeFragment.load(userId, token);
						// The schedule list is wrapped in BlockScheduleAll, and that wrapper is
						// what replaceScreenContent hands TimeSettingFragment for this code.
						object = new BlockScheduleAll(schedule);
					} else if ("Setting_Time_TempAllow".equalsIgnoreCase(screen)) {
						// 데이터를 로딩하지 않는다.
					} else if ("Setting_Block_App".equalsIgnoreCase(screen)) {	// 차단 설정
						object = BlockAppLoader.load(userId, token);
					} else if ("Setting_Block_Site".equalsIgnoreCase(screen)) {
						object = BlockSiteLoader.load(userId, token);
					} else if ("Setting_Block_Video".equalsIgnoreCase(screen)) {
						object = BlockVideoLoader.load(userId, token);
					} else if ("Location_Immediate".equalsIgnoreCase(screen)) {
						// 데이터를 로딩하지 않는다.
					} else if ("Location_Alarm".equalsIgnoreCase(screen)) {
						object = LocationAlarmFragment.load(userId, token);
					} else if ("Location_Request".equalsIgnoreCase(screen)) {
						// 데이터를 로딩하지 않는다.
					} else if ("Setting_UnlimitApp".equalsIgnoreCase(screen)) {
						object = UnlimitAppFragment.load(userId, token);
					} else if ("News".equalsIgnoreCase(screen)) {
						object = NewsFragment.load(AppSession.getRegion());
					} else if ("Policy".equalsIgnoreCase(screen)) {
						object = PolicyFragment.load();
					}

					// Posted even when object is null, so the branch for message 23 hides the
					// indicator in every case that does not throw.
					Message message = handler.obtainMessage();
					message.what = 23;
					message.obj = object;
					handler.sendMessage(message);
				} catch (ApiError tempApiError) {
					Message tempMessage = handler.obtainMessage();
					tempMessage.what = tempApiError.getCode();
					tempMessage.obj = tempApiError.getMessage();
					handler.sendMessage(tempMessage);
				}
			}

		})).start();
	}

	/**
	 * 백그라운드에서 로딩한 데이터로 지정한 페이지의 컨텐츠를 교체한다.
	 * @param pageCode
	 * @param input
	 */
	private void replaceScreenContent(String pageCode, Object input) {
		// Builds the page for a push code from the loaded data. A FavoriteData made from the
		// session and pageCode goes to most pages, while Location gets null and
		// Setting_UnlimitApp, News and Policy get none. If no code matches, including null, Main
		// is shown through showScreen.
		BaseFragment fragment = null;

		FavoriteData mFavoriteData = new FavoriteData(AppSession.getInstance().getUserId(),AppSession.getInstance().getToken(),AppSession.getInstance().getChildName(),pageCode,AppSession.getRegion(),"Mobile");

		// Main is tested outside the chain below; Report_Today returns early before the chain.
		if ("Main".equalsIgnoreCase(pageCode)) {
			DashBoardData tempDashBoardData = (DashBoardData) input;
			fragment = DashBoardFragment.newInstance(tempDashBoardData, mFavoriteData);
		}

		if ("Report_Today".equalsIgnoreCase(pageCode)) {
			// Report_Today gets the handler and its own transaction, then returns before the
			// shared commit at the end.
			ReportTodayFragment tempOverViewFragment = ReportTodayFragment.newInstance(mFavoriteData);
			if (tempOverViewFragment != null) {
				tempOverViewFragment.setHandler(handler);
			}
			getSupportFragmentManager().a().a(R.id.layout_contents, tempOverViewFragment, pageCode).b(tempOverViewFragment).c();
			return;
		}

		// Input is cast per group: ReportMonitorData for the four monitor codes and
		// ReportBlockData for the four block codes. Time and block settings pass it uncast,
		// because each code loads a different type, such as BlockScheduleAll for
		// Setting_Time_BlockTimeSchedule. Time settings always get false for the limit option
		// here.
		if ("Report_Monitor_Time".equalsIgnoreCase(pageCode) ||
				"Report_Monitor_App".equalsIgnoreCase(pageCode) ||
				"Report_Monitor_Site".equalsIgnoreCase(pageCode) ||
				"Report_Monitor_Video".equalsIgnoreCase(pageCode)) {
			// 모니터링 상세 내역
			fragment = ReportMonitorFragment.newInstance(mFavoriteData, (ReportMonitorData) input);
		} else if ("Report_Block_App".equalsIgnoreCase(pageCode) ||
				"Report_Block_Site".equalsIgnoreCase(pageCode) ||
				"Report_Block_Video".equalsIgnoreCase(pageCode) ||
				"Report_Block_Payment".equalsIgnoreCase(pageCode)) {
			// 차단 현황
			fragment = ReportBlockFragment.newInstance(mFavoriteData, (ReportBlockData) input);
		} else if ("Setting_Time_Total".equalsIgnoreCase(pageCode) ||
				"Setting_Time_BlockTimeSchedule".equalsIgnoreCase(pageCode) ||
				"Setting_Time_TempAllow".equalsIgnoreCase(pageCode)) {
			// 제한시간 설정
			fragment = TimeSettingFragment.newInstance(mFavoriteData, input,false);
		} else if ("Setting_Block_App".equalsIgnoreCase(pageCode) ||
				"Setting_Block_Site".equalsIgnoreCase(pageCode) ||
				"Setting_Block_Video".equalsIgnoreCase(pageCode)) {
			// 차단 설정
			fragment = BlockSettingFragment.newInstance(mFavoriteData, input);
		} else if ("Location_Immediate".equalsIgnoreCase(pageCode) ||
				"Location_Alarm".equalsIgnoreCase(pageCode) ||
				"Location_Request".equalsIgnoreCase(pageCode)) {
			// 위치검색
			fragment = LocationFragment.newInstance((FavoriteData) null);
		} else if("Setting_UnlimitApp".equalsIgnoreCase(pageCode)){
			fragment = UnlimitAppFragment.newInstance((UnlimitAppData) input);
		} else if ("News".equalsIgnoreCase(pageCode)){
			fragment = NewsFragment.newInstance((ArrayList<NewsData>)input);
		} else if ("Policy".equalsIgnoreCase(pageCode)) {
			fragment = PolicyFragment.newInstance((ArrayList<PolicyData>)input);
		}
		// A null fragment means no branch built one, so the dashboard is shown instead.
		if (fragment == null) {
			showScreen("Main");
			return;
		}
		// Tagged with the push code itself, for example Report_Block_Site, which is not the
		// shorter code replaceContent uses for the same fragment type.
		getSupportFragmentManager().a().b(R.id.layout_contents, fragment, pageCode).c();
	}

	/**
	 * Zeroes the count passed to the next SideMenuView and hides the new icon; onResume recomputes
	 * both. Needs initViews to have run, since newIcon is set there.
	 */
	public void resetBadge() {
		badgeCount = 0;
		newIcon.setVisibility(View.GONE);
	}

	/**
	 * 푸시 데이터를 수신한다.
	 * @param args
	 */
	@Override
	protected void loadPushData(Bundle args) {
		// When the PushData parcelable is absent, pushData becomes null and onCreate takes the
		// normal path.
		pushData = args.getParcelable("PushData");
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Result of the side-menu guide started with request code 986. OK stamps lastResultTime,
		// so the onResume that follows within three seconds skips its refresh, and clears the
		// first-run flag so the guide is not started again. Any other result, including backing
		// out, finishes this activity.
		if (requestCode == 986) {
			if (resultCode == RESULT_OK) {
				lastResultTime = SystemClock.elapsedRealtime();
				AppSession.setFirstRun(false);
			} else {
				finish();
			}
		}
	}
}
