// Replacement for androidx.paging's PagingConfig (part of the Paging 3 replacement).
package androidx.paging

/**
 * @param pageSize the load size asked of the source for each appended or prepended page
 * @param prefetchDistance how close to the end of the loaded items a read must come before the
 * next page is loaded
 * @param initialLoadSize the load size asked for the first page of a generation
 */
class PagingConfig(
    val pageSize: Int,
    val prefetchDistance: Int = pageSize,
    val enablePlaceholders: Boolean = true,
    val initialLoadSize: Int = pageSize * 3
)
