/*
 * Counterpart of MobileProductCollector for PC products: each one joins the shared set, and an id
 * match is recorded only when the requested platform is PC.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.block

import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.ProductPlatform
import kotlin.jvm.internal.Ref
import java.util.TreeSet
import kotlinx.coroutines.flow.FlowCollector

class PcProductCollector (val productPlatform: ProductPlatform, val productId: Int?, val selectedProduct: Ref.ObjectRef<Product?>, val items: TreeSet<Product>) : FlowCollector<PCProduct> {
    override suspend fun emit(value: PCProduct) {
        if (productPlatform == ProductPlatform.PC) {
            val id = value.id
            if (productId != null && id == productId) {
                selectedProduct.element = value
            }
        }
        // Added whatever the platform, so the cached list holds products of both kinds.
        items.add(value)
    }
}
