/*
 * Acts as the alert action that restarts the app. It clears the App's product list, starts
 * SplashActivity as a fresh task and finishes the current activity.
 */
package com.zenrarex.xkeeperMobile.ui.pc.report.livescreen

import android.content.Intent

import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.ui.SplashActivity

internal class PCLiveScreenActivityPositionRestartApp(
    private val act: Act
) : () -> Unit {
    override fun invoke() {
        restartApp()
    }

    private fun restartApp() {
        (act.applicationContext as? App)?.products = null
        val intent = Intent(act, SplashActivity::class.java)
        // FLAG_ACTIVITY_CLEAR_TASK only works together with FLAG_ACTIVITY_NEW_TASK. With both
        // flags, the existing task is wiped before the splash screen starts.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        act.startActivity(intent)
        act.finish()
    }
}
