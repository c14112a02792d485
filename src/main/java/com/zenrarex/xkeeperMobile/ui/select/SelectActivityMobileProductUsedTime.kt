/*
 * Fetches a product's time report for the device's default time zone and writes the total as hh:mm
 * into a mobile product row. The product's type picks the endpoint and where the total lies:
 * Mobile reads total, PC reads computer.total. An unsuccessful response is passed to
 * throwRestApiFailure instead of updating the view.
 */
package com.zenrarex.xkeeperMobile.ui.select

import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.MobileProduct
import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xk.rest.param.TimeReport
import com.zenrarex.xkeeperMobile.App

import java.util.TimeZone

suspend fun SelectVM.loadMobileProductUsedTime(product: Product, holder: SelectActivity.MobileProductItemHolder) {
    val app = getApplication<App>()
    // Product types other than these two match no branch and leave the view as it was.
    when(product) {
        is MobileProduct -> {
            val res = ApiInstance.fetchMobileTimeReport(app, product.id, TimeZone.getDefault())
            if (res.isSuccessful) {
                val time = res.body() as TimeReport.Mobile?
                val minutes = time?.total?.toInt() ?: 0 // 초
                // For example, a total of 3725 gives 62, split into 1 hour and 2 minutes, shown as
                // "01:02". Any remainder under 60 is dropped.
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
                val secs = minutes / 60; val hours = secs / 60; val mins = secs % 60
                val text = String.format("%02d:%02d", hours, mins)
                holder.binding.tvUsedTime.text = text
            } else throwRestApiFailure(res)
        }
    }
}
