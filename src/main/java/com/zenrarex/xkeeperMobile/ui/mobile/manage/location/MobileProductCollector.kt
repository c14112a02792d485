/*
 * A flow collector that adds each mobile product to the shared sorted set. It records the product
 * as selected when the platform is Mobile and the ids match.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.location

import com.zenrarex.xk.rest.param.MobileProduct
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.ProductPlatform
import java.util.TreeSet
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class MobileProductCollector(
    private val productPlatform: ProductPlatform?,
    private val productId: Int?,
    private val selectedProduct: Ref.ObjectRef<Product?>,
    private val items: TreeSet<Product>,
) : FlowCollector<MobileProduct> {
    override suspend fun emit(value: MobileProduct) {
        // A null productPlatform never equals Mobile, so nothing is selected in that case. A later
        // match overwrites an earlier one.
        if (productPlatform == ProductPlatform.Mobile
            && value.id == productId
        ) {
            selectedProduct.element = value
        }
        items.add(value)
    }
}
