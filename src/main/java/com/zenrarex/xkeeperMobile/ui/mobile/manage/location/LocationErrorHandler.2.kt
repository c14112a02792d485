package com.zenrarex.xkeeperMobile.ui.mobile.manage.location

import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.R
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class LocationErrorHandler(
    exceptionHandler: CoroutineExceptionHandler.Key,
    private val activity: Act,
    private val alertActivity: Act,
    private val tab: MobileLocationHistoryTab,
    private val inlinedActivity: Act
) : AbstractCoroutineContextElement(exceptionHandler), CoroutineExceptionHandler {
    /**
     * Specific ApiException subclasses are checked before the general ApiException branch.
     * Reordering would show their raw error message instead.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if(exception is ApiException.UnknownHostException) {
            alertActivity.showAlert(activity.getString(R.string.ErrorMessage_NetworkConnect))
        } else if(exception is ApiException.TokenExpiredException) {
            // An expired token ends the session: the alert's action runs LogoutAction.
            activity.showAlert(R.string.Message_Error_Data_Empty, LogoutAction(activity))
        } else if(exception is ApiException.LicenseExpiredException || exception is ApiException) {
            alertActivity.showAlert((exception as? ApiException)?.errorMessage)
        } else {
            alertActivity.showAlert(exception.message)
        }
    }
}
