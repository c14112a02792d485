/*
 * Loads the time report for a product in the device's default time zone and shows its total as
 * hh:mm in a PC product row. The product's type picks the endpoint: Mobile reports take total, PC
 * reports take computer.total. An unsuccessful response goes to throwRestApiFailure, leaving the
 * view untouched.
 */
package com.zenrarex.xkeeperMobile.ui.select

import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.MobileProduct
import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xk.rest.param.TimeReport
import com.zenrarex.xkeeperMobile.App

import java.util.TimeZone

suspend fun SelectVM.loadPCProductUsedTime(product: Product, holder: SelectActivity.PCProductItemHolder) {
    val app = getApplication<App>()
    // Any other Product subtype matches no branch, so nothing is fetched or shown.
    when(product) {
        is MobileProduct -> {
            val res = ApiInstance.fetchMobileTimeReport(app, product.id, TimeZone.getDefault())
            if (res.isSuccessful) {
                val time = res.body() as TimeReport.Mobile?
                val minutes = time?.total?.toInt() ?: 0 // 초
                val secs = minutes / 60; val hours = secs / 60; val mins = secs % 60
                val text = String.format("%02d:%02d", hours, mins)
                holder.binding.tvUsedTime.text = text
            } else throwRestApiFailure(res)
        }
        is PCProduct -> {
            val res = ApiInstance.fetchPCTimeReport(app, product.id, TimeZone.getDefault())
            if (res.isSuccessful) {
                val time = res.body() as TimeReport.PC?
                val minutes = time?.computer?.total?.toInt() ?: 0 // 초
                // For example, a total of 7380 gives 123, split into 2 hours and 3 minutes, shown
                // as "02:03". Any remainder under 60 is dropped.
                val secs = minutes / 60; val hours = secs / 60; val mins = secs % 60
                val text = String.format("%02d:%02d", hours, mins)
                holder.binding.tvUsedTime.text = text
            } else throwRestApiFailure(res)
        }
    }
}
