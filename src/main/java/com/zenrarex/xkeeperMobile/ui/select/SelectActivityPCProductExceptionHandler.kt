/*
 * Coroutine exception handler bound to one PC product row. After its when, it always clears that
 * row's used-time text, so a failed load never leaves an old time visible. This also holds for
 * throwables outside ApiException, which match no branch.
 */
package com.zenrarex.xkeeperMobile.ui.select

import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.VM

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * key must be CoroutineExceptionHandler.Key so the coroutine context treats this element as its
 * exception handler.
 */
class SelectActivityPCProductExceptionHandler(
    key:CoroutineExceptionHandler.Key,
    private val vm:VM,
    private val holder: SelectActivity.PCProductItemHolder) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        when (exception) {
            is ApiException.UnknownHostException -> {
                ApiException.UnknownHostException(-1,
                vm.getString(R.string.ErrorMessage_NetworkConnect))
                }
            is ApiException.TokenExpiredException -> { exception }
            is ApiException.LicenseExpiredException -> { exception }
            is ApiException -> { exception }
        }
        holder.binding.tvUsedTime.text = null
    }
}
