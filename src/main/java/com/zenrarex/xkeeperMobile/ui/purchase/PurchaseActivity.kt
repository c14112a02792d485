/*
 * Hosts the subscription purchase flow. It reads the product and platform from the launching
 * intent, then shows SKU selection in its container along with an alert. It answers the SkuItem
 * callback questions about which product and platform are reserved. When the receipt fragment's
 * confirm button is pressed, it returns RESULT_OK to the caller and closes.
 */
package com.zenrarex.xkeeperMobile.ui.purchase

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.ProductPlatform
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.databinding.ActivityPurchaseBinding

class PurchaseActivity : Act(), SkuItem.SkuItemReservedCallback, SkuReceiptFragment.OnReceiptConfirmListener {

    companion object {
        /**
         * 구독할 서비스
         */
        const val EXTRA_PRODUCT = "EXTRA_PRODUCT"

        /**
         * 구독할 제품 범위
         */
        const val EXTRA_PLATFORM = "EXTRA_PLATFORM"
    }

    lateinit var binding: ActivityPurchaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_purchase)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Both extras are optional. When either is absent, productId or reservedPlatform reports
        // null.
        product = intent?.getParcelableExtra(EXTRA_PRODUCT)
        productPlatform = intent?.getSerializableExtra(EXTRA_PLATFORM) as? ProductPlatform

        supportFragmentManager.beginTransaction()
            .replace(R.id.container, SkuSelectFragment.newInstance())
            .commit()

        showAlert(R.string.BuyIAPAlert)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The toolbar up arrow acts like the back button and consumes the event.
                super.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private var product: Product? = null

    override val productId: Int?
        get() = product?.id

    private var productPlatform: ProductPlatform? = null

    override val reservedPlatform: SkuItem.Platform?
        get() = when (productPlatform) {
            ProductPlatform.Mobile -> SkuItem.Platform.Mobile
            ProductPlatform.PC -> SkuItem.Platform.PC
            null -> null
        }

    override fun onClickReceiptConfirm() {

        // The result carries no data; the caller only learns that the receipt was confirmed.
        setResult(Activity.RESULT_OK)
        finish()
    }

}
