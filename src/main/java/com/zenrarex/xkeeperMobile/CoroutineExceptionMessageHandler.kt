/*
 * Coroutine context element registered under the exception-handler key. It receives uncaught
 * coroutine exceptions and drops them without any further action.
 */
package com.zenrarex.xkeeperMobile

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CoroutineExceptionMessageHandler(
    key: CoroutineExceptionHandler.Key
): AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    // Exceptions are swallowed
    override fun handleException(
        context: CoroutineContext, exception: Throwable
    ) {
    }
}
