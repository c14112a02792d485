package com.zenrarex.xkeeperMobile.ui.mobile.manage.location

import com.zenrarex.xk.rest.param.MobileProduct
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.ProductPlatform
import java.util.TreeSet
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.flow.FlowCollector

class MobileProductCollector(
    private val productPlatform: ProductPlatform?,
    private val productId: Int?,
    private val selectedProduct: ObjectRef<Product?>,
    private val items: TreeSet<Product>
) : FlowCollector<MobileProduct> {
    /**
     * Every product is added to items. It becomes selected only when the platform is Mobile and
     * its id equals productId.
     */
    override suspend fun emit(mobileProduct: MobileProduct) {
        if(productPlatform == ProductPlatform.Mobile) {
            if(mobileProduct.id == productId) {
                selectedProduct.element = mobileProduct
            }
        }
        items.add(mobileProduct)
    }
}
