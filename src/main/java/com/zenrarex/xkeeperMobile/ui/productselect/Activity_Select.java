/*
 * Runs the product selection screen. It shows the user's products from a list passed in the
 * extras, reloads that list from the server on later resumes, and opens the favorites, help and
 * settings screens. Network work runs on plain background threads. Results are posted through a
 * MessageHandler whose callback is handleMessage, which updates the UI by message code: 600 for
 * favorites, 22 for a reloaded list, 20 and 26 for push navigation, and the listed error codes for
 * a dialog. When the extras carry a push, handleExtras loads the matching product's dashboard into
 * AppSession before opening the main screen for that product type.
 */
package com.zenrarex.xkeeperMobile.ui.productselect;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.zenrarex.xk.util.Logger2;
import com.zenrarex.xk.util.handler.MessageCallback;
import com.zenrarex.xk.util.handler.MessageHandler;
import com.zenrarex.xk.util.parser.ApiResponse;
import com.zenrarex.xk.util.exception.ApiError;
import com.zenrarex.xk.commonui.dialog.DialogFactory;
import com.zenrarex.xkeeperMobile.ApiClient;
import com.zenrarex.xkeeperMobile.AppSession;
import com.zenrarex.xkeeperMobile.LoadingIndicator;
import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.UnreadCounter;
import com.zenrarex.xkeeperMobile.base.BaseActivity;
import com.zenrarex.xkeeperMobile.noti.PushData;
import com.zenrarex.xkeeperMobile.ui.config.Activity_Config;
import com.zenrarex.xkeeperMobile.ui.customer.Activity_Help;
import com.zenrarex.xkeeperMobile.ui.favorite.Activity_Favorite;
import com.zenrarex.xkeeperMobile.ui.favorite.FavoriteData;
import com.zenrarex.xkeeperMobile.ui.favorite.FavoriteFragment;
import com.zenrarex.xkeeperMobile.ui.mobile.main.Activity_Main;
import com.zenrarex.xkeeperMobile.ui.mobile.main.DashBoardData;
import com.zenrarex.xkeeperMobile.ui.pc.main.Activity_Main_PC;
import com.zenrarex.xkeeperMobile.xkMan;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class Activity_Select extends BaseActivity implements View.OnClickListener, MessageCallback {
    /**
     * Products shown by the fragment. Filled from the extras and replaced by fetchProductList on
     * later resumes. While it is null, showProductFragment does nothing and any push is ignored.
     */
    private ArrayList<ProductData> productList = null;

    /**
     * Push payload from the latest extras. While it is non-null, the resume reload is skipped and
     * the dashboard in AppSession is kept. Cleared once message 20 or 26 has opened the next
     * screen.
     */
    private PushData pushData;
    private MessageHandler handler = new MessageHandler(this);
    /**
     * Skips the server reload on the first resume, because onCreate already shows the list from
     * the extras.
     */
    private boolean isFirstResume = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_product);

        LoadingIndicator.attach(this);

        // Registered in xkMan under the class name; onDestroy removes the same key.
        xkMan.addActivity(this.getClass().getName(), new WeakReference<Activity>(this));

        if (isReady()) {
            Bundle saved = resolveExtras(savedInstanceState);
            if (saved != null) {
                handleExtras(saved);
            }

            showProductFragment();
            initClickListeners();

            // The first-run guide appears only for a launch without a push and with at least one
            // product. It stops appearing once OK sets the AppSession flag to false.
            if (pushData == null && AppSession.isShowInitGuide()) {
                if (productList != null && productList.size() != 0) {
                    findViewById(R.id.layout_init_guide).setVisibility(View.VISIBLE);
                    findViewById(R.id.btn_Guide_OK).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            AppSession.setShowInitGuide(false);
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
        xkMan.removeActivity(this.getClass().getName());
        xkMan.purge();
    }

    @Override
    public void onBackPressed() {
        xkMan.finishAllActivities();
        finish();
    }

    @Override
    protected void handleExtras(Bundle extras) {
        ArrayList<ProductData> tempList = null;
        tempList = extras.getParcelableArrayList("ProductList");
        if (tempList != null) {
            productList = tempList;
        }

        if (productList == null) {
            return;
        }

        pushData = extras.getParcelable("PushData");
        if (pushData != null) {
            final String pushKey = pushData.getPushKey();
            final PushData push = pushData;
            LoadingIndicator.setVisible(true);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        String serial = "";

                        // The match ignores case. The serial stays empty when no product matches
                        // the push key, and the dashboard is then fetched with an empty serial.
                        for (int i = 0; i < productList.size(); i++) {
                            if (pushKey.equalsIgnoreCase(productList.get(i).getProduct())) {
                                serial = productList.get(i).getSerial();
                                break;
                            }
                        }

                        DashBoardData dashBoard = null;
                        if ("PC".equalsIgnoreCase(push.getExtra())) {
                            dashBoard = Activity_Main_PC.fetchDashBoard(pushKey, serial);
                        } else if ("Mobile".equalsIgnoreCase(push.getExtra())) {
                            dashBoard = Activity_Main.loadDashBoardData(pushKey, serial);
                        } else {
                            if ("Notice".equals(push.getType())) {
                                handler.sendEmptyMessage(26);
                                return;
                            } else {
                                throw new ApiError(8000, "푸시 자동이동 실패");
                            }
                        }
                        // Stored in the session for the main screen that message 20 opens.
                        // onResume keeps it only while pushData is set.
                        AppSession.setDashBoardData(dashBoard);

                        handler.sendEmptyMessage(20);
                    } catch (ApiError apiError) {
                        // API failures are posted with the error code in what and the message in
                        // obj, the form that the dialog cases in handleMessage read.
                        int n = apiError.getErrorCode();
                        String s = apiError.getErrorMessage();
                        Message msg = handler.obtainMessage();
                        msg.what = n;
                        msg.obj = s;

                        handler.sendMessage(msg);
                    }
                }
            }).start();


        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LoadingIndicator.attach(this);

        if (isReady()) {
            // Clears a dashboard left over from an earlier push once no push is pending.
            if (AppSession.getDashBoardData() != null && pushData == null) {
                AppSession.setDashBoardData(null);
            }

            // Later resumes, such as returning from a screen this one opened, reload the product
            // list from the server and post 22 to rebuild the fragment. This is skipped while a
            // push is being handled.
            if (!isFirstResume) {
                if (pushData == null) {
                    LoadingIndicator.setVisible(true);
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                ArrayList<ProductData> products = fetchProductList(AppSession.getUserId());
                                productList = products;
                                handler.sendEmptyMessage(22);
                            } catch (ApiError apiError) {
                                int n = apiError.getErrorCode();
                                String s = apiError.getErrorMessage();
                                Message msg = handler.obtainMessage();
                                msg.what = n;
                                msg.obj = s;

                                handler.sendMessage(msg);
                            }
                        }
                    }).start();
                }
            }

            isFirstResume = false;
        }
    }

    private void initClickListeners() {
        findViewById(R.id.layout_select_favorite).setOnClickListener(this);
        findViewById(R.id.layout_select_customer).setOnClickListener(this);
        findViewById(R.id.layout_select_config).setOnClickListener(this);
    }

    /**
     * Uses EmptyProductFragment for an empty list and ProductListFragment otherwise, placed in
     * R.id.content. Does nothing while productList is null.
     */
    private void showProductFragment() {
        if (productList == null) {
            return;
        }

        FragmentManager fm = f();
        if (productList.size() == 0) {
            fm.a().b(R.id.content, new EmptyProductFragment()).c();
        } else {
            fm.a().b(R.id.content, ProductListFragment.newInstance(productList)).c();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_select_favorite: {
                // Shows the loading indicator while the favorite list is fetched off the main
                // thread. Message 600 hides it and opens the favorites screen with the result.
                LoadingIndicator.setVisible(true);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            ArrayList<FavoriteData> facs = FavoriteFragment.fetchFavoriteList();
                            Message m = handler.obtainMessage();
                            m.what = 600;
                            m.obj = facs;
                            handler.sendMessage(m);
                        } catch (ApiError apiError) {
                            int n = apiError.getErrorCode();
                            String s = apiError.getErrorMessage();
                            Message msg = handler.obtainMessage();
                            msg.what = n;
                            msg.obj = s;

                            handler.sendMessage(msg);
                        }
                    }
                }).start();
            }
            break;
            case R.id.layout_select_customer:
                startActivity(new Intent(this, Activity_Help.class));
                break;
            case R.id.layout_select_config: {
                Intent intent = new Intent(this, Activity_Config.class);
                // The settings screen receives the current list, which may be null if no list has
                // arrived yet.
                intent.putExtra("ProductList", productList);
                startActivity(intent);
            }
            break;
        }
    }

    /**
     * Fetches the user's products and builds one ProductData for each entry under Items. It must
     * run off the main thread: called on it, it throws ApiError 8000 before making any request. A
     * failed response throws ApiError with the Result value as the code. Each product is also
     * registered with UnreadCounter by product, serial and label.
     */
    public static ArrayList<ProductData> fetchProductList(String userId) throws ApiError {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Logger2.log("xkThread", "Main Looper");
            throw new ApiError(8000, "Looper MainThread Error");
        }
        String xml = ApiClient.requestProductList(userId);
        ApiResponse body = new ApiResponse(xml);

        if (!body.isSuccess()) {
            String errMsg = body.getErrorMessage();
            String errCode = body.getValue("Result");
            throw new ApiError(errCode, errMsg);
        }

        ArrayList<ProductData> productList = new ArrayList<>();
        body.selectList("Items");
        int items = body.getCount();
        for (int i = 0; i < items; i++) {
            String type = body.getItemValue(i, "Type");
            String product = body.getItemValue(i, "Product");
            String serial = body.getItemValue(i, "Serial");
            String label = body.getItemValue(i, "Label");
            String phoneNum = body.getItemValue(i, "PhoneNum");
            String birthDay = body.getItemValue(i, "Birthday");
            String sex = body.getItemValue(i, "Sex");
            String dateExpire = body.getItemValue(i, "Date_Expire");
            int expireDays = body.getItemInt(i, "ExpireDay");
            String isIncap = body.getItemValue(i, "Incapacitate");
            String usedTime = body.getItemValue(i, "UsedTime");
            String status = body.getItemValue(i, "Status");

            String recurringBilling = body.getItemValue(i, "RecurringBilling");
            UnreadCounter.registerProduct(product, serial, label);
            ProductData prodData = new ProductData(type, product, serial, label, dateExpire, birthDay, sex, usedTime, expireDays, isIncap, phoneNum, status);
            prodData.setRecurringBilling(recurringBilling);

            // The limit comes from Limit_Phone for Mobile and from Limit_Computer for PC, ignoring
            // case. Any other type keeps an empty limit, which isLimitOn treats as off.
            String limit = "";
            if ("Mobile".equalsIgnoreCase(type)) {
                limit = body.getItemValue(i, "Limit_Phone");

            } else if ("PC".equalsIgnoreCase(type)) {
                limit = body.getItemValue(i, "Limit_Computer");
            }
            prodData.setLimit(limit);

            productList.add(prodData);
        }

        return productList;
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            switch (msg.what) {
                case 600: {
                    LoadingIndicator.setVisible(false);
                    ArrayList<FavoriteData> favoriteList = (ArrayList<FavoriteData>) msg.obj;

                    Intent intent = new Intent(this, Activity_Favorite.class);
                    intent.putExtra("Favorite", favoriteList);
                    startActivity(intent);
                }
                break;
                case 8001:
                case 8004:
                case 8003:
                case 8000: {
                    LoadingIndicator.setVisible(false);
                    new DialogFactory.AlertDialogBuilder(this)
                            .setMessage(msg.obj.toString())
                            .setPositiveButton(R.string.Message_OK, null)
                            .show();
                }
                break;
                // This error code ends the session: both OK and cancel clear it through xkMan and
                // close this screen.
                case 8002: {
                    new DialogFactory.AlertDialogBuilder(this)
                            .setMessage(msg.obj.toString())
                            .setPositiveButton(R.string.Message_OK, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    xkMan.clearSession();
                                    finish();
                                    dialogInterface.dismiss();
                                }
                            })
                            .setOnCancelListener(new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialogInterface) {
                                    xkMan.clearSession();
                                    finish();
                                    dialogInterface.dismiss();
                                }
                            })
                            .show();
                    LoadingIndicator.setVisible(false);
                }
                break;
                case 22: {
                    LoadingIndicator.setVisible(false);
                    showProductFragment();
                }
                break;
                case 20: {
                    LoadingIndicator.setVisible(false);
                    Intent intent = null;
                    // Chooses the screen from the push's extra: PC opens the PC main screen and
                    // Mobile the mobile one, with the push attached. pushData is then cleared, so
                    // the next resume reloads the list normally.
                    if ("PC".equalsIgnoreCase(pushData.getExtra())) {
                        intent = new Intent(this, Activity_Main_PC.class);
                    } else if ("Mobile".equalsIgnoreCase(pushData.getExtra())) {
                        intent = new Intent(this, Activity_Main.class);
                    }

                    if (intent != null) {
                        if (pushData != null) {
                            intent.putExtra("PushData", pushData);
                        }
                        startActivity(intent);
                    }
                    pushData = null;
                }
                break;
                case 26: {
                    LoadingIndicator.setVisible(false);
                    // Notice pushes open the help screen, with the push attached when present.
                    Intent intent = new Intent(this, Activity_Help.class);
                    if (pushData != null) {
                        intent.putExtra("PushData", pushData);
                    }
                    startActivity(intent);
                    pushData = null;
                }
                break;
            }
        } catch (Exception ex) {
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (isReady()) {
            if (intent != null && intent.getExtras() != null)
                handleExtras(intent.getExtras());
        }
    }
}
