/*
 * Only on API level 33 and above, checks whether notifications may be posted; if not, asks the
 * user to confirm and passes the answer to PostNotificationPermissionResult.
 */
package com.zenrarex.xkeeperMobile.ui.select

import android.Manifest.permission
import android.content.pm.PackageManager
import android.os.Build

import com.zenrarex.xkeeperMobile.R

class PostNotificationPermissionCheck(private val activity: SelectActivity) : () -> Unit {
    override fun invoke() {
        if (Build.VERSION.SDK_INT < 33) return
        if (activity.checkSelfPermission(permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            activity.showConfirm(R.string.PermissionDescPostNotification, PostNotificationPermissionResult(activity))
        }
    }
}
