/*
 * A function object used as an alert callback: it clears the App's products, starts SplashActivity
 * in a fresh task, and finishes the given activity.
 */
package com.zenrarex.xkeeperMobile

import android.content.Intent
import com.zenrarex.xkeeperMobile.ui.SplashActivity

class ActThrowHandle(private val act: Act) : () -> Unit {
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
