/*
 * Logs out: clears the App's cached products, opens SplashActivity in a fresh task and finishes
 * the current activity.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.location

import android.content.Intent
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.ui.SplashActivity

class LogoutAction(private val activity: Act) : () -> Unit {
    override fun invoke() {
        (activity.applicationContext as? App)?.apply {
            products = null
        }

        Intent(activity, SplashActivity::class.java).apply {
            // CLEAR_TASK only takes effect together with NEW_TASK, so both are set.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(this)
        }
        activity.finish()
    }
}
