/*
 * Reports a failed geofence delete to the user from within the coroutine context. Registered as a
 * CoroutineExceptionHandler, it sorts the throwable by ApiException subtype. Every path first
 * stops the fragment's swipe-refresh spinner. Then, only when the fragment's activity is an Act,
 * it shows a snackbar in the fragment's container, or an alert for an expired token. Snackbar text
 * comes from a string resource for host lookup failures, from errorMessage for other API errors,
 * and from the throwable's own message otherwise.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.list

import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.ActThrowHandle
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.VM
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Registered under CoroutineExceptionHandler.Key, which is the key a coroutine context uses to
 * look up its exception handler.
 */
class DeleteGeofenceExceptionHandler(
    key: CoroutineExceptionHandler.Key, private val vm: VM, private val fragment: MobileGeofenceListFragment
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, throwable: Throwable): Unit = with(throwable) {
        when (this) {
            is ApiException.UnknownHostException -> {
                ApiException.UnknownHostException(-1, vm.getString(R.string.ErrorMessage_NetworkConnect))
                // The spinner is stopped before the activity check, so it stops even when the
                // activity is not an Act and no message appears.
                fragment.binding.swipeRefreshLayout.isRefreshing = false
                (fragment.activity as? Act)?.let {
                    fragment.showSnack(fragment.binding.container, it.getString(R.string.ErrorMessage_NetworkConnect), 0)
                }
            }
            is ApiException.TokenExpiredException -> {
                fragment.binding.swipeRefreshLayout.isRefreshing = false
                (fragment.activity as? Act)?.let {
                    // This branch already knows the throwable is a TokenExpiredException and not
                    // an UnknownHostException, so only the alert branch below runs.
                    when (this) {
                        is ApiException.UnknownHostException -> {
                            fragment.showSnack(fragment.binding.container, it.getString(R.string.ErrorMessage_NetworkConnect), 0)
                        }
                        is ApiException.TokenExpiredException -> {
                            // The alert uses an ActThrowHandle built for this activity.
                            it.showAlert(R.string.Message_Error_Data_Empty, ActThrowHandle(it))
                        }
                        is ApiException.LicenseExpiredException, is ApiException -> {
                            fragment.showSnack(fragment.binding.container, (this as? ApiException)?.errorMessage, 0)
                        }
                        else -> {
                            fragment.showSnack(fragment.binding.container, message, 0)
                        }
                    }
                }
            }
            is ApiException.LicenseExpiredException, is ApiException -> {
                fragment.binding.swipeRefreshLayout.isRefreshing = false
                (fragment.activity as? Act)?.let {
                    // Host and token failures were matched by earlier outer branches, so this
                    // inner match always ends at the errorMessage snackbar.
                    when (this) {
                        is ApiException.UnknownHostException -> {
                            fragment.showSnack(fragment.binding.container, it.getString(R.string.ErrorMessage_NetworkConnect), 0)
                        }
                        is ApiException.TokenExpiredException -> {
                            it.showAlert(R.string.Message_Error_Data_Empty, ActThrowHandle(it))
                        }
                        is ApiException.LicenseExpiredException, is ApiException -> {
                            // If the throwable is a LicenseExpiredException that is not an
                            // ApiException, the safe cast gives null and the snackbar text is
                            // null.
                            fragment.showSnack(fragment.binding.container, (this as? ApiException)?.errorMessage, 0)
                        }
                        else -> {
                            fragment.showSnack(fragment.binding.container, message, 0)
                        }
                    }

                }
            }
            else -> {
                fragment.binding.swipeRefreshLayout.isRefreshing = false
                (fragment.activity as? Act)?.let {
                    // The outer else has excluded all three subtypes and ApiException itself, so
                    // only the final branch below, using the throwable's message, runs.
                    when (this) {
                        is ApiException.UnknownHostException -> {
                            fragment.showSnack(fragment.binding.container, it.getString(R.string.ErrorMessage_NetworkConnect), 0)
                        }
                        is ApiException.TokenExpiredException -> {
                            it.showAlert(R.string.Message_Error_Data_Empty, ActThrowHandle(it))
                        }
                        is ApiException.LicenseExpiredException, is ApiException -> {
                            fragment.showSnack(fragment.binding.container, (this as? ApiException)?.errorMessage, 0)
                        }
                        else -> {
                            fragment.showSnack(fragment.binding.container, message, 0)
                        }
                    }
                }
            }
        }
    }

}
