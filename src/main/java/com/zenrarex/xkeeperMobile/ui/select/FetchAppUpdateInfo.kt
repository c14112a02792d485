/*
 * Awaits the update manager's app update info, yielding null whenever that await throws any
 * exception.
 */
package com.zenrarex.xkeeperMobile.ui.select

import com.google.android.play.core.appupdate.AppUpdateManager
import kotlinx.coroutines.tasks.await

suspend fun fetchAppUpdateInfo(updateManager: AppUpdateManager) = try {
    updateManager.appUpdateInfo.await()
} catch (e: Exception) {
    null
}
