/*
 * Turns an in-app block report into a sorted list for display and can delete that report on the
 * server. A report passed to setIAPBlockReport lands in reportData, and the observer registered in
 * init turns it into a TreeSet of ReportItem inside a coroutine, then publishes it through
 * reportItems. requestDeleteReportAll calls the delete API for the product selected at
 * construction and the range from setRangeDate, then empties both LiveData values. setRangeDate
 * must run before any deletion.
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

class MobileBlockReportIAPVM(application: Application) : VM(application) {
    var productId = -1
        private set

    class ReportItem(
        val name: String?,
        val pkgName: String?,
        val cnt: Int,
        val createdAtMillis: Long,
        val icon: String?
    ) :
        Comparable<ReportItem> {

        override fun compareTo(other: ReportItem): Int {
            // Never returns 0, so the TreeSet keeps every added item, even identical ones. Higher
            // cnt sorts first, and on equal cnt the newer createdAtMillis does: cnt 5 vs 3 gives
            // -1, while cnt 3 at 100 vs cnt 3 at 200 gives 1.
            return if (cnt > other.cnt || (cnt >= other.cnt && createdAtMillis >= other.createdAtMillis))
                -1
            else
                1
        }

        /**
         * Compares only the five constructor fields, through the data class. The items array is
         * ignored, and non-ReportItem values fall back to identity equality.
         */
        override fun equals(other: Any?): Boolean {
            return if (other is ReportItem)
                EssentialReportItem(other) == EssentialReportItem(this)
            else
                super.equals(other)
        }

        override fun hashCode(): Int {
            return EssentialReportItem(this).hashCode()
        }

        override fun toString(): String {
            return EssentialReportItem(this).toString()
        }

        /**
         * Holds the raw group entries behind this row. It is assigned after construction and is
         * left out of equals, hashCode and toString.
         */
        var items: Array<BlockReport.InApp.Item>? = null
    }

    /**
     * Provides structural equals, hashCode and toString over the five row fields for ReportItem to
     * delegate to.
     */
    data class EssentialReportItem(
        val name: String?,
        val pkgName: String?,
        val cnt: Int,
        val createdAtMillis: Long,
        val icon: String?
    ) {
        constructor(reportItem: ReportItem) : this(
            reportItem.name,
            reportItem.pkgName,
            reportItem.cnt,
            reportItem.createdAtMillis,
            reportItem.icon
        )
    }

    private val _reportItems = MutableLiveData<TreeSet<ReportItem>>()
    val reportItems: LiveData<TreeSet<ReportItem>> get() = _reportItems
    private val _reportData = MutableLiveData<BlockReport.InApp>()
    val reportData: LiveData<BlockReport.InApp> get() = _reportData
    /**
     * Runs on every change to reportData, including the null set after a deletion, which leaves an
     * empty set. Every error branch stops the running state and shows a message.
     */
    private val reportDataObserver = Observer<BlockReport.InApp> { inApp ->
        launch(CoroutineExceptionHandler { _, throwable ->
            when (throwable) {
                is ApiException.UnknownHostException -> {
                    // Swaps the host error's own text for the localized network-connect string
                    // before it is shown.
                    val apiException = ApiException.UnknownHostException(
                        -1,
                        getString(R.string.ErrorMessage_NetworkConnect)
                    )
                    setRunning(false)
                    setMessage(apiException.message)
                }

                is ApiException.TokenExpiredException -> {
                    setRunning(false)
                    setMessage(throwable.message)
                }

                is ApiException.LicenseExpiredException, is ApiException -> {
                    setRunning(false)
                    setMessage(throwable.message)
                }

                else -> {
                    setRunning(false)
                    setMessage(throwable.message)
                }
            }
        }) {
            setRunning(true)

            val sortedReportItems = TreeSet<ReportItem>()
            inApp?.let {
                // Each group becomes one row. Its entries are sorted newest first, and the newest
                // supplies name, package and timestamp, with cnt set to the group size. For
                // example, a group of 3 yields cnt 3 with its latest createdAt. An empty group
                // gives null fields, time 0 and no icon. The icon URL is built from the MD5 of the
                // package name.
                it.group?.entries?.asFlow()
                    ?.map { entry ->
                        entry.value.sortedByDescending { bItem -> bItem.createdAt }.let { bItems ->
                            bItems.firstOrNull().let { bItem ->
                                ReportItem(
                                    bItem?.labelName,
                                    bItem?.packageName,
                                    bItems.size,
                                    bItem?.createdAt?.time ?: 0,
                                    bItem?.packageName?.let { pkgName ->
                                        "https://icons.example/MobileApp/%s.png".format(
                                            ApiInstance.md5(pkgName)
                                        )
                                    }
                                ).also { item ->
                                    item.items = entry.value
                                }
                            }
                        }
                    }
                    ?.collect {
                        sortedReportItems.add(it)
                    }
            }

            // Published once, after all groups are collected, so observers never see a partly
            // filled set.
            _reportItems.value = sortedReportItems

            setRunning(false)
        }
    }
    private var requestDeleteReportAllJob: Job? = null
    lateinit var startDate: Date
    lateinit var endDate: Date

    /**
     * Returns true once a deletion job is launched. Returns false and shows a message when there
     * is nothing to delete. Any earlier job is cancelled so only one runs at a time. The lateinit
     * dates throw if setRangeDate was never called.
     */
    fun requestDeleteReportAll(): Boolean {
        val reportItems = reportItems.value
        return if (reportItems != null && !reportItems.isEmpty()) {
            requestDeleteReportAllJob?.cancel()
            requestDeleteReportAllJob = launch(CoroutineExceptionHandler { _, throwable ->
                when (throwable) {
                    is ApiException.UnknownHostException -> {
                        val apiException = ApiException.UnknownHostException(
                            -1,
                            getString(R.string.ErrorMessage_NetworkConnect)
                        )
                        setRunning(false)
                        setMessage(apiException.errorMessage)
                    }

                    is ApiException.TokenExpiredException -> {
                        setRunning(false)
                        setMessage(if (throwable is ApiException) throwable.errorMessage else throwable.message)
                    }

                    is ApiException.LicenseExpiredException, is ApiException -> {
                        setRunning(false)
                        setMessage(if (throwable is ApiException) throwable.errorMessage else throwable.message)
                    }

                    else -> {
                        setRunning(false)
                        setMessage(if (throwable is ApiException) throwable.errorMessage else throwable.message)
                    }
                }
            }) {
                setRunning(true)

                (getApplication<App>()).let {
                    val result = ApiInstance.fetchDeleteMobileBlockReport(
                        it,
                        productId,
                        ApiInstance.MobileReportType.InApp,
                        startDate,
                        endDate
                    )

                    // Clears the existing set in place only when the response has a body, then
                    // reassigns it so observers are notified.
                    result.body()?.let {
                        this@MobileBlockReportIAPVM._reportItems.value =
                            (this@MobileBlockReportIAPVM._reportItems.value ?: TreeSet()).apply {
                                clear()
                            }
                    }

                    // Runs whatever the body is, which triggers the observer to publish a fresh
                    // empty set.
                    this@MobileBlockReportIAPVM._reportData.value = null
                }

                setRunning(false)
            }
            true
        } else {
            setMessage(getString(R.string.Report_Delete_Empty))
            false
        }
    }

    /**
     * Setting this value is what drives the observer's rebuild of reportItems.
     */
    fun setIAPBlockReport(inApp: BlockReport.InApp?) {
        _reportData.value = inApp
    }

    fun setRangeDate(start: Date, end: Date) {
        this.startDate = start
        this.endDate = end
    }

    init {
        // Read once at construction, so a later product change in App does not reach this
        // instance.
        productId = (getApplication<App>()).selectedProductId
        // observeForever is used because the ViewModel has no lifecycle owner, so the observer has
        // to be removed in onCleared.
        reportData.observeForever(reportDataObserver)
    }

    override fun onCleared() {
        super.onCleared()

        reportData.removeObserver(reportDataObserver)
    }
}
