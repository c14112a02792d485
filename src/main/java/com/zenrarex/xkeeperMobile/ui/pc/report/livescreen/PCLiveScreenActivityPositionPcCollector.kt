/*
 * A PC-product collector for the per-position flow. It fills the shared set and records the item
 * whose id matches, but only when the platform is PC.
 */
package com.zenrarex.xkeeperMobile.ui.pc.report.livescreen

import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.ProductPlatform

import java.util.TreeSet

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

internal class PCLiveScreenActivityPositionPcCollector(
    private val productPlatform: ProductPlatform,
    private val productId: Int?,
    private val selectedProduct: Ref.ObjectRef<Product>,
    private val items: TreeSet<Product>
) : FlowCollector<PCProduct> {
    override suspend fun emit(item: PCProduct) {
        // A null productId or a Mobile platform leaves the holder untouched.
        if (productPlatform == ProductPlatform.PC && productId != null && item.id == productId) {
            selectedProduct.element = item
        }
        items.add(item)
    }
}
