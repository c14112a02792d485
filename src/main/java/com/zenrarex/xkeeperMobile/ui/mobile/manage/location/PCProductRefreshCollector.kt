/*
 * Puts each PC product into a shared sorted set and, for a PC request, stores the one whose id
 * matches productId in a shared holder.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.location

import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.ProductPlatform
import java.util.TreeSet
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.flow.FlowCollector

class PCProductRefreshCollector(
    private val productPlatform: ProductPlatform?,
    private val productId: Int?,
    private val selectedProduct: ObjectRef<Product?>,
    private val items: TreeSet<Product>
) : FlowCollector<PCProduct> {
    override suspend fun emit(mobileProduct: PCProduct) {
        if(productPlatform == ProductPlatform.PC) {
            if (mobileProduct.id == productId) {

                selectedProduct.element = mobileProduct
            }
        }
        // Added even if selected; TreeSet drops one comparing equal to a stored product, so the
        // holder may reference an object outside the set.
        items.add(mobileProduct)
    }
}
