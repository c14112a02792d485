/*
 * Loads one product's policy log backward in time, one window per page, keyed by timestamp. Each
 * load fetches the mobile audit report from getDate(timestamp, -7) to getDate(timestamp) and drops
 * entries with no createdAt. The next key starts from the window's finish.
 */
package com.zenrarex.xkeeperMobile.ui.policylog

import android.content.Context

import androidx.paging.PagingSource

import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.response.AuditsReportResponse

import java.util.Date

import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

import retrofit2.Response

/**
 * 정책로그 페이징 소스 아답터 (모바일)
 */
class MobilePolicyLogPagingSource(val ctx: Context, val productId : Int) : PolicyLogPagingSource() {
    companion object

    class EmptyPolicyLogException : Exception()

    override suspend fun load(params: LoadParams<PagingKey>): LoadResult<PagingKey, PolicyLogItem> {
        /**
         * The key carries the count of consecutive empty loads, so a load with no key starts at 1.
         */
        var tryCount = (params.key?.tryCount ?: 0) + 1

        var timestamp = params.key?.timeStamp ?: getDefaultEndDate().time
        val start = getDate(timestamp)

        val finish = getDate(timestamp, -7)

        return try {
            val response : Response<AuditsReportResponse> = ApiInstance.fetchMobileAuditsReport(ctx, productId, finish, start)
            val data: MutableList<PolicyLogItem> = mutableListOf()

            response.body()?.data?.asFlow()?.filter { it.createdAt != null }?.map {
                it.createdAt?.let { createdAt ->
                    PolicyLogItem(it.product, createdAt).apply {
                        initWith(it)
                    }
                }
            }?.collect {
                it?.let { item -> data.add(item) }
            }

            // Example: an empty first window gives tryCount 1 and still returns a page. If the
            // next window is also empty, tryCount reaches 2 and paging stops with this error.
            if (tryCount > 1 && data.isEmpty()) {
                params.key?.tryCount = 0;
                LoadResult.Error(EmptyPolicyLogException())
            } else {
                if (data.size > 0) {
                    tryCount = 0
                }
                // No previous key is given, so paging only moves on to further windows.
                LoadResult.Page(data = data, null, PagingKey(finish.time).apply { this.tryCount = tryCount } )
            }

        } catch (e: Exception) {
            // Request or parsing failures become an error result instead of being thrown.
            LoadResult.Error(e)
        }
    }

}
