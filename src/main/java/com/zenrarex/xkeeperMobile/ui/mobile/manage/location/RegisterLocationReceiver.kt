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

import kotlinx.coroutines.flow.asFlow
import kotlin.jvm.internal.Ref

/**
 * Fetches the product list, rebuilds the app session from it, then subscribes to location updates
 * only for the product matching productId on productPlatform.
 */
class RegisterLocationReceiver(
    private val act: Act,
    private val productPlatform: ProductPlatform,
    private val productId: Int?,
    private val tab: MobileLocationHistoryTab,
    private val inlinedAct: Act,
    private val result: Ref.BooleanRef
) {
    suspend operator fun invoke() {
        val response = ApiInstance.fetchProducts(act, true)
        // A failed response goes to App and ends here, so result stays unchanged and nothing is
        // subscribed.
        if (!response.isSuccessful)
        {
            (act.applicationContext as App).throwRestApiFailure(response)
            return
        }

        val app = act.applicationContext as? App
        val selectedProducts = TreeSet<Product>()
        val selectedProduct = Ref.ObjectRef<Product?>()

        // Throws if a successful response carries no body.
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

            // The session gets every product from both lists, not only the matched one.
            app?.products = ArrayList(selectedProducts)
            app?.setSession(app.lastId, app.products)
        }

        // With no match, or a null productId, nothing is subscribed and result is never set to
        // true.
        selectedProduct.element?.id?.also {

            FirebaseMessaging.getInstance().subscribeToTopic("from_xk_mobile_location_$it")

            tab.receiver = tab.LocationMessageReceiver()
            val intentFilter = IntentFilter().apply {
                addAction("com.zenrarex.xkeeperMobile.android.MobileLocationActivity")
            }
            val localBroadcastManager = LocalBroadcastManager.getInstance(inlinedAct)
            tab.receiver?.also { receiver ->
                localBroadcastManager.registerReceiver(receiver, intentFilter)
            }

            // result turns true only after the topic and receiver are both in place.
            tab.obsIsRequest.set(true)
            result.element = true
        }
    }
}
