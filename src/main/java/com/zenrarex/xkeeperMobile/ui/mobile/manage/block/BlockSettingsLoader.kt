/*
 * Fetches the product list, caches it on the App, then sends the tab's block options for the
 * product that matches productPlatform and productId. Both product lists pass through the two
 * collectors into one sorted set, and the match is kept in a shared Ref; the update request is
 * sent only if a match was found.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.block

import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.MobileBlockSettings
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.ProductPlatform
import kotlinx.coroutines.flow.asFlow
import kotlin.jvm.internal.Ref
import java.util.TreeSet

suspend fun MobileBlockAppTab.loadBlockSettings(act2: Act, productPlatform: ProductPlatform, productId: Int?, tab: MobileBlockAppTab, inlinedAct: Act) {
    val response = ApiInstance.fetchProducts(act2, true)
    if (!response.isSuccessful) {
        (act2.applicationContext as App).throwRestApiFailure(response)
        return
    }

    val app = act2.applicationContext as? App

    // TreeSet orders and deduplicates by compareTo, so Product must be comparable, and a product
    // equal to an earlier one is dropped.
    val items = TreeSet<Product>()
    val selectedProduct = Ref.ObjectRef<Product?>()

    // Collect all products and remember the one matching the requested platform and id
    val products = response.body()!!
    products.mobile?.asFlow()?.collect(MobileProductCollector(productPlatform, productId, selectedProduct, items))
    products.pc?.asFlow()?.collect(PcProductCollector(productPlatform, productId, selectedProduct, items))
    app?.products = ArrayList<Product>(items)
    app?.let { app -> app.setSession(app.lastId, app.products) }

    selectedProduct.element?.let { product ->
        val blockSettings = MobileBlockSettings()
        blockSettings.app = MobileBlockSettings.App()
        blockSettings.app?.module = tab.obsUseBlock.get() as Boolean?

        val categories = mutableListOf<String>()
        // Example: adult on and registered off gives ["zenrarex"]; with both off, an empty array
        // is sent.
        if (tab.obsIsBlockAdult.get() == true)
            categories.add("zenrarex")
        if (tab.obsIsBlockRegist.get() == true)
            categories.add("user")

        blockSettings.app?.category = categories.toTypedArray()
        tab.showLoading()
        ApiInstance.mobileBlockSettings(inlinedAct, (product).id, blockSettings).enqueue(tab.RequestCallback(inlinedAct, blockSettings.app))
    }
}
