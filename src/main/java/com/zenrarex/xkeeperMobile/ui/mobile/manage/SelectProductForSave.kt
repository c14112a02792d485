/*
 * Refreshes the cached product list the same way as loading, then sends the edited mobile app list
 * for the product that matches the requested platform and id. Mobile products and then PC products
 * are collected into one sorted set and saved on the App as products and session. Only on a match
 * is the loading indicator shown and the modification request enqueued, and its result is handled
 * by the activity's ListModCallback. A failed fetch goes to throwRestApiFailure.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage

import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.MobileApp
import com.zenrarex.xk.rest.param.MobileProduct
import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.ProductPlatform
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlin.jvm.internal.Ref
import java.util.TreeSet

class SelectProductForSave(
    private val act: Act,
    private val productPlatform: ProductPlatform,
    private val productId: Int?,
    private val activity: MobileWhitelistAppActivity,
    private val requestItems: ArrayList<MobileApp>,
) {
    suspend fun save() {
        val response = ApiInstance.fetchProducts(act, true)
        if (response.isSuccessful) {
            val app = act.applicationContext as? App
            val items = TreeSet<Product>()
            val tmp = Ref.ObjectRef<Product?>()

            val body = response.body()!!
            body.mobile?.asFlow()
                ?.collect(SaveMobileProductCollector(productPlatform, productId, tmp, items))
            body.pc?.asFlow()
                ?.collect(SavePcProductCollector(productPlatform, productId, tmp, items))

            app?.products = ArrayList(items)
            app?.setSession(app.lastId, app.products)
            // With no matching product, nothing is saved and no loading indicator appears.
            tmp.element?.let {
                activity.showLoading()
                // The array is a snapshot of requestItems taken at this call, and the request runs
                // asynchronously.
                ApiInstance
                    .modifyMobileAppList(activity, it.id, requestItems.toTypedArray())
                    .enqueue(activity.ListModCallback())
            }
        } else {
            (act.applicationContext as App).throwRestApiFailure(response)
        }
    }

}

/**
 * Same logic as LoadMobileProductCollector: it collects every mobile product and selects the id
 * match only for the Mobile platform.
 */
internal class SaveMobileProductCollector(
    private val productPlatform: ProductPlatform,
    private val productId: Int?,
    private val selectedProduct: Ref.ObjectRef<Product?>,
    private val items: TreeSet<Product>,
) : FlowCollector<MobileProduct> {
    override suspend fun emit(value: MobileProduct) {
        val compareId = value.id
        if (productPlatform == ProductPlatform.Mobile && (productId != null && compareId == productId)) {
            selectedProduct.element = value
        }
        items.add(value)
    }
}

/**
 * Same logic as LoadPcProductCollector, selecting the id match only for the PC platform.
 */
internal class SavePcProductCollector(
    private val productPlatform: ProductPlatform,
    private val productId: Int?,
    private val selectedProduct: Ref.ObjectRef<Product?>,
    private val items: TreeSet<Product>,
) : FlowCollector<PCProduct> {
    override suspend fun emit(value: PCProduct) {
        val compareId = value.id
        if (productPlatform == ProductPlatform.PC && (productId != null && compareId == productId)) {
            selectedProduct.element = value
        }
        items.add(value)
    }
}
