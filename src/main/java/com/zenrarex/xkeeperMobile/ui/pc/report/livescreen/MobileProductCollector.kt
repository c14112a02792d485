/*
 * Flow collector for the mobile half of the product list: every product goes into the shared set,
 * and when the platform is Mobile the one whose id equals productId becomes the selected product.
 */
package com.zenrarex.xkeeperMobile.ui.pc.report.livescreen

import com.zenrarex.xk.rest.param.MobileProduct
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.ProductPlatform

import java.util.TreeSet

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

class MobileProductCollector(
    private val productPlatform: ProductPlatform,
    private val productId: Int?,
    private val selectedProduct: Ref.ObjectRef<Product?>,
    private val items: TreeSet<Product>
): FlowCollector<MobileProduct> {
    override suspend fun emit(value: MobileProduct) {
        if(productPlatform == ProductPlatform.Mobile) {
            // A later match overwrites an earlier one.
            if (value.id == productId) {
                this.selectedProduct.element = value
            }
        }
        this.items.add(value)
    }
}
