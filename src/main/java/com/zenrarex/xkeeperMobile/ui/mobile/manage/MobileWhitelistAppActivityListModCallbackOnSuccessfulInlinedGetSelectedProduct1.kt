/*
 * Coroutine exception handler that turns a failure into an alert. An unknown-host error shows the
 * network message. An expired token shows Message_Error_Data_Empty with a callback that returns to
 * the splash screen. Any other ApiException shows its errorMessage, and any other throwable shows
 * its message.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage

import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.R
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class MobileWhitelistAppActivityListModCallbackOnSuccessfulInlinedGetSelectedProduct1(
  key: CoroutineExceptionHandler.Key,
  private val act: Act,
  private val alertAct: Act,
  private val activity: MobileWhitelistAppActivity
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

  override fun handleException(context: CoroutineContext, e: Throwable) {
    // Branch order matters: both ApiException subtypes must be tested before the general
    // ApiException branch, because that branch would otherwise catch them and show only their
    // errorMessage.
    when {
      e is ApiException.UnknownHostException -> {
        alertAct.showAlert(act.getString(R.string.ErrorMessage_NetworkConnect))
      }

      e is ApiException.TokenExpiredException -> {
        act.showAlert(
          R.string.Message_Error_Data_Empty,
          MobileWhitelistAppActivityListModCallbackOnSuccessfulInlinedGetSelectedProduct1_1(act)
        )
      }

      e is ApiException.LicenseExpiredException || e is ApiException -> {
        alertAct.showAlert((e as? ApiException)?.errorMessage)
      }

      else -> {
        alertAct.showAlert(e.message)
      }
    }
  }
}
