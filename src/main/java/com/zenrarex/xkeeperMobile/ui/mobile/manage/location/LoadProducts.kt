/*
 * Fetches products, merges mobile and PC entries through collectors into one sorted set while a
 * shared holder takes the product to select, and stores the result on the App and its session. If
 * a product was selected and the tab subscribes, its location request is enqueued.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.location

import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.ProductPlatform
import java.util.TreeSet
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.flow.asFlow

suspend fun loadProducts(
    activity: Act,
    productPlatform: ProductPlatform?,
    productId: Int?,
    tab: MobileLocationHistoryTab,
    inlinedActivity: Act
) {
    val productResponse = ApiInstance.fetchProducts(activity, true)
    // On failure the App reports the response and loading stops here.
    if (!productResponse.isSuccessful) {
        (activity.applicationContext as App).throwRestApiFailure(productResponse)
        return
    }

    val app = (activity.applicationContext as? App)

    val items = productResponse.body()!!

    // A TreeSet keeps Product's natural order and drops entries that compare equal, so a product
    // listed twice is kept once.
    val products = TreeSet<Product>()

    val selectedProduct = ObjectRef<Product?>()

    items.mobile?.let {
        it.asFlow().collect(
            MobileProductCollector(
                productPlatform,
                productId,
                selectedProduct,
                products
            )
        )
    }

    // Runs after the mobile pass, adding into the same set and the same selection holder.
    items.pc?.let {
        it.asFlow().collect(
            PcProductCollector(
                productPlatform,
                productId,
                selectedProduct,
                products
            )
        )
    }

    app?.let {
        // Stored as a copy in the set's sorted order; skipped when the context is not an App.
        it.products = ArrayList(products)
    }

    app?.apply {
        setSession(this.lastId, this.products)
    }

    // 제품 위치 정보 요청
    selectedProduct.element?.let {
        if (tab.subscribeLocationMessaging()) {
            ApiInstance.mobileLocationRequest(inlinedActivity, it.id)
                .enqueue(tab.RequestLocationCallback(inlinedActivity))
        }
    }
}
