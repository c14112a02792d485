/*
 * Collector for PC products. It adds each emitted product to the shared TreeSet and records it in
 * selectedProduct only for the PC platform when its id equals a non-null productId, so a later
 * match replaces an earlier one.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage

import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xkeeperMobile.ProductPlatform
import java.util.TreeSet
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class MobileWhitelistAppActivityListModCallbackOnSuccessfulInlinedGetSelectedProduct2_2<T>(
  private val productPlatform: ProductPlatform,
  private val productId: Int?,
  private val selectedProduct: Ref.ObjectRef<Any?>,
  private val items: TreeSet<Any?>
) : FlowCollector<PCProduct> {

  override suspend fun emit(value: PCProduct) {
    if (productPlatform == ProductPlatform.PC && productId != null && value.id == productId) {
      selectedProduct.element = value
    }
    items.add(value)
  }
}
