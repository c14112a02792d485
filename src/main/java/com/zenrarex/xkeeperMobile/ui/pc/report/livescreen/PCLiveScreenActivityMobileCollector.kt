/*
 * A flow collector for mobile products. It adds every item to the shared sorted set and, when the
 * screen targets a mobile product, records the item whose id equals productId in the shared
 * holder.
 */
package com.zenrarex.xkeeperMobile.ui.pc.report.livescreen

import com.zenrarex.xk.rest.param.MobileProduct
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.ProductPlatform

import java.util.TreeSet

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

internal class PCLiveScreenActivityMobileCollector(
    private val productPlatform: ProductPlatform,
    private val productId: Int?,
    private val selectedProduct: Ref.ObjectRef<Product>,
    private val items: TreeSet<Product>
) : FlowCollector<MobileProduct> {
    override suspend fun emit(item: MobileProduct) {
        // A null productId never matches. If several items share the id, the last one emitted
        // wins.
        if (productPlatform == ProductPlatform.Mobile && productId != null && item.id == productId) {
            selectedProduct.element = item
        }
        // Each item is added whether or not it matched, so the set holds the full list.
        items.add(item)
    }
}
