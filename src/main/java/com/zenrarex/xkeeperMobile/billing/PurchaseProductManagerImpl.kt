/*
 * Runs one-shot Google Play Billing sessions for in-app products: each public call builds a fresh
 * BillingClient on the context, which must be an Activity, and then connects it. requestPurchase
 * connects, looks up one SKU's details, launches the billing flow, and when the purchases listener
 * fires, consumes the first purchase and reports it as a PurchaseItem. querySkuDetails connects,
 * fetches details for a list of SKUs and reports them. getPurchaseException turns failed
 * BillingResults into exception types.
 */
package com.zenrarex.xkeeperMobile.billing

import android.app.Activity
import android.content.Context
import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams

class PurchaseProductManagerImpl(val ctx: Context) : PurchaseProductManager {

    override fun requestPurchase(
        sku: String,
        success: (PurchaseItem) -> Unit,
        failure: (Throwable) -> Unit
    ) {
        // An Activity is needed because launchBillingFlow takes one, so any other context fails at
        // once without building a client.
        val activity = (ctx as? Activity) ?: return failure
            .invoke(PurchaseProductManager.PurchaseProductException("context is not activity"))
        // Declared as null first so that the purchases listener, built before the client exists,
        // can capture the variable and read the finished client later.
        var billingClient: BillingClient? = null
        billingClient = BillingClient.newBuilder(activity)
            .enablePendingPurchases()
            .setListener { billingResult, purchases ->
                val currentBillingClient = billingClient
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // Only the first purchase is handled; with two purchases, index 0 is consumed
                    // and the other is ignored.
                    if ((purchases?.size ?: 0) > 0) {
                        purchases?.get(0)?.run {
                            // The purchase token is consumed so the same in-app product can be
                            // bought again, and the connection is closed inside the consume
                            // callback before the outcome is reported.
                            currentBillingClient?.let { client ->
                                consume(
                                    client,
                                    purchaseToken
                                ) { consumeBillingResult, purchaseToken ->
                                    client.endConnection()
                                    if (consumeBillingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                                        // The item takes the purchase's first SKU, its order id
                                        // and the token passed back by the consume callback.
                                        success?.invoke(
                                            PurchaseItem(
                                                this.skus[0],
                                                this.orderId,
                                                purchaseToken
                                            )
                                        )
                                    } else {
                                        val exception = getPurchaseException(consumeBillingResult)
                                        failure?.invoke(exception)
                                    }
                                }
                            }
                        } ?: kotlin.run {
                            // Reached when the first purchase is null or the captured client is
                            // null, because run then yields null.
                            currentBillingClient?.endConnection()
                            failure?.invoke(PurchaseProductManager.PurchaseProductException("purchase not found"))
                        }
                    } else {
                        currentBillingClient?.endConnection()
                        failure?.invoke(PurchaseProductManager.PurchaseProductException("purchase not found"))
                    }
                } else {
                    // Non-OK results from the billing flow, such as a user cancel, are mapped
                    // through getPurchaseException.
                    currentBillingClient?.endConnection()
                    val exception = getPurchaseException(billingResult)
                    failure?.invoke(exception)
                }
            }
            .build()
        // startConnection returns at once, and every later step happens in these callbacks or in
        // the purchases listener.
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                // Clearing the variable means the purchases listener and the setup callback find
                // no client after a disconnect.
                billingClient = null
                failure?.invoke(PurchaseProductManager.PurchaseProductException("billing client init failed"))
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    billingClient?.apply {
                        // Only the lookup and launch happen here, because the purchase outcome
                        // arrives through the purchases listener; if the lookup fails, the
                        // connection is closed and the error is passed on.
                        querySkuDetails(this, sku, { skuDetails ->
                            launchBilling(this, activity, skuDetails)
                        }) {
                            this.endConnection()
                            failure?.invoke(it)
                        }
                    } ?: kotlin.run {
                        failure?.invoke(PurchaseProductManager.PurchaseProductException("billing client init failed"))
                    }
                } else {
                    billingClient = null
                    failure?.invoke(PurchaseProductManager.PurchaseProductException("billing client init failed"))
                }
            }
        })
    }

    /**
     * SERVICE_DISCONNECTED and SERVICE_TIMEOUT become PurchaseTimeOutException, and USER_CANCELED
     * becomes PurchaseUserCancelException. Any other code gives a plain PurchaseProductException
     * whose message is the code, " : " and the debug message, so an OK result passed in here reads
     * "0 : " followed by its debug text.
     */
    fun getPurchaseException(billingResult: BillingResult): PurchaseProductManager.PurchaseProductException {
        return when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED ->
                PurchaseProductManager.PurchaseTimeOutException("SERVICE_DISCONNECTED")
            BillingClient.BillingResponseCode.SERVICE_TIMEOUT -> {
                PurchaseProductManager.PurchaseTimeOutException("SERVICE_TIMEOUT")
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                PurchaseProductManager.PurchaseUserCancelException("USER_CANCELED")
            }
            else -> {
                PurchaseProductManager.PurchaseProductException("${billingResult.responseCode} : ${billingResult.debugMessage}")
            }
        }
    }

    /**
     * Same connect-then-query pattern as requestPurchase, but nothing is launched, so the
     * purchases listener has no work to do.
     */
    override fun querySkuDetails(
        skus: List<String>,
        success: (List<SkuDetails>) -> Unit,
        failure: (Throwable) -> Unit
    ) {
        val activity = (ctx as? Activity) ?: return failure
            .invoke(PurchaseProductManager.PurchaseProductException("context is not activity"))
        var billingClient: BillingClient? = null
        billingClient = BillingClient.newBuilder(activity)
            .enablePendingPurchases()
            .setListener { billingResult, purchases ->
                val currentBillingClient = billingClient
                Log.d("a", "a")
            }
            .build()
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                billingClient = null
                failure?.invoke(PurchaseProductManager.PurchaseProductException("billing client init failed"))
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    billingClient?.apply {
                        // On success the details are reported before the connection is closed, and
                        // on failure it is closed first and then reported.
                        querySkuDetails(this, skus, {
                            success?.invoke(it)
                            this.endConnection()
                        }) {
                            this.endConnection()
                            failure?.invoke(it)
                        }
                    } ?: kotlin.run {
                        failure?.invoke(PurchaseProductManager.PurchaseProductException("billing client init failed"))
                    }
                } else {
                    billingClient = null
                    failure?.invoke(PurchaseProductManager.PurchaseProductException("billing client init failed"))
                }
            }
        })
    }

    /**
     * Only INAPP product details are requested, so subscription SKUs are not looked up here.
     */
    fun querySkuDetails(
        client: BillingClient,
        skus: List<String>,
        success: ((List<SkuDetails>) -> Unit)?,
        failure: ((Throwable) -> Unit)?
    ) {
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(skus)
            .setType(BillingClient.SkuType.INAPP)
            .build()
        // Success needs both an OK code and a non-empty list, so an OK result with an empty or
        // null list is still reported as a failure through the generic branch of
        // getPurchaseException.
        client.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && skuDetailsList?.isNotEmpty() == true) {
                success?.invoke(skuDetailsList)
            } else {
                val exception = getPurchaseException(billingResult)
                failure?.invoke(exception)
            }
        }
    }

    /**
     * Wraps one SKU in a list; because the list overload calls success only with a non-empty list,
     * index 0 always exists.
     */
    fun querySkuDetails(
        client: BillingClient,
        sku: String,
        success: ((SkuDetails) -> Unit)?,
        failure: ((Throwable) -> Unit)?
    ) {
        querySkuDetails(client, arrayListOf(sku), { skuList ->
            success?.invoke(skuList[0])
        }, failure)
    }

    /**
     * Opens the Play purchase screen for the given details; the user's result comes back through
     * the listener set on the client's builder, and the BillingResult returned here is not
     * examined.
     */
    fun launchBilling(
        client: BillingClient,
        activity: Activity,
        skuDetails: SkuDetails
    ) {
        client.launchBillingFlow(
            activity,
            BillingFlowParams
                .newBuilder()
                .setSkuDetails(skuDetails)
                .build()
        )
    }

    /**
     * The consume call is asynchronous, so the result and the purchase token reach the listener
     * later.
     */
    fun consume(client: BillingClient, purchaseToken: String, listener: ConsumeResponseListener) {
        client.consumeAsync(
            ConsumeParams.newBuilder()
                .setPurchaseToken(purchaseToken)
                .build(), listener
        )
    }
}
