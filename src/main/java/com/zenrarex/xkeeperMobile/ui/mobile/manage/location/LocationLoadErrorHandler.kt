/*
 * A coroutine exception handler for loading location data that maps a failure type to an alert. A
 * token-expired failure alerts on activity and offers a restart at the splash screen. Every other
 * case alerts on alertAct.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.location

import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.R
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class LocationLoadErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val activity: Act,
    private val alertAct: Act,
    private val tab: MobileLocationHistoryKorTab,
    private val inlinedAct: Act,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, e: Throwable) {
        // Branches are tried in order, so the network and token cases take precedence over the
        // general ApiException branch.
        when (e) {
            is ApiException.UnknownHostException -> {
                alertAct.showAlert(activity.getString(R.string.ErrorMessage_NetworkConnect))
            }
            is ApiException.TokenExpiredException -> {
                activity.showAlert(
                    R.string.Message_Error_Data_Empty,
                    RestartToSplashOnLoadError(activity)
                )
            }
            is ApiException.LicenseExpiredException, is ApiException -> {
                alertAct.showAlert((e as? ApiException)?.errorMessage)
            }
            else -> {
                // Any other throwable shows its own message, which may be null.
                alertAct.showAlert(e.message)
            }
        }
    }
}
