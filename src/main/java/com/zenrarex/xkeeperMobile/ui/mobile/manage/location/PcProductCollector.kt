/*
 * A flow collector that adds each PC product to the shared sorted set. It records the product as
 * selected when the platform is PC and the ids match.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.location

import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.ProductPlatform
import java.util.TreeSet
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class PcProductCollector(
    private val productPlatform: ProductPlatform?,
    private val productId: Int?,
    private val selectedProduct: Ref.ObjectRef<Product?>,
    private val items: TreeSet<Product>,
) : FlowCollector<PCProduct> {
    override suspend fun emit(value: PCProduct) {
        // A null productPlatform never equals PC, so no selection is made. A later match
        // overwrites an earlier one.
        if (productPlatform == ProductPlatform.PC
            && value.id == productId
        ) {
            selectedProduct.element = value
        }
        items.add(value)
    }
}
