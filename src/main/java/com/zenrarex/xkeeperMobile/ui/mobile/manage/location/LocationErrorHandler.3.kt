package com.zenrarex.xkeeperMobile.ui.mobile.manage.location

import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.R

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Turns coroutine failures into alerts. The more specific ApiException subtypes must stay ahead of
 * the plain ApiException branch, which would otherwise catch them.
 */
class LocationErrorHandler(
    val act: Act,
    val alertAct: Act,
    val tab: MobileLocationHistoryTab,
    val inlinedAct: Act
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler
{
    override fun handleException(context: CoroutineContext, e: Throwable) {

        if (e is ApiException.UnknownHostException) {

            val errorMessage =
                act.getString(R.string.ErrorMessage_NetworkConnect)
            alertAct.showAlert(errorMessage)

        } else if (e is ApiException.TokenExpiredException) {
            // An expired token alerts from act with NavigateToSplash, which clears the products
            // and restarts the app.
            act.showAlert(R.string.Message_Error_Data_Empty, NavigateToSplash(act))

        } else if (e is ApiException.LicenseExpiredException) {

            alertAct
                .showAlert((e as? ApiException)?.errorMessage)

        } else if (e is ApiException) {

            alertAct
                .showAlert((e as? ApiException)?.errorMessage)
        }
        else {
            // A non-API error may carry a null message.
            alertAct.showAlert(e.message)
        }
    }

}
