/*
 * Collects PC products into the shared sorted set and records the one the caller asked for.
 */
package com.zenrarex.xkeeperMobile.ui.pc.manage.block

import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.ProductPlatform
import java.util.TreeSet
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class PCProductCollector(val productPlatform: ProductPlatform, val productId: Int?, val selectedProduct: Ref.ObjectRef<Product?>, val items: TreeSet<Product>) : FlowCollector<PCProduct> {
    override suspend fun emit(it: PCProduct) {
        // Matches only for the PC platform; a later product with the same id overwrites an earlier
        // match.
        if (productPlatform == ProductPlatform.PC && it.id == productId) {
            selectedProduct.element = it
        }
        items.add(it)
    }
}
