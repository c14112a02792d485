/*
 * Flow collector for the PC half of the product list, mirroring the mobile one: each product is
 * added to the shared set, and with platform PC the one matching productId is selected.
 */
package com.zenrarex.xkeeperMobile.ui.pc.report.livescreen

import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.ProductPlatform

import java.util.TreeSet

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

class PCProductCollector(
    private val productPlatform: ProductPlatform,
    private val productId: Int?,
    private val selectedProduct: Ref.ObjectRef<Product?>,
    private val items: TreeSet<Product>
): FlowCollector<PCProduct> {
    override suspend fun emit(value: PCProduct) {
        if(productPlatform == ProductPlatform.PC) {
            if (value.id == productId) {
                this.selectedProduct.element = value
            }
        }
        // Added whether or not it was selected.
        this.items.add(value)
    }
}
