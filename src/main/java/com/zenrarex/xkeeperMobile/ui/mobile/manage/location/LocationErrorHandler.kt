/*
 * A coroutine exception handler for location work that turns a failure into an alert chosen by
 * exception type. A token-expired failure shows its alert on activity, with a callback that
 * restarts at the splash screen. Every other case shows its alert on alertAct.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.location

import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.R
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineExceptionHandler

class LocationErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val activity: Act,
    private val alertAct: Act,
    private val tab: MobileLocationHistoryKorTab,
    private val inlinedAct: Act,
    private val inlinedResult: Ref.BooleanRef,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, e: Throwable) {
        // A when expression takes the first branch that matches, so the two specific cases above
        // the general ApiException branch always win.
        when (e) {
            is ApiException.UnknownHostException -> {
                alertAct.showAlert(activity.getString(R.string.ErrorMessage_NetworkConnect))
            }
            is ApiException.TokenExpiredException -> {
                activity.showAlert(
                    R.string.Message_Error_Data_Empty,
                    RestartToSplashOnTokenExpired(activity)
                )
            }
            is ApiException.LicenseExpiredException, is ApiException -> {
                alertAct.showAlert((e as? ApiException)?.errorMessage)
            }
            else -> {
                // A non-API exception shows its own message, which may be null.
                alertAct.showAlert(e.message)
            }
        }

    }
}
