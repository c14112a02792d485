/*
 * Fetches products and streams the mobile list, then the PC list, through collectors that fill one
 * sorted set and pick out the matching product. It stores the list on the App and passes it to
 * setSession. For a PC selection it then sets the title and requests the dashboard. An
 * unsuccessful response is handed to the App's REST failure handler.
 */
package com.zenrarex.xkeeperMobile.ui.pc

import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xk.rest.response.ProductsResponse
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.ProductPlatform
import java.util.ArrayList
import java.util.TreeSet
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.asFlow

suspend fun loadSelectedProduct(hostAct: Act, productPlatform: ProductPlatform, productId: Int?, activity: PCMainActivity) {
    with (ApiInstance.fetchProducts(hostAct, true)) {
        if (isSuccessful) {
            val app = hostAct.applicationContext as? App
            val items: TreeSet<Product> = sortedSetOf()
            // Shared holder the collectors write into; it stays null when no product matches.
            val selectedProduct = Ref.ObjectRef<Product>()

            // The non-null assertion throws if a successful response carries no body.
            val products: ProductsResponse = body()!!
            products.mobile?.asFlow()?.collect(OnResumeMobileProductCollector(productPlatform, productId, selectedProduct, items))
            products.pc?.asFlow()?.collect(OnResumePCProductCollector(productPlatform, productId, selectedProduct, items))

            app?.products = ArrayList(items)
            // This must run after products is assigned, so setSession receives the new list.
            app?.let { it.setSession(it.lastId, it.products) }

            (selectedProduct.element as? PCProduct)?.let { pc ->
                activity.binding.title = pc.label
                activity.mainVM.requestDashboard()
            }
        }
        else {
            (hostAct.applicationContext as App).throwRestApiFailure(this)
        }
    }
}
