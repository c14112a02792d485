/*
 * Gathers each emitted mobile product into a caller-owned sorted set and, when the requested
 * platform is Mobile, stores the product whose id equals the requested id in a shared reference
 * cell that the caller reads after collection.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage

import com.zenrarex.xk.rest.param.MobileProduct
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.ProductPlatform
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import java.util.TreeSet

internal class LoadMobileProductCollector(
    private val productPlatform: ProductPlatform,
    private val productId: Int?,
    private val selectedProduct: Ref.ObjectRef<Product?>,
    private val items: TreeSet<Product>,
) : FlowCollector<MobileProduct> {
    override suspend fun emit(value: MobileProduct) {
        val compareId = value.id
        // A null requested id never selects anything.
        if (productPlatform == ProductPlatform.Mobile && (productId != null && compareId == productId)) {
            selectedProduct.element = value
        }
        items.add(value)
    }
}
