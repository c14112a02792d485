/*
 * Defines the billing contract: callers can look up purchasable SKU details and request a
 * purchase, and both functions return nothing, reporting their outcome through callbacks.
 */
package com.zenrarex.xkeeperMobile.billing

import com.android.billingclient.api.SkuDetails

/**
 * 결제 기능
 */
interface PurchaseProductManager {

    /**
     * 구입 가능한 IAP 상품목록 조회
     */
    fun querySkuDetails(skuIds: List<String>, onSuccess: (List<SkuDetails>) -> Unit, onError: (Throwable) -> Unit)

    /**
     * The outcome reaches onSuccess as a PurchaseItem or onError as a Throwable, which can be one
     * of the exceptions below.
     */
    fun requestPurchase(productId: String, onSuccess: (PurchaseItem) -> Unit, onError: (Throwable) -> Unit)

    /**
     * Open so subclasses can mark specific failures; catching this type covers both of them.
     */
    open class PurchaseProductException(message: String) : Exception(message)

    class PurchaseUserCancelException(message: String) : PurchaseProductException(message)
    class PurchaseTimeOutException(message: String) : PurchaseProductException(message)
}
