package com.zenrarex.xkeeperMobile.ui.newsfeed

import androidx.recyclerview.widget.DiffUtil

class NewsfeedDiffCallback : DiffUtil.ItemCallback<NewsfeedItem>() {
    override fun areItemsTheSame(oldItem: NewsfeedItem, newItem: NewsfeedItem): Boolean {
        return oldItem.hashCode() == newItem.hashCode()
    }

    override fun areContentsTheSame(oldItem: NewsfeedItem, newItem: NewsfeedItem): Boolean {
        return oldItem == newItem
    }
}
