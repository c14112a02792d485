/*
 * Runs the settings screen, where a logged-in user opens purchase, coupon and terms pages, picks
 * an alarm mode, toggles auto-login, changes the password, clears cached files, logs out or
 * uninstalls the app, and compares the installed version with an available update. Every tap is
 * routed through onClick. Work that touches the network or disk (changePassword, deleteCache) runs
 * on a new thread and reports back by posting a Message with a numeric code to handler, and
 * handleMessage then performs the UI follow-up. productList is shared state: it is restored from
 * saved state, replaced by the child-info screen's result, and passed on to coupon registration
 * and child info.
 */
package com.zenrarex.xkeeperMobile.ui.config;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrarex.xk.commonui.dialog.CustomDialog;
import com.zenrarex.xk.util.FileUtil;
import com.zenrarex.xk.util.ToastUtil;
import com.zenrarex.xk.util.error.ErrorMessage;
import com.zenrarex.xk.util.handler.CallbackHandler;
import com.zenrarex.xk.util.handler.HandlerCallback;
import com.zenrarex.xk.util.network.NetworkUtil;
import com.zenrarex.xk.util.network.ServerResponse;
import com.zenrarex.xkeeperMobile.AppPreferences;
import com.zenrarex.xkeeperMobile.LoadingIndicator;
import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.ServerApi;
import com.zenrarex.xkeeperMobile.analytics.xkAnalytics;
import com.zenrarex.xkeeperMobile.base.BaseActivity;
import com.zenrarex.xkeeperMobile.ui.Activity_Login;
import com.zenrarex.xkeeperMobile.ui.config.childinfo.Activity_Child_Info;
import com.zenrarex.xkeeperMobile.ui.productselect.ProductData;
import com.zenrarex.xkeeperMobile.ui.webview.Activity_AccessTerms;
import com.zenrarex.xkeeperMobile.ui.webview.Activity_Buy;
import com.zenrarex.xkeeperMobile.ui.webview.Activity_Coupon;
import com.zenrarex.xkeeperMobile.ui.webview.Activity_Coupon_Regist;
import com.zenrarex.xkeeperMobile.ui.webview.xkCart;
import com.zenrarex.xkeeperMobile.xkMan;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Acts as the click listener for every control and as the callback of its own handler, so UI
 * events arrive in onClick and background results arrive in handleMessage.
 */
public class Activity_Config extends BaseActivity implements View.OnClickListener, HandlerCallback {

    /**
     * Worker threads started by deleteCache and changePassword post their results here, and
     * showNetworkError does the same, so every result dialog is shown from handleMessage.
     */
    private CallbackHandler handler = new CallbackHandler(this);

    private ImageView alarmNoneIcon;
    private ImageView alarmSoundIcon;
    private ImageView alarmVibeIcon;
    /**
     * Stays null until restoreState or a successful child-info result sets it; the btn_Child
     * branch checks for null or empty before using it.
     */
    private ArrayList<ProductData> productList;
    private CheckBox autoLoginCheckBox;

    /**
     * Kept in a field so that a second tap can dismiss the earlier dialog and so that
     * changePassword can close it once the server accepts the change.
     */
    private CustomDialog passwordDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_config);

        // Registration happens before the login check can return early, so the entry removed in
        // onDestroy under the same class-name key always exists.
        xkMan.addActivity(this.getClass().getName(), new WeakReference<Activity>(this));

        // When checkLoginState returns false, initViews is skipped, so the view fields stay null
        // and no listeners are attached.
        if (!checkLoginState())
            return;

        initViews();
        xkAnalytics.sendScreen(R.string.Analytics_Config);
        // restoreState is called only with a non-null bundle, because it reads from that bundle
        // directly.
        Bundle data = getSavedState(savedInstanceState);
        if(data != null) {
            restoreState(data);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (!checkLoginState())
            return;

        // The activity is handed to LoadingIndicator on every resume, after the login check,
        // before any of this screen's actions call LoadingIndicator.show.
        LoadingIndicator.setContext(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the entry that onCreate added under the same class-name key.
        xkMan.removeActivity(this.getClass().getName());
    }

    // Init Views
    private void initViews(){
        findViewById(R.id.ibtn_Back).setOnClickListener(this);                  // back_button
        findViewById(R.id.layout_product_buy).setOnClickListener(this);            // product_buy_button
        findViewById(R.id.layout_coupon).setOnClickListener(this);                 // coupon_button
        findViewById(R.id.layout_coupon_regist).setOnClickListener(this);          // coupon_regist_button
        findViewById(R.id.layout_terms).setOnClickListener(this);                  // terms_button
        findViewById(R.id.btn_Logout).setOnClickListener(this);
        findViewById(R.id.btn_UseAppDel).setOnClickListener(this);
        findViewById(R.id.btn_Child).setOnClickListener(this);
        findViewById(R.id.btn_CacheDel).setOnClickListener(this);
        findViewById(R.id.btn_PasswordChange).setOnClickListener(this);
        findViewById(R.id.ll_AlramTypeNone).setOnClickListener(this);
        findViewById(R.id.ll_AlramTypeSound).setOnClickListener(this);
        findViewById(R.id.ll_AlramTypeVibe).setOnClickListener(this);
        alarmNoneIcon = (ImageView)findViewById(R.id.iv_Alarm_None);
        alarmSoundIcon = (ImageView)findViewById(R.id.iv_Alarm_Sound);
        alarmVibeIcon = (ImageView)findViewById(R.id.iv_AlramVibe);
        autoLoginCheckBox = (CheckBox)findViewById(R.id.cb_AutoLogin);
        autoLoginCheckBox.setOnClickListener(this);
        // The checkbox starts from the stored auto-login flag; the cb_AutoLogin branch in onClick
        // writes changes back.
        autoLoginCheckBox.setChecked(AppPreferences.isAutoLogin());

        // These defaults remain ("" and 0) if the package lookup throws, and the comparison below
        // then works with them.
        String currentVersionName = "";
        long currentVersionCode = 0;
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_META_DATA);
            currentVersionName = pInfo.versionName;
            currentVersionCode = pInfo.versionCode;
        }catch (PackageManager.NameNotFoundException e) {
        }

        com.google.firebase.f.a_2.a().b();
        xkMan hd = (xkMan) getApplicationContext();
        // The update version comes from the application object. When no name is set (null or
        // empty), it falls back to the installed version, so the check below hides the update
        // controls.
        String versionName = hd.getUpdateVersionName();
        long versionCode = hd.getUpdateVersionCode();
        if(versionName == null || versionName.isEmpty()){
            versionName = currentVersionName;
            versionCode = currentVersionCode;
        }

        // The update button appears only when the names differ and the update code is strictly
        // greater. For example, installed "1.2"/12 against update "1.3"/13 shows it, while
        // "1.3"/12 hides it because 12 <= 12.
        if (currentVersionName.equals(versionName) || versionCode <= currentVersionCode) {
            findViewById(R.id.btn_Update).setVisibility(View.GONE);
            findViewById(R.id.ll_Update).setVisibility(View.INVISIBLE);
            findViewById(R.id.ll_Update_Empty).setVisibility(View.INVISIBLE);

            ((TextView) findViewById(R.id.tv_Current_Version)).setGravity(Gravity.CENTER);
            ((TextView) findViewById(R.id.tv_Update_Version)).setGravity(Gravity.CENTER);

            // The same LayoutParams object, with weight 2.585, is applied to both version labels,
            // so in the no-update layout they share one width setting and centred text.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ((TextView) findViewById(R.id.tv_Current_Version)).getLayoutParams();
            params.weight = 2.585f;
            ((TextView) findViewById(R.id.tv_Current_Version)).setLayoutParams(params);
            ((TextView) findViewById(R.id.tv_Update_Version)).setLayoutParams(params);
        } else {
            findViewById(R.id.btn_Update).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_Update_Empty).setVisibility(View.VISIBLE);
            // The click listener is attached only when an update exists, so btn_Update never
            // reaches onClick otherwise.
            findViewById(R.id.btn_Update).setOnClickListener(this);
        }

        ((TextView) findViewById(R.id.tv_Current_Version)).setText(currentVersionName);
        ((TextView) findViewById(R.id.tv_Update_Version)).setText(versionName);

        updateAlarmSelection(AppPreferences.getAlarmType());
    }

    /**
     * Selects exactly one of three icons: 0 for none, 1 for sound, 2 for vibrate. Any other value
     * falls back to 1 through one recursive call, so a stored 5 shows the sound icon while the
     * stored preference is left unchanged.
     */
    private void updateAlarmSelection(int selection){
        if (selection == 0) {
            alarmNoneIcon.setSelected(true);
            alarmSoundIcon.setSelected(false);
            alarmVibeIcon.setSelected(false);
        }
        else if (selection == 1) {
            alarmNoneIcon.setSelected(false);
            alarmSoundIcon.setSelected(true);
            alarmVibeIcon.setSelected(false);
        }
        else if (selection == 2) {
            alarmNoneIcon.setSelected(false);
            alarmSoundIcon.setSelected(false);
            alarmVibeIcon.setSelected(true);
        }
        else
            updateAlarmSelection(1);
    }

    // on Click Listener
    @Override
    public void onClick(View v) {
        // Branches compare either id or v.getId(); both are the same value, so each tap matches at
        // most one branch.
        int id = v.getId();

        if(id == R.id.ibtn_Back){
            finish();
        }

        else if(id == R.id.layout_product_buy){
            // requestBuy is given handler so that replies can be posted back; handleMessage code
            // 1100 opens Activity_Buy with the cart data.
            requestBuy(handler);
        }

        else if(id == R.id.layout_coupon_regist){
            // When offline, the error dialog comes through handleMessage code 8004 and nothing is
            // opened; the same guard protects the coupon and terms branches.
            if (!NetworkUtil.isConnected(this)) {
                showNetworkError();
                return;
            }

            Intent couponRegistIntent = new Intent(this, Activity_Coupon_Regist.class);
            // productList is passed even when it is null, because the guard on btn_Child does not
            // apply to this branch.
            couponRegistIntent.putExtra("ProductList", productList);
            startActivity(couponRegistIntent);
        }

        else if(id == R.id.layout_coupon){
            if (!NetworkUtil.isConnected(this)) {
                showNetworkError();
                return;
            }

            Intent couponIntent = new Intent(this, Activity_Coupon.class);
            startActivity(couponIntent);
        }

        else if (v.getId() == R.id.btn_Update) {
            com.google.firebase.f.a_2.a().b();
            xkMan hd = (xkMan) getApplicationContext();
            // The update URL comes from the application object and opens as an ACTION_VIEW intent
            // in a new task, so whichever installed app handles that URI shows it.
            String url = hd.getUpdateUrl();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        }

        else if(v.getId() == R.id.btn_Child){
            // Child info needs at least one product. With a null or empty list, only an
            // explanatory dialog is shown.
            if (productList == null || productList.size() == 0) {
                new CustomDialog.Builder(this)
                        .setMessage(R.string.Select_SubTitle_NonProduct)
                        .setNegativeButton(R.string.Message_OK, null)
                        .show();
            } else {
                Intent intent = new Intent(this, Activity_Child_Info.class);
                intent.putExtra("ProductList", productList);
                // Request code 1000 is what onActivityResult checks before taking the returned
                // list.
                startActivityForResult(intent, 1000);
            }

        }

        else if (v.getId() == R.id.btn_CacheDel) {
            // The cache is cleared only from the OK button of this confirmation; Cancel does
            // nothing.
            new CustomDialog.Builder(this)
                    .setMessage(R.string.Config_Delete_Cache_Info)
                    .setNegativeButton(R.string.Message_Cancel, null)
                    .setPositiveButton(R.string.Message_OK, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            xkAnalytics.sendEvent(R.string.Analytics_Event_Category_Config, R.string.Analytics_Event_Action_Button, R.string.Analytics_Event_Label_Config_CacheData_Delete);
                            deleteCache();
                            dialog.dismiss();
                        }
                    })
                    .show();
        }

        else if (v.getId() == R.id.btn_PasswordChange) {
            // A still-showing earlier dialog is closed first, so passwordDialog always refers to
            // the one dialog on screen.
            if (passwordDialog != null && passwordDialog.isShowing()) {
                passwordDialog.dismiss();
                passwordDialog = null;
            }
            // The view is final so the OK listener can read its fields when the button is pressed.
            final PasswordChangeView passwordChangeView = new PasswordChangeView(this);
            passwordDialog = new CustomDialog.Builder(this)
                    .setView(passwordChangeView)
                    .setTitle(R.string.Config_PasswordChange)
                    .setNegativeButton(R.string.Message_Cancel, null)
                    .setPositiveButton(R.string.Message_OK, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            String userId = AppPreferences.getUserId();
                            String currentPassword = passwordChangeView.getCurrentPassword();
                            String newPassword = passwordChangeView.getNewPassword();
                            String retypePassword = passwordChangeView.getRetypePassword();
                            // Checks run in order and the first failure shows its own alert and
                            // stops; changePassword runs only when all pass. For example, new
                            // "abc" fails the four-character minimum, new "abcde" with retype
                            // "abcdf" fails the match check, and a new password equal to the
                            // current one fails the last check.
                            if (currentPassword == null || currentPassword.length() == 0) {
                                new CustomDialog.Builder(Activity_Config.this)
                                        .setMessage(R.string.AlertNoCurrentPassword)
                                        .setNegativeButton(R.string.Message_OK, null)
                                        .show();
                            } else if (newPassword == null || newPassword.length() == 0) {
                                new CustomDialog.Builder(Activity_Config.this)
                                        .setMessage(R.string.AlertNoNewPassword)
                                        .setNegativeButton(R.string.Message_OK, null)
                                        .show();
                            } else if (newPassword.length() < 4) {
                                new CustomDialog.Builder(Activity_Config.this)
                                        .setMessage(R.string.AlertPasswordCharCountLow)
                                        .setNegativeButton(R.string.Message_OK, null)
                                        .show();
                            } else if (retypePassword == null || retypePassword.length() == 0) {
                                new CustomDialog.Builder(Activity_Config.this)
                                        .setMessage(R.string.AlertNoRetypePassword)
                                        .setNegativeButton(R.string.Message_OK, null)
                                        .show();
                            } else if (!newPassword.equals(retypePassword)) {
                                new CustomDialog.Builder(Activity_Config.this)
                                        .setMessage(R.string.AlertNoEqualPassword)
                                        .setNegativeButton(R.string.Message_OK, null)
                                        .show();
                            } else if (newPassword.equals(currentPassword)) {
                                new CustomDialog.Builder(Activity_Config.this)
                                        .setMessage(R.string.AlertEqualNewPassword)
                                        .setNegativeButton(R.string.Message_OK, null)
                                        .show();
                            } else {
                                changePassword(userId, currentPassword, newPassword);
                            }
                        }
                    })
                    .create();
            Window dialogWindow = passwordDialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // ADJUST_RESIZE makes the dialog resize when the soft keyboard opens, instead of
            // leaving the password fields under it.
            lp.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
            dialogWindow.setAttributes(lp);
            passwordDialog.show();
        }

        else if(id == R.id.btn_Logout){
            // The stored login is cleared before the login screen starts, and then this screen and
            // the other screens registered with xkMan are finished.
            AppPreferences.clearLogin();
            xkAnalytics.sendEvent(R.string.Analytics_Event_Category_Config, R.string.Analytics_Event_Action_Button, R.string.Analytics_Event_Label_Config_Logout);
            startActivity(new Intent(this, Activity_Login.class));
            finish();
            xkMan.finishAllActivities();
        }
        else if (id == R.id.btn_UseAppDel) {
            new CustomDialog.Builder(this)
                    .setMessage(R.string.Config_Delete_App_Info)
                    .setNegativeButton(R.string.Message_Cancel, null)
                    .setPositiveButton(R.string.Message_OK, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            xkAnalytics.sendEvent(R.string.Analytics_Event_Category_Config, R.string.Analytics_Event_Action_Button, R.string.Analytics_Event_Label_Config_DeleteApp);
                            // An ACTION_DELETE intent with a "package:" URI asks the system to
                            // uninstall this app. The app's screens are finished right after the
                            // request is launched.
                            Intent intent = new Intent(Intent.ACTION_DELETE);
                            intent.setData(Uri.parse("package:" + xkMan.getInstance().getPackageName()));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            finish();
                            xkMan.finishAllActivities();
                            dialog.dismiss();
                        }
                    })
                    .show();
        }
        else if (id == R.id.ll_AlramTypeNone) {
            xkAnalytics.sendEvent(R.string.Analytics_Event_Category_Config, R.string.Analytics_Event_Action_Button, R.string.Analytics_Event_Label_Config_Alarm_Off);
            // Each alarm row stores its mode (0, 1 or 2) first and then updates the icons with the
            // same value, so the screen matches the preference.
            AppPreferences.setAlarmType(0);
            updateAlarmSelection(0);
        }
        else if (id == R.id.ll_AlramTypeSound) {
            xkAnalytics.sendEvent(R.string.Analytics_Event_Category_Config, R.string.Analytics_Event_Action_Button, R.string.Analytics_Event_Label_Config_Alarm_Sound);
            AppPreferences.setAlarmType(1);
            updateAlarmSelection(1);
        }
        else if (id == R.id.ll_AlramTypeVibe) {
            xkAnalytics.sendEvent(R.string.Analytics_Event_Category_Config, R.string.Analytics_Event_Action_Button, R.string.Analytics_Event_Label_Config_Alarm_Vibe);
            AppPreferences.setAlarmType(2);
            updateAlarmSelection(2);
        }

        else if(id == R.id.layout_terms){
            if (!NetworkUtil.isConnected(this)) {
                showNetworkError();
                return;
            }

            Intent termsIntent = new Intent(this, Activity_AccessTerms.class);
            startActivity(termsIntent);
        } else if (id == R.id.cb_AutoLogin) {
            // The click listener fires after the checkbox has toggled, so isChecked is the new
            // state. The in-memory flag is updated only when saveAutoLogin reports success.
            boolean isChecked = autoLoginCheckBox.isChecked();
            if (AppPreferences.saveAutoLogin(isChecked)) {
                AppPreferences.setAutoLogin(isChecked);
            }
        }
    }

    /**
     * Shows the loading indicator, then deletes files on a worker thread from the LiveScreen,
     * VideoSample and AppIcon directories. Only direct entries are touched, and any file named
     * ".nomedia" (compared case-insensitively) is kept so the folders stay excluded from media
     * scanning. When a directory is missing, listFiles returns null and that directory is skipped.
     */
    private void deleteCache() {
        LoadingIndicator.show(true);

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                int cnt = 0;
                String cachePath = FileUtil.getDirectory(Activity_Config.this, "LiveScreen");
                File root = new File(cachePath);
                File[] files = root.listFiles();

                if (files != null) {
                    for (int i = 0; i < files.length; i++) {
                        if (!files[i].getName().equalsIgnoreCase(".nomedia")) {
                            // The count grows only for successful deletions, so a subdirectory
                            // that File.delete cannot remove is not counted.
                            if (files[i].delete()) {
                                cnt++;
                            }
                        }
                    }
                }

                cachePath = FileUtil.getDirectory(Activity_Config.this, "VideoSample");
                root = new File(cachePath);
                files = root.listFiles();
                if (files != null) {
                    for (int i = 0; i < files.length; i++) {
                        if (!files[i].getName().equalsIgnoreCase(".nomedia")) {
                            if (files[i].delete()) {
                                cnt++;
                            }
                        }
                    }
                }

                cachePath = FileUtil.getDirectory(Activity_Config.this, "AppIcon");
                root = new File(cachePath);
                files = root.listFiles();
                if (files != null) {
                    for (int i = 0; i < files.length; i++) {
                        if (!files[i].getName().equalsIgnoreCase(".nomedia")) {
                            if (files[i].delete()) {
                                cnt++;
                            }
                        }
                    }
                }

                // Code 30 carries the number of deleted files in arg1; handleMessage hides the
                // indicator and shows a fixed success toast without reading it.
                Message msg = handler.obtainMessage();
                msg.what = 30;
                msg.arg1 = cnt;
                handler.sendMessage(msg);
            }
        });
        thread.start();
    }

    /**
     * Handles the codes this screen produces or receives: 30 for cache cleared, 1100 for the cart,
     * 8000 to 8004 for errors, and 10010 for password changed. Any other code is ignored, and an
     * exception thrown in any branch is caught here.
     */
    @Override
    public void handleMessage(Message message){
        try {
            if (message.what == 30) {
                LoadingIndicator.show(false);
                ToastUtil.show(getString(R.string.Message_Cache_Delete_Success));
            } else if (message.what == 1100) {
                // The cart arrives in obj and the two counts arrive in the message's Bundle;
                // Bundle.getInt returns 0 for a missing key. The purchase page always opens with
                // Type "PC".
                xkCart cartData = (xkCart) message.obj;
                int pcCount = message.getData().getInt("PCCount");
                int mobileCount = message.getData().getInt("MobileCount");

                Intent b = new Intent(this, Activity_Buy.class);
                b.putExtra("Type", "PC");
                b.putExtra("PCCount", pcCount);
                b.putExtra("MobileCount", mobileCount);
                b.putExtra("CartData", cartData);
                startActivity(b);
            } else if (message.what == 8000) {
                LoadingIndicator.show(false);
                // Error messages carry their text in obj, which is printed with toString, so these
                // codes need a non-null obj.
                String msg = message.obj.toString();
                new CustomDialog.Builder(this)
                        .setMessage(msg)
                        .setNegativeButton(R.string.Message_OK, null).show();
            } else if (message.what == 8001 || message.what == 8003 || message.what == 8004) {
                LoadingIndicator.show(false);
                String msg = message.obj.toString();
                new CustomDialog.Builder(this)
                        .setMessage(msg)
                        .setNegativeButton(R.string.Message_OK, null).show();
            } else if (message.what == 8002) {
                // For 8002, both the OK button and cancelling the dialog call
                // xkMan.handleSessionExpired and close this screen, so the user cannot stay here
                // after this message.
                String msg = message.obj.toString();
                new CustomDialog.Builder(this)
                        .setMessage(msg)
                        .setNegativeButton(R.string.Message_OK, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                xkMan.handleSessionExpired();
                                finish();
                                dialog.dismiss();
                            }
                        })
                        .setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                xkMan.handleSessionExpired();
                                finish();
                                dialog.dismiss();
                            }
                        })
                        .show();
                LoadingIndicator.show(false);
            } else if (message.what == 10010) {
                // This is the success text that changePassword posts; the dialog only informs the
                // user and leaves the screen open.
                String msg = (String) message.obj;
                new CustomDialog.Builder(this)
                        .setMessage(msg)
                        .setNegativeButton(R.string.Message_OK, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
                LoadingIndicator.show(false);
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request 1000 replaces productList; a cancelled child-info
        // screen keeps the previous list.
        if (requestCode == 1000) {
            if (resultCode == RESULT_OK) {
                productList = data.getParcelableArrayListExtra("ProductList");
            }
        }
    }

    /**
     * Calls the server on a worker thread after showing the loading indicator. On success, it
     * stores the new password locally, posts 10010 and closes the input dialog. On failure, it
     * wraps the server's result code and message in ErrorMessage and posts with that code as what,
     * so the matching handleMessage branch (for example 8002) decides the follow-up.
     */
    private void changePassword(final String userId, final String currentPassword, final String newPassword) {
        LoadingIndicator.show(true);

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                String response = ServerApi.changePassword(userId, currentPassword, newPassword);

                ServerResponse responseData = new ServerResponse(response);
                if (responseData.isSuccess()) {
                    AppPreferences.setPassword(newPassword);
                    Message msg = handler.obtainMessage();
                    msg.what = 10010;
                    msg.obj = getString(R.string.AlertSuccessChangePassword);
                    handler.sendMessage(msg);
                    if (passwordDialog != null && passwordDialog.isShowing()) {
                        passwordDialog.dismiss();
                        passwordDialog = null;
                    }
                } else {
                    ErrorMessage errorMessage =
                            new ErrorMessage(responseData.getResultCode(), responseData.getResultMessage());
                    Message msg = handler.obtainMessage();
                    msg.what = errorMessage.getCode();
                    msg.obj = errorMessage.getMessage();
                    handler.sendMessage(msg);
                }
            }
        });
        thread.start();
    }

    @Override
    protected void restoreState(Bundle savedInstanceState){
        // Uses the same "ProductList" key as the intent extras passed to and returned from the
        // other screens.
        productList = savedInstanceState.getParcelableArrayList("ProductList");
    }

    /**
     * The error is posted as code 8004 rather than shown directly, so it goes through the
     * handleMessage branch that also hides the loading indicator.
     */
    private void showNetworkError() {
        Message msg = handler.obtainMessage();
        msg.what = 8004;
        msg.obj = getString(R.string.ErrorMessage_NetworkConnect);
        handler.sendMessage(msg);
    }
}
