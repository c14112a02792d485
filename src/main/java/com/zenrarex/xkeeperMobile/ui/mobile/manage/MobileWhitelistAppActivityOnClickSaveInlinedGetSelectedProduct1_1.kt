/*
 * Callback for the expired-token alert after saving: nulls the app's product list, starts
 * SplashActivity in a fresh task and finishes this activity.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage

import android.content.Intent
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.ui.SplashActivity

class MobileWhitelistAppActivityOnClickSaveInlinedGetSelectedProduct1_1(
  private val act: Act
) : Function0<Unit> {

  override operator fun invoke() {
    act.showSplash()
  }

  private fun Act.showSplash() {
    (applicationContext as? App)?.products = null

    // Combining CLEAR_TASK with NEW_TASK discards the old task's activity stack, so Back cannot
    // return here.
    val intent = Intent(this, SplashActivity::class.java).apply {
      addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
      addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    startActivity(intent)

    finish()
  }
}
