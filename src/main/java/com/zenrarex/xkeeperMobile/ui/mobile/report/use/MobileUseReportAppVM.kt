/*
 * Loads an app-usage monitoring report for the selected product and date range, and can delete
 * that report on the server. requestReport fetches the report and turns each app group into a
 * ReportItem holding its total and average running time. The items go into a TreeSet ordered by
 * running time and are published through LiveData, together with group and item counts.
 * setRangeDate must have run before a request body reads startDate and endDate. Both request paths
 * toggle the running flag and send failures to setMessage through the same kind of exception
 * handler.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.report.use

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.MonitorReport
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.VM
import java.util.Date
import java.util.TreeSet
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.launch

class MobileUseReportAppVM(application: Application) : VM(application) {

    /**
     * One row per app group; only name, pkgName, cnt and icon decide equality, while runningSec
     * decides ordering.
     */
    class ReportItem(
        val name: String?,
        val pkgName: String?,
        val cnt: Int,
        val icon: String?
    ) : Comparable<ReportItem> {

        /**
         * Raw total seconds, changed only through setTime; compareTo reads it, and time is just
         * its formatted text.
         */
        private var runningSec = 0.0
        var time: String? = null
            private set
        var avg: String? = null
            private set
        var items: Array<MonitorReport.App.RawItem>? = null
            set(value) {
                field = value
            }

        /**
         * Drops the fraction and formats as h:mm:ss without wrapping hours, e.g. 3725.9 gives h=1,
         * m=2, s=5, so "1:02:05", and 90000 gives "25:00:00".
         */
        fun setTime(runningSec: Double) {
            this.runningSec = runningSec
            val runSec = runningSec.toInt()
            val s = runSec % 60
            val m = runSec / 60 % 60
            val h = runSec / 3600
            this.time = String.format("%d:%02d:%02d", h, m, s)
        }

        /**
         * Uses the same h:mm:ss formatting but keeps no raw value; a NaN average from a zero count
         * converts to 0, so "0:00:00".
         */
        fun setAverage(avg: Double) {
            val avgSec = avg.toInt()
            val s = avgSec % 60
            val m = avgSec / 60 % 60
            val h = avgSec / 3600
            this.avg = String.format("%d:%02d:%02d", h, m, s)
        }

        /**
         * Sorts by larger running time first and never returns 0, so a TreeSet keeps every item,
         * even two with equal time or equal fields.
         */
        override fun compareTo(other: ReportItem): Int = if (this.runningSec > other.runningSec) -1 else {
            1
        }

        /**
         * Compares only the four constructor fields through EssentialReportItem, so time, avg and
         * items are ignored.
         */
        override fun equals(other: Any?): Boolean =
            if (other is ReportItem) {
                EssentialReportItem(other) == EssentialReportItem(this)
            } else {
                super.equals(other)
            }

        override fun hashCode(): Int = EssentialReportItem(this).hashCode()

        override fun toString(): String = EssentialReportItem(this).toString()

    }

    /**
     * Copies a ReportItem's identity fields so that data-class equals, hashCode and toString can
     * serve ReportItem.
     */
    data class EssentialReportItem(
        val name: String?,
        val pkgName: String?,
        val cnt: Int,
        val icon: String?
    ) {
        constructor(reportItem: ReportItem) : this(
            reportItem.name,
            reportItem.pkgName,
            reportItem.cnt,
            reportItem.icon
        )
    }

    /**
     * groupCount is the number of app groups in the report; totalCount is the sum of raw items
     * across them.
     */
    data class ReportCount(
        val groupCount: Int,
        val totalCount: Int
    )

    private val _reportItems = MutableLiveData<TreeSet<ReportItem>>()
    val reportItems: LiveData<TreeSet<ReportItem>> get() = _reportItems

    private val _reportCount = MutableLiveData<ReportCount>()
    val reportCount: LiveData<ReportCount> get() = _reportCount

    /**
     * Job handles kept so that starting a new request cancels the previous one of the same kind.
     */
    private var requestReportJob: Job? = null
    private var requestDeleteReportAllJob: Job? = null

    /**
     * Read once from the App at construction, so a later product change in App does not reach this
     * model.
     */
    var productId = -1
        private set

    private lateinit var startDate: Date
    private lateinit var endDate: Date

    fun setRangeDate(start: Date, end: Date) {
        startDate = start
        endDate = end
    }

    init {
        productId = getApplication<App>().selectedProductId
        // Observers see zero counts before the first response arrives.
        _reportCount.value = ReportCount(0, 0)
        requestReport()
    }

    override fun onCleared() {
        super.onCleared()
        requestReportJob?.cancel()
    }

    /**
     * Returns false and shows a message when nothing is loaded or the set is empty. Otherwise it
     * starts the delete and returns true at once, before the server answers.
     */
    fun requestDeleteReportAll(): Boolean {
        reportItems.value?.takeIf { it.isNotEmpty() }?.also { _ ->

            requestDeleteReportAllJob?.cancel()

            // An unknown-host failure is replaced by a localized network message. Other
            // ApiExceptions show their own errorMessage, and any other throwable shows its
            // message.
            val exceptionHandler = CoroutineExceptionHandler { _, thr ->
                when (thr) {
                    is ApiException.UnknownHostException -> {
                        val e = ApiException.UnknownHostException(
                            -1,
                            getString(R.string.ErrorMessage_NetworkConnect)
                        )
                        setRunning(false)
                        setMessage(e.errorMessage)
                    }
                    else -> {
                        setRunning(false)
                        (thr as? ApiException)?.also { apiException ->
                            setMessage(apiException.errorMessage)
                        } ?: setMessage(thr.message)
                    }
                }
            }
            requestDeleteReportAllJob = launch(exceptionHandler) {
                setRunning(true)
                getApplication<App>().also { app ->
                    val response = ApiInstance.fetchDeleteMobileMonitorReport(
                        app,
                        productId,
                        ApiInstance.MobileReportType.App,
                        startDate,
                        endDate
                    )
                    response.body()?.also {
                        // Clears the existing set in place, or creates one, and assigns it again
                        // so observers are notified even though it is the same instance.
                        _reportItems.value =
                            _reportItems.value?.run {
                                clear()
                                this
                            } ?: TreeSet()
                        _reportCount.value = ReportCount(0, 0)
                    }
                    // Reached only when the call does not throw; failures clear the running flag
                    // in the handler.
                    setRunning(false)
                }
            }
        } ?: run {
            setMessage(getString(R.string.Report_Delete_Empty))
            return false
        }

        return true
    }

    /**
     * Cancels any running fetch, then rebuilds the whole set and the counts from the response; a
     * null body leaves the current values unchanged.
     */
    fun requestReport() {

        requestReportJob?.cancel()

        val exceptionHandler = CoroutineExceptionHandler { _, thr ->
            when (thr) {
                is ApiException.UnknownHostException -> {
                    val e = ApiException.UnknownHostException(
                        -1,
                        getString(R.string.ErrorMessage_NetworkConnect)
                    )
                    setRunning(false)
                    setMessage(e.errorMessage)
                }
                else -> {
                    setRunning(false)
                    (thr as? ApiException)?.also { apiException ->
                        setMessage(apiException.errorMessage)
                    } ?: setMessage(thr.message)
                }
            }
        }
        requestReportJob = launch(exceptionHandler) {
            setRunning(true)
            getApplication<App>().also { app ->
                val response = ApiInstance.fetchMobileAppMonitorReport(
                    app,
                    productId,
                    startDate,
                    endDate
                )

                response.body()?.also { monitorReport ->

                    val reportSet = TreeSet<ReportItem>()
                    var reportTotalCount = 0

                    // A null group map still publishes an empty set and counts of 0 and 0.
                    monitorReport.group?.also { monitorAppReportGroup ->

                        monitorAppReportGroup.entries.asFlow().collect { appEntry ->

                            var runSecAccTmp = 0.0

                            // An app with null items counts as 0.
                            val count = appEntry.value.items?.size ?:0
                            reportTotalCount +=count

                            val report = ReportItem(
                                appEntry.value.labelName,
                                // package name of the most recently started item
                                appEntry.value.items?.sortedWith { o1, o2 -> compareValues(o2.startAt, o1.startAt) }?.firstOrNull()?.packageName,
                                count,
                                appEntry.value.iconUrl
                            ).apply {
                                items = appEntry.value.items
                                appEntry.value.items?.forEach { rawApp ->
                                    runSecAccTmp += rawApp.runningSeconds ?: 0.0
                                }
                                setTime(runSecAccTmp)
                                // Average seconds per raw item, e.g. 300.0 over 4 items gives
                                // 75.0, so "0:01:15"; a count of 0 gives NaN.
                                setAverage(runSecAccTmp / count)
                            }

                            reportSet.add(report)
                        }
                    }

                    _reportItems.value = reportSet

                    // groupCount comes from the number of map keys, i.e. one per app entry.
                    _reportCount.value = ReportCount(monitorReport.group?.keys?.size ?: 0, reportTotalCount)

                }

                setRunning(false)
            }
        }
    }

}
