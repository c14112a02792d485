/*
 * Turns errors from the coroutine that reloads the product list in PCTimeReportActivity into
 * alerts chosen by exception type.
 */
package com.zenrarex.xkeeperMobile.ui.pc.report.time

import android.content.Intent
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.ui.SplashActivity
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class SelectedProductExceptionHandler(
  private val act: Act,
  private val activity: PCTimeReportActivity
): AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
  override fun handleException(context: CoroutineContext, exception: Throwable) {
    // The specific ApiException subclasses come before the general ApiException case because when
    // takes the first branch that matches. Any other throwable shows its plain message.
    when(exception) {
      is ApiException.UnknownHostException -> activity.showAlert(act.getString(
        R.string.ErrorMessage_NetworkConnect))
      is ApiException.TokenExpiredException -> act.showAlert(R.string.Message_Error_Data_Empty) {
        (act.applicationContext as? App)?.apply {
          // Once the alert is dismissed, the cached products are dropped and the splash screen
          // starts over in a new task.
          products = null
        }
        act.startActivity(
          Intent(act, SplashActivity::class.java).apply {
            // CLEAR_TASK together with NEW_TASK removes the task's existing activities before the
            // splash screen starts.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
          }
        )
        act.finish()
      }
      is ApiException.LicenseExpiredException -> activity.showAlert((exception as? ApiException)?.errorMessage)
      is ApiException -> activity.showAlert((exception as? ApiException)?.errorMessage)
      else -> activity.showAlert(exception.message)
    }
  }
}
