/*
 * Shows live-screen report items in a RecyclerView, each row with a formatted creation date and an
 * image loaded from the item's URL. Before each bind the adapter copies its two listener fields
 * into the holder, and the holder reports taps with the row's layout position. Images load through
 * the hosting MobileLiveScreenActivity's image loader when there is one, otherwise through Coil's
 * shared loader. Each holder keeps its pending request so the load can be cancelled when the row
 * is recycled.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.report.livescreen

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.ImageLoader
import coil.request.Disposable
import coil.request.ImageRequest
import com.zenrarex.xkeeperMobile.databinding.ItemReportLivescreenBinding
import com.zenrarex.xkeeperMobile.ui.mobile.report.livescreen.LiveScreenVM.LiveScreenItem
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Locale

class LiveScreenListAdapter :
    ListAdapter<LiveScreenItem, LiveScreenListAdapter.ViewHolder>(LiveScreenItemDiffCallback()) {

    /**
     * Read only when a row is bound, so changing it reaches only rows bound after the change.
     */
    var onListClickListener: LiveScreenListItemClickListener? = null
    var onDeletableListener: LiveScreenDeletableListener? = null

    class ViewHolder(val binding: ItemReportLivescreenBinding) : RecyclerView.ViewHolder(binding.root) {

        var onListClickListener: LiveScreenListItemClickListener? = null
        var coilImageLoaderDisposable: Disposable? = null
        var onDeletableListener: LiveScreenDeletableListener? = null

        fun onBind(item: LiveScreenItem) {
            // The pattern gives year.month.day with 24-hour time in the device locale.
            val sdf = SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.getDefault())
            binding.date = sdf.format(item.createdAt)

            val imageLoader = mobileLiveScreenImageLoader

            binding.iv.apply {

                val data = item.url
                // This constructor throws MalformedURLException for a string without a known
                // protocol, so a bad item.url fails the whole bind.
                val url = URL(item.url)

                val builder = ImageRequest.Builder(this.context)
                    .data(data)
                    .target(this)
                // Cache by host and path only, ignoring the query string
                val urlCacheKey = "${url.host}${url.path}"
                builder.crossfade(true)
                // The memory and disk caches use the same key, so "h/p.jpg?x=1" and "h/p.jpg?x=2"
                // both map to "hp.jpg" and share one cached image.
                builder.memoryCacheKey(urlCacheKey)
                builder.diskCacheKey(urlCacheKey)
                // The handle is kept so that onViewRecycled can cancel this load before the view
                // shows another item.
                coilImageLoaderDisposable = imageLoader.enqueue(builder.build())
            }

            // The button is hidden when there is no listener or when it returns false.
            binding.btnDelete.visibility = if (onDeletableListener?.isDeletable() == true) View.VISIBLE else View.GONE

            itemView.setOnClickListener {
                // layoutPosition is read when the click happens, not at bind time, so it follows
                // later list moves.
                onListClickListener?.onItemClick(layoutPosition, item)
            }

            itemView.setOnLongClickListener {
                onListClickListener?.onItemLongClick(layoutPosition, item)
                // Returning true consumes the long press, so no ordinary click fires after it.
                true
            }

            binding.btnDelete.setOnClickListener {
                onListClickListener?.onItemDeleteClick(layoutPosition, item)
            }
        }

        val mobileLiveScreenImageLoader: ImageLoader
            get() {
                // bindingAdapter is null when the holder is not bound. In that case, or under a
                // different adapter, the code falls back to Coil's loader.
                val adapter = bindingAdapter as? LiveScreenListAdapter
                return adapter?.mobileLiveScreenActivity?.imageLoader
                    ?: Coil.imageLoader(itemView.context)
            }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = ItemReportLivescreenBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The listeners are copied on every bind because a recycled holder may have been created
        // before they were set.
        holder.onListClickListener = onListClickListener
        holder.onDeletableListener = onDeletableListener
        val item = getItem(position)
        holder.onBind(item)
    }

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        // Cancels any image request still running, so a late image cannot land on a reused view.
        holder.coilImageLoaderDisposable?.dispose()
    }

    class LiveScreenItemDiffCallback : DiffUtil.ItemCallback<LiveScreenItem>() {
        override fun areItemsTheSame(oldItem: LiveScreenItem, newItem: LiveScreenItem): Boolean {
            // Item identity rests on hashCode alone, and areContentsTheSame then decides whether a
            // matched row is redrawn.
            return oldItem.hashCode() == newItem.hashCode()
        }

        override fun areContentsTheSame(oldItem: LiveScreenItem, newItem: LiveScreenItem): Boolean {
            return oldItem == newItem
        }

    }

    /**
     * Holds the RecyclerView only while attached, so mobileLiveScreenActivity is null after
     * detachment.
     */
    private var recyclerView: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    /**
     * Null when detached or when the list's context is not a MobileLiveScreenActivity.
     */
    val mobileLiveScreenActivity: MobileLiveScreenActivity?
        get() = this.recyclerView?.context as? MobileLiveScreenActivity

    interface LiveScreenListItemClickListener {
        fun onItemClick(position: Int, item: LiveScreenItem)
        fun onItemLongClick(position: Int, item: LiveScreenItem)
        fun onItemDeleteClick(position: Int, item: LiveScreenItem)
    }

    interface LiveScreenDeletableListener {
        /**
         * Asked once per bind, so a changed answer shows only after rows rebind.
         */
        fun isDeletable() : Boolean
    }
}
