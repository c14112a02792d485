/*
 * Turns an uncaught coroutine exception into an alert whose message depends on the exception's
 * type, shown on one of two activities. On a token expiry it instead shows a fixed message, and
 * the alert's action, ChildModeRestartToSplash, clears the cached products and restarts at the
 * splash screen.
 */
package com.zenrarex.xkeeperMobile.ui.pc

import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.ApiException.LicenseExpiredException
import com.zenrarex.xk.rest.ApiException.TokenExpiredException
import com.zenrarex.xk.rest.ApiException.UnknownHostException
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.R
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class ChildModeErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val inlineActivity: Act,
    private val activity: Act,
    private val pcActivity: PCMainActivity,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // A when picks the first branch that matches, so the network and token cases must stay
        // above the general ApiException branch.
        when (exception) {
            is UnknownHostException -> {
                activity.showAlert(inlineActivity.getString(R.string.ErrorMessage_NetworkConnect))
            }
            is TokenExpiredException -> {
                // The inline activity shows this alert, and the restart action then finishes that
                // same activity.
                inlineActivity.showAlert(R.string.Message_Error_Data_Empty, ChildModeRestartToSplash(inlineActivity))
            }
            is LicenseExpiredException, is ApiException -> {
                activity.showAlert((exception as? ApiException)?.errorMessage)
            }
            else -> {
                activity.showAlert(exception.message)
            }
        }
    }
}
