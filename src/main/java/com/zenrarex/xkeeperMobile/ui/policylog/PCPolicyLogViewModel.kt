/*
 * Builds a PCPolicyLogPagingSource from the App context and productId. productId must be set
 * before createPagingSource runs; otherwise product 0 is requested.
 */
package com.zenrarex.xkeeperMobile.ui.policylog

import android.app.Application
import com.zenrarex.xkeeperMobile.App

class PCPolicyLogViewModel(application: Application): PolicyLogViewModel(application) {
    var productId: Int = 0

    override fun createPagingSource(): PolicyLogPagingSource {
        val app = getApplication<App>()
        return PCPolicyLogPagingSource(app, productId)
    }
}
