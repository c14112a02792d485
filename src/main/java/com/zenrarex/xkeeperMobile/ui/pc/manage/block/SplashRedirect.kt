/*
 * Clears the app's product list, opens the splash screen as the only activity of a new task, and
 * finishes the current activity.
 */
package com.zenrarex.xkeeperMobile.ui.pc.manage.block

import android.content.Intent
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.ui.SplashActivity

class SplashRedirect(act: Act) : () -> Unit {
    private val act: Act

    override fun invoke() {
        (act.applicationContext as? App)?.products = null

        val splashIntent = Intent(act, SplashActivity::class.java)
        // CLEAR_TASK only works together with NEW_TASK, so both flags are needed.
        splashIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        splashIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        act.startActivity(splashIntent)
        act.finish()
    }

    init {
        this.act = act
    }
}
