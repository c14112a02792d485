/*
 * Confirm-dialog callback that asks for the notification permission through the activity's
 * registered launcher, but only on a yes.
 */
package com.zenrarex.xkeeperMobile.ui.select

import android.Manifest.permission

class PostNotificationPermissionResult(private val activity: SelectActivity) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (!p1) return
        activity.launcherForPostNotification.launch(permission.POST_NOTIFICATIONS)
    }
}
