package com.zenrarex.xkeeperMobile.ui.policylog

import androidx.recyclerview.widget.DiffUtil

class PolicyLogDiffCallback : DiffUtil.ItemCallback<PolicyLogItem>() {
    override fun areItemsTheSame(oldItem: PolicyLogItem, newItem: PolicyLogItem): Boolean {
        return oldItem.hashCode() == newItem.hashCode()
    }

    override fun areContentsTheSame(oldItem: PolicyLogItem, newItem: PolicyLogItem): Boolean {
        return oldItem == newItem
    }
}
