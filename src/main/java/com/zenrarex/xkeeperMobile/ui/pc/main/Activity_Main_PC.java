/*
 * Runs the main screen for one monitored PC: a title bar, a slide-in side menu and a single
 * content container whose fragment changes as the user navigates. Most side-menu entries set the
 * loading indicator, fetch data on a new worker thread through static fetch methods of the report
 * and setting classes, and post a Message to the shared MessageHandler. handleMessage then clears
 * the indicator, builds the matching fragment from msg.obj and closes the menu. Message.what
 * carries either one of the HANDLER_WHAT_ codes or an ApiError code from 8000 to 8004, with
 * msg.obj holding the payload or the error text. When the activity is started from a push,
 * onCreate turns the push type into reportTag, fetchPageData loads that page, and
 * showContentFragment opens it.
 */
package com.zenrarex.xkeeperMobile.ui.pc.main;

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
import android.support.v4.app.l;
import android.support.v4.app.q;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenrarex.xk.commonui.dialog.CommonAlertDialog;
import com.zenrarex.xk.core.DebugLog;
import com.zenrarex.xk.core.Logger;
import com.zenrarex.xk.core.exception.ApiError;
import com.zenrarex.xk.core.handler.MessageCallback;
import com.zenrarex.xk.core.handler.MessageHandler;
import com.zenrarex.xk.core.net.ApiResponse;
import com.zenrarex.xk.core.net.NetworkUtil;
import com.zenrarex.xkeeperMobile.ApiClient;
import com.zenrarex.xkeeperMobile.AppSession;
import com.zenrarex.xkeeperMobile.LoadingIndicator;
import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.UnreadCounter;
import com.zenrarex.xkeeperMobile.analytics.xkAnalytics;
import com.zenrarex.xkeeperMobile.base.BaseActivity;
import com.zenrarex.xkeeperMobile.noti.PushData;
import com.zenrarex.xkeeperMobile.ui.favorite.FavoriteData;
import com.zenrarex.xkeeperMobile.ui.favorite.FavoriteFragment;
import com.zenrarex.xkeeperMobile.ui.guide.GuideSidemenuActivity;
import com.zenrarex.xkeeperMobile.ui.mobile.main.DashBoardData;
import com.zenrarex.xkeeperMobile.ui.mobile.main.SideMenuCallback;
import com.zenrarex.xkeeperMobile.ui.mobile.setting.time.blocktime.BlockScheduleAll;
import com.zenrarex.xkeeperMobile.ui.mobile.setting.time.blocktime.BlockTimeSchedule;
import com.zenrarex.xkeeperMobile.ui.mobile.setting.time.total.LimitPhoneTimeData;
import com.zenrarex.xkeeperMobile.ui.news.NewsData;
import com.zenrarex.xkeeperMobile.ui.news.NewsFragment;
import com.zenrarex.xkeeperMobile.ui.pc.livescreen.LiveScreenFragment;
import com.zenrarex.xkeeperMobile.ui.pc.livescreen.LiveScreenOptionData;
import com.zenrarex.xkeeperMobile.ui.pc.report.BlockedReportFragment;
import com.zenrarex.xkeeperMobile.ui.pc.report.MonitorReportFragment;
import com.zenrarex.xkeeperMobile.ui.pc.report.PC_ReportBlockedData;
import com.zenrarex.xkeeperMobile.ui.pc.report.PC_ReportMonitorData;
import com.zenrarex.xkeeperMobile.ui.pc.report.TodayReportFragment;
import com.zenrarex.xkeeperMobile.ui.pc.report.UsedTimeReportFragment;
import com.zenrarex.xkeeperMobile.ui.pc.report.livescreen.LiveScreenReportFragment;
import com.zenrarex.xkeeperMobile.ui.pc.report.livescreen.PC_ReportLiveScreenData;
import com.zenrarex.xkeeperMobile.ui.pc.report.usedtime.PC_ReportUsedTimeData;
import com.zenrarex.xkeeperMobile.ui.pc.setting.ChildModeDialog;
import com.zenrarex.xkeeperMobile.ui.pc.setting.PasswordInitDialog;
import com.zenrarex.xkeeperMobile.ui.pc.setting.block.BlockSettingFragment;
import com.zenrarex.xkeeperMobile.ui.pc.setting.block.config.BlockConfigApi;
import com.zenrarex.xkeeperMobile.ui.pc.setting.block.keyword.BlockKeywordApi;
import com.zenrarex.xkeeperMobile.ui.pc.setting.block.program.BlockProgramApi;
import com.zenrarex.xkeeperMobile.ui.pc.setting.block.program.BlockProgramData;
import com.zenrarex.xkeeperMobile.ui.pc.setting.block.site.BlockSiteApi;
import com.zenrarex.xkeeperMobile.ui.pc.setting.block.videoucc.BlockVideoUccApi;
import com.zenrarex.xkeeperMobile.ui.pc.setting.internettime.InternetTimeFragment;
import com.zenrarex.xkeeperMobile.ui.pc.setting.internettime.schedule.InternetBlockScheduleFragment;
import com.zenrarex.xkeeperMobile.ui.pc.setting.internettime.total.InternetLimitTimeApi;
import com.zenrarex.xkeeperMobile.ui.pc.setting.pctime.PcTimeFragment;
import com.zenrarex.xkeeperMobile.ui.pc.setting.pctime.config.PcTimeConfigApi;
import com.zenrarex.xkeeperMobile.ui.pc.setting.pctime.schedule.PcTimeBlockScheduleFragment;
import com.zenrarex.xkeeperMobile.ui.pc.setting.pctime.total.PcLimitTimeApi;
import com.zenrarex.xkeeperMobile.ui.policy.PolicyData;
import com.zenrarex.xkeeperMobile.ui.policy.PolicyFragment;
import com.zenrarex.xkeeperMobile.ui.selfdiagnosis.SelfDiagnosisFragments;
import com.zenrarex.xkeeperMobile.xkMan;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Serves as its own click listener, handler callback, side-menu callback and side-menu item
 * listener, so the views, the handler and SideMenuView all call back into this one instance.
 */
public class Activity_Main_PC extends BaseActivity implements
		View.OnClickListener, MessageCallback, SideMenuCallback, SideMenuView.OnSideMenuClickListener {

	/**
	 * Request code for the side-menu guide activity; onActivityResult reacts only to results
	 * carrying this code.
	 */
	private static final int REQ_CODE_GUIDE = 986;

	// Message codes handled in handleMessage
	private static final int HANDLER_WHAT_DELETE_SIDEMENU = 5;
	private static final int HANDLER_WHAT_REMOVE_CONTENT = 6;
	private static final int HANDLER_WHAT_CONNECTION_ERROR = 7;
	/**
	 * Posted by fetchPageData; handleMessage does not read the page from the message but from
	 * reportTag, which onCreate sets beforehand.
	 */
	private static final int HANDLER_WHAT_FETCH_REPORT = 23;
	private static final int HANDLER_WHAT_PASSWORD_INIT = 105;
	private static final int HANDLER_WHAT_FAVORITES = 600;
	private static final int HANDLER_WHAT_POLICY = 700;
	private static final int HANDLER_WHAT_NEWS = 900;
	/**
	 * Carries a stored error text to be shown as a dialog instead of opening the psychology test;
	 * no value in this list falls in the ApiError range 8000 to 8004, so both kinds of code can
	 * share msg.what.
	 */
	private static final int HANDLER_WHAT_LAST_ERROR = 987;
	private static final int HANDLER_WHAT_PC_BLOCKED_REPORT = 1100;
	private static final int HANDLER_WHAT_LIVESCREEN_REPORT = 1105;
	private static final int HANDLER_WHAT_COMPUTER_USEDTIME_REPORT = 1106;
	private static final int HANDLER_WHAT_PC_MONITOR_REPORT = 1108;
	private static final int HANDLER_WHAT_PC_SETTING_PCTIME = 1200;
	private static final int HANDLER_WHAT_PC_SETTING_INTERNETTIME = 1201;
	private static final int HANDLER_WHAT_PC_SETTING_BLOCK = 1301;
	private static final int HANDLER_WHAT_LIVESCREEN_OPTION = 1400;
	private static final int HANDLER_WHAT_EXIT_PARENT_MODE = 1500;
	private static final int HANDLER_WHAT_DASH_BOARD = 1501;
	private static final int HANDLER_WHAT_SELF_DIAGNOSIS_CANBE = 1600;

	/**
	 * Overlay shown behind the open side menu; a tap on it reaches onClick and closes the menu.
	 */
	private LinearLayout transLayout;
	/**
	 * Holds at most one SideMenuView while open; the child is rebuilt on every opening and removed
	 * 300 ms after closing.
	 */
	private LinearLayout sideMenu;
	/**
	 * Filled by readPushData; when non-null, onCreate opens the pushed page instead of the main
	 * screen.
	 */
	private PushData pushData;
	/**
	 * Page tag chosen from the push type in onCreate and read again when the
	 * HANDLER_WHAT_FETCH_REPORT message arrives; it stays empty when the activity was not started
	 * from a matching push.
	 */
	private String reportTag = "";

	/**
	 * Every worker thread in this class posts its result or error here, so handleMessage is the
	 * single place where fetched data turns into UI.
	 */
	private MessageHandler handler = new MessageHandler(this);

	/**
	 * Unread count read in onResume and handed to each new SideMenuView; hideNewBadge resets it to
	 * 0.
	 */
	private int badgeCount = 0;
	/**
	 * Stays null until initViews runs.
	 */
	private ImageView newBadge = null;

	private SideMenuCallback menuCallback = this;
	/**
	 * Elapsed-realtime stamp taken when the guide activity returns OK; -1 means no stamp yet.
	 */
	private long lastResumeTime = -1L;

	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_main);

		// Registers under the class name with a WeakReference so the registry does not keep a
		// destroyed activity alive; onDestroy removes the entry under the same key.
		xkMan.register(getClass().getName(), new WeakReference<Activity>(this));

		// Returning before initViews leaves transLayout, sideMenu and newBadge null; onResume
		// repeats this check before it touches newBadge.
		if(isLoggedIn() == false || isServiceReady() == false){
			return;
		}
		initViews();

		// A non-null bundle is handed to readPushData, which sets pushData.
		Bundle bundleToRead = getPushBundle(savedInstanceState);

		if(bundleToRead != null){
			readPushData(bundleToRead);
		}
		
		// Maps the push type to a page tag, e.g. "Block Site" becomes "PC_Report_Blocked_Site",
		// which fetchPageData loads with the kind "Site" and showContentFragment shows as a
		// BlockedReportFragment. A type matching none of the branches leaves reportTag empty, so
		// no fetch branch matches and a message with a null payload is still posted.
		if(pushData != null){
			if("Block Program".equals(pushData.getType())){
				reportTag = "PC_Report_Blocked_Program";

			}
			else if("Block Site".equals(pushData.getType())){
				reportTag = "PC_Report_Blocked_Site";

			}
			else if("Block Movie".equals(pushData.getType())){
				reportTag = "PC_Report_Blocked_Video";
			}
			else if("Block UCC".equals(pushData.getType())){
				reportTag = "PC_Report_Blocked_UCC";

			}
			else if("Block Keyword".equals(pushData.getType())){
				reportTag = "PC_Report_Blocked_Keyword";

			}
			else if("NewsFeed Message".equals(pushData.getType())){
				// The three news and temporary-permit types all lead to the same "News" page.
				reportTag = "News";

			}
			else if("TempPermit Computer Time".equals(pushData.getType())){
				reportTag = "News";

			}
			else if("TempPermit Internet Time".equals(pushData.getType())){
				reportTag = "News";

			}
			// The user and PC ids come from the session at this moment; the fetch runs on a worker
			// thread and the result arrives as HANDLER_WHAT_FETCH_REPORT.
			fetchPageData(AppSession.getInstance().getUserId(), AppSession.getInstance().getPcId(), reportTag);
		}
		else{
			// On recreation the fragment already in the container still refers to the previous
			// activity's handler, so a TodayReportFragment gets this instance's handler again.
			if(savedInstanceState != null){
				Fragment targetFragment = getSupportFragmentManager().a(
						R.id.layout_contents);
				
				if(targetFragment instanceof TodayReportFragment){
					((TodayReportFragment) targetFragment).setHandler(handler);
				}
			}
			else{
				// Only a fresh start builds PC_Main; a restored state keeps whatever fragment was
				// restored.
				showFragment("PC_Main");
			}

			// First-run overlay with the PC guide image; its OK button calls
			// setInitGuideShown(false) and hides the overlay.
			if(AppSession.isInitGuideRequired()){
				findViewById(R.id.layout_init_guide).setVisibility(
						View.VISIBLE);
				((ImageView) findViewById(R.id.iv_init_guide))
						.setImageResource(R.drawable.main_guide_pc_720);
				findViewById(R.id.btn_Guide_OK).setOnClickListener(
						new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								AppSession.setInitGuideShown(false);
								findViewById(R.id.layout_init_guide).setVisibility(View.GONE);
							}
						});
			}
		}
	}

	/**
	 * Reports whether fewer than 3000 ms of elapsed realtime separate now from lastResumeTime.
	 * Example: a stamp at 10000 and a check at 11500 give a difference of 1500, so the result is
	 * true; with the initial -1 the difference is the full uptime plus one, which is false once
	 * the device has been up longer than about 3 s.
	 */
	public boolean isWithinResumeWindow() {
		final long ms = 3000L;

		// create the comparisons
		long actual = SystemClock.elapsedRealtime();
		long diff = Math.abs(actual - lastResumeTime);

		// check for within
		return diff < ms;
	}

	@Override
	protected void onResume(){
		super.onResume();

		// A resume within 3 s of the guide returning OK skips the login check and the badge
		// refresh.
		if(isWithinResumeWindow()){
			return;
		}

		// Check if active
		if(isLoggedIn() == false || isServiceReady() == false){
			return;
		}

		// Attaches the shared loading indicator to this activity again after it comes back to the
		// front.
		LoadingIndicator.attach(this);
		// The unread count decides the badge visibility and is reused the next time the side menu
		// is built.
		badgeCount = UnreadCounter.getUnreadCount(AppSession.getInstance().getUserId());

		if(badgeCount > 0){
			newBadge.setVisibility(View.VISIBLE);
		}
		else{
			newBadge.setVisibility(View.GONE);
		}
	}
	
	@Override
	protected void onDestroy(){
		super.onDestroy();

		xkMan.unregister(this.getClass().getName());
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){
		if(event.getKeyCode() == KeyEvent.KEYCODE_MENU){
			if(LoadingIndicator.isLoading()){
				return false;
			}
			
			if(sideMenu.getVisibility() == View.GONE){
				toggleSideMenu(true);
			}
			else{
				toggleSideMenu(false);
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Static and public, so any code can assign it; back presses and opening the side menu dismiss
	 * it and set it back to null.
	 */
	public static PopupWindow popupWindow = null;
	
	@Override
	public void onBackPressed(){
		if(popupWindow != null){
			popupWindow.dismiss();
			popupWindow = null;
		}
		if(sideMenu.isShown()){
			toggleSideMenu(false);
			return;
		}
		try{

			// Everything below runs inside the try; if the lookup returns null or a cast fails,
			// the catch finishes the activity.
			Fragment currentFragment = getSupportFragmentManager().a(
					R.id.layout_contents);
			String currentFragmentTag = currentFragment.h();

			// On the PC time screen the schedule child fragment is found by its own tag; an open
			// sub-page there is closed and the press is consumed.
			if("PC_Setting_PCTime"
					.equalsIgnoreCase(currentFragmentTag)){

				PcTimeBlockScheduleFragment fragment = (PcTimeBlockScheduleFragment) getSupportFragmentManager()
						.a("PC_Setting_PCTime_BlockTimeSchedule");

				if(fragment != null){
					if(fragment.isSubPageOpen()){
						fragment.closeSubPage();
						return;
					}
				}
			}
			else if("PC_Setting_InternetTime"
					.equalsIgnoreCase(currentFragmentTag)){

				// Same rule for the internet time screen with its own schedule child.
				InternetBlockScheduleFragment fragment = (InternetBlockScheduleFragment) getSupportFragmentManager()
						.a("PC_Setting_InternetTime_BlockTimeSchedule");

				if(fragment != null){
					if(fragment.isSubPageOpen()){
						fragment.closeSubPage();
						return;
					}
				}
			}
			else if("News"
					.equalsIgnoreCase(currentFragmentTag)){

				// The news screen closes its open sub-page before leaving.
				if(((NewsFragment) currentFragment).isSubPageOpen()){
					((NewsFragment) currentFragment).closeSubPage();
					return;
				}
			}
			else if("PC_Report_LiveScreen"
					.equalsIgnoreCase(currentFragmentTag)){
				// On the live screen report, unsaved changes are saved first and consume the
				// press; only a later press closes an open sub-page and then leaves the screen.
				LiveScreenReportFragment fragment = (LiveScreenReportFragment) getSupportFragmentManager()
						.a("PC_Report_LiveScreen");
				if(fragment != null){
					if(fragment.hasUnsavedChanges()){
						fragment.saveChanges();
						return;
					}
					if(fragment.isSubPageOpen()){
						fragment.closeSubPage();
						return;
					}
				}
			}

			// PC_Main finishes the activity, the self-diagnosis detail screen returns to the
			// diagnosis title with the menu button visible, and every other screen goes back to
			// the main fragment.
			if("PC_Main".equalsIgnoreCase(currentFragmentTag)){
				finish();
			}

			else if("SelfDiagnosisDetailFragment".equalsIgnoreCase(currentFragmentTag)) {
				findViewById(R.id.ibtn_Menu).setVisibility(View.VISIBLE);
				// pop back stack inclusive
				getSupportFragmentManager().a(currentFragmentTag, 1);
				((TextView) findViewById(R.id.tv_Title)).setText(R.string.PsycologyTest);
			}
			else{
				// Screens that showed the today-report title bar switch back to the plain title
				// before the PC name is set.
				if(findViewById(R.id.layout_Report_Today_Title).isShown()){
					findViewById(R.id.tv_Title).setVisibility(View.VISIBLE);
					findViewById(R.id.layout_Report_Today_Title).setVisibility(
							View.GONE);
				}

				((TextView) findViewById(R.id.tv_Title)).setText(AppSession
						.getInstance().getPcName());
				showMainFragment();
			}

		}
		catch(Exception e){
			// Any exception during back handling ends the activity instead of leaving it in a
			// half-navigated state.
			finish();
		}
		
	}


	/**
	 * Must run before any code touches transLayout, sideMenu or newBadge. The side menu starts
	 * hidden, and the title falls back to an empty string when the session or its PC name is null.
	 */
	private void initViews(){
		LoadingIndicator.attach(this);
		transLayout = (LinearLayout) findViewById(R.id.ll_trans);
		sideMenu = (LinearLayout) findViewById(R.id.ll_sidemenu);
		transLayout.setOnClickListener(this);
		
		sideMenu.setVisibility(View.GONE);
		
		String pcName = "";
		
		if(AppSession.getInstance() != null && AppSession.getInstance().getPcName() != null){
			pcName = AppSession.getInstance().getPcName();
		}
		
		((TextView) findViewById(R.id.tv_Title)).setText(pcName);
		findViewById(R.id.ibtn_Back).setOnClickListener(this);
		findViewById(R.id.ibtn_Menu).setOnClickListener(this);

		newBadge = (ImageView) findViewById(R.id.iv_New);
	}

	/**
	 * Builds PcMainFragment through its two-argument newInstance and hands it to a transaction
	 * under the tag "PC_Main", the tag onBackPressed checks to finish the activity.
	 */
	private void showMainFragment(){
		getSupportFragmentManager().a("PC_Report_Today", 0);

		Fragment targetFragment = PcMainFragment.newInstance(AppSession
				.getInstance(), true);
		
		q fragmentTransaction = getSupportFragmentManager()
				.a();
		fragmentTransaction.b(R.id.layout_contents, targetFragment,
				"PC_Main");
		fragmentTransaction.c();
	}

	/**
	 * Overloads differ only in the defaults they pass on: a null argument and false for the
	 * schedule flag.
	 */
	private void showFragment(String targetTag){

		replaceFragment(getSupportFragmentManager(), targetTag, null, false);
	}
	private void showFragment(String targetTag, Object arg){
		replaceFragment(getSupportFragmentManager(), targetTag, arg, false);
	}
	private void showFragment(String targetTag, Object arg, boolean isPcLimitTimeSchedule){
		replaceFragment(getSupportFragmentManager(), targetTag, arg, isPcLimitTimeSchedule);
	}
	
	/**
	 * Chooses a new fragment by tag, casting arg to the data type that screen expects; a tag
	 * matching no branch leaves targetFragment null. The title then follows the tag: the diagnosis
	 * screen gets its own string, Favorite keeps the current title, and all others show the PC
	 * name when a session exists.
	 */
	public void replaceFragment(l fragmentManager, String targetTag, Object arg,
			boolean isPcLimitTimeSchedule) {

		
		q fragmentTransaction 
				= fragmentManager.a();
		Fragment targetFragment = null;
		
		if("PC_Main".equalsIgnoreCase(targetTag)){
			
			targetFragment = PcMainFragment.newInstance(AppSession
					.getInstance());
		}
		
		else if("PC_Report_Today".equalsIgnoreCase(targetTag)){
			// getInstance may return null, and the handler is set only on a non-null result.
			targetFragment = TodayReportFragment.getInstance();
			
			if(targetFragment != null){
				((TodayReportFragment) targetFragment).setHandler(handler);
			}
		}
		else if("PC_Report_LiveScreen".equalsIgnoreCase(targetTag)){
			targetFragment = LiveScreenReportFragment
					.newInstance((PC_ReportLiveScreenData) arg);
		}
		else if("PC_Report_UsedTime".equalsIgnoreCase(targetTag)){
			targetFragment = UsedTimeReportFragment.newInstance(
					(PC_ReportUsedTimeData) arg);
			
			// These two screens close the side menu already here; handleMessage closes it again
			// after the call, which leaves it closed either way.
			toggleSideMenu(false);
		}
		else if("PC_Report_Monitor".equalsIgnoreCase(targetTag)){
			targetFragment = MonitorReportFragment.newInstance(
					(PC_ReportMonitorData) arg);

			toggleSideMenu(false);
		}
		else if("PC_Report_Blocked".equalsIgnoreCase(targetTag)){
			targetFragment = BlockedReportFragment.newInstance((PC_ReportBlockedData) arg);
		}
		else if("PC_Setting_PCTime".equalsIgnoreCase(targetTag)){
			// Time screens take arg untyped together with the flag; the side-menu path passes the
			// LimitOption value read from the session.
			targetFragment = PcTimeFragment.newInstance(arg, isPcLimitTimeSchedule);		
		}
		else if("PC_Setting_InternetTime"
				.equalsIgnoreCase(targetTag)){
			targetFragment = InternetTimeFragment.newInstance(arg, isPcLimitTimeSchedule);

		}
		else if("PC_Setting_Block".equalsIgnoreCase(targetTag)){
			targetFragment = BlockSettingFragment.newInstance((BlockProgramData) arg);
			
		}
		else if("PC_LiveScreen".equalsIgnoreCase(targetTag)){
			targetFragment = LiveScreenFragment.newInstance(
					(LiveScreenOptionData) arg, AppSession.getInstance()
							.getUserId(), AppSession.getInstance().getPcId());
			
		}
		else if("Favorite".equalsIgnoreCase(targetTag)){
			targetFragment = FavoriteFragment.newInstance((ArrayList<FavoriteData>) arg);
		}
		else if("News".equalsIgnoreCase(targetTag)){
			targetFragment = NewsFragment.newInstance((ArrayList<NewsData>) arg);
		}
		else if("Policy".equalsIgnoreCase(targetTag)){
			targetFragment = PolicyFragment.newInstance((ArrayList<PolicyData>) arg);
		}
		else if("SelfDiagnosisMainFragment".equalsIgnoreCase(targetTag)){
			targetFragment = SelfDiagnosisFragments.Factory.create();
			// Only the self-diagnosis screen passes its tag to the transaction's a call, which
			// onBackPressed relies on when it leaves the detail screen through that tag.
			fragmentTransaction.a(targetTag);

		}

		switch(targetTag){
			case "SelfDiagnosisMainFragment":
				((TextView) findViewById(R.id.tv_Title)).setText(R.string.PsycologyTest);
				break;
			case "Favorite":
				break;
			default:
				if(AppSession.getInstance() != null){
					((TextView) findViewById(R.id.tv_Title))
							.setText(AppSession.getInstance().getPcName());
				}
		}

		fragmentTransaction.b(R.id.layout_contents, targetFragment, targetTag);
		fragmentTransaction.c();
	}

	@Override
	public void onClick(View v){
		// The back button runs the same logic as the hardware back key; the overlay can only close
		// the menu, while the menu button toggles it.
		switch(v.getId()){
		case R.id.ibtn_Back:
			onBackPressed();
			break;
		case R.id.ibtn_Menu:
			if(sideMenu.isShown()){
				toggleSideMenu(false);
			}
			else{
				toggleSideMenu(true);
			}
			break;
		case R.id.ll_trans:
			if(sideMenu.isShown()){
				toggleSideMenu(false);
			}
			break;
		}
	}

	/**
	 * Opening rebuilds the menu view with the current badgeCount, so the badge is always fresh,
	 * then fades in the overlay and slides in the menu. Closing animates both out and posts
	 * HANDLER_WHAT_DELETE_SIDEMENU 300 ms later, giving the slide-out animation time to run before
	 * the view is removed.
	 */
	private void toggleSideMenu(boolean show){
		if(show){
			// Any open popup is dismissed so it does not stay above the menu.
			if(popupWindow != null){
				popupWindow.dismiss();
				popupWindow = null;
			}
			
			// Drops a leftover view from an earlier opening whose delayed removal has not yet run.
			if(sideMenu.getChildCount() > 0){
				sideMenu.removeAllViews();
			}
			final SideMenuView sideMenuView = new SideMenuView(this, this, this, badgeCount);
			
			sideMenu.addView(sideMenuView);

			Animation anim = AnimationUtils.loadAnimation(this, R.anim.anim_fade_in);
			transLayout.setAnimation(anim);
			transLayout.setVisibility(View.VISIBLE);

			anim = AnimationUtils.loadAnimation(this, R.anim.anim_left_in);
			sideMenu.setAnimation(anim);
			sideMenu.setVisibility(View.VISIBLE);

						
			// Waits for the first layout of the new menu view; the listener removes itself at
			// once, so it runs only once per opening.
			sideMenuView
			.getViewTreeObserver()
			.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
				
				@SuppressWarnings("deprecation")
				@Override
				public void onGlobalLayout() {

					// The older removal method is the only one before API level 16; newer levels
					// use the renamed method.
					if(Build.VERSION.SDK_INT < 16) {
						sideMenuView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
					} else {
						sideMenuView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
					}
					
					// The side guide is started only when the menu view reports it is ready and
					// the session still asks for the guide; its result comes back in
					// onActivityResult.
					if(sideMenuView.isReadyToShow()){
						if(AppSession.isSideGuideRequired()){
							Intent intent = new Intent(Activity_Main_PC.this,
							GuideSidemenuActivity.class);
							startActivityForResult(intent, REQ_CODE_GUIDE);
							overridePendingTransition(
									R.anim.anim_fade_in, R.anim.anim_fade_out);
				
						}
					}
				}
			});
				
		}
		else{
			Animation anim = AnimationUtils.loadAnimation(this, R.anim.anim_fade_out);
			transLayout.setAnimation(anim);
			transLayout.setVisibility(View.GONE);

			anim = AnimationUtils.loadAnimation(this, R.anim.anim_right_out);
			sideMenu.setAnimation(anim);
			sideMenu.setVisibility(View.GONE);

			// The delete step checks visibility again, so closing at 0 ms and reopening at 100 ms
			// leaves the new menu in place when the message arrives at 300 ms.
			handler.sendEmptyMessageDelayed(HANDLER_WHAT_DELETE_SIDEMENU, 300);
		}
	}

	@Override
	public void OnClickSideMenu(View v){
		// The today report is the only entry checked for network before any work: offline posts an
		// 8004 message so handleMessage shows the network alert, and online opens the fragment
		// directly without a worker thread.
		if(v.getId() == R.id.ll_Report_Today){
			if(NetworkUtil.isOnline(this) == false){
				ApiError apiError = new ApiError(
						8004,
						getString(R.string.ErrorMessage_NetworkConnect));
				Message msg = handler.obtainMessage();
				msg.what = apiError.getCode();
				msg.obj = apiError.getErrorMessage();
				handler.sendMessage(msg);
				return;
			}
			else {
				toggleSideMenu(false);

				Fragment targetFragment = TodayReportFragment.getInstance();

				
				if(targetFragment != null){

					((TodayReportFragment) targetFragment).setHandler(handler);
				}
				q fragmentTransaction = getSupportFragmentManager()
						.a();
				fragmentTransaction.b(R.id.layout_contents, targetFragment,
						"PC_Report_Today");
				fragmentTransaction.c();
			}

			return;
		}
		if(v.getId() == R.id.ll_Report_LiveScreen){
			
			// Every fetching entry below follows one pattern: set loading, fetch on a new thread,
			// then post either the success code with the data or the ApiError code with its
			// message; handleMessage clears loading in both cases.
			LoadingIndicator.setLoading(true);
			new Thread(new Runnable() {

				@Override
				public void run(){
					String userId = AppSession.getInstance().getUserId();
					String pcId = AppSession.getInstance().getPcId();
					try{
						// Asks for the first page, index 0, of the live screen report.
						PC_ReportLiveScreenData fetched = LiveScreenReportFragment
								.fetchLiveScreenReport(userId, pcId, 0);
						
						Message msg = handler.obtainMessage();
						msg.what = HANDLER_WHAT_LIVESCREEN_REPORT;
						msg.obj = fetched;
						handler.sendMessage(msg);
					}
					catch(ApiError e){
						Message msg = handler.obtainMessage();

						msg.what = e.getCode();
						msg.obj = e.getErrorMessage();
						handler.sendMessage(msg);
					}
				}
			}).start();
		}
		else if(v.getId() == R.id.ll_Report_UsedTime){

			LoadingIndicator.setLoading(true);
			new Thread(new Runnable() {

				@Override
				public void run(){
					String userId = AppSession.getInstance().getUserId();
					String pcId = AppSession.getInstance().getPcId();
					try{
						// Opens the used time report for the "Computer" kind; the push path can
						// also request the "Internet" kind.
						PC_ReportUsedTimeData fetched = UsedTimeReportFragment
								.fetchUsedTimeReport(userId, pcId,
										"Computer", 0);
						
						Message msg = handler.obtainMessage();
						msg.what = HANDLER_WHAT_COMPUTER_USEDTIME_REPORT;
						msg.obj = fetched;
						handler.sendMessage(msg);
					}
					catch(ApiError e){
						Message msg = handler.obtainMessage();

						msg.what = e.getCode();
						msg.obj = e.getErrorMessage();
						handler.sendMessage(msg);
					}
				}
			}).start();
		}
		else if(v.getId() == R.id.ll_Report_Monitor){
			LoadingIndicator.setLoading(true);
			new Thread(new Runnable() {

				

				@Override
				public void run(){
					String userId = AppSession.getInstance().getUserId();
					String pcId = AppSession.getInstance().getPcId();
					try{
						// The monitor report starts with the "Program" kind, page 0.
						PC_ReportMonitorData fetched = MonitorReportFragment
								.fetchMonitorReport(userId, pcId,
										"Program", 0);
						
						Message msg = handler.obtainMessage();
						msg.what = HANDLER_WHAT_PC_MONITOR_REPORT;
						msg.obj = fetched;
						handler.sendMessage(msg);
					}
					catch(ApiError e){
						Message msg = handler.obtainMessage();

						msg.what = e.getCode();
						msg.obj = e.getErrorMessage();
						handler.sendMessage(msg);
					}
				}
			}).start();
		}
		else if(v.getId() == R.id.ll_Report_Block){
			LoadingIndicator.setLoading(true);
			new Thread(new Runnable() {

				@Override
				public void run(){
					String userId = AppSession.getInstance().getUserId();
					String pcId = AppSession.getInstance().getPcId();
					try{
						// The blocked report also starts with the "Program" kind, page 0.
						PC_ReportBlockedData fetched = BlockedReportFragment
								.fetchBlockedReport(userId, pcId,
										"Program", 0);
						
						Message msg = handler.obtainMessage();
						msg.what = HANDLER_WHAT_PC_BLOCKED_REPORT;
						msg.obj = fetched;
						handler.sendMessage(msg);
					}
					catch(ApiError e){
						Message msg = handler.obtainMessage();

						msg.what = e.getCode();
						msg.obj = e.getErrorMessage();
						handler.sendMessage(msg);
					}
				}
			}).start();
		}
		else if(v.getId() == R.id.ll_Setting_Time_PC){
			LoadingIndicator.setLoading(true);
			new Thread(new Runnable() {

				@Override
				public void run(){
					String userId = AppSession.getInstance().getUserId();
					String pcId = AppSession.getInstance().getPcId();
					try{

						LimitPhoneTimeData fetched = PcLimitTimeApi
								.fetchLimitTime(userId, pcId);
						
						Message msg = handler.obtainMessage();
						msg.what = HANDLER_WHAT_PC_SETTING_PCTIME;
						msg.obj = fetched;

						// The limit flag is read from the session on the worker thread at fetch
						// time and travels in the message data under "LimitOption"; handleMessage
						// passes it on as the schedule flag.
						Bundle data = new Bundle();
						data.putBoolean("LimitOption", AppSession
								.getInstance().isLimitPcOn());
						msg.setData(data);

						handler.sendMessage(msg);
					}
					catch(ApiError e){
						Message msg = handler.obtainMessage();

						msg.what = e.getCode();
						msg.obj = e.getErrorMessage();
						handler.sendMessage(msg);
					}
				}
			}).start();
		}
		else if(v.getId() == R.id.ll_Setting_Time_Internet){

			LoadingIndicator.setLoading(true);
			new Thread(new Runnable() {

				@Override
				public void run(){
					String userId = AppSession.getInstance().getUserId();
					String pcId = AppSession.getInstance().getPcId();
					try{

						LimitPhoneTimeData fetched = InternetLimitTimeApi
								.fetchLimitTime(userId, pcId);
						
						Message msg = handler.obtainMessage();
						msg.what = HANDLER_WHAT_PC_SETTING_INTERNETTIME;
						msg.obj = fetched;

						Bundle data = new Bundle();
						// Same hand-off for the internet time screen, using the session's internet
						// limit flag.
						data.putBoolean("LimitOption", AppSession
								.getInstance().isLimitInternetOn());
						msg.setData(data);

						handler.sendMessage(msg);
					}
					catch(ApiError e){
						Message msg = handler.obtainMessage();

						msg.what = e.getCode();
						msg.obj = e.getErrorMessage();
						handler.sendMessage(msg);
					}
				}
			}).start();
		}
		else if(v.getId() == R.id.ll_Setting_Blocked){
			LoadingIndicator.setLoading(true);
			new Thread(new Runnable() {

				@Override
				public void run(){
					String userId = AppSession.getInstance().getUserId();
					String pcId = AppSession.getInstance().getPcId();
					try{

						// Only the program list is fetched; BlockSettingFragment is opened with
						// it.
						BlockProgramData fetched = BlockProgramApi
								.fetchBlockProgram(userId, pcId);
						
						Message msg = handler.obtainMessage();
						msg.what = HANDLER_WHAT_PC_SETTING_BLOCK;
						msg.obj = fetched;
						handler.sendMessage(msg);
					}
					catch(ApiError e){
						Message msg = handler.obtainMessage();

						msg.what = e.getCode();
						msg.obj = e.getErrorMessage();
						handler.sendMessage(msg);
					}
				}
			}).start();
		}
		else if(v.getId() == R.id.ll_LiveScreen){
			LoadingIndicator.setLoading(true);
			new Thread(new Runnable() {

				@Override
				public void run(){
					String userId = AppSession.getInstance().getUserId();
					String pcId = AppSession.getInstance().getPcId();
					try{

						// Fetches the live screen options for this user and PC; the fragment also
						// receives both ids.
						LiveScreenOptionData fetched = LiveScreenFragment
								.fetchLiveScreenOption(userId, pcId);
						
						Message msg = handler.obtainMessage();
						msg.what = HANDLER_WHAT_LIVESCREEN_OPTION;
						msg.obj = fetched;
						handler.sendMessage(msg);
					}
					catch(ApiError e){
						Message msg = handler.obtainMessage();

						msg.what = e.getCode();
						msg.obj = e.getErrorMessage();
						handler.sendMessage(msg);
					}
				}
			}).start();
		}
		else if(v.getId() == R.id.ll_InitPassword){

			// Nothing is sent before the user confirms; confirming logs an analytics event, starts
			// initPassword and closes the dialog.
			new PasswordInitDialog.Builder(this)
					.setListener(new PasswordInitDialog.Listener() {
				
				@Override
				public void onConfirm(Dialog dialog){

					String userId = AppSession.getInstance().getUserId();
					String pcId = AppSession.getInstance().getPcId();
					xkAnalytics.trackEvent(
							R.string.Analytics_Event_Category_PC,
							R.string.Analytics_Event_Action_Button,
							R.string.Analytics_Event_Label_PC_PasswordInit);

					initPassword(userId, pcId);
					
					dialog.dismiss();
				}
			}).show();

		}
		else if(v.getId() == R.id.ll_ChildMode){
			// Child mode first refreshes the dashboard and stores it in AppSession; the
			// HANDLER_WHAT_DASH_BOARD message then refreshes the main screen and shows the
			// confirmation dialog.
			LoadingIndicator.setLoading(true);
			new Thread(new Runnable() {
				
				@Override
				public void run(){
					String userId = AppSession.getInstance().getUserId();
					String pcId = AppSession.getInstance().getPcId();
					try{
						DashBoardData dashBoardData = fetchDashBoard(userId, pcId);
						AppSession.setDashBoard(dashBoardData);
						handler.sendEmptyMessage(HANDLER_WHAT_DASH_BOARD);
					}
					catch(ApiError e){
						Message msg = handler.obtainMessage();

						msg.what = e.getCode();
						msg.obj = e.getErrorMessage();
						handler.sendMessage(msg);

					}
				}
			}).start();
		}
		else if(v.getId() == R.id.ll_PsycologyTest){
			xkMan appContext = (xkMan) getApplicationContext();
			com.google.firebase.f.a_2.a().b();
			// A non-empty stored error is shown in a dialog instead of starting the test; loading
			// is not set on this path, so nothing has to clear it.
			final String lastError = appContext.getLastError();
			if(lastError != null && !lastError.isEmpty()) {
				Message msg = handler.obtainMessage();
				msg.obj = lastError;
				msg.what = HANDLER_WHAT_LAST_ERROR;
				handler.sendMessage(msg);
			} else {
				LoadingIndicator.setLoading(true);
				new Thread(new Runnable() {

					@Override
					public void run() {
						// One Message is obtained before the try and used on both the success and
						// the error path.
						Message msg = handler.obtainMessage();

						try {
							ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
							if (connectivityManager != null) {
								NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
								// A network that is either connected or available counts as
								// online; a missing connectivity service or no active network
								// throws ApiError 8004, which the catch below posts as the network
								// alert.
								if(networkInfo != null && (networkInfo.isConnected() || networkInfo.isAvailable())) {
									msg.what = HANDLER_WHAT_SELF_DIAGNOSIS_CANBE;
									handler.sendMessage(msg);
								} else {
									throw new ApiError(8004,
											getString(R.string.ErrorMessage_NetworkConnect));
								}
							} else {
								throw new ApiError(8004,
										getString(R.string.ErrorMessage_NetworkConnect));
							}

						} catch (ApiError e) {
							msg.what = e.getCode();
							msg.obj = e.getErrorMessage();
							handler.sendMessage(msg);
						}
					}
				}).start();
			}
		}
		else if(v.getId() == R.id.ll_Favorite){
			LoadingIndicator.setLoading(true);
			new Thread(new Runnable() {
				
				@Override
				public void run(){
					try{
						// Favorites are requested for the "PC" kind of the current user only.
						ArrayList<FavoriteData> favoriteItems = FavoriteFragment
								.fetchFavorites(
										AppSession.getInstance().getUserId(),
										"PC");
						
						Message msg = handler.obtainMessage();
						msg.what = HANDLER_WHAT_FAVORITES;
						msg.obj = favoriteItems;
						handler.sendMessage(msg);
					}
					catch(ApiError e){
						Message msg = handler.obtainMessage();

						msg.what = e.getCode();
						msg.obj = e.getErrorMessage();
						handler.sendMessage(msg);
					}
				}
			}).start();
		}
		else if(v.getId() == R.id.ll_News){
			LoadingIndicator.setLoading(true);
			new Thread(new Runnable() {
				
				@Override
				public void run(){
					try{
						// News is fetched by the session's region code, not by user or PC.
						ArrayList<NewsData> newsItems = NewsFragment
								.fetchNews(AppSession.getRegionCode());
						
						Message msg = handler.obtainMessage();
						msg.what = HANDLER_WHAT_NEWS;
						msg.obj = newsItems;
						handler.sendMessage(msg);
					}
					catch(ApiError e){
						Message msg = handler.obtainMessage();

						msg.what = e.getCode();
						msg.obj = e.getErrorMessage();
						handler.sendMessage(msg);
					}
				}
			}).start();
		}
		else if(v.getId() == R.id.ll_Policy){
			LoadingIndicator.setLoading(true);
			new Thread(new Runnable() {
				
				@Override
				public void run(){
					try{
						ArrayList<PolicyData> policyItems = PolicyFragment
								.fetchPolicies();
						
						Message msg = handler.obtainMessage();
						msg.what = HANDLER_WHAT_POLICY;
						msg.obj = policyItems;
						handler.sendMessage(msg);
					}
					catch(ApiError e){
						Message msg = handler.obtainMessage();

						msg.what = e.getCode();
						msg.obj = e.getErrorMessage();
						handler.sendMessage(msg);
					}
				}
			}).start();
		}
	}

	/**
	 * Posts the "InitPassword" action on a worker thread. On success a non-empty message is saved
	 * as the token and HANDLER_WHAT_PASSWORD_INIT refreshes the main fragment; on failure the
	 * server code and message are wrapped in an ApiError only to build the error message, never
	 * thrown.
	 */
	private void initPassword(final String userId, final String pcId){
		LoadingIndicator.setLoading(true);
		new Thread(new Runnable() {

			@Override
			public void run(){
				String jsonResult = ApiClient.postAction(userId, pcId,
						"InitPassword");
				ApiResponse result = new ApiResponse(jsonResult);

				if(result.isSuccess()){
					String token = result.getMessage();
					if(token != null && !"".equalsIgnoreCase(token)){
						Logger.saveToken(token);
					}
					handler.sendEmptyMessage(HANDLER_WHAT_PASSWORD_INIT);
				}
				else{
					ApiError apiError = new ApiError(result.getCode(),
							result.getMessage());
					Message msg = handler.obtainMessage();
					msg.what = apiError.getCode();
					msg.obj = apiError.getErrorMessage();
					handler.sendMessage(msg);
				}
			}
		}).start();
	}

	/**
	 * Runs every UI reaction to worker results. The whole switch sits in a try whose catch ignores
	 * the exception, so a failure in one case stops the rest of that case silently.
	 */
	@Override
	public void handleMessage(Message msg){
		try {
			switch (msg.what) {
				// Errors shown as a plain message
				case 8001:
				case 8004:
				case 8003:
				case 8000:
					LoadingIndicator.setLoading(false);
					new CommonAlertDialog.Builder(this)
							.setMessage(msg.obj.toString())
							.setPositiveButton(R.string.Message_OK, null)
							.show();
					break;
				// Error after which the app is closed
				case 8002:
					// Dismissing with OK or by cancelling both exit the app and finish this
					// activity; loading is cleared right after the dialog opens.
					new CommonAlertDialog.Builder(this)
							.setMessage(msg.obj.toString())
							.setPositiveButton(R.string.Message_OK,
									new DialogInterface.OnClickListener() {

										@Override
										public void onClick(
												DialogInterface dialog,
												int which) {
											xkMan.exitApp();
											finish();
											dialog.dismiss();
										}
									})
							.setOnCancelListener(new DialogInterface.OnCancelListener() {

								@Override
								public void onCancel(DialogInterface dialog) {
									xkMan.exitApp();
									finish();
									dialog.dismiss();
								}
							}).show();

					LoadingIndicator.setLoading(false);

					break;
				case HANDLER_WHAT_DELETE_SIDEMENU:
					// Removes the menu view only if the menu is still hidden, so a menu reopened
					// during the 300 ms delay survives.
					if(sideMenu.getVisibility() == View.GONE){
						sideMenu.removeAllViews();
					}
					break;
				// Passes the current container fragment to a transaction, then clears loading and
				// closes the side menu.
				case HANDLER_WHAT_REMOVE_CONTENT:
					Fragment currentFragment = getSupportFragmentManager()
							.a(R.id.layout_contents);

					if(currentFragment != null){

						q fragmentTransaction = getSupportFragmentManager()
								.a();


						fragmentTransaction.c(currentFragment);

						fragmentTransaction.c();
					}

					LoadingIndicator.setLoading(false);
					toggleSideMenu(false);
					break;
				case HANDLER_WHAT_CONNECTION_ERROR:
					LoadingIndicator.setLoading(false);
					// Passes the fragment tagged PC_Report_Today, if present, to a transaction
					// before showing the network alert.
					currentFragment = getSupportFragmentManager().a(
							"PC_Report_Today");
					if(currentFragment != null){
						
						q fragmentTransaction = getSupportFragmentManager()
								.a();
						
						fragmentTransaction.a(currentFragment);
					
						fragmentTransaction.c();
					}
					new CommonAlertDialog.Builder(this).setMessage(
							R.string.ErrorMessage_NetworkConnect).setPositiveButton(
									R.string.Message_OK, null).show();

					break;
				// Success cases share one shape: clear loading, open the screen for the payload in
				// msg.obj, close the side menu.
				case HANDLER_WHAT_PC_BLOCKED_REPORT:
					LoadingIndicator.setLoading(false);
					showFragment("PC_Report_Blocked",
							(PC_ReportBlockedData) msg.obj);
					toggleSideMenu(false);
					break;

				case HANDLER_WHAT_LIVESCREEN_REPORT:

					LoadingIndicator.setLoading(false);
					
					showFragment("PC_Report_LiveScreen", msg.obj);					
					toggleSideMenu(false);
					break;

				case HANDLER_WHAT_COMPUTER_USEDTIME_REPORT:

					LoadingIndicator.setLoading(false);
					
					showFragment("PC_Report_UsedTime",
							msg.obj);
					
					toggleSideMenu(false);
					break;
				case HANDLER_WHAT_PC_MONITOR_REPORT:

					LoadingIndicator.setLoading(false);
					
					showFragment("PC_Report_Monitor",
							 msg.obj);
					
					toggleSideMenu(false);
					break;
				case HANDLER_WHAT_PC_SETTING_PCTIME:
					LoadingIndicator.setLoading(false);
					// The flag comes from the message data, not from msg.obj, and is false when
					// the key is missing.
					boolean isLimitPcOn = msg.getData().getBoolean(
							"LimitOption");
					
					showFragment("PC_Setting_PCTime",
							msg.obj, isLimitPcOn);
					toggleSideMenu(false);
					break;
				case HANDLER_WHAT_PC_SETTING_INTERNETTIME:
					LoadingIndicator.setLoading(false);
					boolean isLimitInternetOn = msg.getData().getBoolean(
							"LimitOption");
					showFragment("PC_Setting_InternetTime",
							msg.obj, isLimitInternetOn);
					toggleSideMenu(false);
					break;
				case HANDLER_WHAT_PC_SETTING_BLOCK:
					LoadingIndicator.setLoading(false);
					showFragment("PC_Setting_Block",
							msg.obj);
					toggleSideMenu(false);
					break;
				case HANDLER_WHAT_FAVORITES:
					LoadingIndicator.setLoading(false);
					showFragment("Favorite",
							msg.obj);
					toggleSideMenu(false);
					break;
				case HANDLER_WHAT_NEWS:
					LoadingIndicator.setLoading(false);
					showFragment("News", msg.obj);
					toggleSideMenu(false);
					break;
				case HANDLER_WHAT_POLICY:
					LoadingIndicator.setLoading(false);
					
					showFragment("Policy",
							msg.obj);
					toggleSideMenu(false);
					break;
				case HANDLER_WHAT_PASSWORD_INIT:

					// Only refreshes an existing main fragment; with none present the reset still
					// finishes and loading is cleared.
					PcMainFragment mainFragment = (PcMainFragment) getSupportFragmentManager()
							.a("PC_Main");
					if(mainFragment != null){
						mainFragment.refresh();
					}

					LoadingIndicator.setLoading(false);

					break;
				case HANDLER_WHAT_LIVESCREEN_OPTION:

					LoadingIndicator.setLoading(false);
					
					showFragment("PC_LiveScreen",
							msg.obj);
					toggleSideMenu(false);
					break;

				// Leaving parent mode only clears loading; the screen itself is not refreshed
				// here.
				case HANDLER_WHAT_EXIT_PARENT_MODE:
					LoadingIndicator.setLoading(false);
					break;
				case HANDLER_WHAT_DASH_BOARD:
					LoadingIndicator.setLoading(false);

					currentFragment = getSupportFragmentManager()
							.a(R.id.layout_contents);

					// Refreshes the main screen with the dashboard just stored in the session
					// before asking for confirmation.
					if("PC_Main".equalsIgnoreCase(currentFragment
							.h())){
						((PcMainFragment) currentFragment).refresh();
					}
					ChildModeDialog.Builder builder = new ChildModeDialog.Builder(
							this);
					
					// The dialog receives the parent password from the session; confirming logs an
					// analytics event and starts exitParentMode.
					builder.setPassword(AppSession.getInstance()
							.getParentPassword())
							.setListener(new ChildModeDialog.Listener() {
								
								@Override
								public void onConfirm(Dialog dialog) {
									
									String userId = AppSession.getInstance()
											.getUserId();
									String pcId = AppSession.getInstance()
											.getPcId();
									xkAnalytics
											.trackEvent(
													R.string.Analytics_Event_Category_PC,
													R.string.Analytics_Event_Action_Button,
													R.string.Analytics_Event_Label_PC_ChildMode);
									exitParentMode(userId, pcId);
									dialog.dismiss();
								}
							}).show();

					break;
				case HANDLER_WHAT_FETCH_REPORT:
					LoadingIndicator.setLoading(false);
					// The page comes from reportTag set in onCreate, so this case matches the push
					// flow that set it.
					String tag = reportTag ;
					showContentFragment(tag, msg.obj);
					break;
					
				case HANDLER_WHAT_SELF_DIAGNOSIS_CANBE:
					LoadingIndicator.setLoading(false);
					
						// On success the diagnosis thread posts without setting obj, so the
						// argument here is null.
						showFragment("SelfDiagnosisMainFragment", msg.obj);
					


					toggleSideMenu(false);
					break;
		      
		      case HANDLER_WHAT_LAST_ERROR:
		    	  new CommonAlertDialog.Builder(this)
		    	    .setMessage(msg.obj.toString())
		    	    .setPositiveButton(R.string.Message_OK, null)
		    	    .show();
		    	  // Shown without touching the loading indicator, since this path never turned it
		    	  // on.
		    	  toggleSideMenu(false);
		    	  break;
		      }
		    } catch (Exception e) {
		    }
	}


	/**
	 * Must run on a worker thread: on the main looper it throws ApiError 8000 before any network
	 * call. The "Computer" and "Internet" options are nested JSON strings parsed again with their
	 * own ApiResponse, and negative used times are clamped, e.g. -5 becomes 0 while the total is
	 * kept as read. A failed response throws an ApiError built from the "Result" string and the
	 * message.
	 */
	public static DashBoardData fetchDashBoard(String userId, String pcId) throws ApiError{

		if(Looper.getMainLooper() == Looper.myLooper()){
			DebugLog.log("xkThread", "Main Looper");
			throw new ApiError(8000,
					"Looper MainThread Error");
		}
		String jsonResult = ApiClient.getDashBoard(userId, pcId);
		ApiResponse result = new ApiResponse(jsonResult);

		if(result.isSuccess()){

			String pcName = result.getString("PC_Name");

			// Set Dashboard Data
			String report_liveScreen = result.getString(
					"Options",
					"Monitor_LiveScreen");

			int report_liveScreen_term = (result.getInt("Options",
					"Monitor_LiveScreen_Term"));
			
			String statusA = result.getString("Options",
					"PC_Status");
			String statusB = result.getString("Options",
					"Computer");
			String statusC = result.getString("Options",
					"Internet");
			
			int statusE_block_site = result.getInt("Options",
					"Block_Site_Count");
			int statusE_block_video = result.getInt("Options",
					"Block_Movie_Count");
			int statusE_block_ucc = result.getInt("Options",
					"Block_UCC_Count");
			int statusE_block_keyword = result.getInt("Options",
					"Block_Keyword_Count");
			
			
			String block_site = result.getString("Options", "Block_Site");
			String block_video = result.getString("Options",
					"Block_Movie");
			String block_ucc = result.getString("Options", "Block_UCC");
			String block_keyword = result.getString("Options",
					"Block_Keyword");
			
			// Set Computer Value
			ApiResponse statusBResponse = new ApiResponse(statusB);
			int statusB_total = statusBResponse.getInt("UseableTime");
			int statusB_used = statusBResponse.getInt("UsedTime");
			// Clamping keeps a used time below zero from reaching the dashboard; values of 0 and
			// above pass unchanged.
			statusB_used = statusB_used < 0 ? 0 : statusB_used;
			String statusB_temp = statusBResponse.getString("Status");
			String statusB_scheduleRestrict = statusBResponse.getString("Limit_Computer");
			
			// Set Internet Value
			ApiResponse statusCResponse = new ApiResponse(statusC);
			int statusC_total = statusCResponse.getInt("UseableTime");
			int statusC_used = statusCResponse.getInt("UsedTime");
			statusC_used = statusC_used < 0 ? 0 : statusC_used;
			String statusC_temp = statusCResponse.getString("Status");
			String statusC_scheduleRestrict = statusCResponse.getString("Limit_Internet");

			
			DashBoardData dashBoardData = new DashBoardData();

			dashBoardData.populate(userId, pcId, pcName, report_liveScreen, report_liveScreen_term,
					statusA,
					statusB_total, statusB_used, statusB_temp,
					statusC_total, statusC_used, statusC_temp,
					statusE_block_site, statusE_block_video,
					statusE_block_ucc, statusE_block_keyword, block_site,
					block_video, block_ucc, block_keyword);

			// The schedule restriction strings go in through separate setters, not through
			// populate.
			dashBoardData.setFlagStatusB(statusB_scheduleRestrict);
			dashBoardData.setFlagStatusC(statusC_scheduleRestrict);

			return dashBoardData;

		}
		else{
			String apiMessage = result.getMessage();
			String apiCode = result.getString("Result");
			// Uses the string-code constructor, unlike the other error paths that pass
			// result.getCode().
			throw new ApiError(apiCode, apiMessage);
		}
	}

	/**
	 * Loads one page on a worker thread and always posts HANDLER_WHAT_FETCH_REPORT on success.
	 * Page tags with a sub-kind pick the query, e.g. "PC_Report_Monitor_Video" asks for "Movie"
	 * and "PC_Report_Blocked_UCC" for "UCC". The today report, the temporary-allow pages and any
	 * unknown tag fetch nothing and post a null payload.
	 */
	private void fetchPageData(final String userId, final String pcId, final String page){

		LoadingIndicator.setLoading(true);
		new Thread(new Runnable() {
			
			@Override
			public void run(){
				Object fetched = null;
				try{
					// This check stands apart from the else-if chain below, so a PC_Main page runs
					// through the chain as well; no later branch matches it and the dashboard
					// stays in fetched.
					if("PC_Main".equalsIgnoreCase(page)){
						fetched = fetchDashBoard(userId, pcId);
					}
					if("PC_Report_Today".equalsIgnoreCase(page)){
					}
					else if("PC_Report_LiveScreen"
							.equalsIgnoreCase(page)){
						fetched = LiveScreenReportFragment
								.fetchLiveScreenReport(userId, pcId, 0);
					}
					else if("PC_Report_UsedTime_PC"
							.equalsIgnoreCase(page)){
						fetched = UsedTimeReportFragment.fetchUsedTimeReport(
								userId, pcId, "Computer", 0);
					}
					else if("PC_Report_UsedTime_Internet"
							.equalsIgnoreCase(page)){
						fetched = UsedTimeReportFragment.fetchUsedTimeReport(
								userId, pcId, "Internet", 0);
					}
					else if("PC_Report_Monitor_Program"
							.equalsIgnoreCase(page)){
						fetched = MonitorReportFragment.fetchMonitorReport(
								userId, pcId, "Program", 0);
					}
					else if("PC_Report_Monitor_Site"
							.equalsIgnoreCase(page)){
						fetched = MonitorReportFragment.fetchMonitorReport(
								userId, pcId, "Site", 0);
					}
					else if("PC_Report_Monitor_Video"
							.equalsIgnoreCase(page)){
						fetched = MonitorReportFragment.fetchMonitorReport(
								userId, pcId, "Movie", 0);
					}
					else if("PC_Report_Monitor_UCC"
							.equalsIgnoreCase(page)){
						fetched = MonitorReportFragment.fetchMonitorReport(
								userId, pcId, "UCC", 0);
					}
					else if("PC_Report_Monitor_Keyword"
							.equalsIgnoreCase(page)){
						fetched = MonitorReportFragment.fetchMonitorReport(
								userId, pcId, "Keyword", 0);
					}
					else if("PC_Report_Blocked_Program"
							.equalsIgnoreCase(page)){
						fetched = BlockedReportFragment.fetchBlockedReport(
								userId, pcId, "Program", 0);
					}
					else if("PC_Report_Blocked_Site"
							.equalsIgnoreCase(page)){
						fetched = BlockedReportFragment.fetchBlockedReport(
								userId, pcId, "Site", 0);
					}
					else if("PC_Report_Blocked_Video"
							.equalsIgnoreCase(page)){
						fetched = BlockedReportFragment.fetchBlockedReport(
								userId, pcId, "Movie", 0);
					}
					else if("PC_Report_Blocked_UCC"
							.equalsIgnoreCase(page)){
						fetched = BlockedReportFragment.fetchBlockedReport(
								userId, pcId, "UCC", 0);
					}
					else if("PC_Report_Blocked_Keyword"
							.equalsIgnoreCase(page)){
						fetched = BlockedReportFragment.fetchBlockedReport(
								userId, pcId, "Keyword", 0);
					}
					else if("PC_Setting_PCTime_Total"
							.equalsIgnoreCase(page)){
						fetched = PcLimitTimeApi
								.fetchLimitTime(userId, pcId);
					}
					else if("PC_Setting_PCTime_BlockTimeSchedule"
							.equalsIgnoreCase(page)){
						// Both schedule pages wrap the fetched list in BlockScheduleAll before it
						// is posted.
						ArrayList<BlockTimeSchedule> fetch = PcTimeBlockScheduleFragment
								.fetchSchedules(userId, pcId);
						
						fetched = new BlockScheduleAll(fetch);
					}
					else if("PC_Setting_PCTime_TempAllow"
							.equalsIgnoreCase(page)){
					}
					else if("PC_Setting_PCTime_Config"
							.equalsIgnoreCase(page)){
						fetched = PcTimeConfigApi.fetchConfig(userId, pcId);
					}
					
					
					else if("PC_Setting_InternetTime_Total"
							.equalsIgnoreCase(page)){
						fetched = InternetLimitTimeApi
								.fetchLimitTime(userId, pcId);
					}
					else if("PC_Setting_InternetTime_BlockTimeSchedule"
							.equalsIgnoreCase(page)){
						ArrayList<BlockTimeSchedule> fetch = InternetBlockScheduleFragment
								.fetchSchedules(userId, pcId);
						fetched = new BlockScheduleAll(fetch);
					}
					else if("PC_Setting_InternetTime_TempAllow"
							.equalsIgnoreCase(page)){									
					}
					else if("PC_Setting_Block_Program"
							.equalsIgnoreCase(page)){
						fetched = BlockProgramApi
								.fetchBlockProgram(userId, pcId);
					}	
					
					else if("PC_Setting_Block_Site"
							.equalsIgnoreCase(page)){
						fetched = BlockSiteApi
								.fetchBlockSite(userId, pcId);
					}
					else if("PC_Setting_Block_VideoUCC"
							.equalsIgnoreCase(page)){
						fetched = BlockVideoUccApi
								.fetchBlockVideoUcc(userId, pcId);
					}
					else if("PC_Setting_Block_Keyword"
							.equalsIgnoreCase(page)){
						fetched = BlockKeywordApi
								.fetchBlockKeyword(userId, pcId);
					}
					else if("PC_Setting_Block_Config"
							.equalsIgnoreCase(page)){
						fetched = BlockConfigApi.fetchBlockConfig(userId, pcId);
					}
					
					else if("PC_LiveScreen".equalsIgnoreCase(page)){
						fetched = LiveScreenFragment.fetchLiveScreenOption(
								userId, pcId);
					}
					
					
					else if("News".equalsIgnoreCase(page)){
						fetched = NewsFragment.fetchNews(AppSession
								.getRegionCode());
					}
					else if("Policy".equalsIgnoreCase(page)){
						fetched = PolicyFragment.fetchPolicies();
					}

					// Only reached when no fetch threw; an ApiError skips to the catch and is
					// posted with its own code and message.
					Message msg = handler.obtainMessage();
					msg.what = HANDLER_WHAT_FETCH_REPORT;
					msg.obj = fetched;
					handler.sendMessage(msg);
				}
				catch(ApiError e){
					Message msg = handler.obtainMessage();
					msg.what = e.getCode();
					msg.obj = e.getErrorMessage();
					handler.sendMessage(msg);
				}
			}
		}).start();
	}

	/**
	 * Posts the "ExitParentMode" action on a worker thread; success only clears loading through
	 * HANDLER_WHAT_EXIT_PARENT_MODE, and failure posts the server code and message.
	 */
	private void exitParentMode(final String userId, final String pcId){

		LoadingIndicator.setLoading(true);
		new Thread(new Runnable() {

			@Override
			public void run(){
				String jsonResult = ApiClient.postAction(userId, pcId,
						"ExitParentMode");
				ApiResponse result = new ApiResponse(jsonResult);

				if(result.isSuccess()){
					handler.sendEmptyMessage(HANDLER_WHAT_EXIT_PARENT_MODE);
				}
				else{
					ApiError apiError = new ApiError(result.getCode(),
							result.getMessage());
					Message msg = handler.obtainMessage();
					msg.what = apiError.getCode();
					msg.obj = apiError.getErrorMessage();
					handler.sendMessage(msg);
				}
			}
		}).start();
	}

	/**
	 * Opens the page for a push result. Every fragment gets a FavoriteData built from the session
	 * ids, PC name, the page tag, the region code and "Mobile". The time setting screens always
	 * receive false as the schedule flag, and a tag matching no branch leaves targetFragment null.
	 */
	private void showContentFragment(String tag, Object result){
		FavoriteData dummyFavoriteData = new FavoriteData(AppSession.getInstance().getUserId(),
				AppSession.getInstance().getPcId(), AppSession.getInstance().getPcName(),
				tag, AppSession.getRegionCode(),
				"Mobile");
		
		Fragment targetFragment = null;

		// Dash_Board
		if("PC_Main".equalsIgnoreCase(tag)){
			targetFragment = PcMainFragment.newInstance(dummyFavoriteData,
					(DashBoardData) result);
		}

		// Report_Today
		if("PC_Report_Today".equalsIgnoreCase(tag)){
			// The today report takes its own transaction path and returns early, skipping the
			// final transaction at the end of this method.
			Fragment newFragment = TodayReportFragment.newInstance(dummyFavoriteData);
			
			if(newFragment != null){
				((TodayReportFragment) newFragment).setHandler(handler);
			}

			q fragmentTransaction = getSupportFragmentManager()
					.a();
			fragmentTransaction.a(R.id.layout_contents, newFragment, tag)
					.b(newFragment).c();
			return;
		}
		// Report_LiveScreen
		else if("PC_Report_LiveScreen".equalsIgnoreCase(tag)){
			targetFragment = LiveScreenReportFragment.newInstance(
					dummyFavoriteData, (PC_ReportLiveScreenData) result);
		}
		else if("PC_Report_UsedTime_PC".equalsIgnoreCase(tag)
				|| "PC_Report_UsedTime_Internet"
						.equalsIgnoreCase(tag)){
			targetFragment = UsedTimeReportFragment.newInstance(
					dummyFavoriteData, (PC_ReportUsedTimeData) result);
		}
		else if("PC_Report_Monitor_Program".equalsIgnoreCase(tag)
				|| "PC_Report_Monitor_Site".equalsIgnoreCase(tag)
				|| "PC_Report_Monitor_Video".equalsIgnoreCase(tag)
				|| "PC_Report_Monitor_UCC".equalsIgnoreCase(tag)
				|| "PC_Report_Monitor_Keyword".equalsIgnoreCase(tag)){
			targetFragment = MonitorReportFragment.newInstance(
					dummyFavoriteData, (PC_ReportMonitorData) result);
		}
		else if("PC_Report_Blocked_Program".equalsIgnoreCase(tag)
				|| "PC_Report_Blocked_Site".equalsIgnoreCase(tag)
				|| "PC_Report_Blocked_Video".equalsIgnoreCase(tag)
				|| "PC_Report_Blocked_UCC".equalsIgnoreCase(tag)
				|| "PC_Report_Blocked_Keyword".equalsIgnoreCase(tag)){
			targetFragment = BlockedReportFragment.newInstance(
					dummyFavoriteData, (PC_ReportBlockedData) result);
		}
		else if("PC_Setting_PCTime_Total".equalsIgnoreCase(tag)
				|| "PC_Setting_PCTime_BlockTimeSchedule"
						.equalsIgnoreCase(tag)
				|| "PC_Setting_PCTime_TempAllow"
				.equalsIgnoreCase(tag)
				|| "PC_Setting_PCTime_Config"
						.equalsIgnoreCase(tag)){
			targetFragment = PcTimeFragment.newInstance(dummyFavoriteData,
					result, false);
		}
		else if("PC_Setting_InternetTime_Total"
				.equalsIgnoreCase(tag)
				|| "PC_Setting_InternetTime_BlockTimeSchedule"
						.equalsIgnoreCase(tag)
				|| "PC_Setting_InternetTime_TempAllow"
						.equalsIgnoreCase(tag)){
			targetFragment = InternetTimeFragment.newInstance(
					dummyFavoriteData, result, false);
		}
		else if("PC_Setting_Block_Program".equalsIgnoreCase(tag)
				|| "PC_Setting_Block_Site".equalsIgnoreCase(tag)
				|| "PC_Setting_Block_VideoUCC".equalsIgnoreCase(tag)
				|| "PC_Setting_Block_Keyword".equalsIgnoreCase(tag)
				|| "PC_Setting_Block_Config".equalsIgnoreCase(tag)){
			targetFragment = BlockSettingFragment.newInstance(
					dummyFavoriteData, result);
		}
		// LiveScreen
		else if("PC_LiveScreen".equalsIgnoreCase(tag)){
			targetFragment = LiveScreenFragment.newInstance(
					(LiveScreenOptionData) result, dummyFavoriteData,
					dummyFavoriteData.getUserId(), dummyFavoriteData.getPcId());
		}
		// News
		else if("News".equalsIgnoreCase(tag)){
			targetFragment = NewsFragment.newInstance(dummyFavoriteData,
					(ArrayList<NewsData>) result);
		}
		// Policy
		else if("Policy".equalsIgnoreCase(tag)){
			targetFragment = PolicyFragment.newInstance(dummyFavoriteData,
					(ArrayList<PolicyData>) result);
		}

		getSupportFragmentManager().a().b(R.id.layout_contents, targetFragment,
				tag).c();
	}

	/**
	 * Called from outside this class; resetting the count also means the next side menu is built
	 * without a badge.
	 */
	public void hideNewBadge(){
		badgeCount = 0;
		newBadge.setVisibility(View.GONE);
	}
	
	@Override
	protected void readPushData(Bundle data){
		// A missing "PushData" entry gives null, which leads onCreate to the normal main-screen
		// start.
		pushData = (PushData) data.getParcelable("PushData");
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data){

		super.onActivityResult(requestCode, resultCode, data);
		// Only the side-menu guide is handled. An OK result stamps lastResumeTime so the following
		// onResume skips its refresh, and clears the session's side guide flag; any other result
		// finishes this activity.
		if(requestCode == REQ_CODE_GUIDE){
			if(resultCode == RESULT_OK){
				lastResumeTime = SystemClock.elapsedRealtime();
				AppSession.setSideGuideShown(false);
			}
			else{
				finish();
			}
		}
	}
}
