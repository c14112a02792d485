/*
 * Coroutine exception handler for the mode-change click that turns each failure into an alert,
 * choosing the text by exception type, and restarts the app at the splash screen when the token
 * has expired.
 */
package com.zenrarex.xkeeperMobile.ui.pc

import android.content.Intent

import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.ui.SplashActivity

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class ClickChangeModeExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val act: Act,
    private val alertAct: Act,
    private val activity: PCMainActivity
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, e: Throwable) {
        // Branch order matters: the two specific API exceptions are matched first, any other
        // ApiException shows its errorMessage, and any other Throwable shows its message, which
        // may be null.
        when (e) {
            is ApiException.UnknownHostException -> {
                // The text is resolved from act but shown on alertAct.
                alertAct.showAlert(act.getString(R.string.ErrorMessage_NetworkConnect))
            }
            is ApiException.TokenExpiredException -> {
                // The callback clears cached products, then opens the splash screen in a fresh
                // task and finishes act.
                act.showAlert(R.string.Message_Error_Data_Empty) {
                    (act.applicationContext as? App)?.products = null
                    val intent = Intent(act, SplashActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        // CLEAR_TASK only takes effect together with NEW_TASK, wiping the back
                        // stack.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    act.startActivity(intent)
                    act.finish()
                }
            }
            is ApiException.LicenseExpiredException,
            is ApiException -> {
                //error message
                alertAct.showAlert((e as? ApiException)?.errorMessage)
            }
            else -> {
                //default error message
                alertAct.showAlert(e.message)
            }
        }
    }
}
