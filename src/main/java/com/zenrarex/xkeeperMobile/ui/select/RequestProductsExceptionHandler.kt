/*
 * Handles uncaught coroutine exceptions from the product request. Every branch stops the swipe
 * refresh indicator. A network error or a general API error shows a snackbar. A token expiry shows
 * an alert instead.
 */
package com.zenrarex.xkeeperMobile.ui.select

import com.google.android.material.snackbar.Snackbar
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.ActThrowHandle
import com.zenrarex.xkeeperMobile.VM
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * The key goes to the context element base, and callers pass CoroutineExceptionHandler.Key so
 * coroutines find this element as their exception handler.
 */
class RequestProductsExceptionHandler(key: CoroutineExceptionHandler.Key, private val vm: VM, private val activity: SelectActivity):
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, e: Throwable) {
        // A when takes its first match, so the specific ApiException subtypes are tested before
        // the general ApiException case, which would otherwise take them.
        when (e) {
            is ApiException.UnknownHostException -> {
                val errMsg = vm.getString(R.string.ErrorMessage_NetworkConnect)
                ApiException.UnknownHostException(-1, errMsg)
                activity.binding.swipeRefreshLayout.isRefreshing = false
                activity.showSnack(activity.binding.coordinator, activity.getString(R.string.ErrorMessage_NetworkConnect), Snackbar.LENGTH_SHORT)
            }
            is ApiException.TokenExpiredException -> {
                activity.binding.swipeRefreshLayout.isRefreshing = false
                // In this branch it is always a TokenExpiredException. The inner when therefore
                // only reaches its token case, which shows the alert and skips the snackbar.
                e.let {
                    val msg = when (it) {
                        is ApiException.UnknownHostException -> activity.getString(R.string.ErrorMessage_NetworkConnect)
                        is ApiException.TokenExpiredException -> {
                            activity.showAlert(R.string.Message_Error_Data_Empty, ActThrowHandle(activity))
                            // let is inline, so this return leaves handleException itself, not
                            // just the lambda.
                            return
                        }
                        is ApiException, is ApiException.LicenseExpiredException -> {
                            (it as? ApiException)?.errorMessage
                        }
                        else -> it.message
                    }
                    activity.showSnack(activity.binding.coordinator, msg, Snackbar.LENGTH_SHORT)
                }
            }

            is ApiException.LicenseExpiredException, is ApiException -> {
                activity.binding.swipeRefreshLayout.isRefreshing = false
                // UnknownHost and TokenExpired were taken by earlier branches, so msg here is the
                // ApiException's errorMessage. If e is a LicenseExpiredException that is not an
                // ApiException, the as? cast gives null, so msg is null.
                e.let {
                    val msg = when (it) {
                        is ApiException.UnknownHostException -> activity.getString(R.string.ErrorMessage_NetworkConnect)
                        is ApiException.TokenExpiredException -> {
                            activity.showAlert(R.string.Message_Error_Data_Empty, ActThrowHandle(activity))
                            return
                        }
                        is ApiException, is ApiException.LicenseExpiredException -> {
                            (it as? ApiException)?.errorMessage
                        }
                        else -> it.message
                    }
                    activity.showSnack(activity.binding.coordinator, msg, Snackbar.LENGTH_SHORT)
                }
            }
            else -> {
                activity.binding.swipeRefreshLayout.isRefreshing = false
                // Only throwables that match none of the cases above arrive here, so the inner
                // when falls to its else and uses the throwable's own message, which can be null.
                e.let {
                    val msg = when (it) {
                        is ApiException.UnknownHostException -> activity.getString(R.string.ErrorMessage_NetworkConnect)
                        is ApiException.TokenExpiredException -> {
                            activity.showAlert(R.string.Message_Error_Data_Empty, ActThrowHandle(activity))
                            return
                        }
                        is ApiException, is ApiException.LicenseExpiredException -> {
                            (it as? ApiException)?.errorMessage
                        }
                        else -> it.message
                    }
                    activity.showSnack(activity.binding.coordinator, msg, Snackbar.LENGTH_SHORT)
                }
            }
        }
    }
}
