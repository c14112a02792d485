/*
 * Refreshes the product list from the REST API and saves it to the App session. It then stops
 * screen-capture delivery on the activity for the product picked by productPlatform and productId.
 * That product's messaging topic is unsubscribed, its local receiver is unregistered and its
 * pending capture request is cancelled. A failed fetch is reported and nothing else changes.
 */
package com.zenrarex.xkeeperMobile.ui.pc.manage.screencapture

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.FirebaseMessaging
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.ProductPlatform
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.asFlow
import java.util.TreeSet

suspend fun UnsubscribeScreenCaptureMessagingBlock(
    act: Act,
    productPlatform: ProductPlatform,
    productId: Int?,
    activity: PCScreenCaptureActivity
) {
    val response = ApiInstance.fetchProducts(act, true)
    if(!response.isSuccessful) {
        (act.applicationContext as App).throwRestApiFailure(response)
        return
    }

    var app = act.applicationContext as? App
    // TreeSet keeps products in their natural order and merges entries that compare equal.
    val set = TreeSet<Product>()
    // The collectors fill this holder. It stays null when no product matches, so teardown is
    // skipped.
    val conn = Ref.ObjectRef<Product>()
    val body = response.body()!!
    // Collectors gather every product into the set and keep the selected one in conn
    body.mobile?.asFlow()?.collect(UnsubscribeMobileProductCollector(productPlatform, productId, conn, set))
    body.pc?.asFlow()?.collect(UnsubscribePCProductCollector(productPlatform, productId, conn, set))

    // If the context is not an App, the session stays untouched.
    app?.products = ArrayList(set)
    app?.setSession(app.lastId, app.products)

    val product = conn.element
    if(product != null) {
        val pid = product.id

        // The topic name ends with the product id, so id 7 gives from_xk_pc_current_snapshot_7.
        FirebaseMessaging.getInstance()
            .unsubscribeFromTopic("from_xk_pc_current_snapshot_" + pid)

        activity.screenCaptureReceiver?.apply {
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(this)
        }
        // Clearing the field stops later code from unregistering the same receiver twice.
        activity.screenCaptureReceiver = null

        activity.obsWaiting.set(false)
        activity.screenCaptureRequestJob?.cancel()
        activity.screenCaptureRequestJob = null
    }
}
