/*
 * An alert callback that drops the App's cached products and restarts the app at SplashActivity.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.location

import android.content.Intent
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.ui.SplashActivity

class RestartToSplashOnLoadError(
    private val act: Act,
) : () -> Unit {
    override fun invoke() {
        (act.applicationContext as? App)?.products = null
        Intent(act, SplashActivity::class.java).also {
            // CLEAR_TASK together with NEW_TASK clears the existing task, so the splash screen
            // becomes its root.
            it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            act.startActivity(it)
        }
        act.finish()
    }
}
