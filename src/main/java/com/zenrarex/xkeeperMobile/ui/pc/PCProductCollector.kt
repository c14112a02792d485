/*
 * Adds each PC product to a shared sorted set and, when the platform is PC, stores the product
 * matching productId in the shared reference.
 */
package com.zenrarex.xkeeperMobile.ui.pc

import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.ProductPlatform
import java.util.TreeSet
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.flow.FlowCollector

internal class PCProductCollector(
    private val productPlatform: ProductPlatform,
    private val productId: Int?,
    private val selectedProduct: ObjectRef<Product?>,
    private val items: TreeSet<Product>,
) : FlowCollector<PCProduct> {
    override suspend fun emit(value: PCProduct) {
        if (productPlatform == ProductPlatform.PC) {
            value.id?.let {
                // If productId is null, nothing is selected; when several items have the same id,
                // the last one collected is kept.
                if (productId != null && it == productId) {
                    selectedProduct.element = value
                }
            }
        }
        // Items are added whether or not they were picked, in Product's sort order.
        items.add(value)
    }
}
