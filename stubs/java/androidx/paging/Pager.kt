// Replacement for androidx.paging's Pager, PagingData and cachedIn (part of the Paging 3
// replacement). Each PagingData is one generation: one PagingSource and the pages loaded from it.
// When the source is invalidated (PagingDataAdapter.refresh()), the flow emits a new generation
// with a new source, started from the old source's refresh key.
package androidx.paging

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.sync.Mutex

class Pager<Key : Any, Value : Any>(
    val config: PagingConfig,
    val initialKey: Key? = null,
    private val pagingSourceFactory: () -> PagingSource<Key, Value>
) {
    val flow: Flow<PagingData<Value>> = flow {
        var key = initialKey
        while (true) {
            val source = pagingSourceFactory()
            val generation = PagingGeneration(config, key, source)
            val invalidated = CompletableDeferred<Unit>()
            source.registerInvalidatedCallback { invalidated.complete(Unit) }
            emit(PagingData(generation))
            invalidated.await()
            key = source.getRefreshKey(generation.state())
        }
    }
}

class PagingData<T : Any> internal constructor(internal val generation: PagingGeneration<*, T>)

/**
 * Shares one paging stream among collectors for as long as the scope lives: a collector that comes
 * later (for example after a configuration change) gets the current generation with the pages it
 * already loaded.
 */
fun <T : Any> Flow<PagingData<T>>.cachedIn(scope: CoroutineScope): Flow<PagingData<T>> =
    shareIn(scope, SharingStarted.Lazily, 1)

internal enum class LoadType { REFRESH, PREPEND, APPEND }

internal class PagingGeneration<Key : Any, Value : Any>(
    val config: PagingConfig,
    val initialKey: Key?,
    val source: PagingSource<Key, Value>
) {
    val pages = ArrayList<PagingSource.LoadResult.Page<Key, Value>>()
    val mutex = Mutex()

    /** True once the first page of this generation has loaded. */
    var started = false
    var anchorPosition: Int? = null
    var refresh: LoadState = LoadState.NotLoading(false)
    var prepend: LoadState = LoadState.NotLoading(false)
    var append: LoadState = LoadState.NotLoading(false)

    val items: List<Value>
        get() = pages.flatMap { it.data }

    fun state() = PagingState(pages.toList(), anchorPosition, config)

    fun stateOf(type: LoadType): LoadState = when (type) {
        LoadType.REFRESH -> refresh
        LoadType.PREPEND -> prepend
        LoadType.APPEND -> append
    }

    fun setState(type: LoadType, state: LoadState) {
        when (type) {
            LoadType.REFRESH -> refresh = state
            LoadType.PREPEND -> prepend = state
            LoadType.APPEND -> append = state
        }
    }

    fun loadStates() = CombinedLoadStates(refresh, prepend, append, LoadStates(refresh, prepend, append))

    /**
     * Loads one page of the given type and records it. onStateChanged is called once the state is
     * Loading; the caller reports the final state after it has shown the items. Returns the loaded
     * page, or null when the load failed or there was nothing to load.
     */
    suspend fun load(type: LoadType, onStateChanged: () -> Unit): PagingSource.LoadResult.Page<Key, Value>? {
        val params: PagingSource.LoadParams<Key> = when (type) {
            LoadType.REFRESH -> PagingSource.LoadParams.Refresh(initialKey, config.initialLoadSize, config.enablePlaceholders)
            LoadType.APPEND -> PagingSource.LoadParams.Append(
                pages.lastOrNull()?.nextKey ?: return null, config.pageSize, config.enablePlaceholders)
            LoadType.PREPEND -> PagingSource.LoadParams.Prepend(
                pages.firstOrNull()?.prevKey ?: return null, config.pageSize, config.enablePlaceholders)
        }
        val previous = stateOf(type)
        setState(type, LoadState.Loading)
        onStateChanged()
        val result = try {
            source.load(params)
        } catch (e: kotlinx.coroutines.CancellationException) {
            setState(type, previous)
            throw e
        }
        return when (result) {
            is PagingSource.LoadResult.Page -> {
                when (type) {
                    LoadType.REFRESH -> {
                        pages.clear()
                        pages.add(result)
                        started = true
                        refresh = LoadState.NotLoading(false)
                        prepend = LoadState.NotLoading(result.prevKey == null)
                        append = LoadState.NotLoading(result.nextKey == null)
                    }
                    LoadType.APPEND -> {
                        pages.add(result)
                        append = LoadState.NotLoading(result.nextKey == null)
                    }
                    LoadType.PREPEND -> {
                        pages.add(0, result)
                        prepend = LoadState.NotLoading(result.prevKey == null)
                    }
                }
                result
            }
            is PagingSource.LoadResult.Error -> {
                setState(type, LoadState.Error(result.throwable))
                null
            }
        }
    }
}
