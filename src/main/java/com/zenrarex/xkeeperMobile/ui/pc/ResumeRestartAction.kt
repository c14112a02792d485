/*
 * Callable that resets the app: clears cached products, launches the splash screen as a new task
 * with the back stack cleared, and finishes the activity.
 */
package com.zenrarex.xkeeperMobile.ui.pc

import android.content.Intent

import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.ui.SplashActivity

class ResumeRestartAction(val act: Act) : (() -> Unit) {
    override fun invoke() {
        (act.applicationContext as? App)?.products = null
        val intent = Intent(act, SplashActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        act.startActivity(intent);
        act.finish();
    }
}
