/*
 * Fetches the product list, merges mobile products and then PC products into one sorted set, and
 * stores it on the App as both the cached products and the session. If a product matches the
 * requested platform and id, its label becomes the screen title and its id drives the list
 * request. A failed response is passed to throwRestApiFailure.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage

import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.ProductPlatform
import kotlinx.coroutines.flow.asFlow
import kotlin.jvm.internal.Ref
import java.util.TreeSet

class SelectProductForLoad(
    private val act: Act,
    private val productPlatform: ProductPlatform,
    private val productId: Int?,
    private val activity: MobileWhitelistAppActivity,
) {

    suspend fun load() {
        val response = ApiInstance.fetchProducts(act, true)
        if (response.isSuccessful) {

            val app = act.applicationContext as? App
            val items = TreeSet<Product>()
            val selectedProduct = Ref.ObjectRef<Product?>()

            // A successful response with no body throws here.
            val body = response.body()!!
            body.mobile?.asFlow()?.collect(
                LoadMobileProductCollector(productPlatform, productId, selectedProduct, items)
            )
            body.pc?.asFlow()?.collect(
                LoadPcProductCollector(productPlatform, productId, selectedProduct, items)
            )

            app?.products = ArrayList(items)
            app?.setSession(app.lastId, app.products)
            // With no match, the title is set to null and no list is requested.
            activity.binding.title = selectedProduct.element?.label
            selectedProduct.element?.id?.let(activity::requestList)
        } else {
            (act.applicationContext as App).throwRestApiFailure(response)
        }
    }
}
