/*
 * Callback for the expired-token alert: clears the app's cached products, restarts the UI at
 * SplashActivity and finishes the current activity.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage

import android.content.Intent
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.ui.SplashActivity

class MobileWhitelistAppActivityListModCallbackOnSuccessfulInlinedGetSelectedProduct1_1(
  private val act: Act
) : Function0<Unit> {

  override operator fun invoke() {
    act.showSplash()
  }

  private fun Act.showSplash() {
    (applicationContext as? App)?.products = null

    // CLEAR_TASK together with NEW_TASK removes the task's existing activities, so Back cannot
    // return to this screen.
    val intent = Intent(this, SplashActivity::class.java).apply {
      addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
      addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    startActivity(intent)

    finish()
  }
}
