/*
 * Fetches the product list, gathers mobile then PC products into one sorted set, stores it on the
 * App, and follows the product that matches the requested platform and id. Both collectors fill
 * the same set and the same selected-product holder. When a product is selected, the code
 * subscribes to that product's push topic, registers a local broadcast receiver, and hands the
 * receiver to the tab.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.location

import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.FirebaseMessaging
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.ProductPlatform
import java.util.TreeSet
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.asFlow

suspend fun MobileLocationHistoryKorTab.loadProductsAndSubscribe(
    activity: Act,
    productPlatform: ProductPlatform,
    productId: Int?,
    inlinedAct: Act,
    inlinedResult: Ref.BooleanRef,
) {
    val response = ApiInstance.fetchProducts(activity, true)
    // On a failed response the App reports it and the method returns before anything is stored or
    // subscribed.
    if (!response.isSuccessful) {
        (activity.applicationContext as App).throwRestApiFailure(response)
        return
    }

    val app = activity.applicationContext as? App
    // A TreeSet keeps products in sort order and drops any product that compares equal to one
    // already added.
    val items = TreeSet<Product>()
    val selectedProduct = Ref.ObjectRef<Product?>()
    val productsResponse = response.body()!!

    productsResponse.mobile?.asFlow()?.collect(
        MobileProductCollector(productPlatform, productId, selectedProduct, items)
    )
    productsResponse.pc?.asFlow()?.collect(
        PcProductCollector(productPlatform, productId, selectedProduct, items)
    )

    app?.let {
        it.products = ArrayList(items)
    }

    app?.setSession(app.lastId, app.products)

    selectedProduct.element?.let {
        // A product with id 7 gives the topic from_xk_mobile_location_7.
        val topic = "from_xk_mobile_location_${it.id}"
        FirebaseMessaging.getInstance().subscribeToTopic(topic)

        val receiver = LocationMessageReceiver()
        val msgFilter = IntentFilter()
        msgFilter.addAction("com.zenrarex.xkeeperMobile.android.MobileLocationActivity")
        LocalBroadcastManager
            .getInstance(inlinedAct)
            .registerReceiver(receiver, msgFilter)

        isRunningRequest().value = true
        // This flag is set only when a product was selected; otherwise the caller's value is left
        // as it was.
        inlinedResult.element = true

        setReceiver(receiver)
    }
}
