/*
 * Paging adapter for policy-log rows. It creates holders from ItemPolicyLogBinding and hands each
 * non-null item to the holder's onBind. The holders call back into this adapter for date text and
 * product lookup, so setProducts must be called with the product list before rows can show product
 * names.
 */
package com.zenrarex.xkeeperMobile.ui.policylog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.databinding.ItemPolicyLogBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PolicyLogPagingAdapter : PagingDataAdapter<PolicyLogItem, PolicyLogItemViewHolder>(PolicyLogDiffCallback()){
    class NotExistProductException : Exception()

    /**
     * Single formatter shared by all holders of this adapter; it uses the default locale.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    private val products = ArrayList<Product>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PolicyLogItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemPolicyLogBinding.inflate(inflater, parent, false)
        return PolicyLogItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PolicyLogItemViewHolder, position: Int) {
        val item = getItem(position)
        // getItem can return null, for example for a placeholder, and then the holder is left
        // unbound.
        if (item != null) {
            holder.onBind(item)
        }
    }

    fun getFormDate(date: Date): String? {
        return dateFormat.format(date)
    }

    /**
     * Replaces the whole list; passing null just clears it.
     */
    fun setProducts(products: List<Product>?) {
        this.products.clear()
        products?.let {
            this.products.addAll(products)
        }
    }

    fun getProduct(id: Int): Product {
        // The first product with a matching id wins. An unknown id throws, and
        // PolicyLogItemViewHolder.onBind catches that.
        return this.products.firstOrNull { it.id == id } ?: throw NotExistProductException()
    }
}
