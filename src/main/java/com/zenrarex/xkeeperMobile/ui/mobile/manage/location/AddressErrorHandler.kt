package com.zenrarex.xkeeperMobile.ui.mobile.manage.location

import com.zenrarex.xkeeperMobile.R

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Any failure of the address coroutine shows the NoAddress text in that row. The exception itself
 * is not reported.
 */
class AddressErrorHandler(
    val holder: MobileLocationHistoryTab.Adapter.Holder,
    val tab: MobileLocationHistoryTab
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler
{
    override fun handleException(context: CoroutineContext, e: Throwable) {
        holder.binding.tvAddress.text = tab.getString(R.string.NoAddress)
    }

}
