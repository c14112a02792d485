/*
 * Turns an incoming push into a dialog. onCreate and onNewIntent read PushData from the bundle,
 * pick a builder by the exact type string, and show the result. Every button on every builder ends
 * by finishing this activity and dismissing the dialog. The confirm buttons of the mobile and PC
 * dialogs also remove some screens from the xkMan registry and hand the PushData to
 * Activity_Select if it is registered, or otherwise call finishAll and hand it to Activity_Intro.
 * Location pushes are handed to Activity_NotiLocation, link and picture pushes open their link
 * with an ACTION_VIEW intent, and the activity keeps itself registered with xkMan until onDestroy.
 */
package com.zenrarex.xkeeperMobile.noti;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.zenrarex.xk.commonui.dialog.DialogFactory;
import com.zenrarex.xk.util.ImageUtils;
import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.base.BaseActivity;
import com.zenrarex.xkeeperMobile.ui.Activity_Intro;
import com.zenrarex.xkeeperMobile.ui.config.Activity_Config;
import com.zenrarex.xkeeperMobile.ui.config.childinfo.Activity_Child_Info;
import com.zenrarex.xkeeperMobile.ui.customer.Activity_Help;
import com.zenrarex.xkeeperMobile.ui.favorite.Activity_Favorite;
import com.zenrarex.xkeeperMobile.ui.mobile.main.Activity_Main;
import com.zenrarex.xkeeperMobile.ui.pc.main.Activity_Main_PC;
import com.zenrarex.xkeeperMobile.ui.productselect.Activity_Select;
import com.zenrarex.xkeeperMobile.xkMan;

import java.lang.ref.WeakReference;

/**
 * Push Notification Activity
 */
public class Activity_NotiMessage extends BaseActivity {

    /**
     * Replaced on each onCreate or onNewIntent, and captured by the builders' button handlers
     * through their data parameter.
     */
    private PushData pushData;
    /**
     * Kept so onNewIntent can dismiss the dialog on screen before building one for the new push.
     */
    private DialogFactory dialog = null;

    /**
     * onCreate
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // API level 26 leaves orientation unspecified; every other level locks the screen to
        // portrait.
        if (Build.VERSION.SDK_INT == 26) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Registered under its class name with a WeakReference, which by itself does not keep the
        // activity from being collected; onDestroy removes the entry.
        xkMan.register(Activity_NotiMessage.this.getClass().getName(), new WeakReference<Activity>(Activity_NotiMessage.this));

        // No bundle means no push to show, so the activity finishes at once.
        Bundle bundle = resolveBundle(savedInstanceState);

        if (bundle == null) {
            finish();
            return;
        }

        // loadPushData can leave pushData null when the bundle lacks a "PushData" entry, which the
        // next check handles.
        loadPushData(bundle);

        if (pushData == null) {
            finish();
            return;
        }

        // Chooses the dialog by exact, case-sensitive type. Mobile block, TempPermit, NewsFeed and
        // Notice types get the mobile confirm dialog. Boot alarm, Deactivate DeviceAdmin, Overtime
        // and Delete types get an OK-only dialog. Location, Dialog, LinkDialog and PictureDialog
        // each get their own builder, and PC Block types get the PC dialog. The literal is the
        // receiver of equals, so a null type matches no branch.
        String pushDataType = pushData.getType();
        if ("Mobile Block App".equals(pushDataType) ||
                "Mobile Block Site".equals(pushDataType) ||
                "Mobile Block Movie".equals(pushDataType) ||
                "Mobile Block IAP".equals(pushDataType)) {
            dialog = createMainDialog(pushData);
        } else if ("Mobile Boot Alarm".equals(pushDataType) ||
                "Boot Alarm".equals(pushDataType)) {
            dialog = createOkDialog(pushData);
        } else if ("Deactivate DeviceAdmin".equals(pushDataType)) {
            dialog = createOkDialog(pushData);
        } else if ("Overtime".equals(pushDataType) ||
                "Delete".equals(pushDataType) ||
                "Overtime Computer".equals(pushDataType) ||
                "Overtime Internet".equals(pushDataType)) {
            dialog = createOkDialog(pushData);
        } else if ("Location".equals(pushDataType)) {
            dialog = createLocationDialog(pushData);
        } else if ("TempPermit App".equals(pushDataType) ||
                "TempPermit Time".equals(pushDataType) ||
                "NewsFeed Message".equals(pushDataType) ||
                "TempPermit Computer Time".equals(pushDataType) ||
                "TempPermit Internet Time".equals(pushDataType)) {
            dialog = createMainDialog(pushData);
        } else if ("Dialog".equals(pushDataType)) {
            dialog = createCloseDialog(pushData);
        } else if ("LinkDialog".equals(pushDataType)) {
            dialog = createLinkDialog(pushData);
        } else if ("PictureDialog".equals(pushDataType)) {
            dialog = createPictureDialog(pushData);
        } else if ("Block Program".equals(pushDataType) ||
                "Block Site".equals(pushDataType) ||
                "Block Movie".equals(pushDataType) ||
                "Block UCC".equals(pushDataType) ||
                "Block Keyword".equals(pushDataType)) {
            dialog = createPcMainDialog(pushData);
        } else if ("Notice".equals(pushDataType)) {
            dialog = createMainDialog(pushData);
        }

        // An unmatched type leaves dialog null, and the activity closes without showing anything.
        if (dialog != null) {
            dialog.show();
        } else {
            finish();
        }
    }

    /**
     * onPause
     */
    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * onDestroy
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the entry added in onCreate and onNewIntent under the same class-name key.
        xkMan.unregister(Activity_NotiMessage.this.getClass().getName());
    }

    /**
     * 스마트폰 다이얼로그
     *
     * @param data PushData
     */
    private DialogFactory createMainDialog(final PushData data) {
        // Close just finishes. Confirm clears the listed mobile screens from the registry, then
        // routes the push either to an existing Activity_Select or, after finishAll, to a fresh
        // Activity_Intro, and finishes either way.
        return new DialogFactory.AlertDialogBuilder(this)
                .setMessage(data.getMessage())
                .setNegativeButton(R.string.Message_Close, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(R.string.Message_OK, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Each listed screen is unregistered only when isRegistered reports it.
                        // Activity_Select is not in this list because its registration decides the
                        // route below.
                        if (xkMan.isRegistered(Activity_Main.class.getName())) {
                            xkMan.unregister(Activity_Main.class.getName());
                        }

                        if (xkMan.isRegistered(Activity_Favorite.class.getName())) {
                            xkMan.unregister(Activity_Favorite.class.getName());
                        }

                        if (xkMan.isRegistered(Activity_Help.class.getName())) {
                            xkMan.unregister(Activity_Help.class.getName());
                        }

                        if (xkMan.isRegistered(Activity_Config.class.getName())) {
                            xkMan.unregister(Activity_Config.class.getName());
                        }

                        if (xkMan.isRegistered(Activity_Child_Info.class.getName())) {
                            xkMan.unregister(Activity_Child_Info.class.getName());
                        }

                        // With Activity_Select registered, it is brought forward with CLEAR_TOP
                        // and SINGLE_TOP and receives the push. Otherwise every registered
                        // activity is finished through finishAll and the app is entered again from
                        // Activity_Intro with the push.
                        if (xkMan.isRegistered(Activity_Select.class.getName())) {
                            Intent intent = new Intent(Activity_NotiMessage.this, Activity_Select.class);
                            intent.putExtra("PushData", data);
                            // NEW_TASK is added together with CLEAR_TOP and SINGLE_TOP, and the
                            // same flags are used on every intent this class starts.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        } else {
                            xkMan.finishAll();
                            Intent intent = new Intent(Activity_NotiMessage.this, Activity_Intro.class);
                            intent.putExtra("PushData", data);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                        // This activity finishes after handing off the push, whichever screen was
                        // started.
                        finish();
                        dialog.dismiss();
                    }
                })
                .build();
    }

    /**
     * 확인만 있는 팝업
     *
     * @param data PushData
     */
    private DialogFactory createOkDialog(final PushData data) {
        // Used for pushes that need only an acknowledgement; its single button closes the
        // activity.
        return new DialogFactory.AlertDialogBuilder(this)
                .setMessage(data.getMessage())
                .setPositiveButton(R.string.Message_OK, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                        dialog.dismiss();
                    }
                })
                .build();
    }

    /**
     * 위치추적 다이얼로그
     *
     * @param data PushData
     */
    private DialogFactory createLocationDialog(final PushData data) {
        // Close just finishes; the confirm button opens the map screen for this push.
        return new DialogFactory.AlertDialogBuilder(this)
                .setMessage(data.getMessage())
                .setNegativeButton(R.string.Message_Close, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(R.string.Message_OK, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Activity_NotiLocation reads the same "PushData" key from its extras, so
                        // the coordinates, accuracy and time travel inside this parcel.
                        Intent intent = new Intent(Activity_NotiMessage.this, Activity_NotiLocation.class);
                        intent.putExtra("PushData", data);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);

                        finish();
                        dialog.dismiss();
                    }
                })
                .build();
    }

    /**
     * 닫기 버튼만 있는 대화상자
     *
     * @param data PushData
     */
    private DialogFactory createCloseDialog(final PushData data) {
        // Shows the message with only a close button, which finishes the activity.
        return new DialogFactory.AlertDialogBuilder(this)
                .setMessage(data.getMessage())
                .setNegativeButton(R.string.Message_Close, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                        dialog.dismiss();
                    }
                })
                .build();
    }

    /**
     * 링크 연결 다이얼로그
     *
     * @param data PushData
     */
    private DialogFactory createLinkDialog(final PushData data) {
        // Close finishes; the connect button tries to open data.getLink() in a viewer activity and
        // then finishes.
        return new DialogFactory.AlertDialogBuilder(this)
                .setMessage(data.getMessage())
                .setNegativeButton(R.string.Message_Close, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(R.string.Message_Link_Connect, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            // Any exception from parsing the link or starting the view intent,
                            // such as no activity handling the URI, is caught. The activity still
                            // finishes after the catch, so a bad link only ends in a closed
                            // dialog.
                            Uri uri = Uri.parse(data.getLink());
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        } catch (Exception e) {
                            finish();
                            dialog.dismiss();
                        }

                        finish();
                        dialog.dismiss();
                    }
                })
                .build();
    }

    /**
     * 표시 이미지 다이얼로그
     *
     * @param data PushData
     */
    private DialogFactory createPictureDialog(final PushData data) {
        // The picture field is passed to ImageUtils.loadBitmap. A null result makes the dialog
        // show the message text instead, as chosen below.
        Bitmap image = ImageUtils.loadBitmap(this, data.getPicture());

        DialogFactory.AlertDialogBuilder builder = new DialogFactory.AlertDialogBuilder(this)
                .setNegativeButton(R.string.Message_Close, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(R.string.Message_Link_Connect, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Same connect behaviour as the link dialog: open data.getLink() if
                        // possible, then finish either way.
                        try {
                            Uri uri = Uri.parse(data.getLink());
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        } catch (Exception e) {
                            finish();
                            dialog.dismiss();
                        }

                        finish();
                        dialog.dismiss();
                    }
                });

        // The dialog gets either the image or the message, never both, and the buttons are the
        // same in both cases.
        if (image != null) {
            builder.setImage(image);
        } else {
            builder.setMessage(data.getMessage());
        }

        return builder.build();
    }

    /**
     * PC 다이얼로그
     *
     * @param data PushData
     */
    private DialogFactory createPcMainDialog(final PushData data) {
        // The PC counterpart of createMainDialog. The confirm path is identical except that
        // Activity_Main_PC is unregistered in place of Activity_Main.
        return new DialogFactory.AlertDialogBuilder(this)
                .setMessage(data.getMessage())
                .setNegativeButton(R.string.Message_Close, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(R.string.Message_OK, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Each PC-side screen is unregistered only if isRegistered reports it,
                        // before the push is routed below.
                        if (xkMan.isRegistered(Activity_Main_PC.class.getName())) {
                            xkMan.unregister(Activity_Main_PC.class.getName());
                        }

                        if (xkMan.isRegistered(Activity_Favorite.class.getName())) {
                            xkMan.unregister(Activity_Favorite.class.getName());
                        }

                        if (xkMan.isRegistered(Activity_Help.class.getName())) {
                            xkMan.unregister(Activity_Help.class.getName());
                        }

                        if (xkMan.isRegistered(Activity_Config.class.getName())) {
                            xkMan.unregister(Activity_Config.class.getName());
                        }

                        if (xkMan.isRegistered(Activity_Child_Info.class.getName())) {
                            xkMan.unregister(Activity_Child_Info.class.getName());
                        }

                        // Routing matches createMainDialog: an existing Activity_Select gets the
                        // push, otherwise finishAll runs and Activity_Intro starts with it.
                        if (xkMan.isRegistered(Activity_Select.class.getName())) {
                            Intent intent = new Intent(Activity_NotiMessage.this, Activity_Select.class);
                            intent.putExtra("PushData", data);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        } else {
                            xkMan.finishAll();
                            Intent intent = new Intent(Activity_NotiMessage.this, Activity_Intro.class);
                            intent.putExtra("PushData", data);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                        finish();
                        dialog.dismiss();
                    }
                })
                .build();
    }

    /**
     * @param intent Intent
     */
    @Override
    protected void onNewIntent(Intent intent) {
        // Handles a push delivered while this activity already exists. It differs from onCreate in
        // three ways: it reads extras directly, it dismisses the current dialog before building a
        // new one, and it does not finish when no type matches.
        super.onNewIntent(intent);

        // Registers again under the same class-name key, with a new WeakReference to this
        // instance.
        xkMan.register(Activity_NotiMessage.this.getClass().getName(), new WeakReference<Activity>(Activity_NotiMessage.this));

        // A new intent without extras finishes the activity, together with whatever dialog it was
        // showing.
        if (intent == null || intent.getExtras() == null) {
            finish();
            return;
        }
        loadPushData(intent.getExtras());

        if (pushData == null) {
            finish();
            return;
        }
        // The old dialog is dismissed only after the new push has been read, so a missing push
        // leaves through the finish above instead.
        if (dialog != null) dialog.dismiss();

        String pushDataType = pushData.getType();
        // Same exact-match type table as onCreate; a change to one must be made in both to keep
        // them alike.
        if ("Mobile Block App".equals(pushDataType) ||
                "Mobile Block Site".equals(pushDataType) ||
                "Mobile Block Movie".equals(pushDataType) ||
                "Mobile Block IAP".equals(pushDataType)) {
            dialog = createMainDialog(pushData);
        } else if ("Mobile Boot Alarm".equals(pushDataType) ||
                "Boot Alarm".equals(pushDataType)) {
            dialog = createOkDialog(pushData);
        } else if ("Deactivate DeviceAdmin".equals(pushDataType)) {
            dialog = createOkDialog(pushData);
        } else if ("Overtime".equals(pushDataType) ||
                "Delete".equals(pushDataType) ||
                "Overtime Computer".equals(pushDataType) ||
                "Overtime Internet".equals(pushDataType)) {
            dialog = createOkDialog(pushData);
        } else if ("Location".equals(pushDataType)) {
            dialog = createLocationDialog(pushData);
        } else if ("TempPermit App".equals(pushDataType) ||
                "TempPermit Time".equals(pushDataType) ||
                "NewsFeed Message".equals(pushDataType) ||
                "TempPermit Computer Time".equals(pushDataType) ||
                "TempPermit Internet Time".equals(pushDataType)) {
            dialog = createMainDialog(pushData);
        } else if ("Dialog".equals(pushDataType)) {
            dialog = createCloseDialog(pushData);
        } else if ("LinkDialog".equals(pushDataType)) {
            dialog = createLinkDialog(pushData);
        } else if ("PictureDialog".equals(pushDataType)) {
            dialog = createPictureDialog(pushData);
        } else if ("Block Program".equals(pushDataType) ||
                "Block Site".equals(pushDataType) ||
                "Block Movie".equals(pushDataType) ||
                "Block UCC".equals(pushDataType) ||
                "Block Keyword".equals(pushDataType)) {
            dialog = createPcMainDialog(pushData);
        } else if ("Notice".equals(pushDataType)) {
            dialog = createMainDialog(pushData);
        }
        // Shows whatever dialog now holds; unlike onCreate, there is no finish branch here.
        if (dialog != null) dialog.show();
    }

    /**
     * 전달받은 번들에서 푸시 정보를 읽는다.
     *
     * @param bundle 푸시 정보가 담긴 객체
     */
    @Override
    protected void loadPushData(Bundle bundle) {
        // Reads the parcel stored under "PushData"; the result is null if the key is absent, which
        // both callers check.
        pushData = bundle.getParcelable("PushData");
    }
}
