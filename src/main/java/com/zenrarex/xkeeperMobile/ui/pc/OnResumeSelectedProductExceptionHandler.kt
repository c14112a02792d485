/*
 * Coroutine exception handler that turns product-loading failures into alerts. An unknown-host
 * error shows the network-connect message, and an expired token shows an alert on the host
 * carrying a ResumeRestartAction. Other API errors show their errorMessage, and anything else
 * shows its message.
 */
package com.zenrarex.xkeeperMobile.ui.pc

import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.R
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class OnResumeSelectedProductExceptionHandler(key: CoroutineExceptionHandler.Key, private val hostAct: Act, private val alertAct: Act, private val activity: PCMainActivity)
    : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, e: Throwable) {
        // Branches are tested in order, so the unknown-host and token-expired cases must stay
        // above the general ApiException branch, which would otherwise catch them.
        when (e) {
            is ApiException.UnknownHostException -> {
                alertAct.showAlert(hostAct.getString(R.string.ErrorMessage_NetworkConnect))
            }
            is ApiException.TokenExpiredException -> {
                hostAct.showAlert(R.string.Message_Error_Data_Empty, ResumeRestartAction(hostAct))
            }
            is ApiException.LicenseExpiredException, is ApiException -> {
                alertAct.showAlert((e as? ApiException)?.errorMessage)
            }
            else -> {
                alertAct.showAlert(e.message)
            }
        }
    }
}
