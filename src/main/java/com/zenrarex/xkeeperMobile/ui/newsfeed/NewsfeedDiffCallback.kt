package com.zenrarex.xkeeperMobile.ui.newsfeed

import androidx.recyclerview.widget.DiffUtil

class NewsfeedDiffCallback : DiffUtil.ItemCallback<NewsfeedItem>() {
    override fun areItemsTheSame(oldItem: NewsfeedItem, newItem: NewsfeedItem): Boolean {
        return oldItem.hashCode() == newItem.hashCode()
    }

    override fun areContentsTheSame(oldItem: NewsfeedItem, newItem: NewsfeedItem): Boolean {
        // equals leaves out the answer, which decides the row's buttons.
        return oldItem == newItem && oldItem.isRequest == newItem.isRequest && oldItem.isAccept == newItem.isAccept
    }
}
