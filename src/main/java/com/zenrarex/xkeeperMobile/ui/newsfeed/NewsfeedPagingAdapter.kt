/*
 * Feeds paged NewsfeedItem data into NewsfeedItemViewHolder rows, with NewsfeedDiffCallback
 * deciding how list updates are diffed. Holders call back into newsfeedActivity for user actions
 * and into getFormDate for timestamps. When a row is recycled, its pending icon request is
 * cancelled.
 */
package com.zenrarex.xkeeperMobile.ui.newsfeed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.zenrarex.xkeeperMobile.databinding.ItemNewsfeedBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class NewsfeedPagingAdapter(
    val newsfeedActivity: NewsfeedActivity
) : PagingDataAdapter<NewsfeedItem, NewsfeedItemViewHolder>(NewsfeedDiffCallback()) {
    /**
     * One formatter shared by every row, using the device's default locale; a date produces text
     * such as "2024-01-05 09:30:00" in 24-hour time.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsfeedItemViewHolder {
        val binding = ItemNewsfeedBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return NewsfeedItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NewsfeedItemViewHolder, position: Int) {
        // getItem returns null for placeholders not yet loaded; such rows are left as they were
        // last bound.
        getItem(position)?.let {

            holder.onBind(it)
        }
    }


    override fun onViewRecycled(holder: NewsfeedItemViewHolder) {
        super.onViewRecycled(holder)
        // Cancels an in-flight icon load so a late result does not land in the reused view.
        holder.iconRequestDisposable?.dispose()
        holder.iconRequestDisposable = null
    }

    fun getFormDate(date: Date): String {
        return dateFormat.format(date)
    }
}
