/*
 * Shows a screen that asks the user to grant the read-phone-state permission and lets them
 * continue once it is granted. onCreate builds one permission row in the content layout through
 * addPhonePermissionUnit and addPermissionUnit. It keeps that row in permissionView so its button
 * can be refreshed later. Tapping the row's button requests the permission with request code 300.
 * onRequestPermissionsResult shows a toast on denial, then refreshes the button and the start
 * panel's visibility, which onResume also does. Tapping the start panel finishes the activity with
 * RESULT_OK.
 */
package com.zenrarex.xkeeperMobile.ui.permission;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PermissionGroupInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenrarex.xkeeperMobile.R;

@TargetApi(Build.VERSION_CODES.M)
public class RequestPermissionActivity extends Activity implements View.OnClickListener {
    /**
     * Permissions requested by the phone row. Only index 0 is ever checked, but the whole array is
     * passed to requestPermissions.
     */
    private static final String[] PHONE_PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE,
    };
    /**
     * Inflated phone-permission row, set by addPermissionUnit when its request code is 300.
     * updatePermissionButton dereferences it, so it must be set before onResume runs, which
     * onCreate ensures.
     */
    View permissionView;

    LinearLayout contentLayout;
    LinearLayout servicePanel;
    LinearLayout startButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_requestpermission);

        contentLayout = (LinearLayout) findViewById(R.id.LinearLayoutContents);

        // Rows must be added before onResume, because updatePermissionButton reads the button
        // inside permissionView.
        addPermissionItems();

        servicePanel = (LinearLayout) findViewById(R.id.ll_Start_Service);
        // Stays hidden until onResume confirms the permission through hasPhonePermission.
        servicePanel.setVisibility(View.GONE);

        startButton = (LinearLayout) findViewById(R.id.ll_btn_Service_Start);
        startButton.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Checked again on every resume, so a grant made in system settings while the activity was
        // paused shows the start panel on return.
        if (hasPhonePermission(RequestPermissionActivity.this)) {
            servicePanel.setVisibility(View.VISIBLE);
        } else {
            servicePanel.setVisibility(View.GONE);
        }

        updatePermissionButton();
    }

    /**
     * Disables the row's button and shows the granted label when READ_PHONE_STATE is held.
     * Otherwise it re-enables the button with the grant label. Unlike hasPhonePermission, it has
     * no API-level shortcut.
     */
    private void updatePermissionButton() {
        int result = checkSelfPermission(PHONE_PERMISSIONS[0]);
        if (result == PackageManager.PERMISSION_GRANTED) {
            Button button = (Button)permissionView.findViewById(R.id.ButtonPermissionRequest);
            button.setEnabled(false);
            button.setText(R.string.PermissionGranted);
        } else {
            Button button = (Button)permissionView.findViewById(R.id.ButtonPermissionRequest);
            button.setEnabled(true);
            button.setText(R.string.PermissionGrant);
        }
    }

    /**
     * Inflates one permission row and fills in its icon, name, title and description. It tags the
     * button with requestCode so onClick knows which permission to request, then appends the row
     * to contentLayout. Only request code 300 maps to a permission; any other code leaves the
     * button enabled.
     */
    private void addPermissionUnit(String name, String title, String desc, Drawable icon, boolean showTopLine, final int requestCode) {
        // Zero height with weight 1 makes the added rows share the layout's height equally.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.0f);

        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.layout_requestpermission_unit, null);

        LinearLayout topLine = (LinearLayout) view.findViewById(R.id.LinearLayoutTopLine);
        if (showTopLine) {
            topLine.setVisibility(View.VISIBLE);
        } else {
            topLine.setVisibility(View.GONE);
        }

        ImageView imageviewIcon = (ImageView) view.findViewById(R.id.ImageViewPermissionIcon);
        imageviewIcon.setImageDrawable(icon);
        // Tints the icon black. A null icon, left when the system lookup failed, simply shows
        // nothing.
        imageviewIcon.setColorFilter(Color.BLACK);

        TextView textviewName = (TextView) view.findViewById(R.id.TextViewPermissionName);
        // Bolds the text from the first '[' up to but not including the first ']', and the
        // brackets stay in the text. For example, "Read [Phone] state" bolds "[Phone". If either
        // bracket is missing, the plain name is used.
        int iStart = name.indexOf("[");
        int iEnd = name.indexOf("]");
        SpannableStringBuilder ssbuiler = null;
        if (iStart >= 0 && iEnd >= 0) {
            ssbuiler = new SpannableStringBuilder();
            ssbuiler.append(name);
            ssbuiler.setSpan(new StyleSpan(Typeface.BOLD), iStart, iEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (ssbuiler != null) {
            textviewName.setText(ssbuiler);
        } else {
            textviewName.setText(name);
        }

        Button button = (Button) view.findViewById(R.id.ButtonPermissionRequest);
        // The tag carries the request code to onClick, which casts it back to an int.
        button.setTag(requestCode);
        button.setOnClickListener(this);

        TextView textviewTitle = (TextView) view.findViewById(R.id.TextViewPermissionTitle);
        textviewTitle.setText(title);
        TextView textviewDesc = (TextView) view.findViewById(R.id.TextViewPermissionDesc);
        textviewDesc.setText(desc);

        String permission = null;
        if (requestCode == 300) {
            permission = PHONE_PERMISSIONS[0];
            // Kept so updatePermissionButton can find this row's button later.
            permissionView = view;
        }

        if (permission != null) {
            int result = checkSelfPermission(permission);
            if (result == PackageManager.PERMISSION_GRANTED) {
                button.setEnabled(false);
            } else {
                button.setEnabled(true);
            }
        } else {
            button.setEnabled(true);
        }

        contentLayout.addView(view, layoutParams);
    }

    private void addPhonePermissionUnit() {
        String name = getString(R.string.PermissionNamePhoneState);
        String title = getString(R.string.PermissionTitlePhoneState);
        String desc = getString(R.string.PermissionDescPhoneState);
        Drawable icon = null;
        try {
            // Uses the icon of the system PHONE permission group from the framework's own
            // resources. Any failure is ignored, and the row is built with a null icon.
            PermissionGroupInfo pgi = getPackageManager().getPermissionGroupInfo(Manifest.permission_group.PHONE, 0);
            icon = getPackageManager().getResourcesForApplication("android").getDrawable(pgi.icon);
        } catch (Exception e) {}
        // Request code 300 ties this row to READ_PHONE_STATE in addPermissionUnit, onClick and
        // onRequestPermissionsResult.
        addPermissionUnit(name, title, desc, icon, true, 300);
    }

    private void addPermissionItems() {
        addPhonePermissionUnit();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ButtonPermissionRequest:
                // Buttons with this id are created only by addPermissionUnit, which tags each one
                // with an Integer.
                int requestCode = (int) view.getTag();
                if (requestCode == 300) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        requestPermissions(PHONE_PERMISSIONS, requestCode);
                    }
                }
                break;
            case R.id.ll_btn_Service_Start:
                // RESULT_OK tells the caller that the user chose to continue.
                setResult(Activity.RESULT_OK);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Returns true without checking below API 23, where runtime permissions do not apply, and at
     * API 29 and above. Only API 23 to 28 checks the actual grant state.
     */
    public static boolean hasPhonePermission(Context context) {
        if(Build.VERSION.SDK_INT < 23) return true;
        if (Build.VERSION.SDK_INT >= 29) return true;
        return (context.checkSelfPermission(PHONE_PERMISSIONS[0]) == PackageManager.PERMISSION_GRANTED);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // android 6.0
            if (requestCode == 300) {
                // Starts as true, so an empty grantResults array counts as granted and shows no
                // toast.
                boolean isAllGranted = true;

                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED)         // 사용자가 거부한 권한이 있다면
                        isAllGranted = false;
                }

                if (isAllGranted == false) {
                    // If the system would still show a rationale, the user has only denied once,
                    // so a short toast is shown. Otherwise the user chose not to be asked again,
                    // and the longer message, formatted with desc, is shown.
                    if (shouldShowRequestPermissionRationale(PHONE_PERMISSIONS[0])) {
                        Toast.makeText(this, getString(R.string.PermissionDenyToast), Toast.LENGTH_SHORT).show();
                    } else {
                        String desc = "전화";
                        Toast.makeText(this, getString(R.string.PermissionDenyNeverAgain, desc), Toast.LENGTH_LONG).show();
                    }
                }

            }
        }

        // Refreshes the UI whatever the request code or outcome, just as onResume does.
        updatePermissionButton();

        if (hasPhonePermission(RequestPermissionActivity.this)) {
            servicePanel.setVisibility(View.VISIBLE);
        } else {
            servicePanel.setVisibility(View.GONE);
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
