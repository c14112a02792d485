/*
 * A mobile-product collector for the per-position flow. Its logic matches the mobile collector: it
 * adds every item to the shared set and records the id match when the platform is Mobile.
 */
package com.zenrarex.xkeeperMobile.ui.pc.report.livescreen

import com.zenrarex.xk.rest.param.MobileProduct
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.ProductPlatform

import java.util.TreeSet

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

internal class PCLiveScreenActivityPositionMobileCollector(
    private val productPlatform: ProductPlatform,
    private val productId: Int?,
    private val selectedProduct: Ref.ObjectRef<Product>,
    private val items: TreeSet<Product>
) : FlowCollector<MobileProduct> {
    override suspend fun emit(item: MobileProduct) {
        // productId must be non-null and the platform Mobile. With duplicate ids, the later item
        // overwrites the earlier one.
        if (productPlatform == ProductPlatform.Mobile && productId != null && item.id == productId) {
            selectedProduct.element = item
        }
        items.add(item)
    }
}
