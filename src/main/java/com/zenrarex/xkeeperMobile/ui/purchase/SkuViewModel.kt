/*
 * Holds the purchase-flow state behind an activity-scoped ViewModel: the chosen SKU, the product a
 * purchase is appended to, and the purchase result. Each value is a private MutableLiveData
 * exposed read-only through a getter. setSelect and appendTo use setValue, so they must be called
 * on the main thread. setPurchaseResultItem uses postValue and may be called from any thread.
 */
package com.zenrarex.xkeeperMobile.ui.purchase

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenrarex.xkeeperMobile.VM
import java.util.Date

class SkuViewModel(application: Application): VM(application) {

    /**
     * Value type with equality over all four fields. hashCode combines the same fields, so equal
     * items hash alike.
     */
    class PurchaseResultItem(
        val iapProductId: String,
        val purchaseToken: String,
        val product: Int?,
        val expireDate: Date
    ) {
        override fun equals(other: Any?): Boolean {

            if (this === other) return true

            if (other !is PurchaseResultItem) return false


            if (this.iapProductId != other.iapProductId) return false

            if (this.purchaseToken != other.purchaseToken) return false

            if (this.product != other.product) return false

            if (this.expireDate != other.expireDate) return false

            return true
        }

        override fun hashCode(): Int {
            var result = iapProductId.hashCode()
            result = 31 * result + purchaseToken.hashCode()
            // A null product adds 0, the same as product 0, so both hash alike while equals still
            // tells them apart.
            result = 31 * result + (product ?: 0)
            result = 31 * result + expireDate.hashCode()
            return result
        }

        override fun toString(): String {
            return "PurchaseResultItem(iapProductId=$iapProductId, purchaseToken=$purchaseToken, product=$product, expireDate=$expireDate)"
        }
    }

    /**
     * name falls back to a fixed placeholder when productName is empty. The two subclasses differ
     * only in type, which lets observers tell a mobile product from a PC one.
     */
    sealed class ProductItem(val productId: Int, private val productName: String) {
        val name: String
            get() = if (this.productName.isEmpty()) "<이름없음>" else this.productName

        class MobileProductItem(productId: Int, productName: String) :
            ProductItem(
                productId,
                productName
            )

        class PCProductItem(productId: Int, productName: String) :
            ProductItem(
                productId,
                productName
            )
    }

    private val _select = MutableLiveData<SkuItem>()
    private val _appendTo = MutableLiveData<ProductItem?>()
    private val _purchaseResultItem = MutableLiveData<PurchaseResultItem?>()

    val select: LiveData<SkuItem>
        get() = this._select

    fun setSelect(skuItem: SkuItem) {
        this._select.value = skuItem
    }

    val appendTo: LiveData<ProductItem?>
        get() = this._appendTo

    fun appendTo(product: ProductItem) {
        this._appendTo.value = product
    }

    /**
     * Sets appendTo to null, which observers receive as a value distinct from any ProductItem.
     */
    fun forNewProduct() {
        this._appendTo.value = null
    }


    val purchaseResultItem: LiveData<PurchaseResultItem?>
        get() = this._purchaseResultItem

    /**
     * postValue hands the value to the main thread. If it is called several times before that
     * thread runs, observers get only the last value.
     */
    fun setPurchaseResultItem(purchaseResultItem: PurchaseResultItem) {
        this._purchaseResultItem.postValue(purchaseResultItem)
    }

}
