/*
 * Coroutine exception handler for saving that shows each failure as an alert. Unknown-host errors
 * get the network message. An expired token gets Message_Error_Data_Empty with a callback back to
 * the splash screen. Other ApiExceptions show their errorMessage, and anything else shows its
 * message.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage

import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.R
import java.util.ArrayList
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class MobileWhitelistAppActivityOnClickSaveInlinedGetSelectedProduct1(
  key: CoroutineExceptionHandler.Key,
  private val act: Act,
  private val alertAct: Act,
  private val activity: MobileWhitelistAppActivity,
  private val requestItems: ArrayList<*>
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

  override fun handleException(context: CoroutineContext, e: Throwable) {
    // The subtype checks must stay above the general ApiException test, since the first matching
    // branch wins and that test would also match both subtypes.
    when {
      e is ApiException.UnknownHostException -> {
        alertAct.showAlert(act.getString(R.string.ErrorMessage_NetworkConnect))
      }

      e is ApiException.TokenExpiredException -> {
        act.showAlert(
          R.string.Message_Error_Data_Empty,
          MobileWhitelistAppActivityOnClickSaveInlinedGetSelectedProduct1_1(act)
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
