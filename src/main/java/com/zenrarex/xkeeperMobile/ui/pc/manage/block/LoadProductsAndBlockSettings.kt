/*
 * Fetches the product list, stores it on the application, and, if the product matching
 * productPlatform and productId is found, sends that product's site-block settings built from the
 * tab's current choices. Mobile products are collected before PC products into one shared sorted
 * set. Both collectors write any match into one shared reference, which the settings step then
 * reads.
 */
package com.zenrarex.xkeeperMobile.ui.pc.manage.block

import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.PCBlockSettings
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.ProductPlatform
import java.util.TreeSet
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.asFlow

class LoadProductsAndBlockSettings(private val act: Act, private val productPlatform: ProductPlatform, private val productId: Int?, private val tab: PCBlockSiteTab, private val actInlined: Act) {

    suspend fun load() {
        val pcResp = ApiInstance.fetchProducts(act, true)
        // On a failed fetch the App reports the failure and nothing on the app is changed.
        if (!pcResp.isSuccessful) {
            (act.applicationContext as App).throwRestApiFailure(pcResp)
            return
        }
        val app = act.applicationContext as? App
        // Sorted set, so a product that compares equal to one already added is dropped.
        val items = TreeSet<Product>()
        val selectedProduct = Ref.ObjectRef<Product?>()
        pcResp.body()!!.also {
            it.mobile?.asFlow()?.collect(MobileProductCollector(productPlatform, productId, selectedProduct, items))
            it.pc?.asFlow()?.collect(PCProductCollector(productPlatform, productId, selectedProduct, items))
        }
        // The stored list is replaced even when no product matched.
        app?.products = ArrayList(items)
        app?.setSession(app.lastId, app.products)

        selectedProduct.element?.let {
            val param = PCBlockSettings()
            param.site = PCBlockSettings.Site()
            // MODE_NO_BLOCK sends module=false with mode null; any other mode sends module=true
            // with that mode.
            param.site?.module = tab.obsMode.get() != "MODE_NO_BLOCK"
            if (tab.obsMode.get() != "MODE_NO_BLOCK") {
                param.site?.mode = tab.obsMode.get()
            } else {
                param.site?.mode = null
            }
            val categories = mutableListOf<String>()
            // Null flags count as unchecked; with adult and game checked the category array is
            // [harmful, game].
            if (true == tab.obsIsBlockAdult.get()) categories.add("harmful")
            if (true == tab.obsIsBlockGame.get()) categories.add("game")
            if (true == tab.obsIsBlockRegist.get()) categories.add("user")

            param.site?.category = categories.toTypedArray()

            // The callback gets the product id and the site settings that were sent.
            tab.showLoading()
            ApiInstance.pcBlockSettings(actInlined, it.id, param)
                .enqueue(tab.RequestCallback(actInlined, it.id, param.site))

        }
    }
}
