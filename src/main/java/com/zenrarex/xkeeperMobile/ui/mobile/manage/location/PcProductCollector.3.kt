package com.zenrarex.xkeeperMobile.ui.mobile.manage.location

import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.ProductPlatform

import java.util.TreeSet

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

/**
 * Adds every PC product to items. It selects one only when the platform is PC and its id equals a
 * non-null productId.
 */
class PcProductCollector(
    private val productPlatform: ProductPlatform,
    private val productId: Int?,
    private val selectedProduct: Ref.ObjectRef<Product>,
    private val items: TreeSet<Product>
) : FlowCollector<PCProduct> {

    override suspend fun emit(value: PCProduct) {
        if (productPlatform == ProductPlatform.PC) {
            value.id.let { id ->
                productId?.also {
                    if (id == it) {
                        // If several ids match, the last one collected wins.
                        selectedProduct.element = value
                    }
                }
            }
        }

        // Added even without a match, so items holds the full list for the session.
        items.add(value)
    }

}
