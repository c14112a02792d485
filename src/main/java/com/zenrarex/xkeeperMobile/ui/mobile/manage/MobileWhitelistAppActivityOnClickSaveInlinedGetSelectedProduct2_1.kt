/*
 * Collector for the mobile product flow. Each product is added to the shared TreeSet. When the
 * platform is Mobile and the product's id equals a non-null productId, the product is also written
 * to selectedProduct, and later matches overwrite earlier ones.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage

import com.zenrarex.xk.rest.param.MobileProduct
import com.zenrarex.xkeeperMobile.ProductPlatform
import java.util.TreeSet
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class MobileWhitelistAppActivityOnClickSaveInlinedGetSelectedProduct2_1<T>(
  private val productPlatform: ProductPlatform,
  private val productId: Int?,
  private val selectedProduct: Ref.ObjectRef<Any?>,
  private val items: TreeSet<Any?>
) : FlowCollector<MobileProduct> {

  override suspend fun emit(value: MobileProduct) {
    if (productPlatform == ProductPlatform.Mobile && productId != null && value.id == productId) {
      selectedProduct.element = value
    }
    items.add(value)
  }
}
