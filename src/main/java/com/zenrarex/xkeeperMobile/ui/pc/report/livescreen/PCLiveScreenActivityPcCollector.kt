/*
 * The PC twin of the mobile collector. It adds every PC product to the shared set and records the
 * one whose id equals productId only when the platform is PC.
 */
package com.zenrarex.xkeeperMobile.ui.pc.report.livescreen

import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.ProductPlatform

import java.util.TreeSet

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

internal class PCLiveScreenActivityPcCollector(
    private val productPlatform: ProductPlatform,
    private val productId: Int?,
    private val selectedProduct: Ref.ObjectRef<Product>,
    private val items: TreeSet<Product>
) : FlowCollector<PCProduct> {
    override suspend fun emit(item: PCProduct) {
        // Because of the platform check, only one of the two collectors can fill the holder. A
        // null productId selects nothing.
        if (productPlatform == ProductPlatform.PC && productId != null && item.id == productId) {
            selectedProduct.element = item
        }
        // This runs for every item, matched or not.
        items.add(item)
    }
}
