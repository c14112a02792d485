/*
 * Shows a purchase receipt for a chosen SKU. newInstance packs the item, an optional product id
 * and the expiry date into arguments. onViewCreated turns these into bound text for the product,
 * term and expiry. The confirm button forwards to the hosting activity when it implements
 * OnReceiptConfirmListener; PurchaseActivity does this by finishing with RESULT_OK.
 */
package com.zenrarex.xkeeperMobile.ui.purchase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenrarex.xkeeperMobile.Frag
import com.zenrarex.xkeeperMobile.databinding.LayoutSkuReceiptBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class SkuReceiptFragment : Frag() {

    interface OnReceiptConfirmListener {
        fun onClickReceiptConfirm()
    }

    companion object {

        fun newInstance(skuItem: SkuItem, productId: Int?, expireDate: Date): SkuReceiptFragment {
            return SkuReceiptFragment().apply {
                val args = Bundle()
                args.putParcelable("EXTRA_SKU_ITEM", skuItem)
                // A null product id is left out of the bundle, so the reader falls back to its -1
                // default.
                productId?.let { args.putInt("EXTRA_PRODUCT_ID", it) }
                args.putSerializable("EXTRA_EXPIRE_AT", expireDate)
                arguments = args
            }
        }
    }

    lateinit var binding: LayoutSkuReceiptBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = LayoutSkuReceiptBinding.inflate(inflater, container, false)
        // Lets observable values bound in the layout update with this fragment's lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments, an absent id and a negative id all show the fixed placeholder label.
        // Otherwise the id is shown as text, e.g. 42 becomes "42".
        val productId = arguments?.run {
            val id = getInt("EXTRA_PRODUCT_ID", -1)
            if (id < 0) "신규제품" else id.toString()
        } ?: "신규제품"
        binding.product = productId

        // If the SKU item is missing, term and expiry are never set.
        arguments?.getParcelable<SkuItem>("EXTRA_SKU_ITEM")?.let { skuItem ->
            binding.skuItem = skuItem

            val expireDate = arguments?.getSerializable("EXTRA_EXPIRE_AT") as Date
            // The pattern writes the year, a zero-padded month and a zero-padded day, each
            // followed by its unit suffix.
            val sdf = SimpleDateFormat("yyyy년 MM월 dd일", Locale.getDefault())
            val cal = Calendar.getInstance().apply {
                time = expireDate
            }

            // Only the two listed SKUs get a term label and a formatted expiry; any other SKU sets
            // both fields to empty strings.
            when(skuItem.sku) {
                "com.zenrarex.xkeeper.xkmo1y"    -> {
                    binding.term = "1년"
                    binding.expire = sdf.format(cal.time)
                }
                "com.zenrarex.xkeeper.xk4pc1y"   -> {
                    binding.term = "1년"
                    binding.expire = sdf.format(cal.time)
                }
                else -> {
                    binding.term = ""
                    binding.expire = ""
                }
            }
        }

        binding.confirm.setOnClickListener {
            (activity as? OnReceiptConfirmListener)?.onClickReceiptConfirm()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
