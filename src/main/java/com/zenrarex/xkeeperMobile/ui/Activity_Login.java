/*
 * Shows a login screen, optionally preceded by a four-page guide, and turns a submitted ID and
 * password into a login call on a worker thread. onClick checks the fields and starts that thread.
 * The thread calls xkMan.login and saveLoginInfo, then posts either OnLogin with the product list
 * or the ApiError code with its message to messageHandler. handleMessage then either opens
 * Activity_Select, carrying any PushData taken from the launching bundle or a later intent, or
 * shows an error dialog that can move focus back to the ID or password field. Keyboard events and
 * field refocusing are also routed as messages through the same handler.
 */
package com.zenrarex.xkeeperMobile.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.o;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.common.g;
import com.zenrarex.xk.core.Logger;
import com.zenrarex.xk.core.handler.MessageCallback;
import com.zenrarex.xk.core.handler.MessageHandler;
import com.zenrarex.xk.core.error.ApiError;
import com.zenrarex.xk.commonui.dialog.DialogFactory;
import com.zenrarex.xkeeperMobile.AppSession;
import com.zenrarex.xkeeperMobile.LoadingIndicator;
import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.base.BaseActivity;
import com.zenrarex.xkeeperMobile.noti.PushData;
import com.zenrarex.xkeeperMobile.ui.productselect.Activity_Select;
import com.zenrarex.xkeeperMobile.ui.productselect.ProductData;
import com.zenrarex.xkeeperMobile.ui.webview.Activity_FindAccount;
import com.zenrarex.xkeeperMobile.ui.webview.Activity_Regist;
import com.zenrarex.xkeeperMobile.ui.widget.KeyboardEventLayout;
import com.zenrarex.xkeeperMobile.xkMan;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * 로그인 페이지를 구성하는 액티비티 클래스입니다.
 *
 */
public class Activity_Login extends BaseActivity implements View.OnClickListener, MessageCallback, KeyboardEventLayout.KeyboardStateListener {

    // 메시지 코드
    private static final int Toast = 3;
    /**
     * Code for a successful login. It shares the msg.what space with ApiError codes, because the
     * worker thread uses getErrorCode() directly as msg.what, and handleMessage switches on 8000,
     * 8001 and 8003 alongside these values.
     */
    private static final int OnLogin = 10;
    /**
     * Codes 1011 to 1015 are only sent by this class to itself. An ApiError that carried one of
     * these numbers would be handled as a keyboard or focus action instead of an error.
     */
    private static final int KeyPadStateCreated = 1011;
    private static final int SelectIDEditField = 1012;
    private static final int SelectPWEditField = 1013;
    private static final int HideKeyboard = 1014;
    private static final int ShowKeyboard = 1015;

    private EditText idField;
    private EditText pwField;
    private LinearLayout guideLayout;
    private LinearLayout loginLayout;
    private Button startButton;
    private ImageButton guideIndex1Button, guideIndex2Button, guideIndex3Button, guideIndex4Button;
    private CheckBox autoLoginCheckBox = null;

    /**
     * Built with this activity as its MessageCallback, so every message sent through it ends up in
     * handleMessage below.
     */
    private MessageHandler messageHandler = new MessageHandler(this);
    /**
     * Stays null until loadPushData finds a "PushData" parcelable. The OnLogin branch adds it to
     * the next intent only when it is non-null.
     */
    private PushData pushData = null;
    private KeyboardEventLayout keyboardLayout = null;
    private ScrollView scrollView;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login);

        // Registered under the class name, the same key onDestroy removes. The WeakReference means
        // the registry entry alone does not keep this activity reachable.
        xkMan.addActivity(getClass().getName(), new WeakReference<Activity>(this));

        initViews();

        // Only a non-null bundle is passed on, because loadPushData calls getParcelable on its
        // argument without a check.
        Bundle bundle = resolveBundle(savedInstanceState);
        if(bundle != null)
            loadPushData(bundle);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // attach also runs in initViews, so the indicator is attached on first display and again
        // each time the activity comes back to the foreground.
        LoadingIndicator.attach(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        xkMan.removeActivity(this.getClass().getName());
    }

    @Override
    public void onBackPressed() {
        // Closes this activity and every activity registered with xkMan, rather than returning to
        // a previous screen.
        finish();
        xkMan.finishAllActivities();
    }



    /**
     * 각 뷰 인스턴스 초기화
     */
    private void initViews() {

        keyboardLayout = (KeyboardEventLayout) findViewById(R.id.KeyboardEventLayout);
        scrollView = (ScrollView) findViewById(R.id.ScrollView);
        // Gives initial focus to the scroll view rather than to either edit field.
        scrollView.requestFocus();
        keyboardLayout.setOnKeyboardStateListener(this);

        /** 로딩 */
        LoadingIndicator.attach(this);

        /** 버튼 */

        findViewById(R.id.btn_Login).setOnClickListener(this); // 로그인

        findViewById(R.id.layout_login_findaccount).setOnClickListener(this); // 비밀번호 찾기
        findViewById(R.id.layout_login_regist).setOnClickListener(this); // 회원가입


        // 메인 레이아웃 세팅
        guideLayout =(LinearLayout)findViewById(R.id.layout_guide);
        loginLayout =(LinearLayout)findViewById(R.id.layout_login);

        // Runs once after the first layout pass. It makes loginLayout exactly as tall as
        // keyboardLayout measured; for example, a 1920 px keyboardLayout gives a 1920 px
        // loginLayout. The listener then removes itself so later layouts do not resize it again.
        keyboardLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {

                DisplayMetrics metrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(metrics);

                ViewGroup.LayoutParams params = loginLayout.getLayoutParams();
                params.height = keyboardLayout.getMeasuredHeight();
                loginLayout.setLayoutParams(params);

                // JELLY_BEAN and later provide removeOnGlobalLayoutListener. Older versions only
                // have removeGlobalOnLayoutListener, which is why the deprecation warning is
                // suppressed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    loginLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    loginLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            }
        });


        /** 자동 로그인 체크 박스 */
        autoLoginCheckBox = (CheckBox) findViewById(R.id.cb_AutoLogin);
        // The box starts from the stored flag, and each click writes the new state back in
        // onClick.
        autoLoginCheckBox.setChecked(AppSession.isAutoLogin());
        autoLoginCheckBox.setOnClickListener(this);


        /** 아이디, 비밀번호 */
        idField = (EditText) findViewById(R.id.et_ID); // 아이디
        pwField = (EditText) findViewById(R.id.et_PW); // 비밀번호

        // 현재 저장되어 있는 ID 표시
        String savedID = AppSession.getSavedId();
        idField.setText(savedID);
        // Puts the cursor after the saved ID; for example, "user01" gives selection 6. getSavedId
        // must not return null, because length() is called on it.
        idField.setSelection(savedID.length());

        guideIndex1Button = (ImageButton) findViewById(R.id.ibtn_Guide_Index1); // 페이지1 인디케이터
        guideIndex2Button = (ImageButton) findViewById(R.id.ibtn_Guide_Index2); // 페이지2 인디케이터
        guideIndex3Button = (ImageButton) findViewById(R.id.ibtn_Guide_Index3); // 페이지3 인디케이터
        guideIndex4Button = (ImageButton) findViewById(R.id.ibtn_Guide_Index4); // 페이지4 인디케이터

        guideIndex1Button.setOnClickListener(this);
        guideIndex2Button.setOnClickListener(this);
        guideIndex3Button.setOnClickListener(this);
        guideIndex4Button.setOnClickListener(this);

        startButton = (Button) findViewById(R.id.btn_Guide_Start); // 시작하기 버튼

        // Runs whether or not the guide is shown. It lights the first dot and hides startButton,
        // which only page 4 shows again.
        updateGuideIndicator(FragmentGuide.Tag.PAGE1);


        // When the flag is false, neither layout's visibility is changed here and no adapter is
        // set, so the layout file's defaults decide what appears.
        if (AppSession.isGuideVisible()) {

            // 가이드 페이지 보여줌
            guideLayout.setVisibility(View.VISIBLE);
            loginLayout.setVisibility(View.GONE);

            ViewPager vpGuide = (ViewPager) findViewById(R.id.vp_Guide);
            vpGuide.setAdapter(new GuidePagerAdapter(getSupportFragmentManager()));
            // Swaps the guide for the login form and clears the flag, so the next creation of this
            // activity skips the guide.
            startButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    guideLayout.setVisibility(View.GONE);
                    loginLayout.setVisibility(View.VISIBLE);
                    AppSession.setGuideVisible(false);
                }
            });


            // 뷰 페이저 이벤트 -> 페이지 바뀔 때 인디케이터 바꾸기 위해 넣어 둠.
            vpGuide.a (new ViewPager.OnPageChangeListener() {
                // paramInt is the pager position 0 to 3, the same numbering as the
                // FragmentGuide.Tag constants, so it can be passed straight to
                // updateGuideIndicator.
                @Override
                public void onPageSelected(int paramInt) {
                    updateGuideIndicator(paramInt);
                }

                @Override
                public void onPageScrolled(int arg0, float arg1, int arg2) {
                }

                @Override
                public void onPageScrollStateChanged(int arg0) {

                }

            });


        }
    }



    /**
     * 가이드 페이지 부분, 인디케이터
     */
    private void updateGuideIndicator(int guideIndex) {
        // Turns all four dots off and hides startButton first, then turns on only the dot that
        // matches guideIndex. For example, 3 lights the fourth dot and shows startButton, while a
        // value outside 0 to 3 leaves every dot off and the button hidden.
        guideIndex1Button.setImageResource(R.drawable.btn_index_off);
        guideIndex2Button.setImageResource(R.drawable.btn_index_off);
        guideIndex3Button.setImageResource(R.drawable.btn_index_off);
        guideIndex4Button.setImageResource(R.drawable.btn_index_off);
        startButton.setVisibility(View.GONE);

        if (guideIndex ==  FragmentGuide.Tag.PAGE1) // 가이드 페이지1
            guideIndex1Button.setImageResource(R.drawable.btn_index_on);
        else if (guideIndex == FragmentGuide.Tag.PAGE2) // 가이드 페이지2
            guideIndex2Button.setImageResource(R.drawable.btn_index_on);
        else if (guideIndex == FragmentGuide.Tag.PAGE3) // 가이드 페이지3
            guideIndex3Button.setImageResource(R.drawable.btn_index_on);
        else if (guideIndex == FragmentGuide.Tag.PAGE4) { //  가이드 페이지4
            guideIndex4Button.setImageResource(R.drawable.btn_index_on);
            startButton.setVisibility(View.VISIBLE);
        }
    }



    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.btn_Login) {

            // The keyboard is hidden before any check, so it is already down when an error dialog
            // appears.
            messageHandler.sendMessage(messageHandler.obtainMessage(HideKeyboard));

            final String idString = idField.getText().toString();

            // The ID is checked after trimming, so an ID made only of spaces counts as empty and
            // shows the empty-ID dialog.
            if ("".equalsIgnoreCase(idString.trim())) {
                new DialogFactory.AlertDialogBuilder(this)
                        .setMessage(R.string.Login_Error_Empty_ID)
                        .setPositiveButton(R.string.Message_OK, null)
                        .show();

                return;
            }

            // The trimmed form is what is sent to login and saved.
            final String trimmedId = idString.trim();

            final String password = pwField.getText().toString();
            // The password is not trimmed, so spaces count as content and are sent unchanged.
            if ("".equalsIgnoreCase(password)) {
                new DialogFactory.AlertDialogBuilder(this)
                        .setMessage(R.string.Login_Error_Empty_PW)
                        .setPositiveButton(R.string.Message_OK, null)
                        .show();

                return;
            }

            // 구글 서비스 플레이 처리 (복구 가능한 오류일 때만 중단)
            int isExist = g.a(this);
            // A status that is not SUCCESS and for which g.a(isExist) is true leads to g.a with
            // request code 1000, and the login stops. Any other non-success status falls through
            // and the login goes ahead.
            if (isExist != com.google.android.gms.common.ConnectionResult.SUCCESS && g.a(isExist)) {
                g.a(isExist, this, 1000);

                return;
            }

            // Shown before the thread starts. handleMessage hides it again in the OnLogin branch
            // and in the 8000, 8001 and 8003 branch.
            LoadingIndicator.setVisible(true);
            // login and saveLoginInfo run off the calling thread, and their results only reach the
            // screen as messages through messageHandler.
            Thread thread = new Thread(new Runnable() {

                @Override
                public void run() {

                    xkMan app = (xkMan) getApplicationContext();
                    try {
                        // Read before saveLoginInfo runs, so saveLoginInfo receives the previously
                        // saved ID alongside the new one.
                        final String preID = AppSession.getSavedId(); // 마지막 로그인 아이디
                        ArrayList<ProductData> productDataList = app.login(trimmedId, password);

                        Iterator<ProductData> products = productDataList.iterator();

                        // saveLoginInfo receives an iterator, while the full list object itself is
                        // still sent in the OnLogin message.
                        app.saveLoginInfo(trimmedId, products, preID);

                        // 로그인 성공시 MessageCallback 호출 Activity_Select 이동
                        Message msg = messageHandler.obtainMessage();
                        msg.what = OnLogin;
                        msg.obj = productDataList;
                        messageHandler.sendMessage(msg);

                    } catch (ApiError e) {

                        // Only ApiError is caught here. Its code becomes msg.what and its message
                        // text becomes msg.obj, which the 8000, 8001 and 8003 branch turns into a
                        // dialog.
                        Message msg = messageHandler.obtainMessage();
                        msg.what = e.getErrorCode();
                        msg.obj = e.getErrorMessage();
                        messageHandler.sendMessage(msg);
                    }
                }
            });
            thread.start();

        } else if (id == R.id.layout_login_findaccount) {
            Intent i = new Intent(this, Activity_FindAccount.class);
            startActivity(i);

        } else if (id == R.id.layout_login_regist) {
            Intent i = new Intent(this, Activity_Regist.class);
            startActivity(i);

        } else if (id == R.id.cb_AutoLogin) {
            // When onClick runs, the box has already toggled, so isChecked() is the new state that
            // gets stored.
            AppSession.setAutoLogin(autoLoginCheckBox.isChecked());

        }
    }


    // 메시지 핸들러 처리

    @Override
    public void handleMessage(Message msg) {

        // Any exception thrown in any branch is caught and dropped, so that message has no visible
        // effect.
        try {
            switch (msg.what) {


                case OnLogin:

                    LoadingIndicator.setVisible(false);

                    // The cast matches what the worker thread put in msg.obj for OnLogin.
                    ArrayList<ProductData> productList = (ArrayList<ProductData>) msg.obj;
                    Intent intent = new Intent(this, Activity_Select.class);
                    // Activity_Select receives the list under "ProductList", and PushData only
                    // when one was loaded.
                    intent.putParcelableArrayListExtra("ProductList", productList);
                    if(pushData != null)
                        intent.putExtra("PushData", pushData);


                    startActivity(intent);

                    // Finishing here keeps the login screen out of the back stack once login
                    // succeeds.
                    finish();
                    break;

                case HideKeyboard: // 키보드 숨김
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // pwField's window token identifies this activity's window, so the keyboard is
                    // hidden whichever field had focus.
                    if (inputMethodManager != null)
                        inputMethodManager.hideSoftInputFromWindow(pwField.getWindowToken(), 0);

                    break;

                case ShowKeyboard:
                    // 키보드 보여줌
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        // SHOW_FORCED shows the keyboard after SelectIDEditField or
                        // SelectPWEditField has moved focus.
                        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
                    }
                    break;

                // Codes 8001, 8003 and 8000 share one branch. msg.obj must be non-null here,
                // otherwise toString throws and the outer catch drops the message without any
                // dialog.
                case 8001:

                case 8003:
                case 8000:

                    LoadingIndicator.setVisible(false);

                    final String errorTexts = msg.obj.toString();
                    new DialogFactory.AlertDialogBuilder(this).setMessage(errorTexts)
                            .setPositiveButton(R.string.Message_OK,
                                    new DialogInterface.OnClickListener() {

                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            if (dialog != null)
                                                dialog.dismiss();

                                            if(errorTexts == null)
                                                return;

                                            // The field is reselected only when the text exactly
                                            // matches one of the two fixed server messages, one
                                            // for an unregistered ID and one for a wrong password.
                                            // Any other text just closes the dialog.
                                            if(errorTexts.equals("등록되지 않은 아이디입니다."))
                                            {
                                                // Focus moves in a later handleMessage call, and
                                                // that call then sends ShowKeyboard as one more
                                                // message.
                                                messageHandler.sendMessage(messageHandler.obtainMessage(SelectIDEditField));
                                            }
                                            else if(errorTexts.equals("비밀번호가 일치하지 않습니다."))
                                                messageHandler.sendMessage(messageHandler.obtainMessage(SelectPWEditField));
                                        }
                                    }).show();

                    break;

                case Toast:
                    // This code only writes msg.obj to the log; no toast is shown.
                    Logger.log((msg.obj.toString()));

                    break;


                // 키보드 상태 변경
                case KeyPadStateCreated: // 키보드 나타남

                    // Scrolls to the bottom so the form sits above the keyboard. fullScroll can
                    // move focus to the bottom view, so the focused view is saved first and asked
                    // to take focus again afterwards.
                    if(scrollView != null)
                    {
                        View currentView = getCurrentFocus();
                        scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                        if(currentView != null)
                            currentView.requestFocus();
                    }

                    break;

                case SelectIDEditField:
                    // Clearing focus first makes requestFocus take effect again even when the
                    // field already had focus.
                    idField.clearFocus();
                    idField.requestFocus();
                    messageHandler.sendMessage(messageHandler.obtainMessage(ShowKeyboard));
                    break;

                case SelectPWEditField:
                    pwField.clearFocus();
                    pwField.requestFocus();
                    messageHandler.sendMessage(messageHandler.obtainMessage(ShowKeyboard));
                    break;
            }// end of switch

        }catch(Exception e){}
    }



    // 키보드 이벤트 상호작용 - 화면 스크롤 내림

    @Override
    public void onKeyboardStateChanged(boolean isShown) {

        // Only the shown state triggers a scroll; hide events are ignored.
        if(isShown)
            messageHandler.sendMessage(messageHandler.obtainMessage(KeyPadStateCreated));
    }



    /**
     * PushData 처리
     *
     */
    @Override
    protected void loadPushData(Bundle savedInstanceState)
    {
        // Replaces any earlier value, so a bundle without "PushData" sets pushData back to null.
        pushData = (PushData) savedInstanceState.getParcelable("PushData");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Handles an intent delivered to this already running activity. Only intents with extras
        // can change pushData.
        if(intent != null && intent.getExtras() != null)
            loadPushData(intent.getExtras());
    }


    /**
     * 가이드 레이아웃 - 어댑터
     *
     */
    private class GuidePagerAdapter extends o   { // Fragment 사용
        /**
         * Four pages match the four indicator buttons, the four branches in updateGuideIndicator
         * and the four cases in FragmentGuide, so a change here needs all of those changed too.
         */
        private final int pageCount = FragmentGuide.Tag.TotalCount; // 4

        GuidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Each call creates a new fragment and stores the position in its arguments.
            // FragmentGuide.onCreateView reads the position back to choose its content.
            FragmentGuide fragment = new FragmentGuide();
            Bundle bundle = new Bundle();
            bundle.putInt(FragmentGuide.EXTRA_POSITION, position);
            fragment.setArguments(bundle);

            return fragment;
        }

        @Override
        public int getCount() {
            return pageCount;
        }
    }


    /** 가이드 페이지 프레그먼트 */
    public static class FragmentGuide extends Fragment {

        public static final String EXTRA_POSITION = "FragmentGuide.EXTRA_POSITION";

        public static class Tag {

            /**
             * Page constants are zero-based positions, so PAGE4 is 3 and TotalCount is one more
             * than the last position.
             */
            public static final int TotalCount = 4;

            public static final int PAGE1 = 0;
            public static final int PAGE2 = 1;
            public static final int PAGE3 = 2;
            public static final int PAGE4 = 3;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.layout_start_guide, container, false);

            TextView tvGuideInfoHead = (TextView) view.findViewById(R.id.tv_GuideInfo1);
            TextView tvGuideInfoTail = (TextView) view.findViewById(R.id.tv_GuideInfo2);
            ImageView ivGuide = (ImageView) view.findViewById(R.id.iv_Guide);

            Bundle args = getArguments();
            // Missing arguments or a missing key both give page 1, because getInt's default 0
            // equals PAGE1.
            int guidePage = (args != null) ? args.getInt(EXTRA_POSITION, 0) : Tag.PAGE1;

            if (guidePage == Tag.PAGE1) {
                String guideInfoFirst = getString(R.string.Guide_Page1_Txt_01);
                String guideInfoSecond = getString(R.string.Guide_Page1_Txt_02);
                String guideInfoThird = getString(R.string.Guide_Page1_Txt_03);
                String guideInfoForth = getString(R.string.Guide_Page1_Txt_04);
                String guideInfoFifth = getString(R.string.Guide_Page1_Txt_05);
                String guideInfoSixth = getString(R.string.Guide_Page1_Txt_06);

                // Six string resources are joined into one text, and every span below is placed
                // using running sums of their lengths.
                String completeText = guideInfoFirst + guideInfoSecond + guideInfoThird + guideInfoForth + guideInfoFifth + guideInfoSixth;

                SpannableStringBuilder sb = new SpannableStringBuilder(completeText);
                // Parts 1 to 4 are white, part 5 is orange and part 6 is white. For example, with
                // part lengths 3, 4, 5, 6, 7 and 8, white covers [0,18), orange covers [18,25) and
                // white covers [25,33).
                sb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.White)), 0,
                        guideInfoFirst.length() + guideInfoSecond.length() + guideInfoThird.length() + guideInfoForth.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.xkOrange)),
                        guideInfoFirst.length() + guideInfoSecond.length() + guideInfoThird.length() + guideInfoForth.length(),
                        guideInfoFirst.length() + guideInfoSecond.length() + guideInfoThird.length() + guideInfoForth.length() + guideInfoFifth.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                sb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.White)),
                        guideInfoFirst.length() + guideInfoSecond.length() + guideInfoThird.length() + guideInfoForth.length() + guideInfoFifth.length(),
                        completeText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // Cumulative ends of parts 1 to 5. With the lengths 3, 4, 5, 6 and 7 these are 3,
                // 7, 12, 18 and 25, so parts 1, 3 and 5 are bold and parts 2, 4 and 6 are normal.
                final int f_Length = guideInfoFirst.length();

                final int s_Length = f_Length + guideInfoSecond.length();
                final int t_Length = s_Length + guideInfoThird.length();
                final int ft_Length = t_Length + guideInfoForth.length();
                final int ff_Length = ft_Length + guideInfoFifth.length();
                sb.setSpan(new StyleSpan(Typeface.BOLD), 0, f_Length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sb.setSpan(new StyleSpan(Typeface.NORMAL), f_Length, s_Length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sb.setSpan(new StyleSpan(Typeface.BOLD), s_Length, t_Length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sb.setSpan(new StyleSpan(Typeface.NORMAL), t_Length, ft_Length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sb.setSpan(new StyleSpan(Typeface.BOLD), ft_Length, ff_Length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sb.setSpan(new StyleSpan(Typeface.NORMAL), ff_Length, completeText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // f_Size equals ft_Length and s_Size equals ff_Length, so only part 5 gets the
                // larger Strong size.
                final int f_Size = guideInfoFirst.length() + guideInfoSecond.length() + guideInfoThird.length() + guideInfoForth.length();
                final int s_Size = f_Size + guideInfoFifth.length();
                final int t_Size = completeText.length();

                sb.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.Guide_Info_Txt_1page)), 0, f_Size, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sb.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.Guide_Info_Txt_1page_Strong)), f_Size, s_Size, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sb.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.Guide_Info_Txt_1page)), s_Size, t_Size, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                tvGuideInfoHead.setText(sb);
                // Page 1 puts all of its text in the head view, so the tail view is hidden.
                tvGuideInfoTail.setVisibility(View.GONE);
                ivGuide.setImageResource(R.drawable.info_img_01);
            } else if (guidePage == Tag.PAGE2) {
                tvGuideInfoHead.setText(R.string.Guide_Page2_Txt_01);
                // Pages 2 to 4 limit the head to one line and the tail to two lines, and make the
                // tail visible again.
                tvGuideInfoHead.setSingleLine();
                tvGuideInfoTail.setText(R.string.Guide_Page2_Txt_02);
                tvGuideInfoTail.setMaxLines(2);
                tvGuideInfoTail.setVisibility(View.VISIBLE);
                ivGuide.setImageResource(R.drawable.info_img_02);
            } else if (guidePage == Tag.PAGE3) {
                tvGuideInfoHead.setText(R.string.Guide_Page3_Txt_01);
                tvGuideInfoHead.setSingleLine();
                tvGuideInfoTail.setText(R.string.Guide_Page3_Txt_02);
                tvGuideInfoTail.setMaxLines(2);
                tvGuideInfoTail.setVisibility(View.VISIBLE);
                ivGuide.setImageResource(R.drawable.info_img_03);
            } else if (guidePage == Tag.PAGE4) {
                tvGuideInfoHead.setText(R.string.Guide_Page4_Txt_01);
                tvGuideInfoHead.setSingleLine();
                tvGuideInfoTail.setText(R.string.Guide_Page4_Txt_02);
                tvGuideInfoTail.setMaxLines(2);
                tvGuideInfoTail.setVisibility(View.VISIBLE);
                ivGuide.setImageResource(R.drawable.info_img_04);
            }

            return view;
        }

    }
}
