/*
 * Restarts the app: it clears the cached products, opens SplashActivity as the root of a new task
 * after clearing the old one, and finishes the current activity.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage

import android.content.Intent
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.ui.SplashActivity

internal class RestartAppAction(private val act: Act) : () -> Unit {
    override fun invoke() {
        (act.applicationContext as? App)?.products = null
        val intent = Intent(act, SplashActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        act.startActivity(intent)
        act.finish()
    }
}
