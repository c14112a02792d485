/*
 * Clears the App's cached products, then opens SplashActivity as the root of a new task that
 * replaces the old one, and finishes the calling activity.
 */
package com.zenrarex.xkeeperMobile.ui.pc

import android.content.Intent
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.ui.SplashActivity

internal class RestartToSplash(private val activity: Act) : Function0<Unit> {
    override fun invoke() {
        (activity.applicationContext as? App)?.products = null
        val intent = Intent(activity, SplashActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
        activity.finish()
    }
}
