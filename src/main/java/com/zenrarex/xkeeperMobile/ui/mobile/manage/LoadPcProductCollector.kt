/*
 * Gathers each emitted PC product into a caller-owned sorted set and, when the requested platform
 * is PC, stores the product whose id equals the requested id in a shared reference cell that the
 * caller reads after collection.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage

import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.ProductPlatform
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import java.util.TreeSet

internal class LoadPcProductCollector(
    private val productPlatform: ProductPlatform,
    private val productId: Int?,
    private val selectedProduct: Ref.ObjectRef<Product?>,
    private val items: TreeSet<Product>,
) : FlowCollector<PCProduct> {
    override suspend fun emit(value: PCProduct) {
        val compareId = value.id
        if (productPlatform == ProductPlatform.PC && (productId != null && compareId == productId)) {
            selectedProduct.element = value
        }
        // The product is added whether or not it matched.
        items.add(value)
    }
}
