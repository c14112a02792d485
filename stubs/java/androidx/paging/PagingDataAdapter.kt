// Replacement for androidx.paging's PagingDataAdapter (part of the Paging 3 replacement): a
// RecyclerView adapter that shows the items of the PagingData submitted to it. Reading an item
// near the end of what is loaded (getItem from onBindViewHolder) loads the next page; an empty
// first page loads the next one straight away. refresh() invalidates the source so the Pager
// starts a new generation; retry() repeats a failed load. Load states reach listeners,
// loadStateFlow and the footer of withLoadStateFooter.
package androidx.paging

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.sync.withLock

abstract class PagingDataAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    private val diffCallback: DiffUtil.ItemCallback<T>
) : RecyclerView.Adapter<VH>() {

    private enum class Request { CHECK, RETRY }

    private var items: List<T> = emptyList()
    private var generation: PagingGeneration<*, T>? = null
    private var requests: Channel<Request>? = null
    private var lastAccessed = -1
    // The furthest row read: rows are bound in layout order, so the last one read need not be the lowest.
    private var furthestAccessed = -1
    private val listeners = CopyOnWriteArrayList<(CombinedLoadStates) -> Unit>()
    private val loadStates = MutableStateFlow<CombinedLoadStates?>(null)
    private val mainHandler = Handler(Looper.getMainLooper())

    val loadStateFlow: Flow<CombinedLoadStates> = loadStates.filterNotNull()

    /**
     * Shows the given generation and loads its pages as they are read. Suspends until the calling
     * coroutine is cancelled (collectLatest cancels it when the next PagingData arrives).
     */
    suspend fun submitData(pagingData: PagingData<T>) {
        present(pagingData.generation)
    }

    private suspend fun <K : Any> present(gen: PagingGeneration<K, T>) {
        val channel = Channel<Request>(Channel.UNLIMITED)
        requests?.close()
        requests = channel
        generation = gen
        // lastAccessed and furthestAccessed carry over, so a refreshed list loads as far as the reader had come.
        try {
            if (gen.started) {
                show(gen.items)
                dispatchStates(gen)
                channel.trySend(Request.CHECK)
            } else {
                load(gen, LoadType.REFRESH)
            }
            for (request in channel) {
                when (request) {
                    Request.CHECK -> {
                        if (needs(gen, LoadType.APPEND)) load(gen, LoadType.APPEND)
                        if (needs(gen, LoadType.PREPEND)) load(gen, LoadType.PREPEND)
                    }
                    Request.RETRY -> {
                        for (type in LoadType.values()) {
                            if (gen.stateOf(type) is LoadState.Error) load(gen, type)
                        }
                    }
                }
            }
        } finally {
            channel.close()
        }
    }

    private fun needs(gen: PagingGeneration<*, T>, type: LoadType): Boolean {
        if (!gen.started || gen.stateOf(type) != LoadState.NotLoading(false)) {
            return false
        }
        return when (type) {
            LoadType.APPEND -> furthestAccessed >= items.size - gen.config.prefetchDistance
            LoadType.PREPEND -> items.isNotEmpty() && lastAccessed in 0 until gen.config.prefetchDistance
            LoadType.REFRESH -> false
        }
    }

    private suspend fun <K : Any> load(gen: PagingGeneration<K, T>, type: LoadType) {
        val page = gen.mutex.withLock { gen.load(type) { dispatchStates(gen) } }
        if (page != null && generation === gen) {
            when (type) {
                LoadType.REFRESH -> show(gen.items)
                LoadType.APPEND -> {
                    val start = items.size
                    items = items + page.data
                    notifyItemRangeInserted(start, page.data.size)
                }
                LoadType.PREPEND -> {
                    items = page.data + items
                    if (lastAccessed >= 0) lastAccessed += page.data.size
                    if (furthestAccessed >= 0) furthestAccessed += page.data.size
                    notifyItemRangeInserted(0, page.data.size)
                }
            }
        }
        dispatchStates(gen)
        if (page != null) {
            requests?.trySend(Request.CHECK)
        }
    }

    private fun show(newItems: List<T>) {
        val old = items
        items = newItems
        if (old.isEmpty()) {
            if (newItems.isNotEmpty()) notifyItemRangeInserted(0, newItems.size)
            return
        }
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = newItems.size
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                diffCallback.areItemsTheSame(old[oldItemPosition], newItems[newItemPosition])
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                diffCallback.areContentsTheSame(old[oldItemPosition], newItems[newItemPosition])
        }).dispatchUpdatesTo(this)
    }

    private fun dispatchStates(gen: PagingGeneration<*, T>) {
        if (generation !== gen) return
        val states = gen.loadStates()
        if (states != loadStates.value) {
            loadStates.value = states
            listeners.forEach { it(states) }
        }
    }

    /**
     * The item at the position, or null while there is none. Reading an item near the end of the
     * loaded items loads the next page.
     */
    protected fun getItem(position: Int): T? {
        lastAccessed = position
        furthestAccessed = maxOf(furthestAccessed, position)
        generation?.anchorPosition = position
        // Posted: items are read while the RecyclerView lays out, when it must not be notified.
        val channel = requests
        mainHandler.post { channel?.trySend(Request.CHECK) }
        return items.getOrNull(position)
    }

    /**
     * The item at the position without loading anything.
     */
    fun peek(index: Int): T? = items.getOrNull(index)

    override fun getItemCount(): Int = items.size

    /**
     * Invalidates the current PagingSource; its Pager then loads a new generation from scratch.
     */
    fun refresh() {
        generation?.source?.invalidate()
    }

    /**
     * Repeats the loads that ended in an error.
     */
    fun retry() {
        requests?.trySend(Request.RETRY)
    }

    /**
     * The listener is called with the current states at once (when there are any) and on every
     * change.
     */
    fun addLoadStateListener(listener: (CombinedLoadStates) -> Unit) {
        listeners.add(listener)
        loadStates.value?.let(listener)
    }

    fun removeLoadStateListener(listener: (CombinedLoadStates) -> Unit) {
        listeners.remove(listener)
    }

    /**
     * Shows the append load state in the footer below the items.
     */
    fun withLoadStateFooter(footer: LoadStateAdapter<*>): ConcatAdapter {
        addLoadStateListener { footer.loadState = it.append }
        return ConcatAdapter(this, footer)
    }
}
