/*
 * Reloads all products, caches them and then sends the pending app-list changes for one chosen
 * product. An unsuccessful response is handed to throwRestApiFailure and run stops. Mobile and PC
 * products are merged in a TreeSet, so the cached list follows Product's own ordering and keeps
 * entries that compare equal only once.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.block

import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.MobileApp
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.ProductPlatform
import java.util.TreeSet
import kotlinx.coroutines.flow.asFlow

internal class ProductFetchAndModify(
        private val act: Act,
        private val productPlatform: ProductPlatform,
        private val productId: Int?,
        private val tab: MobileBlockAppTab,
        private val inlinedAct: Act,
        private val requestItems: ArrayList<MobileApp>?
) {
    suspend fun run() {
        val resp = ApiInstance.fetchProducts(act, true)
        if (!resp.isSuccessful) {
            (act.applicationContext as App).throwRestApiFailure(resp)
            return
        }

        val app: App? = act.applicationContext as? App
        val treeSet: TreeSet<Product> = TreeSet<Product>()

        var product: Product? = null
        // A product is chosen only when productPlatform is Mobile and productId is set. For
        // example, productId 7 with platform PC never matches in this loop.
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

        app?.products = ArrayList(treeSet)

        // The session is saved with the list assigned just above, so that assignment must come
        // first.
        app?.setSession(app.lastId, app.products)
        product?.let {
            tab.showLoading()
            // requestItems must be non-null by now. tab.ListModCallback handles the enqueued
            // response after the loading indicator is shown.
            ApiInstance.modifyMobileAppList(inlinedAct, it.id, requestItems!!.toTypedArray()).enqueue(tab.ListModCallback(inlinedAct, it.id))
        }
    }
}
