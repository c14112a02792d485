/*
 * Carries one completed purchase's product, order and token, the value that requestPurchase hands
 * to its success callback.
 */
package com.zenrarex.xkeeperMobile.billing

data class PurchaseItem(
        val productId: String,
        val orderId: String,
        val purchaseToken: String
)
