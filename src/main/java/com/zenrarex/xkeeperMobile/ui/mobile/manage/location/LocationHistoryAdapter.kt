/*
 * Shows a list of LocationHistory entries in a RecyclerView and uses a diff callback to update
 * rows when a new list is submitted. Each item's forNow flag picks one of two row layouts. The
 * matching view holder binds the item and starts an address lookup, and the adapter cancels that
 * lookup when the row is recycled so a late result does not land in a reused row.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.location

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.zenrarex.xkeeperMobile.databinding.ItemLocationHistoryBinding
import com.zenrarex.xkeeperMobile.databinding.ItemLocationHistoryNowBinding

class LocationHistoryAdapter :
    ListAdapter<LocationHistory, RecyclerView.ViewHolder>(LocationHistoryDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_NOW) {
            LocationHistoryNowVH(
                ItemLocationHistoryNowBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        } else {
            LocationHistoryVH(
                ItemLocationHistoryBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }

    /**
     * The holder's class follows the view type from getItemViewType, so each branch receives an
     * item of the kind its layout was built for.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LocationHistoryNowVH) {
            holder.bind(getItem(position))
        } else if (holder is LocationHistoryVH) {
            holder.bind(getItem(position))
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (getItem(position).forNow) {
            VIEW_TYPE_NOW
        } else {
            VIEW_TYPE_HISTORY
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)

        if (holder is LocationHistoryVH) {
            holder.addressRequestJob?.cancel()
        } else if (holder is LocationHistoryNowVH) {
            holder.addressRequestJob?.cancel()
        }
    }

    companion object {
        /**
         * onCreateViewHolder checks only for this value, so every other view type gets the history
         * layout.
         */
        private const val VIEW_TYPE_NOW = 10
        private const val VIEW_TYPE_HISTORY = 0
    }
}
