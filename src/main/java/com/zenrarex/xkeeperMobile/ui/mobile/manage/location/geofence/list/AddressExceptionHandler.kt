/*
 * Clears a geofence row's shown address when a coroutine carrying this handler fails. The context
 * holds it as its CoroutineExceptionHandler, and it receives any uncaught throwable. It then nulls
 * the holder's bound address.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.list

import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.VM
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class AddressExceptionHandler(
    key: CoroutineExceptionHandler.Key, private val vm: VM, private val holder: MobileGeofenceListFragment.GeofenceModelViewHolder
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    /**
     * The type checks lead to no different outcome, so the null assignment after the when runs for
     * every throwable, ApiException or not.
     */
    override fun handleException(context: CoroutineContext, throwable: Throwable): Unit = with(throwable) {
        when (this) {
            is ApiException.UnknownHostException -> {
                ApiException.UnknownHostException(-1, vm.getString(R.string.ErrorMessage_NetworkConnect))
            }
            is ApiException.TokenExpiredException,
            is ApiException.LicenseExpiredException -> {
                // LICENSE는 일단 넘어가는 걸로.
            }
            is ApiException -> {
            }
        }

        // 모든 예외 상황에 대해서 주소를 없는 걸로...
        holder.binding.address = null
    }

}
