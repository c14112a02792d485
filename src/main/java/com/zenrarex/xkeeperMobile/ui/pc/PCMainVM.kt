/*
 * Builds the data behind one product's dashboard, using the product id selected in the App. On
 * creation it registers permanent observers on six source LiveData and then calls
 * requestDashboard, which runs six API fetches side by side and stores each result in its source
 * LiveData. Each observer turns its source into the smaller values the UI binds to: module flags,
 * block counts, used and maximum times, and whether now falls inside a schedule. Any failure
 * reaches a single exception handler, which ends the running state and shows a message. onCleared
 * removes the observers again.
 */
package com.zenrarex.xkeeperMobile.ui.pc

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xk.rest.param.TimeReport
import com.zenrarex.xk.rest.param.TimeScheduleSettings
import com.zenrarex.xk.rest.response.PCBlockReportResponse
import com.zenrarex.xk.rest.response.PCTimeSettingsResponse
import com.zenrarex.xk.rest.response.TimeScheduleListResponse
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.VM
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

class PCMainVM(application: Application) : VM(application) {

    /**
     * Read once in init from the App and passed to every request. It keeps 0 only until init has
     * run.
     */
    private var productId: Int = 0
    /**
     * Kept so that a repeated requestDashboard call cancels the run still in progress before
     * starting a new one.
     */
    private var dashboardJob: Job? = null

    private val _product = MutableLiveData<PCProduct>()
    val product: LiveData<PCProduct>
        get() = _product

    /**
     * A null product leaves every flag as it was. A missing modules, block, monitor or limit
     * section gives false for each flag read from it.
     */
    private val productObserver = Observer<PCProduct?>
    { product ->
        product?.let {
            _isBlockVideo.value = product.modules?.block?.`video` ?: false
            _isBlockUCC.value = product.modules?.block?.`stream` ?: false
            _isBlockSite.value = product.modules?.block?.`site` ?: false
            _isBlockKeyword.value = product.modules?.block?.`searchKeyword` ?: false
            _isMonitorLiveScreen.value = product.modules?.monitor?.`livescreen` ?: false
            _isLimitComputer.value = product.modules?.limit?.`computer` ?: false
            _isLimitInternet.value = product.modules?.limit?.`internet` ?: false
            // Only the Use and Block statuses count as child mode; for example, any other status
            // sets false even if it was true before.
            _isChildMode.value = when (product.pcStatus) {
                PCProduct.PCStatus.Use,
                PCProduct.PCStatus.Block -> {
                    true
                }
                else -> false
            }
        }
    }

    private val _timeReport = MutableLiveData<TimeReport.PC?>()
    val timeReport: LiveData<TimeReport.PC?>
        get() = _timeReport

    /**
     * A null report changes nothing. A report without a computer or internet section sets that
     * used time to null.
     */
    private val timeReportObserver = Observer<TimeReport.PC?>
    { report ->
        report?.let {
            _usedTimeForComputer.value = it.computer?.total
            _usedTimeForInternet.value = it.internet?.total
        }
    }

    fun requestDashboard() {
        dashboardJob?.cancel()
        // Every branch clears the running state before setting a message. A host lookup failure is
        // replaced by a new exception with code -1 and the localized network-connection text, so
        // the user sees that text instead of the server's message.
        dashboardJob = launch(CoroutineExceptionHandler { _, throwable ->
            when (throwable) {
                is ApiException.UnknownHostException -> {
                    val apiException = ApiException.UnknownHostException(-1, getString(R.string.ErrorMessage_NetworkConnect))
                    setRunning(false)
                    setMessage(apiException.errorMessage)
                }
                is ApiException.TokenExpiredException -> {
                    setRunning(false)
                    setMessage(throwable.errorMessage)
                }
                is ApiException.LicenseExpiredException -> {
                    setRunning(false)
                    setMessage(if (throwable is ApiException) throwable.errorMessage else throwable?.message)
                }
                is ApiException -> {
                    setRunning(false)
                    setMessage(throwable.errorMessage)
                }
                else -> {
                    setRunning(false)
                    setMessage(if (throwable is ApiException) throwable.errorMessage else throwable?.message)
                }
            }
        }) {
            setRunning(true)
            // The six fetches are children of this coroutine, so joinAll waits for all of them.
            // Under structured concurrency a failure in one cancels the rest, and the handler
            // above receives it.
            joinAll(
                launch { _product.value       =requestProductModule() },
                launch { _timeReport.value    = requestUsedTime()  },
                launch { _blockReport.value   = requestBlockCount() },
                launch { _pcTimeSchedule.value = requestPCTimeSchedule()},
                launch { _internetTimeSchedule.value = requestInternetTimeSchedule()},
                launch { _timeSettings.value  = requestTimeSettings()}
            )

            // Reached only when all six fetches have finished without throwing. On failure the
            // handler clears the running state instead.
            setRunning(false)
        }
    }

    private val _blockReport = MutableLiveData<PCBlockReportResponse?>()
    val blockReport: LiveData<PCBlockReportResponse?>
        get() = _blockReport

    /**
     * A null response changes nothing. A missing section resets its count to 0.
     */
    private val blockReportObserver = Observer<PCBlockReportResponse?>
    { report ->
        report?.let {
            _blockKeywordCnt.value = it.`keyword`?.count ?: 0
            _blockSiteCnt.value = it.`site`?.count ?: 0
            _blockUCCCnt.value = it.`stream`?.count ?: 0
            _blockVideoCnt.value = it.`video`?.count ?: 0
        }
    }

    private val _pcTimeSchedule = MutableLiveData<TimeScheduleListResponse?>()
    val pcTimeSchedule: LiveData<TimeScheduleListResponse?>
        get() = _pcTimeSchedule

    /**
     * Recomputed only when a new computer schedule arrives, so the flag reflects the time of the
     * fetch and not the current time.
     */
    private val pcTimeScheduleObserver = Observer<TimeScheduleListResponse?> {
        it?.let {
            _isCurrentPCBlockTime.value = isBlockTime(it.data)
        }
    }

    private val _internetTimeSchedule = MutableLiveData<TimeScheduleListResponse?>()
    val internetTimeSchedule: LiveData<TimeScheduleListResponse?>
        get() = _internetTimeSchedule

    /**
     * Same rule as the computer schedule, applied to the internet schedule list.
     */
    private val internetTimeScheduleObserver = Observer<TimeScheduleListResponse?> {
        it?.let {
            _isCurrentInternetBlockTime.value = isBlockTime(it.data)
        }
    }

    private val _timeSettings = MutableLiveData<PCTimeSettingsResponse?>()
    val timeSettings: LiveData<PCTimeSettingsResponse?>
        get() = _timeSettings

    private val timeSettingsObserver = Observer<PCTimeSettingsResponse?> {
        it?.let {
            // Both limits come from today's entry. A missing entry gives 0.
            val today = arrayOf("sun", "mon", "tue", "wed", "thu", "fri", "sat")[Calendar.getInstance()[Calendar.DAY_OF_WEEK] - 1]
            _usedMaxTimeForComputer.value = it.data?.computer?.useable?.get(today) ?: 0
            _usedMaxTimeForInternet.value = it.data?.internet?.useable?.get(today) ?: 0
        }
    }

    private val _usedTimeForComputer = MutableLiveData<Double>()
    val usedTimeForComputer: LiveData<Double>
        get() = _usedTimeForComputer

    private val _reservedTimeForComputer = MutableLiveData<String>()
    val reservedTimeForComputer: LiveData<String>
        get() = _reservedTimeForComputer

    private val _usedTimeForInternet = MutableLiveData<Double>()
    val usedTimeForInternet: LiveData<Double>
        get() = _usedTimeForInternet

    private val _reservedTimeForInternet = MutableLiveData<String>()
    val reservedTimeForInternet: LiveData<String>
        get() = _reservedTimeForInternet

    private val _usedMaxTimeForInternet = MutableLiveData<Int>()
    val usedMaxTimeForInternet: LiveData<Int>
        get() = _usedMaxTimeForInternet

    private val _usedMaxTimeForComputer = MutableLiveData<Int>()
    val usedMaxTimeForComputer: LiveData<Int>
        get() = _usedMaxTimeForComputer

    private val _isMonitorLiveScreen = MutableLiveData<Boolean>(false)
    val isMonitorLiveScreen: LiveData<Boolean>
        get() = _isMonitorLiveScreen

    private val _isChildMode = MutableLiveData<Boolean>(false)
    val isChildMode: LiveData<Boolean>
        get() = _isChildMode
    /**
     * The UI can change this value, but the next product result overwrites it through
     * productObserver.
     */
    fun setChildMode(value: Boolean) { _isChildMode.value = value }

    private val _isBlockSite = MutableLiveData<Boolean>(false)
    val isBlockSite: LiveData<Boolean>
        get() = _isBlockSite

    private val _blockSiteCnt = MutableLiveData<Int>(0)
    val blockSiteCnt: LiveData<Int>
        get() = _blockSiteCnt

    private val _isBlockVideo = MutableLiveData<Boolean>(false)
    val isBlockVideo: LiveData<Boolean>
        get() = _isBlockVideo

    private val _blockVideoCnt = MutableLiveData<Int>(0)
    val blockVideoCnt: LiveData<Int>
        get() = _blockVideoCnt

    private val _isBlockUCC = MutableLiveData<Boolean>(false)
    val isBlockUCC: LiveData<Boolean>
        get() = _isBlockUCC

    private val _blockUCCCnt = MutableLiveData<Int>(0)
    val blockUCCCnt: LiveData<Int>
        get() = _blockUCCCnt

    private val _isBlockKeyword = MutableLiveData<Boolean>(false)
    val isBlockKeyword: LiveData<Boolean>
        get() = _isBlockKeyword

    private val _blockKeywordCnt = MutableLiveData<Int>(0)
    val blockKeywordCnt: LiveData<Int>
        get() = _blockKeywordCnt

    /**
     * Has no source response; only setMorning changes it.
     */
    private val _isMorning = MutableLiveData<Boolean>(false)
    val isMorning: LiveData<Boolean>
        get() = _isMorning
    fun setMorning(value: Boolean) { _isMorning.value = value }

    private val _isLimitComputer = MutableLiveData<Boolean>(false)
    val isLimitComputer: LiveData<Boolean>
        get() = _isLimitComputer
    /**
     * Overwritten by productObserver whenever a new product arrives.
     */
    fun setLimitComputer(value: Boolean) { _isLimitComputer.value = value }

    private val _isLimitInternet = MutableLiveData<Boolean>(false)
    val isLimitInternet: LiveData<Boolean>
        get() = _isLimitInternet
    /**
     * Overwritten by productObserver whenever a new product arrives.
     */
    fun setLimitInternet(value: Boolean) { _isLimitInternet.value = value }

    /**
     * Has no initial value, so observers get nothing until the first computer schedule response
     * arrives.
     */
    private val _isCurrentPCBlockTime = MutableLiveData<Boolean>()
    val isCurrentPCBlockTime: LiveData<Boolean>
        get() = _isCurrentPCBlockTime

    private val _isCurrentInternetBlockTime = MutableLiveData<Boolean>()
    val isCurrentInternetBlockTime: LiveData<Boolean>
        get() = _isCurrentInternetBlockTime

    /**
     * The observers are registered before requestDashboard so that the first results are already
     * turned into the derived values. observeForever must be called on the main thread.
     */
    init {
        productId = getApplication<App>().selectedProductId
        product.observeForever(productObserver)
        timeReport.observeForever(timeReportObserver)
        blockReport.observeForever(blockReportObserver)
        pcTimeSchedule.observeForever(pcTimeScheduleObserver)
        internetTimeSchedule.observeForever(internetTimeScheduleObserver)
        timeSettings.observeForever(timeSettingsObserver)
        requestDashboard()
    }

    /**
     * Returns the data inside the body, or null when the body is missing; a null value is ignored
     * by productObserver.
     */
    private suspend fun requestProductModule(): PCProduct? {
        val response = ApiInstance.fetchPCProduct(
            getApplication<App>(),
            productId,
            true
        )
        return response.body()?.data
    }

    /**
     * Sends the device's default time zone along with the request.
     */
    private suspend fun requestUsedTime(): TimeReport.PC? {
        val response = ApiInstance.fetchPCTimeReport(
            getApplication<App>(),
            productId,
            TimeZone.getDefault(),
            true,
            true
        )
        return response.body()
    }

    /**
     * Returns the whole body, so blockReportObserver reads each section's count directly from it.
     */
    private suspend fun requestBlockCount(): PCBlockReportResponse? {
        val response = ApiInstance.fetchPCBlockReports(
            getApplication<App>(),
            productId
        )
        return response.body()
    }

    /**
     * Feeds pcTimeSchedule, whose observer turns the list into isCurrentPCBlockTime.
     */
    private suspend fun requestPCTimeSchedule(): TimeScheduleListResponse? {
        val response = ApiInstance.pcComputerTimeScheduleSettingsAsync(
            getApplication<App>(),
            productId
        )
        return response.body()
    }

    /**
     * Feeds internetTimeSchedule, whose observer turns the list into isCurrentInternetBlockTime.
     */
    private suspend fun requestInternetTimeSchedule(): TimeScheduleListResponse? {
        val response = ApiInstance.pcInternetTimeScheduleSettingsAsync(
            getApplication<App>(),
            productId
        )
        return response.body()
    }

    /**
     * Feeds timeSettings, whose observer picks today's limits for computer and internet.
     */
    private suspend fun requestTimeSettings(): PCTimeSettingsResponse? {
        val response = ApiInstance.fetchPCTimeSettings(
            getApplication<App>(),
            productId
        )
        return response.body()
    }

    /**
     * Registrations made with observeForever are not tied to any lifecycle, so they are removed
     * here when the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        product.removeObserver(productObserver)
        timeReport.removeObserver(timeReportObserver)
        blockReport.removeObserver(blockReportObserver)
        pcTimeSchedule.removeObserver(pcTimeScheduleObserver)
        internetTimeSchedule.removeObserver(internetTimeScheduleObserver)
        timeSettings.removeObserver(timeSettingsObserver)
    }

    /**
     * Returns true when at least one schedule that covers today contains the current minute of the
     * day. A null or empty list gives false.
     */
    private fun isBlockTime(schedules: Array<TimeScheduleSettings>?) : Boolean {
        val c = Calendar.getInstance()

        val todayString = when(c.get(Calendar.DAY_OF_WEEK)) {
            Calendar.MONDAY -> "mon"
            Calendar.TUESDAY -> "tue"
            Calendar.WEDNESDAY -> "wed"
            Calendar.THURSDAY -> "thu"
            Calendar.FRIDAY -> "fri"
            Calendar.SATURDAY -> "sat"
            Calendar.SUNDAY -> "sun"
            else -> ""
        }
        // minutes since midnight
        val nowTime = (c.get(Calendar.HOUR_OF_DAY) * 60) + c.get(Calendar.MINUTE)

        if(schedules != null) {
            for(schedule in schedules) {
                // Only schedules whose week contains today's key are checked. A null week is
                // skipped.
                if(schedule.week?.contains(todayString) == true) {
                    val startTime = schedule.start ?: 0
                    val endTime = schedule.end ?: 0

                    // Both ends are inclusive. For example, start 540 and end 600 match from 09:00
                    // through 10:00, since 10:00 gives 600. A missing start or end counts as 0.
                    // The first match returns at once.
                    if(startTime <= nowTime &&
                        nowTime <= endTime) {
                        return true
                    }
                }
            }
        }
        return false
    }

}
