/*
 * Turns uncaught coroutine failures into alerts. A failed host lookup shows the network-connection
 * text, an expired token shows an alert whose action restarts the app, and any other ApiException
 * shows its errorMessage. Any non-API error shows its raw message.
 */
package com.zenrarex.xkeeperMobile.ui.pc.report.livescreen

import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.R

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

internal class PCLiveScreenActivityErrorHandler(
    private val act: Act,
    private val alertAct: Act,
    private val screen: PCLiveScreenActivity
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Branches are checked top to bottom, so the specific ApiException subtypes must stay
        // above the general ApiException case. The token branch alerts through act, not alertAct.
        when (exception) {
            is ApiException.UnknownHostException -> alertAct.showAlert(act.getString(R.string.ErrorMessage_NetworkConnect))
            is ApiException.TokenExpiredException -> act.showAlert(R.string.Message_Error_Data_Empty, PCLiveScreenActivityRestartApp(act))
            is ApiException.LicenseExpiredException,
            is ApiException -> alertAct.showAlert((exception as? ApiException)?.errorMessage)
            else -> alertAct.showAlert(exception.message)
        }
    }
}
