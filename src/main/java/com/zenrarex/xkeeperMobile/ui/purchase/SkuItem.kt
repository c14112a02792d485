/*
 * A parcelable SKU entry with a name and price, plus the platform types and the callback a host
 * uses to report its reserved product and platform.
 */
package com.zenrarex.xkeeperMobile.ui.purchase

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SkuItem(
    val sku: String,
    val name: String,
    val price: String
) : Parcelable {

    /**
     * Declared outside the constructor, so parceling, equals, hashCode and copy ignore it, and an
     * unparceled item comes back as PC.
     */
    var platform: Platform = Platform.PC

    sealed class Platform {
        object PC      : Platform()
        object Mobile  : Platform()
    }

    interface SkuItemReservedCallback {
        val productId: Int?
        val reservedPlatform: Platform?
    }
}
