/*
 * Flow collector that adds every emitted PC product to a shared sorted set, and records it as the
 * selected product when the platform is PC and its id equals productId.
 */
package com.zenrarex.xkeeperMobile.ui.pc

import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.ProductPlatform
import java.util.TreeSet
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class OnResumePCProductCollector(private val productPlatform: ProductPlatform, private val productId: Int?, private val selectedProduct: Ref.ObjectRef<Product>, private val items: TreeSet<Product>)
    : FlowCollector<PCProduct> {

    override suspend fun emit(value: PCProduct) {
        value.let { pc ->
            if (productPlatform == ProductPlatform.PC && pc.id == productId) {
                // If several products match, the last one collected wins.
                selectedProduct.element = pc
            }
        }

        items.add(value)
    }
}
