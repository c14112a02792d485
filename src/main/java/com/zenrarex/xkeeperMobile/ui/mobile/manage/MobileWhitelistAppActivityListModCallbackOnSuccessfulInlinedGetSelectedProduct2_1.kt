/*
 * Collector for mobile products. Every emitted product goes into the shared TreeSet. A product is
 * also stored in the shared selectedProduct reference when the platform is Mobile and its id
 * equals a non-null productId, so a later match overwrites an earlier one.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage

import com.zenrarex.xk.rest.param.MobileProduct
import com.zenrarex.xkeeperMobile.ProductPlatform
import java.util.TreeSet
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class MobileWhitelistAppActivityListModCallbackOnSuccessfulInlinedGetSelectedProduct2_1<T>(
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
