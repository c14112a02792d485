/*
 * Gives the same alert handling as the plain handler, but for the per-position flow. An expired
 * token leads to a restart through PCLiveScreenActivityPositionRestartApp. The position value is
 * stored with the handler when it is built.
 */
package com.zenrarex.xkeeperMobile.ui.pc.report.livescreen

import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.R

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

internal class PCLiveScreenActivityPositionErrorHandler(
    private val act: Act,
    private val alertAct: Act,
    private val screen: PCLiveScreenActivity,
    private val position: Int
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Order matters: UnknownHost and TokenExpired are tested before the general ApiException
        // case. LicenseExpiredException falls through to the general ApiException branch.
        when (exception) {
            is ApiException.UnknownHostException -> alertAct.showAlert(act.getString(R.string.ErrorMessage_NetworkConnect))
            is ApiException.TokenExpiredException -> act.showAlert(R.string.Message_Error_Data_Empty, PCLiveScreenActivityPositionRestartApp(act))
            is ApiException.LicenseExpiredException,
            is ApiException -> alertAct.showAlert((exception as? ApiException)?.errorMessage)
            else -> alertAct.showAlert(exception.message)
        }
    }
}
