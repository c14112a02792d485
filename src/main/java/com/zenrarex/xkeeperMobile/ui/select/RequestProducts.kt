/*
 * Fetches products, merges the mobile and PC lists into one sorted list, then stores it on the app
 * and session and publishes it to the view model. The refresh indicator is stopped on both the
 * failure and the success path.
 */
package com.zenrarex.xkeeperMobile.ui.select

import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.App
import kotlinx.coroutines.flow.asFlow
import java.util.ArrayList
import java.util.TreeSet

suspend fun SelectActivity.requestProducts(app: App, vm: SelectVM) {
    val response = ApiInstance.fetchProducts(app, true)
    if (!response.isSuccessful) {
        vm.throwRestApiFailure(response)
        binding.swipeRefreshLayout.isRefreshing = false
        return
    }

    // Both collectors write into this one set, so the two lists share a single ordering.
    val items = TreeSet<Product>()
    val products = response.body()!!
    products.mobile?.asFlow()?.collect(MobileProductCollector(items))
    products.pc?.asFlow()?.collect(PcProductCollector(items))

    app.products = ArrayList(items)
    app.setSession(app.lastId, app.products)
    vm._productItems.value = app.products

    binding.swipeRefreshLayout.isRefreshing = false
}
