// Replacement for androidx.paging's PagingState (part of the Paging 3 replacement): the pages a
// generation had loaded and the last position read, handed to PagingSource.getRefreshKey.
package androidx.paging

class PagingState<Key : Any, Value : Any>(
    val pages: List<PagingSource.LoadResult.Page<Key, Value>>,
    val anchorPosition: Int?,
    val config: PagingConfig
)
