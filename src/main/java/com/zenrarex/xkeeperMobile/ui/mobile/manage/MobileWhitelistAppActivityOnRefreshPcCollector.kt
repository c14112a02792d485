/*
 * Collects PC products: each one is added to the shared sorted set, and it is recorded as selected
 * when the platform is PC and its id equals productId.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage

import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.ProductPlatform
import java.util.TreeSet
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class MobileWhitelistAppActivityOnRefreshPcCollector(
    private val productPlatform: ProductPlatform,
    private val productId: Int?,
    private val selectedProduct: Ref.ObjectRef<Product?>,
    private val items: TreeSet<Product>
) : FlowCollector<PCProduct> {
    override suspend fun emit(value: PCProduct) {
        // The platform check stops a mobile product with the same id from being chosen here.
        if (productPlatform == ProductPlatform.PC && value.id == productId)
            selectedProduct.element = value
        items.add(value)
    }
}
