/*
 * Gathers mobile products into a shared sorted set and, in mobile mode, stores the product whose
 * id equals productId in a shared reference.
 */
package com.zenrarex.xkeeperMobile.ui.pc

import com.zenrarex.xk.rest.param.MobileProduct
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.ProductPlatform
import java.util.TreeSet
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.flow.FlowCollector

internal class ChildModeMobileCollector(
    private val productPlatform: ProductPlatform,
    private val productId: Int?,
    private val selectedProduct: ObjectRef<Product?>,
    private val items: TreeSet<Product>,
) : FlowCollector<MobileProduct> {
    override suspend fun emit(value: MobileProduct) {
        if (productPlatform == ProductPlatform.Mobile) {
            value.id?.let {
                // A null productId never selects anything; with productId 7, a later item that
                // also has id 7 replaces the earlier pick.
                if (productId != null && it == productId) {
                    selectedProduct.element = value
                }
            }
        }
        // Items from either platform are added; the TreeSet orders them by Product's comparison
        // and drops any that compare equal to one it already holds.
        items.add(value)
    }
}
