/*
 * Fetches the product list and merges the mobile and PC lists into one sorted list, which it
 * stores on the App and in its session. It then copies the modules and status from an earlier PC
 * response onto the matching cached PC product.
 */
package com.zenrarex.xkeeperMobile.ui.pc

import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.ProductPlatform
import java.util.ArrayList
import java.util.TreeSet
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.flow.asFlow

internal suspend fun loadProducts(
    activity: Act,
    productPlatform: ProductPlatform,
    productId: Int?,
    app: App?,
    resProduct: PCProduct?,
    id: Int?,
) {
    val response = ApiInstance.fetchProducts(activity, true)
    if (!response.isSuccessful) {
        (activity.applicationContext as App).throwRestApiFailure(response)
        return
    }
    val currentApp = activity.applicationContext as? App
    val items = TreeSet<Product>()
    val selectedProduct: ObjectRef<Product?> = ObjectRef()
    val body = response.body()!!
    body.mobile?.asFlow()
        ?.collect(MobileProductCollector(productPlatform, productId, selectedProduct, items))
    body.pc?.asFlow()
        ?.collect(PCProductCollector(productPlatform, productId, selectedProduct, items))
    // Mobile items are collected before PC items, but the TreeSet orders them by Product's
    // comparison. The stored list therefore follows that order, not the order in which items
    // arrived.
    currentApp?.products = ArrayList(items)
    currentApp?.let { it.setSession(it.lastId, it.products) }
    selectedProduct.element
    // Restore the PC product's modules and status from the earlier response
    val products = app?.products?.filterTo(ArrayList()) {
        it is PCProduct && it.id == id
    }
    if (products.isNullOrEmpty()) return
    val product = products[0] as PCProduct
    product.modules = resProduct?.modules
    product.strPCStatus = resProduct?.strPCStatus
}
