package com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.list

import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.VM

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Coroutine handler for geofence list loading: clears the refresh spinner and reports the failure
 * by snackbar or alert. If the fragment's activity is missing or not an Act, only the spinner is
 * cleared.
 */
class GeofenceListExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: VM,
    private val fragment: MobileGeofenceListFragment,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, e: Throwable) {
        // Network failure: the spinner is cleared and the snackbar shown only if the view model
        // resolves the message string.
        if (e is ApiException.UnknownHostException) {
            viewModel.getString(R.string.ErrorMessage_NetworkConnect)
                ?.let {
                    ApiException.UnknownHostException(-1, it)
                }
                ?.let {
                    fragment.binding.swipeRefreshLayout.isRefreshing = false
                    (fragment.activity as? Act)?.let { fragmentActivity ->
                        fragmentActivity.getString(R.string.ErrorMessage_NetworkConnect)?.let { message ->
                            fragment.showSnack(fragment.binding.container, message, 0)
                        }
                    }
                }
        }
        else if (e is ApiException.TokenExpiredException) {
            // Expired token: of the nested checks below, the alert branch is the one this
            // exception type selects.
            fragment.binding.swipeRefreshLayout.isRefreshing = false
            (fragment.activity as? Act)?.let { fragmentActivity ->
                if(e is ApiException.UnknownHostException) {
                    fragmentActivity.getString(R.string.ErrorMessage_NetworkConnect)?.let { message ->
                        fragment.showSnack(fragment.binding.container, message, 0)
                    }
                }
                else if(e is ApiException.TokenExpiredException) {
                    // The alert callback finishes the hosting activity, closing this screen.
                    fragmentActivity.showAlert(R.string.Message_Error_Data_Empty) { fragmentActivity.finish() }
                }
                else {
                    (if (e is ApiException.LicenseExpiredException || e is ApiException) {
                        (e as? ApiException)?.errorMessage
                    } else {
                        e.message
                    })?.let { message ->
                        fragment.showSnack(fragment.binding.container, message, 0)
                    }
                }
            }
        }
        else if (e is ApiException.LicenseExpiredException || e is ApiException) {
            // Any other ApiException shows its errorMessage; a null errorMessage shows nothing.
            fragment.binding.swipeRefreshLayout.isRefreshing = false
            (fragment.activity as? Act)?.let { fragmentActivity ->
                if(e is ApiException.UnknownHostException) {
                    fragmentActivity.getString(R.string.ErrorMessage_NetworkConnect)?.let { message ->
                        fragment.showSnack(fragment.binding.container, message, 0)
                    }
                }
                else if(e is ApiException.TokenExpiredException) {
                    fragmentActivity.showAlert(R.string.Message_Error_Data_Empty) { fragmentActivity.finish() }
                }
                else {
                    (if (e is ApiException.LicenseExpiredException || e is ApiException) {
                        (e as? ApiException)?.errorMessage
                    } else {
                        e.message
                    })?.let { message ->
                        fragment.showSnack(fragment.binding.container, message, 0)
                    }
                }
            }
        }
        else {
            // Non-API throwable: falls through to the plain message branch.
            fragment.binding.swipeRefreshLayout.isRefreshing = false
            (fragment.activity as? Act)?.let { fragmentActivity ->
                if(e is ApiException.UnknownHostException) {
                    fragmentActivity.getString(R.string.ErrorMessage_NetworkConnect)?.let { message ->
                        fragment.showSnack(fragment.binding.container, message, 0)
                    }
                }
                else if(e is ApiException.TokenExpiredException) {
                    fragmentActivity.showAlert(R.string.Message_Error_Data_Empty) { fragmentActivity.finish() }
                }
                else {
                    (if (e is ApiException.LicenseExpiredException || e is ApiException) {
                        (e as? ApiException)?.errorMessage
                    } else {
                        // A throwable with no message produces no snackbar.
                        e.message
                    })?.let { message ->
                        fragment.showSnack(fragment.binding.container, message, 0)
                    }
                }
            }
        }
    }
}
