/*
 * Gives the shared policy log view model a mobile paging source for productId, which must be set
 * before the source is created.
 */
package com.zenrarex.xkeeperMobile.ui.policylog

import android.app.Application

import com.zenrarex.xkeeperMobile.App

class MobilePolicyLogViewModel(application: Application) : PolicyLogViewModel(application) {
    // 조회할 제품아이디
    var productId : Int = 0

    override fun createPagingSource(): PolicyLogPagingSource {
        val app: App = getApplication()
        return MobilePolicyLogPagingSource(app, productId)
    }
}
