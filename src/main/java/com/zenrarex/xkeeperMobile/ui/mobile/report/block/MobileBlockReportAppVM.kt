/*
 * Holds the state for a per-app block report screen: it turns raw block report data into ranked
 * summary items and can ask the server to delete all app reports for a date range. Raw data enters
 * through setAppBlockReport into reportData, and an observer registered at construction rebuilds
 * reportItems every time that value changes. requestDeleteReportAll needs setRangeDate to have run
 * first, then empties both LiveData values. Both coroutines raise the running flag while working
 * and clear it on success or failure, posting a message on error.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.report.block

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.BlockReport
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.VM
import java.util.Date
import java.util.TreeSet
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class MobileBlockReportAppVM(application: Application) : VM(application) {

    /**
     * Readable from outside but set only in init, from the application's selected product; -1
     * stays only until init runs.
     */
    var productId = -1
        private set
    /**
     * Read only by requestDeleteReportAll, inside its coroutine; if setRangeDate has not run, the
     * access throws and the exception handler reports it as a message.
     */
    private lateinit var startDate: Date
    private lateinit var endDate: Date

    private var requestDeleteReportAllJob: Job? = null

    data class ReportItem(
        val name: String?,
        val pkgName: String?,
        val cnt: Int,
        val createdAtMillis: Long,
        val icon: String?,
    ) : Comparable<ReportItem> {
        /**
         * Keeps the group's entries in the order they were received; not part of equality, hashing
         * or text.
         */
        var items: Array<BlockReport.App.Item>? = null

        // Higher count first, then more recent first; never reports equality
        override fun compareTo(other: ReportItem): Int {
            // Because 0 is never returned, TreeSet never treats two items as duplicates. Example:
            // cnt 3 sorts before cnt 2; with equal cnt 2, createdAt 100 sorts before createdAt 50.
            return if (cnt > other.cnt || cnt >= other.cnt && createdAtMillis >= other.createdAtMillis) -1 else 1
        }

        override fun equals(other: Any?): Boolean {
            // Equality, hashing and toString go through EssentialReportItem, so only the five
            // constructor values count, never items.
            return if (other is ReportItem) EssentialReportItem(other) == EssentialReportItem(this) else super.equals(
                other
            )
        }

        override fun hashCode(): Int {
            return EssentialReportItem(this).hashCode()
        }

        override fun toString(): String {
            return EssentialReportItem(this).toString()
        }
    }

    data class EssentialReportItem(
        val name: String?,
        val pkgName: String?,
        val cnt: Int,
        val createdAtMillis: Long,
        val icon: String?,
    ) {
        constructor(reportItem: ReportItem) : this(
            name = reportItem.name,
            pkgName = reportItem.pkgName,
            cnt = reportItem.cnt,
            createdAtMillis = reportItem.createdAtMillis,
            icon = reportItem.icon
        )
    }

    private val _reportItems = MutableLiveData<TreeSet<ReportItem>>()
    val reportItems: LiveData<TreeSet<ReportItem>>
        get() = _reportItems

    /**
     * Returns false without calling the server when there is nothing to delete; true means the
     * request was launched, not that it succeeded.
     */
    fun requestDeleteReportAll(): Boolean {
        if (reportItems.value.isNullOrEmpty()) {
            setMessage(getString(R.string.Report_Delete_Empty))
            return false
        }

        // Any earlier delete job is cancelled so only the latest request updates state.
        requestDeleteReportAllJob?.cancel()
        // Every branch clears the running flag; a missing host is shown as the network connection
        // message, API errors as errorMessage, others as message.
        requestDeleteReportAllJob = launch(CoroutineExceptionHandler { _, exception ->
            when (exception) {
                is ApiException.UnknownHostException -> {
                    setRunning(false)
                    setMessage(
                        ApiException.UnknownHostException(-1, getString(R.string.ErrorMessage_NetworkConnect)).errorMessage
                    )
                }
                is ApiException.TokenExpiredException -> {
                    setRunning(false)
                    setMessage(if (exception is ApiException) exception.errorMessage else exception.message)
                }
                is ApiException.LicenseExpiredException, is ApiException -> {
                    setRunning(false)
                    setMessage(if (exception is ApiException) exception.errorMessage else exception.message)
                }
                else -> {
                    setRunning(false)
                    setMessage(if (exception is ApiException) exception.errorMessage else exception.message)
                }
            }
        }) {
            setRunning(true)
            val response = ApiInstance.fetchDeleteMobileBlockReport(
                getApplication<App>(),
                productId,
                ApiInstance.MobileReportType.App,
                startDate,
                endDate,
            )
            if (response.body() != null) {
                // Clears the set in place and reassigns it so observers are notified; a missing
                // set becomes a new empty one.
                _reportItems.value = _reportItems.value?.apply { clear() } ?: TreeSet()
            }
            // Runs even without a body; setting null fires reportDataObserver, which rebuilds
            // reportItems as an empty set.
            _reportData.value = null

            setRunning(false)
        }
        return true
    }


    private val _reportData = MutableLiveData<BlockReport.App?>()
    val reportData: LiveData<BlockReport.App?>
        get() = _reportData

    private val reportDataObserver = Observer<BlockReport.App?> { data ->
        launch(CoroutineExceptionHandler { _, exception ->
            when (exception) {
                is ApiException.UnknownHostException -> {
                    setRunning(false)
                    setMessage(
                        ApiException.UnknownHostException(-1, getString(R.string.ErrorMessage_NetworkConnect)).message
                    )
                }
                is ApiException.TokenExpiredException -> {
                    setRunning(false)
                    setMessage(exception.message)
                }
                is ApiException.LicenseExpiredException, is ApiException -> {
                    setRunning(false)
                    setMessage(exception.message)
                }
                else -> {
                    setRunning(false)
                    setMessage(exception.message)
                }
            }
        }) {
            setRunning(true)
            val itemSet = TreeSet<ReportItem>()
            // Each group becomes one item: entries sorted newest first by createdAt, the newest
            // supplies name, package and time, cnt is the group size. Example: entries at 10, 30,
            // 20 give createdAtMillis 30 and cnt 3. An empty group gives null name, package and
            // icon and time 0.
            data?.group?.entries?.asFlow()?.map { entry ->
                val sorted = entry.value.sortedWith { o1, o2 -> compareValues(o2.createdAt, o1.createdAt) }
                val latest = sorted.firstOrNull()
                val pkgName = latest?.packageName
                ReportItem(
                    name = latest?.labelName,
                    pkgName = pkgName,
                    cnt = sorted.size,
                    createdAtMillis = latest?.createdAt?.time ?: 0L,
                    icon = pkgName?.let {
                        // The icon address is built from the MD5 of the package name.
                        String.format("https://icons.example/MobileApp/%s.png",
                            ApiInstance.md5(it)
                        )
                    }
                ).apply {
                    items = entry.value
                }
            }?.collect { itemSet.add(it) }
            // Replaces the whole set; a null report yields an empty set.
            _reportItems.value = itemSet
            setRunning(false)
        }
    }

    fun setAppBlockReport(appBlockReportData: BlockReport.App?) {
        _reportData.value = appBlockReportData
    }

    fun setRangeDate(start: Date, end: Date) {
        startDate = start
        endDate = end
    }

    init {
        productId = getApplication<App>().selectedProductId
        // observeForever is used because a ViewModel has no lifecycle owner; onCleared removes it
        // so the observer does not outlive this object.
        reportData.observeForever(reportDataObserver)
    }

    override fun onCleared() {
        super.onCleared()
        reportData.removeObserver(reportDataObserver)
    }
}
