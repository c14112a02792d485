/*
 * Handles failures from the refresh coroutine by picking an alert from the exception type, then
 * clearing the activity's title.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage

import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.R
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class MobileWhitelistAppActivityOnRefreshExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val act: Act,
    private val alertAct: Act,
    private val activity: MobileWhitelistAppActivity
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Branches are tried top to bottom, so the first type that matches decides which message
        // is shown.
        when (exception) {
            is ApiException.UnknownHostException -> {
                alertAct.showAlert(act.getString(R.string.ErrorMessage_NetworkConnect))
            }

            is ApiException.TokenExpiredException -> {
                // An expired token shows a message with a restart action on act and returns early,
                // so the title is left as it was.
                act.showAlert(R.string.Message_Error_Data_Empty, RestartAppAction(act))
                return
            }

            is ApiException.LicenseExpiredException, is ApiException -> {
                // The safe cast yields a null message for any exception here that is not an
                // ApiException.
                alertAct.showAlert((exception as? ApiException)?.errorMessage)
            }

            else -> alertAct.showAlert(exception.message)
        }

        activity.binding.setTitle(null)
    }
}
