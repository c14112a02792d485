/*
 * Downloads the product list, merges its mobile and PC entries into the app's shared product list
 * and session, and asks the given activity to load the list for the product matching
 * productPlatform and productId.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage

import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.ProductPlatform
import java.util.TreeSet
import kotlinx.coroutines.flow.asFlow

suspend fun Act.fetchSelectedProduct(
  productPlatform: ProductPlatform,
  productId: Int?,
  activity: MobileWhitelistAppActivity
) {
  val response = ApiInstance.fetchProducts(this, true)

  if (!response.isSuccessful) {
    (this.applicationContext as App).throwRestApiFailure(response)
    return
  }

  val app = this.applicationContext as? App
  // A TreeSet keeps the products in natural order and drops any that compares equal to one already
  // added.
  val items = TreeSet<Product>()
  var selectedProduct: Product? = null

  response.body()!!.run {
    mobile?.asFlow()?.collect {
      if (productPlatform == ProductPlatform.Mobile && productId != null && it.id == productId) {
        selectedProduct = it
      }
      items.add(it)
    }
    pc?.asFlow()?.collect {
      if (productPlatform == ProductPlatform.PC && productId != null && it.id == productId) {
        selectedProduct = it
      }
      items.add(it)
    }
  }

  app?.products = ArrayList(items)
  app?.setSession(app.lastId, app.products)

  // Runs only when an id matched; with duplicate ids, the last match wins.
  selectedProduct?.let { activity.requestList(it.id) }
}
