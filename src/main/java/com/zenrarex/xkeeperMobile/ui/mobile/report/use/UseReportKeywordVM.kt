/*
 * Loads keyword monitoring reports and turns each keyword group into a ReportItem holding its hit
 * count and the time of its first raw item. It sorts the items and publishes them through reports,
 * updating keywordCount and totalCount. ReportItemDiffCallback lets a list adapter match rows by
 * keyword and compare their contents with ReportItem equality. requestDeleteAllReports deletes
 * logs for the same status and date range and clears the state on success. Both suspend functions
 * set reports.value, which LiveData requires to happen on the main thread.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.report.use

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.MonitorReport
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.VM
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.asFlow

class UseReportKeywordVM(application: Application) : VM(application) {
    class ReportItem(
        val keyword: String?,
        val count: Int,
        val lastTimeMillis: Long,
        val lastTime: String?
    ) {
        /**
         * Set after construction and left out of equals and hashCode, so a change only in raw
         * items is not shown as a content change.
         */
        var items: Array<MonitorReport.Keyword.RawItem>? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ReportItem) return false

            if (keyword != other.keyword) return false
            if (count != other.count) return false
            if (lastTimeMillis != other.lastTimeMillis) return false
            if (lastTime != other.lastTime) return false

            return true
        }

        override fun hashCode(): Int {
            var result = keyword?.hashCode() ?: 0
            result = 31 * result + count
            result = 31 * result + lastTimeMillis.hashCode()
            result = 31 * result + (lastTime?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ReportItem(keyword=$keyword, count=$count, lastTimeMillis=$lastTimeMillis, lastTime=$lastTime)"
        }
    }

    class ReportItemDiffCallback : DiffUtil.ItemCallback<ReportItem>() {
        override fun areItemsTheSame(oldItem: ReportItem, newItem: ReportItem): Boolean {
            // Items match when their keywords match, so a keyword whose count or time changes
            // is treated as an updated row.
            return oldItem.keyword == newItem.keyword
        }

        override fun areContentsTheSame(oldItem: ReportItem, newItem: ReportItem): Boolean {
            return oldItem == newItem
        }

    }

    val reports: MutableLiveData<List<ReportItem>> = MutableLiveData()
    var keywordCount: Int = 0
        private set
    var totalCount: Int = 0
        private set

    suspend fun requestReports(status: Int, start: Date?, end: Date?) {
        val result: MutableList<ReportItem> = ArrayList()
        // These locals shadow the properties, so the properties change only after a successful
        // response has been fully processed.
        var totalCount: Int = 0
        var keywordCount: Int = 0

        ApiInstance.fetchMobileSearchKeywordMonitorReport(
            getApplication<App>(),
            status,
            start,
            end
        ).also { response ->
            if (!response.isSuccessful) return
            response.body().also { body ->
                val data = body?.data
                keywordCount = data?.keys?.size ?: 0
                // Only the time of day is shown, so entries from different days with the same
                // clock time look alike.
                val fm = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
                data?.keys?.asFlow()?.collect { keyword ->
                    val keywordGroup = data[keyword]
                    val count = keywordGroup?.items?.size ?: 0
                    // The first raw item supplies the date; an empty group gives lastTimeMillis 0
                    // and an empty lastTime.
                    val date = if (count > 0) keywordGroup?.items?.get(0)?.createdAt else null
                    val dateText = if (date != null) fm.format(date) else ""
                    ReportItem(keyword, count, date?.time ?: 0L, dateText)
                        .also { it.items = keywordGroup?.items }
                        .also { result += it }
                    // totalCount sums raw items across keywords: groups of 3 and 2 items give 5.
                    totalCount += count
                }
            }
        }

        // Most frequent keywords first, then the most recent
        result.sortWith { obj: ReportItem, o: ReportItem ->
            if (obj.count > o.count) {
                return@sortWith -1
            }
            if (o.count > obj.count) {
                return@sortWith 1
            }
            if (obj.lastTimeMillis > o.lastTimeMillis) {
                return@sortWith -1
            }
            return@sortWith if (o.lastTimeMillis > obj.lastTimeMillis) {
                1
            } else 0
        }

        this.totalCount = totalCount
        this.keywordCount = keywordCount

        reports.value = result
    }

    suspend fun requestDeleteAllReports(status: Int, start: Date?, end: Date?) {
        ApiInstance.fetchDeleteMobileLogKeyword(
            getApplication<App>(), status, start, end

        ).also { response ->
            if (!response.isSuccessful) return@also
            totalCount = 0
            keywordCount = 0
            reports.value = ArrayList()
        }
    }
}
