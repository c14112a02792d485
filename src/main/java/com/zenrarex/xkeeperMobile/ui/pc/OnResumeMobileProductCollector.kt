/*
 * Flow collector that adds every emitted mobile product to a shared sorted set, and records it as
 * the selected product when the platform is Mobile and its id equals productId.
 */
package com.zenrarex.xkeeperMobile.ui.pc

import com.zenrarex.xk.rest.param.MobileProduct
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.ProductPlatform
import java.util.TreeSet
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class OnResumeMobileProductCollector(private val productPlatform: ProductPlatform, private val productId: Int?, private val selectedProduct: Ref.ObjectRef<Product>, private val items: TreeSet<Product>)
    : FlowCollector<MobileProduct> {

    override suspend fun emit(value: MobileProduct) {
        value.let { mobile ->
            if (productPlatform == ProductPlatform.Mobile && mobile.id == productId) {
                selectedProduct.element = mobile
            }
        }

        // The product is added whether or not it matched; the TreeSet orders by Product's
        // comparison and drops any product that compares equal to one already present.
        items.add(value)
    }
}
