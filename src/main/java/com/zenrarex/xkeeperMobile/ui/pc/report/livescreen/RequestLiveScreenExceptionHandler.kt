/*
 * Coroutine exception handler for live screen requests that turns a failure into an alert,
 * choosing the message by ApiException subtype.
 */
package com.zenrarex.xkeeperMobile.ui.pc.report.livescreen

import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.R

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The key is handed to the context element, and it must be CoroutineExceptionHandler.Key for
 * coroutines to find this handler.
 */
class RequestLiveScreenExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    // 조회 실행 엑티비티
    private val act: Act,
    // 알림 출력 엑티비티
    private val alertHost: Act,
    private val activity: PCLiveScreenActivity
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {


    /**
     * Specific ApiException subtypes are tested before the general one, because the third branch
     * accepts any ApiException.
     */
    override fun handleException(context: CoroutineContext, throwable: Throwable) {
        if(throwable is ApiException.UnknownHostException) {
            val msg = act.getString(R.string.ErrorMessage_NetworkConnect)
            alertHost.showAlert(msg)
        }
        else if(throwable is ApiException.TokenExpiredException) {
            // Shown on act rather than alertHost, with a restart action attached.
            act.showAlert(R.string.Message_Error_Data_Empty,
                PCLiveScreenActivityRestartApp(act))
        }
        else if(throwable is ApiException.LicenseExpiredException || throwable is ApiException) {
            alertHost. showAlert((throwable as? ApiException)?.errorMessage)
        }
        else {
            alertHost.showAlert(throwable.message)
        }
    }

}
