package com.zenrarex.xkeeperMobile.ui.pc.manage.screencapture

import com.google.firebase.messaging.FirebaseMessaging
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xk.rest.response.ProductsResponse
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.ProductPlatform
import kotlinx.coroutines.flow.asFlow
import retrofit2.Response
import java.util.TreeSet
import kotlin.jvm.internal.Ref

suspend fun PCScreenCaptureActivity.subscribeSelectedProduct(act: Act,
                                                             productPlatform: ProductPlatform,
                                                             productId: Int?,
                                                             activity: PCScreenCaptureActivity,
                                                             callback: ((Boolean) -> Unit)?) {
    // A failed fetch is handed to throwRestApiFailure and the function returns without ever
    // invoking the callback.
    val productResp: Response<ProductsResponse> = ApiInstance.fetchProducts(act, true)
    if (!productResp.isSuccessful) {
        (act.applicationContext as App).throwRestApiFailure(productResp)
        return
    }

    val app = act.applicationContext as? App
    // TreeSet keeps the products sorted and drops any that compare equal to one already added, so
    // the stored list holds no such duplicates.
    val productSet = TreeSet<Product>()
    val selectedProduct = Ref.ObjectRef<Product>()
    // A successful response with a null body throws NullPointerException here.
    val products = productResp.body()!!
    products.mobile?.asFlow()?.collect ( UnsubscribeMobileProductCollector(productPlatform, productId, selectedProduct, productSet))
    products.pc?.asFlow()?.collect ( UnsubscribePCProductCollector(productPlatform, productId, selectedProduct, productSet))
    app?.products = ArrayList(productSet)
    app?.setSession(app.lastId, app.products)
    // Null when no product matched both the platform and productId; the callback then gets false
    // and nothing is subscribed.
    val subscribeTo = selectedProduct.element?.let { "from_xk_pc_current_snapshot_${it.id}" }
    if (subscribeTo != null) {
        activity.obsWaiting.set(true)
        FirebaseMessaging.getInstance()
            .subscribeToTopic(subscribeTo).addOnCompleteListener(ScreenCaptureSubscribeListener(activity, callback))
    } else
        callback?.invoke(false)
}
