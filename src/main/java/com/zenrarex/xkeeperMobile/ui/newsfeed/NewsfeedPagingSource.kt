/*
 * Pages a newsfeed backwards in time for the Paging library, one seven-day window per page. Each
 * load takes the key's timestamp, or midnight starting tomorrow for the first page, as the window
 * end. It fetches items for that window, keeps only complete entries and returns a next key at the
 * window start. The key's try count turns two consecutive empty windows into an
 * EmptyNewsfeedException, and any thrown exception becomes LoadResult.Error.
 */
package com.zenrarex.xkeeperMobile.ui.newsfeed

import android.content.Context
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xkeeperMobile.App
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

class NewsfeedPagingSource(val ctx:Context): PagingSource<NewsfeedPagingSource.PagingKey, NewsfeedItem>() {
    /**
     * Returning null makes a refresh restart from the default end date.
     */
    override fun getRefreshKey(state: PagingState<PagingKey, NewsfeedItem>): PagingKey? = null

    override val keyReuseSupported: Boolean
        get() = false

    override suspend fun load(params: LoadParams<PagingKey>): LoadResult<PagingKey, NewsfeedItem> {
        try {
            val key = params.key

            // Counts consecutive loads: 1 with no key, else one more than the key's stored count.
            val tryCount = if(key != null) key.tryCount + 1 else 1

            // Ending at tomorrow's midnight keeps all of today's items inside the first window.
            val timeStamp = key?.timeStamp ?: getDefaultEndDate().time //pageToLoad

            val end = getDate(timeStamp)

            // For example, an end of the 10th at 00:00 gives a start of the 3rd at 00:00.
            val start = getDate(timeStamp, -7)

            val resp = ApiInstance.fetchNewsfeed(ctx, start, end)

            if(!resp.isSuccessful) {
                (ctx.applicationContext as App).throwRestApiFailure(resp)
            }

            val list = arrayListOf<NewsfeedItem>()

            resp.body()?.data?.asFlow()?.filter {
                it.type != null && it.content != null && it.createdAt != null
            }?.map {
                val type = it.type
                val content = it.content
                val createdAt = it.createdAt
                // Repeats the filter's checks so the fields smart-cast to non-null.
                if(type != null && content != null && createdAt != null){
                    NewsfeedItem(type = type, content = content, createdAt = createdAt).apply { initWith(it) }
                }
                else null
            }?.collect { obj ->
                obj?.let { list.add(it) }
            }

            var newTryCount = tryCount

            // A retried page that still yields nothing ends paging with an error
            if(tryCount > 1 && list.isEmpty()) {
                key?.tryCount = 0
                return LoadResult.Error(EmptyNewsfeedException())
            }

            // Any item clears the count, so only back-to-back empty windows raise the error.
            if(list.size > 0){
                newTryCount = 0
            }

            // The next window ends where this one starts, so windows abut without overlap.
            return LoadResult.Page(
                data = list,
                prevKey = null,
                nextKey = PagingKey(timeStamp = start.time).apply { this.tryCount = newTryCount }
            )
        }
        catch (ex:Exception){
            return LoadResult.Error(ex)
        }
    }

    data class PagingKey(
        val timeStamp: Long
    ) {
        /**
         * Declared outside the constructor, so equals and hashCode ignore it.
         */
        var tryCount: Int = 0
    }
    class EmptyNewsfeedException : Exception()

    /**
     * Truncates the given time, or now, to local midnight, then shifts it by addDate days.
     */
    fun getDate(timeStamp:Long? = null, addDate:Int? = null): Date {
        Calendar.getInstance().let { c ->
            if(timeStamp != null){
                c.timeInMillis = timeStamp
            }
            c.set(Calendar.HOUR_OF_DAY, 0)
            c.set(Calendar.MINUTE, 0)
            c.set(Calendar.SECOND, 0)
            c.set(Calendar.MILLISECOND, 0)

            if(addDate != null){
                c.add(Calendar.DATE, addDate)
            }
            return c.time
        }
    }

    fun getDefaultEndDate() : Date {
         return getDate(addDate = 1)
    }

    companion object

}
