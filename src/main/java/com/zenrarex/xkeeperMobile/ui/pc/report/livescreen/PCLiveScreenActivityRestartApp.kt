/*
 * Acts as the restart action for the plain error handler. It sets the App's products to null,
 * starts SplashActivity in a cleared new task and finishes this activity.
 */
package com.zenrarex.xkeeperMobile.ui.pc.report.livescreen

import android.content.Intent

import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.ui.SplashActivity

internal class PCLiveScreenActivityRestartApp(
    private val act: Act
) : () -> Unit {
    override fun invoke() {
        restartApp()
    }

    private fun restartApp() {
        (act.applicationContext as? App)?.products = null
        val intent = Intent(act, SplashActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        act.startActivity(intent)
        act.finish()
    }
}
