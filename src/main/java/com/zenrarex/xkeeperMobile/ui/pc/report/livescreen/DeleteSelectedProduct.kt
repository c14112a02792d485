/*
 * Reloads the product list, sends the mobile list and then the PC list through two collectors into
 * one sorted set and one shared holder for the matching product, and stores the set on the App
 * session. If a product matched, it shows loading and queues deletion of that product's
 * screenshots for the screen's date range.
 */
package com.zenrarex.xkeeperMobile.ui.pc.report.livescreen

import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.ProductPlatform

import java.util.TreeSet

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.asFlow

// Reloads the product list into the app session, then deletes the screenshots of the selected product.
internal suspend fun deleteSelectedProduct(
    act: Act,
    productPlatform: ProductPlatform,
    productId: Int?,
    screen: PCLiveScreenActivity
) {
    // The second argument is passed as true; on an unsuccessful response the else branch hands it
    // to App.throwRestApiFailure.
    val products = ApiInstance.fetchProducts(act, true)
    if (products.isSuccessful) {
        val app = act.applicationContext as? App
        // A TreeSet orders items by Product's own ordering, so items that compare equal are kept
        // only once.
        val items = TreeSet<Product>()
        // The collectors write into this shared holder; if no item matches, it stays null and no
        // delete is queued.
        val selectedProduct = Ref.ObjectRef<Product>()
        // The !! throws if a successful response has a null body.
        products.body()!!.let {
            it.mobile?.asFlow()?.collect(PCLiveScreenActivityMobileCollector(productPlatform, productId, selectedProduct, items))
            it.pc?.asFlow()?.collect(PCLiveScreenActivityPcCollector(productPlatform, productId, selectedProduct, items))
        }
        app?.products = ArrayList(items)
        app?.setSession(app.lastId, app.products)
        selectedProduct.element?.let {
            screen.showLoading()
            // The DeleteCallback is built with null and is expected to handle both the result and
            // the loading state.
            ApiInstance.deletePCScreenshotList(screen, it.id, screen.startDate, screen.endDate).enqueue(screen.DeleteCallback(null))
        }
    } else {
        (act.applicationContext as App).throwRestApiFailure(products)
    }
}
