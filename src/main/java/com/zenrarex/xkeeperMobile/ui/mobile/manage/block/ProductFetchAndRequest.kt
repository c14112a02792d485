/*
 * Fetches products and stops after throwRestApiFailure if the response is unsuccessful. Otherwise
 * it merges mobile and PC products in a TreeSet, caches the resulting list in app.products and the
 * session, and picks the product whose id equals productId on productPlatform. If such a product
 * is found, tab.requestAppList loads that product's app list; otherwise nothing more happens.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.block

import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.ProductPlatform
import java.util.TreeSet
import kotlinx.coroutines.flow.asFlow

internal class ProductFetchAndRequest(
        private val act: Act,
        private val productPlatform: ProductPlatform,
        private val productId: Int?,
        private val tab: MobileBlockAppTab,
        private val inlinedAct: Act
) {
    suspend fun run() {
        val resp = ApiInstance.fetchProducts(act, true)
        if (!resp.isSuccessful) {
            (act.applicationContext as App).throwRestApiFailure(resp)
            return
        }

        val app: App? = act.applicationContext as? App
        val treeSet = TreeSet<Product>()

        var product: Product? = null
        resp.body()!!.mobile?.asFlow()?.collect {
            if (productPlatform == ProductPlatform.Mobile && productId != null) {
                if (it.id == productId) product = it
            }
            treeSet.add(it)
        }

        resp.body()!!.pc?.asFlow()?.collect {
            if (productPlatform == ProductPlatform.PC && productId != null) {
                if (it.id == productId) product = it
            }
            treeSet.add(it)
        }

        app?.products = ArrayList<Product>(treeSet)

        // The session uses the freshly assigned products, so it depends on the line above running
        // first.
        app?.setSession(app.lastId, app.products)

        product?.let {
            tab.requestAppList(inlinedAct, it.id)
        }
    }
}
