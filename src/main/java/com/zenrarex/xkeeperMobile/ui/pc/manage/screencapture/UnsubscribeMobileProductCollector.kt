package com.zenrarex.xkeeperMobile.ui.pc.manage.screencapture

import com.zenrarex.xk.rest.param.MobileProduct
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.ProductPlatform
import java.util.TreeSet
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class UnsubscribeMobileProductCollector(
    private val productPlatform: ProductPlatform,
    private val productId: Int?,
    private val selectedProduct: Ref.ObjectRef<Product>,
    private val items: TreeSet<Product>
) : FlowCollector<MobileProduct> {
    override suspend fun emit(value: MobileProduct) {
        // If several products share the id, the last one emitted stays selected.
        if (productPlatform == ProductPlatform.Mobile && value.id == productId)
            selectedProduct.element = value
        // Added whether or not selected, so items ends up with every mobile product.
        items.add(value)
    }
}
