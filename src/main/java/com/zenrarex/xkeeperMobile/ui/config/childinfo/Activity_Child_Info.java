/*
 * Shows a list of child product entries handed over in the "ProductList" extra, lets the user edit
 * or delete an entry on the server, and returns the updated list to the caller on back. Every UI
 * event arrives as a Message code on one MessageHandler, which is also given to the adapter.
 * Server calls run on new threads and report back through the same handler with 802, 803 or an
 * error code. The list is shared state: handleExtras fills it, the adapter shows it, the threads
 * and handler cases change it, and onBackPressed hands it back.
 */
package com.zenrarex.xkeeperMobile.ui.config.childinfo;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ListView;

import com.zenrarex.xk.util.Logger;
import com.zenrarex.xk.util.handler.MessageCallback;
import com.zenrarex.xk.util.handler.MessageHandler;
import com.zenrarex.xk.util.net.ApiResponse;
import com.zenrarex.xk.util.error.ApiError;
import com.zenrarex.xk.commonui.dialog.DialogFactory;
import com.zenrarex.xkeeperMobile.ApiClient;
import com.zenrarex.xkeeperMobile.LoadingIndicator;
import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.analytics.xkAnalytics;
import com.zenrarex.xkeeperMobile.base.BaseActivity;
import com.zenrarex.xkeeperMobile.ui.LinkInputDialog;
import com.zenrarex.xkeeperMobile.ui.config.Activity_Config;
import com.zenrarex.xkeeperMobile.ui.productselect.ProductData;
import com.zenrarex.xkeeperMobile.xkMan;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class Activity_Child_Info extends BaseActivity implements View.OnClickListener, MessageCallback {
    private ListView listView = null;
    private ArrayList<ProductData> productList = null;
    private ChildInfoAdapter adapter = null;

    /**
     * Created with this activity as its callback, so every code posted here, whether from a worker
     * thread or the adapter, ends up in handleMessage.
     */
    private MessageHandler handler = new MessageHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before any early exit, so finishing for a missing session or a missing bundle
        // reports a cancel to the caller; only onBackPressed switches it to RESULT_OK.
        setResult(RESULT_CANCELED);
        setContentView(R.layout.activity_childinfo);
        // Registered under the class name and removed under the same key in onDestroy; the weak
        // reference keeps the registry from holding the activity alive.
        xkMan.registerActivity(this.getClass().getName(), new WeakReference<Activity>(this));

        if (!checkSession()) {
            return;
        }
        Bundle bundle = getSavedBundle(savedInstanceState);

        if (bundle == null) {
            finish();
        }
        else {
            // handleExtras must run before initViews, because the adapter is built over
            // productList, which handleExtras sets.
            handleExtras(bundle);
            initViews();
        }
        // Runs on both branches, so a missing bundle still records a screen view; it is skipped
        // only when the session check fails.
        xkAnalytics.trackScreen(R.string.Analytics_ChildInfo_Config);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        xkMan.unregisterActivity(this.getClass().getName());
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, Activity_Config.class);
        // Sends back the same list object that the edit and delete steps changed, so
        // Activity_Config receives the changes without another server call.
        intent.putExtra("ProductList", productList);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!checkSession()) return;
        // Attaches the loading indicator again on each resume, but only after the session check
        // passes.
        LoadingIndicator.attach(this);
    }

    void initViews() {
        LoadingIndicator.attach(this);
        findViewById(R.id.ibtn_Back).setOnClickListener(this);
        setupListView();
    }

    private void setupListView() {
        // The adapter gets the handler as well as the list, so it can post codes into
        // handleMessage; no code in this class posts 800, 801 or 804.
        adapter = new ChildInfoAdapter(this, productList, handler);
        listView = (ListView) findViewById(R.id.lv_ChildInfo);
        listView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        if (vid == R.id.ibtn_Back) {
            onBackPressed();
        }
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            switch (msg.what) {
            // Error codes from the server or the network check.
            case 8001:
            case 8004:
            case 8003:
            case 8000:
                LoadingIndicator.setShowing(false);
                DialogFactory.AlertDialogBuilder dlg = new DialogFactory.AlertDialogBuilder(this);
                // msg.obj holds the message text; this dialog only informs and changes no state.
                dlg.setMessage(msg.obj.toString()).setPositiveButton(R.string.Message_OK, null).show();
                break;

            // Logs out and closes the screen.
            case 8002: {
                // Both the OK button and cancelling the dialog log out and close the screen, so
                // closing this dialog either way ends the session and the screen.
                new DialogFactory.AlertDialogBuilder(this).setMessage(msg.obj.toString()).setPositiveButton(R.string.Message_OK, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        xkMan.logout();
                        Activity_Child_Info.this.finish();
                        dialog.dismiss();
                    }
                }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        xkMan.logout();
                        Activity_Child_Info.this.finish();
                        dialog.dismiss();
                    }
                }).show();
                LoadingIndicator.setShowing(false);
            }
                break;

            case 800:
                // Dialog.
                final ProductData product = (ProductData) msg.obj;
                // msg.obj is the entry to edit; the dialog builds its editing view from it, and
                // getResult later returns the edited entry or null.
                final ChildInfoEditDialog editView = new ChildInfoEditDialog(this, product);
                new DialogFactory.AlertDialogBuilder(this).setView(editView).setTitle(R.string.ChildInfo_Dialog_Title).setPositiveButton(R.string.Message_Modify, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ProductData newproduct = editView.getResult();
                        // A null result returns early without calling dismiss; a null or empty
                        // serial shows a message instead of calling the server.
                        if (newproduct == null)
                            return;
                        else if (newproduct.getSerial() == null || "".equalsIgnoreCase(newproduct.getSerial()))
                            Logger.show(getString(R.string.Product_Not_Serial));
                        else
                            modifyProduct(newproduct);
                        dialog.dismiss();
                    }
                }).show();
                break;

            case 802:
                LoadingIndicator.setShowing(false);
                // modifyProduct has already replaced the entry in productList, so a redraw is all
                // the screen needs.
                adapter.notifyDataSetChanged();
                break;

            case 801:
                // Dialog to delete.
                final ProductData pd = (ProductData) msg.obj;
                // The labels sit on opposite buttons: the positive button reads Cancel and does
                // nothing, while the negative button reads OK and starts the deletion.
                new DialogFactory.AlertDialogBuilder(this).setMessage(R.string.ChildInfo_Dialog_Delete_Message).setPositiveButton(R.string.Message_Cancel, null).setNegativeButton(R.string.Message_OK, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteProduct(pd);
                        dialog.dismiss();
                    }
                }).show();
                break;

            case 803:
                LoadingIndicator.setShowing(false);
                final ProductData deleted = (ProductData) msg.obj;
                for (int i = 0; i < productList.size(); i++) {
                    if (deleted.getProduct().equalsIgnoreCase(productList.get(i).getProduct())) {
                        productList.remove(i);
                        break;
                    }
                }
                // Refreshed even when no entry matched, in which case the list is unchanged.
                adapter.notifyDataSetChanged();
                break;

            case 804:
                final LinkInputDialog linkdialog = new LinkInputDialog(this);
                new DialogFactory.AlertDialogBuilder(this).setTitle(R.string.Guide_Link_Title).setView(linkdialog).setPositiveButton(R.string.Guide_Link_Send, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            // A null from getLink shows the pattern error and returns before
                            // dismiss is called.
                            String number = linkdialog.getLink();
                            if (number == null) {
                                Logger.show(getString(R.string.Guide_Link_Error_Pattern));
                                return;
                            }
                            else {
                                // The mms-sms type, with the "address" and "sms_body" extras, asks
                                // a messaging app to open a new message to the entered number with
                                // the guide text filled in.
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("sms_body", getString(R.string.Guide_Link_Content));
                                intent.putExtra("address", number);
                                intent.setType("vnd.android-dir/mms-sms");
                                startActivity(intent);
                            }
                        }
                        catch (Exception e) {
                        }
                        dialog.dismiss();
                    }
                }).show();

                default:
                    break;
            }
        }
        catch (Exception ex) {

        }
    }

    /**
     * The server call runs off the main thread. On success 803 is sent, and on the main thread the
     * first entry whose product matches case-insensitively is removed, if any. On failure the error
     * code becomes msg.what, so only 8000–8004 reach a dialog.
     */
    private void deleteProduct(final ProductData pd) {
        // Turned off again by the handler cases that the thread's result reaches: 803 and the
        // 8000–8004 cases.
        LoadingIndicator.setShowing(true);
        new Thread(new Runnable() {

            @Override
            public void run() {
                // The server call takes only product, serial and type; the label, birthday and sex
                // play no part in deletion.
                String response = ApiClient.deleteChild(pd.getProduct(), pd.getSerial(), pd.getType());
                ApiResponse apiResponse = new ApiResponse(response);
                if (apiResponse.isSuccess()) {
                    Logger.show(apiResponse.getMessage());
                    Message msg = handler.obtainMessage();
                    msg.what = 803;
                    msg.obj = pd;
                    handler.sendMessage(msg);
                }
                else {
                    ApiError error = new ApiError(apiResponse.getCode(), apiResponse.getMessage());
                    Message msg = handler.obtainMessage();
                    msg.what = error.getCode();
                    msg.obj = error.getMessage();
                    handler.sendMessage(msg);
                }
            }
        }).start();
    }

    /**
     * Sends the edited fields to the server off the main thread. On success, the first list entry
     * whose product matches case-insensitively is replaced by the edited object, and 802 triggers
     * a redraw. On failure, the error code becomes msg.what. For example, an edit of product "AB1"
     * replaces an entry stored as "ab1".
     */
    private void modifyProduct(final ProductData pd) {
        LoadingIndicator.setShowing(true);
        new Thread(new Runnable() {

            @Override
            public void run() {
                String response =
                        ApiClient.modifyChild(pd.getProduct(), pd.getSerial(), pd.getType(), pd.getLabel(), pd.getBirthday(), pd.getSex());
                ApiResponse apiResponse = new ApiResponse(response);
                if (apiResponse.isSuccess()) {
                    Logger.show(apiResponse.getMessage());
                    // The list is changed here on the worker thread, before 802 is handled and the
                    // adapter redraws.
                    for (int i = 0; i < productList.size(); i++) {
                        if (pd.getProduct().equalsIgnoreCase(productList.get(i).getProduct())) {
                            productList.set(i, pd);
                            break;
                        }
                    }
                    handler.sendEmptyMessage(802);
                }
                else {
                    ApiError error = new ApiError(apiResponse.getCode(), apiResponse.getMessage());
                    Message msg = handler.obtainMessage();
                    msg.what = error.getCode();
                    msg.obj = error.getMessage();
                    handler.sendMessage(msg);
                }
            }
        }).start();
    }

    @Override
    protected void handleExtras(Bundle intent) {
        // The list read here is the object this screen edits and returns; getParcelableArrayList
        // gives null when the key is absent.
        productList = intent.getParcelableArrayList("ProductList");
    }

}
