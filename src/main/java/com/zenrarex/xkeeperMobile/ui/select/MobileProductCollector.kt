/*
 * Adds each mobile product a flow emits to a sorted set the caller owns, so entries that compare
 * equal to one already present are dropped.
 */
package com.zenrarex.xkeeperMobile.ui.select

import com.zenrarex.xk.rest.param.MobileProduct
import com.zenrarex.xk.rest.param.Product
import kotlinx.coroutines.flow.FlowCollector
import java.util.TreeSet

class MobileProductCollector(private val items: TreeSet<Product>): FlowCollector<MobileProduct> {
    override suspend fun emit(value: MobileProduct) {
        items.add(value)
    }
}
