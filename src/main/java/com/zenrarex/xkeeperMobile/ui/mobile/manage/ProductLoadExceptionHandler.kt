/*
 * Coroutine exception handler for product loading that turns each failure into an alert and then
 * clears the activity's title. A network failure shows a connection message, an API error shows
 * its server message, and any other error shows its own message. An expired token instead restarts
 * the app from the splash screen.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage

import android.content.Intent
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.ui.SplashActivity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

internal class ProductLoadExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val act: Act,
    private val alertAct: Act,
    private val activity: MobileWhitelistAppActivity,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {

        when (exception) {
            is ApiException.UnknownHostException -> {
                val message = act.getString(R.string.ErrorMessage_NetworkConnect)
                alertAct.showAlert(message)
            }
            is ApiException.TokenExpiredException -> {
                // The block given to showAlert drops the cached products, relaunches
                // SplashActivity in a fresh task and finishes this activity, which are the same
                // steps as RestartAppAction.
                act.showAlert(R.string.Message_Error_Data_Empty) {
                    (act.applicationContext as? App)?.products = null
                    val intent = Intent(act, SplashActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    act.startActivity(intent)
                    act.finish()
                }
                // The app restarts, so the title is left as it is
                return
            }
            is ApiException.LicenseExpiredException, is ApiException -> {
                // LicenseExpiredException is also caught by the wider ApiException check, so both
                // cases read errorMessage.
                val message = (exception as? ApiException)?.errorMessage
                alertAct.showAlert(message)
            }
            else -> {
                val message = exception.message
                alertAct.showAlert(message)
            }
        }
        activity.binding.title = null
    }
}
