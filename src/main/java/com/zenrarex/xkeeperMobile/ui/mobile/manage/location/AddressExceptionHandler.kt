/*
 * Coroutine exception handler for address lookups: when the coroutine fails, it shows the
 * NoAddress string in the given now-holder's address view.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.location

import com.zenrarex.xkeeperMobile.R
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class AddressExceptionHandler(key: CoroutineExceptionHandler.Key, private val holder: MobileLocationHistoryTab.Adapter.NowHolder, private val tab: MobileLocationHistoryTab) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    /**
     * Every exception type gets the same result, and the exception itself is neither logged nor
     * rethrown.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        holder.binding.tvAddress.text = tab.getString(R.string.NoAddress)
    }
}
