// Replacement for androidx.paging's load states (part of the Paging 3 replacement).
package androidx.paging

sealed class LoadState(val endOfPaginationReached: Boolean) {
    class NotLoading(endOfPaginationReached: Boolean) : LoadState(endOfPaginationReached) {
        override fun equals(other: Any?): Boolean =
            other is NotLoading && endOfPaginationReached == other.endOfPaginationReached

        override fun hashCode(): Int = endOfPaginationReached.hashCode()

        override fun toString(): String = "NotLoading(endOfPaginationReached=$endOfPaginationReached)"
    }

    object Loading : LoadState(false) {
        override fun toString(): String = "Loading(endOfPaginationReached=false)"
    }

    class Error(val error: Throwable) : LoadState(false) {
        override fun equals(other: Any?): Boolean = other is Error && error == other.error

        override fun hashCode(): Int = error.hashCode()

        override fun toString(): String = "Error(endOfPaginationReached=false, error=$error)"
    }
}

/**
 * The state of each kind of load of one source.
 */
data class LoadStates(val refresh: LoadState, val prepend: LoadState, val append: LoadState)

/**
 * What PagingDataAdapter reports to its load-state listeners: the states of its PagingSource
 * (source) and, at the top level, the states the adapter shows.
 */
class CombinedLoadStates(
    val refresh: LoadState,
    val prepend: LoadState,
    val append: LoadState,
    val source: LoadStates,
    val mediator: LoadStates? = null
) {
    override fun equals(other: Any?): Boolean =
        other is CombinedLoadStates && refresh == other.refresh && prepend == other.prepend &&
            append == other.append && source == other.source && mediator == other.mediator

    override fun hashCode(): Int = listOf(refresh, prepend, append, source, mediator).hashCode()

    override fun toString(): String =
        "CombinedLoadStates(refresh=$refresh, prepend=$prepend, append=$append, source=$source, mediator=$mediator)"
}
