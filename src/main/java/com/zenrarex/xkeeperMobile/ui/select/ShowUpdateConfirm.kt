/*
 * Shows a confirm dialog, and on yes starts an immediate Play update flow from this activity with
 * request code 10. Declining does nothing.
 */
package com.zenrarex.xkeeperMobile.ui.select

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType

fun SelectActivity.showUpdateConfirm(message: String, updateManager: AppUpdateManager, info: AppUpdateInfo) {
    showConfirm(message) { confirm ->
        if (confirm) {
            updateManager.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, this, 10)
        }
    }
}
