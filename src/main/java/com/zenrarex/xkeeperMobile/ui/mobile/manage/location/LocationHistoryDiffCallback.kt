package com.zenrarex.xkeeperMobile.ui.mobile.manage.location

import androidx.recyclerview.widget.DiffUtil

/**
 * Rows count as the same item when their hash codes match; their contents are then compared with
 * equals.
 */
class LocationHistoryDiffCallback : DiffUtil.ItemCallback<LocationHistory>() {
    override fun areItemsTheSame(oldItem: LocationHistory, newItem: LocationHistory): Boolean {
        return oldItem.hashCode() == newItem.hashCode()
    }

    override fun areContentsTheSame(oldItem: LocationHistory, newItem: LocationHistory): Boolean {
        return oldItem == newItem
    }
}
