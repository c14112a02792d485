/*
 * Refreshes the product list: fetches products, then runs mobile and PC entries through two
 * collectors that fill one sorted set and share one holder for the selected product. The set is
 * stored on the app session, the title follows the selection, and then either the selection's list
 * is requested or the refresh spinner is stopped.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage

import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.ProductPlatform
import java.util.TreeSet
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.asFlow

class MobileWhitelistAppActivityOnRefreshLoader(
    private val act: Act,
    private val productPlatform: ProductPlatform,
    private val productId: Int?,
    private val activity: MobileWhitelistAppActivity
) {
    suspend fun run() {
        val response = ApiInstance.fetchProducts(act, true)

        // A failed response is passed to the app's REST failure handling, and returning skips
        // reading a body that is not usable.
        if (!response.isSuccessful) {
            (act.applicationContext as App).throwRestApiFailure(response)
            return
        }

        val app = act.applicationContext as? App

        // A TreeSet keeps products in their natural order and drops any that compare equal.
        val items = TreeSet<Product>()
        // Filled by the collectors when the product matching the platform and id is seen
        val selectedProduct = Ref.ObjectRef<Product?>()

        response.body()!!.also {
            it.mobile?.asFlow()?.collect(MobileWhitelistAppActivityOnRefreshMobileCollector(productPlatform, productId, selectedProduct, items))
            it.pc?.asFlow()?.collect(MobileWhitelistAppActivityOnRefreshPcCollector(productPlatform, productId, selectedProduct, items))
        }

        app?.products = ArrayList(items)
        // The session keeps the app's current lastId and takes the new product list.
        app?.setSession(app.lastId, app.products)
        activity.binding.title = selectedProduct.element?.label

        // With no match the spinner is stopped here; with a match the selected id is passed on to
        // requestList.
        selectedProduct.element?.id?.run { activity.requestList(this) } ?: run { activity.binding.swipeRefreshLayout.isRefreshing = false }
    }
}
