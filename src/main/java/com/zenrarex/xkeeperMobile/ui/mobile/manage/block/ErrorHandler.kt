/*
 * Coroutine exception handler that turns a failure into an alert. A host lookup failure shows the
 * network message, and token expiry shows an alert whose action clears the cached products and
 * restarts from SplashActivity. Another ApiException shows its errorMessage, and any other
 * throwable shows its message.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.block

import android.content.Intent
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.ui.SplashActivity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class ErrorHandler(key: CoroutineExceptionHandler.Key, val act: Act, val act1: Act, val tab: MobileBlockAppTab, val inlinedAct: Act) : CoroutineContext.Element, CoroutineExceptionHandler, AbstractCoroutineContextElement(
    key
) {
    override fun handleException(context: CoroutineContext, e: Throwable) {
        // The first matching branch wins, so the specific exception types are tested before the
        // general ApiException case.
        if (e is ApiException.UnknownHostException) {
            val message = act.getString(R.string.ErrorMessage_NetworkConnect)
            act1.showAlert(message)
        } else if (e is ApiException.TokenExpiredException) {
            // Drop the cached products and restart from the splash screen
            act.showAlert(R.string.Message_Error_Data_Empty) {
                val app = act.applicationContext as? App
                app?.products = null

                val intent = Intent(act, SplashActivity::class.java)
                // CLEAR_TASK only takes effect together with NEW_TASK; with both set, the existing
                // task is cleared and the splash screen starts a fresh one.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                act.startActivity(intent)
                act.finish()
            }
        } else if (e is ApiException.LicenseExpiredException || e is ApiException) {
            act1.showAlert((e as? ApiException)?.errorMessage)
        } else act1.showAlert(e.message)
    }
}
