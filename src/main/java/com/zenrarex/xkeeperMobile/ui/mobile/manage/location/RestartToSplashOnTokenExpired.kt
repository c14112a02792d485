/*
 * An alert callback for an expired token that clears the cached products and sends the user back
 * to SplashActivity.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.location

import android.content.Intent
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.ui.SplashActivity

class RestartToSplashOnTokenExpired(
    private val act: Act,
) : () -> Unit {
    override fun invoke() {
        (act.applicationContext as? App)?.products = null
        Intent(act, SplashActivity::class.java).also {
            // These two flags together empty the current task before the splash screen starts.
            it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            act.startActivity(it)
        }
        act.finish()
    }
}
