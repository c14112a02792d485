/*
 * Loads policy-log pages for one product from the audits report API, one date window per page.
 * Each load takes its window end from the key's timestamp (or getDefaultEndDate on the first load)
 * and its start from getDate(timeStamp, -7). The next key starts at this window's start. The key's
 * tryCount counts consecutive empty windows, so paging stops with an error after two empty windows
 * in a row.
 */
package com.zenrarex.xkeeperMobile.ui.policylog

import android.content.Context
import androidx.paging.PagingSource
import com.zenrarex.xk.rest.ApiInstance
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

class PCPolicyLogPagingSource(
    private val ctx: Context,
    private val productId: Int
): PolicyLogPagingSource() {
    companion object

    class EmptyPolicyLogException: Exception()

    override suspend fun load(params: LoadParams<PagingKey>): LoadResult<PagingKey, PolicyLogItem> {
        /**
         * Example: the first load has no key, so tryCount is 1. If that window is empty, the next
         * key carries 1, the next load computes 2, and a second empty window gives the error.
         */
        var tryCount = 1 + (params.key?.tryCount ?: 0)
        val timeStamp = params.key?.timeStamp ?: getDefaultEndDate().time
        val endDate = getDate(timeStamp)
        val startDate = getDate(timeStamp, -7)
        return try {
            val response = ApiInstance.fetchPCAuditsReport(ctx, productId, startDate, endDate)
            val items = ArrayList<PolicyLogItem>()
            // A null body or null data leaves items empty. Entries without createdAt are dropped,
            // so they can count as an empty window.
            response.body()?.data?.asFlow()?.filter { d ->
                d.createdAt != null
            }?.map { d ->
                val createdAt = d.createdAt ?: return@map null
                val item = PolicyLogItem(d.product, createdAt)
                item.initWith(d)
                item
            }?.collect {
                it?.let { items.add(it) }
            }


            if(tryCount > 1 && items.isEmpty()) {
                // Resets the counter on the incoming key object before failing.
                params.key?.tryCount = 0
                return LoadResult.Error(EmptyPolicyLogException())
            }

            if(items.size > 0) {
                // Any non-empty window restarts the count, so the following load computes tryCount
                // 1 again.
                tryCount = 0
            }

            LoadResult.Page(
                data = items,
                prevKey = null,
                nextKey = PagingKey(startDate.time).apply { this.tryCount = tryCount }
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
