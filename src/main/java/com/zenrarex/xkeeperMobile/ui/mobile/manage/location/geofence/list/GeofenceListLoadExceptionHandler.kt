/*
 * Reports a failure thrown while loading the geofence list: the fragment's swipe-refresh spinner
 * is turned off in every branch, and a message is then shown through the host activity when that
 * activity is an Act. It plugs into a coroutine context as a CoroutineExceptionHandler element
 * keyed by the constructor's key. Cases are matched in order: an unknown host shows a fixed
 * network-connection snackbar, an expired token raises an alert, and remaining errors show a
 * snackbar carrying their own error text.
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

class GeofenceListLoadExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val vm: VM,
    private val fragment: MobileGeofenceListFragment
    ): AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    /**
     * Only the throwable is inspected; the context parameter goes unused.
     */
    override fun handleException(context: CoroutineContext, e: Throwable) {

        when(e) {

            is ApiException.UnknownHostException -> {

                val em = vm.getString(R.string.ErrorMessage_NetworkConnect)
                val ex = ApiException.UnknownHostException(-1, em)

                // Stopping the spinner comes first so the refresh indicator ends even when the
                // activity check below fails.
                fragment.binding.swipeRefreshLayout.isRefreshing = false
                (fragment.activity as? Act)?.apply {
                    // The message is a string resource looked up through the activity, displayed
                    // with a long Snackbar on the fragment's container.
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
                            // Smart-cast already makes e a TokenExpiredException here, so this
                            // case runs, showing an alert with the Message_Error_Data_Empty string
                            // and an ActThrowHandle for the same activity.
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

                // Because earlier outer cases catch UnknownHostException and TokenExpiredException
                // first, neither inner case matches here and control reaches the inner else.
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

                            // Text is the errorMessage when e is an ApiException; otherwise the
                            // as? cast gives null, which is passed straight to showSnack.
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
                // Catches every throwable outside the ApiException cases above; the inner when can
                // therefore only reach its else case.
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
                                // For these throwables the ApiException test is false, so the text
                                // falls back to the throwable's message, possibly null.
                                if(e != null) {
                                    e.message
                                } else {
                                    null
                                }
                            }

                            // showSnack is called even when the text is null; what appears then is
                            // decided inside that method.
                            fragment.showSnack(fragment.binding.container, msg ,Snackbar.LENGTH_LONG)
                        }
                    }

                }
            }
        }

    }

}
