/*
 * Collects mobile products: each one is added to the shared sorted set, and it is recorded as
 * selected when the screen's platform is Mobile and its id equals productId.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage

import com.zenrarex.xk.rest.param.MobileProduct
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.ProductPlatform
import java.util.TreeSet
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class MobileWhitelistAppActivityOnRefreshMobileCollector(
    private val productPlatform: ProductPlatform,
    private val productId: Int?,
    private val selectedProduct: Ref.ObjectRef<Product?>,
    private val items: TreeSet<Product>
) : FlowCollector<MobileProduct> {
    override suspend fun emit(value: MobileProduct) {
        // A later match overwrites an earlier one, so the last matching product is the one
        // selected.
        if (productPlatform == ProductPlatform.Mobile && value.id == productId)
            selectedProduct.element = value
        items.add(value)
    }
}
