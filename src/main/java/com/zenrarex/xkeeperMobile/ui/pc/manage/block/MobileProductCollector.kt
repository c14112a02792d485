/*
 * Collects mobile products into the shared sorted set and records the one the caller asked for.
 */
package com.zenrarex.xkeeperMobile.ui.pc.manage.block

import com.zenrarex.xk.rest.param.MobileProduct
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.ProductPlatform
import java.util.TreeSet
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class MobileProductCollector(val productPlatform: ProductPlatform, val productId: Int?, val selectedProduct: Ref.ObjectRef<Product?>, val items: TreeSet<Product>) : FlowCollector<MobileProduct> {
    override suspend fun emit(it: MobileProduct) {
        // Matches only for the Mobile platform; a later product with the same id overwrites an
        // earlier match.
        if (productPlatform == ProductPlatform.Mobile && it.id == productId) {
            selectedProduct.element = it
        }
        items.add(it)
    }
}
