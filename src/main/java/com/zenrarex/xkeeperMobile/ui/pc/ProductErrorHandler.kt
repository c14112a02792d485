/*
 * Shows an alert for an uncaught coroutine exception, with the message chosen by the exception's
 * type. Then, except on a token expiry, it puts the modules and status from resProduct back onto
 * the cached PC product whose id is productId.
 */
package com.zenrarex.xkeeperMobile.ui.pc

import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.ApiException.LicenseExpiredException
import com.zenrarex.xk.rest.ApiException.TokenExpiredException
import com.zenrarex.xk.rest.ApiException.UnknownHostException
import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.R
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class ProductErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val inlineActivity: Act,
    private val activity: Act,
    private val app: App?,
    private val resProduct: PCProduct?,
    private val productId: Int?,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The branch order matters, because when stops at the first branch that matches.
        when (exception) {
            is UnknownHostException -> {
                activity.showAlert(inlineActivity.getString(R.string.ErrorMessage_NetworkConnect))
            }
            is TokenExpiredException -> {
                inlineActivity.showAlert(
                    R.string.Message_Error_Data_Empty,
                    RestartToSplash(inlineActivity)
                )
                // Returning here skips the restore below, because the restart action clears the
                // cached products.
                return
            }
            is LicenseExpiredException, is ApiException -> {
                activity.showAlert((exception as? ApiException)?.errorMessage)
            }
            else -> {
                activity.showAlert(exception.message)
            }
        }
        val products = app?.products?.filterTo(ArrayList()) {
            // If productId is null, this matches a PC product whose id is also null. The type
            // check in the filter means the cast to PCProduct below cannot fail.
            it is PCProduct && it.id == productId
        }
        if (products.isNullOrEmpty()) return
        val product = products[0] as PCProduct
        product.modules = resProduct?.modules
        product.strPCStatus = resProduct?.strPCStatus
    }
}
