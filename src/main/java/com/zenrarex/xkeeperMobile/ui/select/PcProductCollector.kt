/*
 * Adds each PC product a flow emits to the caller's sorted set, which may already hold mobile
 * products from the same request.
 */
package com.zenrarex.xkeeperMobile.ui.select

import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xk.rest.param.Product
import kotlinx.coroutines.flow.FlowCollector
import java.util.TreeSet

class PcProductCollector(private val items: TreeSet<Product>): FlowCollector<PCProduct> {
    override suspend fun emit(value: PCProduct) {
        items.add(value)
    }
}
