/*
 * Binds one policy-log row. It gets date formatting and product lookup from its binding adapter,
 * which must be a PolicyLogPagingAdapter; any other adapter raises NotFoundAdapterException. Text
 * comes from the binding's date, title and message fields.
 */
package com.zenrarex.xkeeperMobile.ui.policylog

import androidx.recyclerview.widget.RecyclerView
import com.zenrarex.xk.rest.param.MobileProduct
import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.databinding.ItemPolicyLogBinding
import java.util.Date

class PolicyLogItemViewHolder(private val binding: ItemPolicyLogBinding) : RecyclerView.ViewHolder(binding.root) {
    class NotFoundAdapterException : Exception()

    fun onBind(item: PolicyLogItem) {
        /**
         * Called outside the try, so a missing or wrong adapter propagates from onBind.
         */
        binding.date = getFormDate(item.createdAt)

        var name = ""
        var title = ""
        /**
         * A missing product or wrong adapter here is swallowed, and name and title stay empty.
         */
        try {
            val product = getProduct(item.product)
            name = product.label ?: ""

            title = when (product) {
                is MobileProduct -> getString(R.string.Policy_Platform_Mobile)
                is PCProduct -> getString(R.string.Policy_Platform_PC)
                else -> ""
            }
        } catch (e: Exception) {
        }

        /**
         * Example: product 5 not in the adapter's list gives the title " - (5)".
         */
        binding.title = "$title - ${name}(${item.product})"
        binding.message = item.content
    }

    fun getFormDate(date: Date): String {
        val adapter = bindingAdapter
        if(adapter !is PolicyLogPagingAdapter)
            throw NotFoundAdapterException()

        // A null format result becomes an empty string.
        return adapter.getFormDate(date) ?: ""
    }

    fun getProduct(id: Int): Product {
        val adapter = bindingAdapter
        if(adapter !is PolicyLogPagingAdapter)
            throw NotFoundAdapterException()

        return adapter.getProduct(id)
    }

    fun getString(res: Int): String {
        return binding.root.context.getString(res)
    }
}
