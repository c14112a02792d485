package com.zenrarex.xkeeperMobile.ui.mobile.manage.location

import android.content.Intent

import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.ui.SplashActivity

/**
 * Clears the cached products and restarts at SplashActivity. CLEAR_TASK only works with NEW_TASK,
 * and together they drop the old back stack.
 */
class NavigateToSplash(private val act: Act) : () -> Unit {
    override fun invoke() {

        val app = act.applicationContext as? App
        app?.products = null

        val intent = Intent(act, SplashActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        act.startActivity(intent)
        act.finish()
    }
}
