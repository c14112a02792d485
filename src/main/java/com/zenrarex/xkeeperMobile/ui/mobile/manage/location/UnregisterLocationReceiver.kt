package com.zenrarex.xkeeperMobile.ui.mobile.manage.location

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.firebase.messaging.FirebaseMessaging
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.ProductPlatform

import java.util.TreeSet

import kotlinx.coroutines.flow.asFlow
import kotlin.jvm.internal.Ref

/**
 * Reverses RegisterLocationReceiver. It rebuilds the session, then removes the matched product's
 * topic and receiver and stops the pending location request.
 */
class UnregisterLocationReceiver(
    private val act: Act,
    private val productPlatform: ProductPlatform,
    private val productId: Int?,
    private val tab: MobileLocationHistoryTab,
    private val inlinedAct: Act
) {
    suspend operator fun invoke() {
        val response = ApiInstance.fetchProducts(act, true)
        // A failed response goes to App and ends here, so no teardown runs.
        if (!response.isSuccessful)
        {
            (act.applicationContext as App).throwRestApiFailure(response)
            return
        }

        val app = act.applicationContext as? App
        val selectedProducts = TreeSet<Product>()
        val selectedProduct = Ref.ObjectRef<Product?>()

        response.body()!!.apply {

            mobile?.asFlow()
                ?.collect(
                    MobileProductCollector(
                        productPlatform,
                        productId,
                        selectedProduct,
                        selectedProducts
                    )
                )

            pc?.asFlow()
                ?.collect(
                    PcProductCollector(
                        productPlatform,
                        productId,
                        selectedProduct,
                        selectedProducts
                    )
                )

            app?.products = ArrayList(selectedProducts)
            app?.setSession(app.lastId, app.products)
        }

        // If no product matches, the subscription, the receiver and the running job are all left
        // as they were.
        selectedProduct.element?.id?.also {

            FirebaseMessaging.getInstance().unsubscribeFromTopic("from_xk_mobile_location_$it")

            tab.receiver?.also {
                // Unregistering can throw, for example when the receiver was never registered. The
                // error is swallowed so the flag reset and job cancel still run.
                try {
                    LocalBroadcastManager.getInstance(inlinedAct).unregisterReceiver(it)
                } catch (e: Exception) {
                    // failures while unregistering are ignored
                }
            }

            tab.obsIsRequest.set(false)

            tab.currentLocationRequestJob?.cancel()
            // Cleared after cancelling so later checks see no pending request.
            tab.currentLocationRequestJob = null
        }
    }
}
