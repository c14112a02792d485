package com.zenrarex.xkeeperMobile.ui.mobile.manage.location

import com.zenrarex.xk.rest.param.MobileProduct
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.ProductPlatform

import java.util.TreeSet

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

/**
 * Adds every mobile product to items. It selects one only when the platform is Mobile and its id
 * equals a non-null productId.
 */
class MobileProductCollector(
    private val productPlatform: ProductPlatform,
    private val productId: Int?,
    private val selectedProduct: Ref.ObjectRef<Product>,
    private val items: TreeSet<Product>
) : FlowCollector<MobileProduct> {

    override suspend fun emit(value: MobileProduct) {
        if (productPlatform == ProductPlatform.Mobile) {
            value.id.let { id ->
                productId?.also {
                    if (id == it) {
                        // If several ids match, the last one collected wins.
                        selectedProduct.element = value
                    }
                }
            }
        }

        // TreeSet needs Product to be comparable; products that compare equal are kept once.
        items.add(value)
    }

}
