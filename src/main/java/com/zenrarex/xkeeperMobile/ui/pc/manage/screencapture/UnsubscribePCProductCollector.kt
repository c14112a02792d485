package com.zenrarex.xkeeperMobile.ui.pc.manage.screencapture

import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.ProductPlatform
import java.util.TreeSet
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class UnsubscribePCProductCollector(
    private val productPlatform: ProductPlatform,
    private val productId: Int?,
    private val selectedProduct: Ref.ObjectRef<Product>,
    private val items: TreeSet<Product>
) : FlowCollector<PCProduct> {
    override suspend fun emit(value: PCProduct) {
        // If several products share the id, the last one emitted stays selected.
        if (productPlatform == ProductPlatform.PC && value.id == productId)
            selectedProduct.element = value
        // Added whether or not selected, so items ends up with every PC product.
        items.add(value)
    }
}
