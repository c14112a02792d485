/*
 * Renders the paging load-state row for the policy log list. It shows a progress indicator while a
 * page loads, and a non-loading state when either paging source reports an empty log. Its button
 * asks the hosting activity to retry.
 */
package com.zenrarex.xkeeperMobile.ui.policylog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenrarex.xkeeperMobile.databinding.ItemPolicyLogProgressBinding

class PolicyLogProgressAdapter : LoadStateAdapter<PolicyLogProgressAdapter.PolicyLogProgressViewHolder>() {

    class PolicyLogProgressViewHolder(val binding: ItemPolicyLogProgressBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(loadState: LoadState) {
            // isEmpty is true only for an Error caused by one of the two EmptyPolicyLogException
            // types. Every other Error, and Loading, leaves isLoading true.
            val isEmpty = loadState is LoadState.Error &&
                (loadState.error is PCPolicyLogPagingSource.EmptyPolicyLogException ||
                        loadState.error is MobilePolicyLogPagingSource.EmptyPolicyLogException)
            binding.isLoading = !isEmpty
            // If the view's context is not a PolicyLogActivity, the click does nothing.
            binding.btnConfirm.setOnClickListener {
                (binding.root.context as? PolicyLogActivity)?.retry()
            }
        }
    }

    override fun onBindViewHolder(holder: PolicyLogProgressViewHolder, loadState: LoadState) {
        holder.onBind(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): PolicyLogProgressViewHolder {
        return PolicyLogProgressViewHolder(ItemPolicyLogProgressBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

}
