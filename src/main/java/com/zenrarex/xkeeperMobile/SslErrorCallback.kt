/*
 * Proceeds or cancels a pending SSL error handler from a yes/no answer, then records that answer
 * on the web client.
 */
package com.zenrarex.xkeeperMobile

import android.webkit.SslErrorHandler

class SslErrorCallback(private val handler: SslErrorHandler?, private val client: WebViewAct.WebClient) : (Boolean) -> Unit {

    override fun invoke(result: Boolean) {
        if (result) {
            handler?.proceed()
        } else {
            handler?.cancel()
        }
        client.userAccept = result
    }
}
