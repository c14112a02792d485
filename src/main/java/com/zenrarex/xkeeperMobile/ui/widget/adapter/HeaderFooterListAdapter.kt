/*
 * Provides a RecyclerView adapter base that can add one header row at position 0 and one footer
 * row at the end of a list managed by an AsyncListDiffer. Subclasses supply item view types and
 * create and bind the rows, and they receive list indexes with the header offset already removed.
 * HeaderFooterListDiffer turns the differ's list-index updates into adapter-position
 * notifications. An empty list shows no rows at all, not even the header or footer.
 */
package com.zenrarex.xkeeperMobile.ui.widget.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView

abstract class HeaderFooterListAdapter<M, VH : RecyclerView.ViewHolder>(private val hasHeader: Boolean, private val hasFooter: Boolean) : RecyclerView.Adapter<VH>() {
    companion object {
        /**
         * These types sit at the top of the Int range so they do not clash with the values
         * returned by getItemType.
         */
        const val TYPE_FOOTER = Int.MAX_VALUE - 1
        const val TYPE_HEADER = Int.MAX_VALUE
    }

    /**
     * Takes a list index, not an adapter position. With a header, adapter position 3 is list index
     * 2.
     */
    open fun getItem(position: Int): M {
        return asyncListDiffer.currentList[position]
    }

    /**
     * Built lazily because its update callback refers back to this adapter. Items are matched by
     * hashCode and compared with equals.
     */
    val asyncListDiffer : AsyncListDiffer<M> by lazy {
        val listDiffer = HeaderFooterListDiffer(this)
        val diffCallback = ListItemDiffCallback<M>()
        val config = AsyncDifferConfig.Builder(diffCallback).build()

        AsyncListDiffer(listDiffer, config)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return when (viewType) {
            TYPE_HEADER -> {
                // If the subclass returns null for a header or footer, an item holder is created,
                // and it receives the TYPE_HEADER or TYPE_FOOTER value as its viewType.
                onCreateHeaderViewHolder(parent) ?: onCreateItemViewHolder(parent, viewType)
            }
            TYPE_FOOTER -> {
                onCreateFooterViewHolder(parent) ?: onCreateItemViewHolder(parent, viewType)
            }
            else -> {
                onCreateItemViewHolder(parent, viewType)
            }
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val realPosition = position
        when {
            // The header check runs first. With 1 item and both extras, itemCount is 3: position 0
            // is the header, 2 is the footer and 1 is item 0.
            hasHeader && (position == 0) -> onBindHeaderViewHolder(holder)
            hasFooter && (realPosition == itemCount - 1) -> onBindFooterViewHolder(holder)
            else -> onBindItemViewHolder(holder, if(hasHeader) realPosition-1 else realPosition)
        }
    }

    open fun onBindHeaderViewHolder(holder: VH) {}
    abstract fun onBindFooterViewHolder(holder: VH)
    abstract fun onBindItemViewHolder(holder: VH, position: Int)

    open fun onCreateHeaderViewHolder(parent: ViewGroup): VH? = null
    abstract fun onCreateFooterViewHolder(parent: ViewGroup): VH?
    abstract fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): VH

    override fun getItemCount(): Int {
        val orgListSize = asyncListDiffer.currentList.size
        // With no items, the header and footer are hidden too. With 5 items plus a header and a
        // footer, the count is 7.
        if(orgListSize == 0) return 0

        val headerSize = if (hasHeader) 1 else 0
        val footerSize = if (hasFooter) 1 else 0

        return orgListSize + headerSize + footerSize
    }

    /**
     * Converts a list index to an adapter position. List index 0 becomes position 1 when there is
     * a header.
     */
    fun offsetPosition(position: Int): Int {
        val offset = if(hasHeader) 1 else 0
        return position + offset
    }
    override fun getItemViewType(position: Int): Int {
        val realPosition = position
        return when {
            hasHeader && (position == 0) -> TYPE_HEADER
            // This mirrors the branch order in onBindViewHolder, so each row's type matches the
            // bind method it gets.
            hasFooter && (realPosition == itemCount - 1) -> TYPE_FOOTER
            else -> getItemType(if(hasHeader) realPosition-1 else realPosition)
        }
    }

    /**
     * The diff runs in the background, and a null list clears every row.
     */
    fun submitList(newList: List<M>?) {
        asyncListDiffer.submitList(newList)
    }

    abstract fun getItemType(position: Int): Int

    class HeaderFooterListDiffer<M, VH : RecyclerView.ViewHolder>(private val adapter: HeaderFooterListAdapter<M, VH>) : ListUpdateCallback {

        /**
         * When the inserted count equals the whole list, the list was empty before. The header and
         * footer rows that getItemCount adds once items exist are reported too.
         */
        override fun onInserted(position: Int, count: Int) {
            if (adapter.asyncListDiffer.currentList.size == count) {
                // Example: the first submit of 3 items with a header and a footer reports 5 rows
                // inserted at position 0, which is also the header's position.
                adapter.notifyItemRangeInserted(position, count + (if (adapter.hasHeader) 1 else 0) + (if (adapter.hasFooter) 1 else 0))
            } else {
                // Otherwise the header already exists, so only the items are reported, shifted
                // past the header.
                adapter.notifyItemRangeInserted(adapter.offsetPosition(position), count)
            }
        }

        override fun onRemoved(position: Int, count: Int) {
            // The list is now empty, so getItemCount drops to 0. The header and footer rows are
            // reported as removed with the items.
            if (adapter.asyncListDiffer.currentList.size == 0) {
                // Example: removing all 4 items with a header and a footer reports 6 rows removed
                // from position 0.
                adapter.notifyItemRangeRemoved(position, count + (if (adapter.hasHeader) 1 else 0) + (if (adapter.hasFooter) 1 else 0))
            } else {
                adapter.notifyItemRangeRemoved(adapter.offsetPosition(position), count)
            }
        }

        override fun onMoved(fromPosition: Int, toPosition: Int) {
            // Both ends of the move are shifted past the header.
            adapter.notifyItemMoved(adapter.offsetPosition(fromPosition), adapter.offsetPosition(toPosition))
        }

        override fun onChanged(position: Int, count: Int, payload: Any?) {
            adapter.notifyItemRangeChanged(adapter.offsetPosition(position), count, payload)
        }
    }

    class ListItemDiffCallback<M> : DiffUtil.ItemCallback<M>() {
        override fun areItemsTheSame(oldItem: M & Any, newItem: M & Any): Boolean {
            // Two different objects with equal hash codes count as the same item. Whether that
            // item's row changed is then decided by areContentsTheSame.
            return oldItem?.hashCode() ?: 0 == newItem?.hashCode() ?: 0
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: M & Any, newItem: M & Any): Boolean {
            // Uses equals. With data classes, any changed property marks the row as changed.
            return oldItem?.equals(newItem) ?: false
        }
    }
}
