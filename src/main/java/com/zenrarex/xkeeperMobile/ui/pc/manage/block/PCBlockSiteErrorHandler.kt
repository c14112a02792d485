/*
 * Coroutine exception handler that turns a failure into an alert on the given activities, choosing
 * the message by exception type.
 */
package com.zenrarex.xkeeperMobile.ui.pc.manage.block

import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.R
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class PCBlockSiteErrorHandler(private val act: Act, private val alertAct: Act, private val actInlined: Act, private val tab: PCBlockSiteTab) : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (exception is ApiException.UnknownHostException) {
            alertAct.showAlert(act.getString(R.string.ErrorMessage_NetworkConnect))
        } else if (exception is ApiException.TokenExpiredException) {
            // An expired token shows an alert with a SplashRedirect action, which clears the
            // products and restarts at the splash screen.
            act.showAlert(R.string.Message_Error_Data_Empty, SplashRedirect(act))
        } else if (exception is ApiException.LicenseExpiredException || exception is ApiException) {
            alertAct.showAlert((exception as? ApiException)?.errorMessage)
        } else {
            alertAct.showAlert(exception.message)
        }
    }
}
