/*
 * Turns a throwable that escapes a geofence-list coroutine into user feedback: it always stops the
 * fragment's swipe-refresh spinner, then shows a message through the host activity. As a
 * CoroutineExceptionHandler context element it is installed under the key passed to its
 * constructor. The outer when tests the throwable's type in order, so a network failure gets a
 * fixed connection snackbar, an expired token gets an alert, and every other error gets a snackbar
 * with its own text. If the fragment's activity is not an Act, only the spinner is stopped.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.list

import com.google.android.material.snackbar.Snackbar
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.ActThrowHandle
import com.zenrarex.xkeeperMobile.VM
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class GeofenceListExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val vm: VM,
    private val fragment: MobileGeofenceListFragment
    ): AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    /**
     * The coroutine context argument is not read; only the throwable's type decides the outcome.
     */
    override fun handleException(context: CoroutineContext, e: Throwable) {

        when(e) {

            is ApiException.UnknownHostException -> {

                val em = vm.getString(R.string.ErrorMessage_NetworkConnect)
                val ex = ApiException.UnknownHostException(-1, em)

                // The spinner is switched off before the activity check, so it stops even when no
                // message can be shown.
                fragment.binding.swipeRefreshLayout.isRefreshing = false
                (fragment.activity as? Act)?.apply {
                    // The text comes from the activity's resources and is shown through the
                    // fragment's showSnack on the container view with a long duration.
                    val m = getString(R.string.ErrorMessage_NetworkConnect)
                    fragment.showSnack(fragment.binding.container, m, Snackbar.LENGTH_LONG)
                }
            }

            is ApiException.TokenExpiredException -> {
                fragment.binding.swipeRefreshLayout.isRefreshing = false
                (fragment.activity as? Act)?.let { act ->
                        when(e) {
                            is ApiException.UnknownHostException -> {

                                (fragment.activity as? Act)?.apply {
                                    val m = getString(R.string.ErrorMessage_NetworkConnect)
                                    fragment.showSnack(fragment.binding.container, m, Snackbar.LENGTH_LONG)
                                }
                            }

                            is ApiException.TokenExpiredException -> {
                                // In this branch e is already a TokenExpiredException, so this
                                // inner case is the one taken: an alert with the
                                // Message_Error_Data_Empty text and an ActThrowHandle wrapping the
                                // same activity.
                                act.showAlert(R.string.Message_Error_Data_Empty, ActThrowHandle(act))
                            }

                            else -> {
                                val msg = if(e is ApiException.LicenseExpiredException || e is ApiException) {
                                    (e as? ApiException)?.errorMessage
                                } else {
                                    if(e != null) {
                                        e.message
                                    } else {
                                        null
                                    }
                                }

                                fragment.showSnack(fragment.binding.container, msg ,Snackbar.LENGTH_LONG)
                            }
                        }

                }
            }

            is ApiException.LicenseExpiredException,
            is ApiException -> {

                // The outer when is tried from the top, so e here is never an UnknownHostException
                // or TokenExpiredException and the inner when goes to its else case.
                fragment.binding.swipeRefreshLayout.isRefreshing = false
                (fragment.activity as? Act)?.let { act ->

                    when(e) {
                        is ApiException.UnknownHostException -> {

                            (fragment.activity as? Act)?.apply {
                                val m = getString(R.string.ErrorMessage_NetworkConnect)
                                fragment.showSnack(fragment.binding.container, m, Snackbar.LENGTH_LONG)
                            }
                        }

                        is ApiException.TokenExpiredException -> {
                            act.showAlert(R.string.Message_Error_Data_Empty, ActThrowHandle(act))
                        }

                        else -> {
                            // An ApiException supplies its errorMessage; the as? cast yields null
                            // for any value that is not an ApiException, and showSnack receives
                            // that null as it is.
                            val msg = if(e is ApiException.LicenseExpiredException || e is ApiException) {
                                (e as? ApiException)?.errorMessage
                            } else {
                                if(e != null) {
                                    e.message
                                } else {
                                    null
                                }
                            }

                            fragment.showSnack(fragment.binding.container, msg ,Snackbar.LENGTH_LONG)
                        }
                    }

                }
            }

            else -> {
                // Any throwable not matched above lands here, so again only the inner else case
                // can run.
                fragment.binding.swipeRefreshLayout.isRefreshing = false
                (fragment.activity as? Act)?.let { act ->
                    when(e) {
                        is ApiException.UnknownHostException -> {

                            (fragment.activity as? Act)?.apply {
                                val m = getString(R.string.ErrorMessage_NetworkConnect)
                                fragment.showSnack(fragment.binding.container, m, Snackbar.LENGTH_LONG)
                            }
                        }

                        is ApiException.TokenExpiredException -> {
                            act.showAlert(R.string.Message_Error_Data_Empty, ActThrowHandle(act))
                        }

                        else -> {
                            val msg = if(e is ApiException.LicenseExpiredException || e is ApiException) {
                                (e as? ApiException)?.errorMessage
                            } else {
                                // The type test above is false for these throwables, so the
                                // snackbar text is the throwable's own message, which Throwable
                                // allows to be null.
                                if(e != null) {
                                    e.message
                                } else {
                                    null
                                }
                            }

                            fragment.showSnack(fragment.binding.container, msg ,Snackbar.LENGTH_LONG)
                        }
                    }

                }
            }
        }

    }

}
