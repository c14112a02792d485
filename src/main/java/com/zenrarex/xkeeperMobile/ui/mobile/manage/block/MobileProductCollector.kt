/*
 * Flow collector that adds every mobile product to the shared set. When the requested platform is
 * Mobile, it also stores the product whose id equals productId in the shared Ref.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.block

import com.zenrarex.xk.rest.param.MobileProduct
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.ProductPlatform
import kotlin.jvm.internal.Ref
import java.util.TreeSet
import kotlinx.coroutines.flow.FlowCollector

class MobileProductCollector(val productPlatform: ProductPlatform, val productId: Int?, val selectedProduct: Ref.ObjectRef<Product?>, val items: TreeSet<Product>) : FlowCollector<MobileProduct> {
    override suspend fun emit(value: MobileProduct) {
        if (productPlatform == ProductPlatform.Mobile) {
            val id = value.id
            // A null productId matches nothing; if several products share the id, the last one
            // emitted wins.
            if (productId != null && id == productId) {
                selectedProduct.element = value
            }
        }
        items.add(value)
    }
}
