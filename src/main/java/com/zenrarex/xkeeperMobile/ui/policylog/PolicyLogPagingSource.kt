package com.zenrarex.xkeeperMobile.ui.policylog

import androidx.paging.PagingSource
import androidx.paging.PagingState
import java.util.Calendar
import java.util.Date

/**
 * 정책로그 페이징 소스 (모바일, PC 공통): 7일 단위로 과거로 조회한다.
 */
abstract class PolicyLogPagingSource : PagingSource<PolicyLogPagingSource.PagingKey, PolicyLogItem>() {
    override fun getRefreshKey(state: PagingState<PagingKey, PolicyLogItem>): PagingKey? = null

    override val keyReuseSupported: Boolean
        get() = false

    data class PagingKey(
        val timeStamp: Long
    ) {
        /**
         * Declared outside the constructor, so tryCount is not part of equals, hashCode or copy.
         */
        var tryCount: Int = 0
    }

    /**
     * Truncates to local midnight before shifting by whole days.
     */
    fun getDate(timeStamp: Long? = null, addDate: Int? = null): Date {
        Calendar.getInstance().let { c ->
            if (timeStamp != null) {
                c.timeInMillis = timeStamp
            }
            c.set(Calendar.HOUR_OF_DAY, 0)
            c.set(Calendar.MINUTE, 0)
            c.set(Calendar.SECOND, 0)
            c.set(Calendar.MILLISECOND, 0)

            if (addDate != null) {
                c.add(Calendar.DATE, addDate)
            }
            return c.time
        }
    }

    fun getDefaultEndDate(): Date {
        return getDate(addDate = 1)
    }
}
