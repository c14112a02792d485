package com.zenrarex.xkeeperMobile.ui.permission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.widget.Button;

import com.zenrarex.xkeeperMobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RequestPermissionActivityTest {

    @Test
    public void startsAndAsksForPhoneState() {
        RequestPermissionActivity activity = Robolectric.buildActivity(RequestPermissionActivity.class).setup().get();
        Button button = activity.findViewById(R.id.ButtonPermissionRequest);
        assertTrue(button.isEnabled());
        assertEquals(activity.getString(R.string.PermissionGrant), button.getText().toString());

        button.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(300, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.READ_PHONE_STATE}, request.requestedPermissions);

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        activity.onRequestPermissionsResult(300, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertFalse(button.isEnabled());
        assertEquals(activity.getString(R.string.PermissionGranted), button.getText().toString());
    }

    @Test
    public void denialSaysHowToGrantIt() {
        RequestPermissionActivity activity = Robolectric.buildActivity(RequestPermissionActivity.class).setup().get();
        activity.onRequestPermissionsResult(300, new String[]{Manifest.permission.READ_PHONE_STATE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(activity.getString(R.string.PermissionDenyNeverAgain, "전화"), ShadowToast.getTextOfLatestToast());
        assertTrue(((Button) activity.findViewById(R.id.ButtonPermissionRequest)).isEnabled());
    }
}
