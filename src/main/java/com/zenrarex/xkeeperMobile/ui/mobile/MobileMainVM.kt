/*
 * Loads the dashboard data for the selected product and exposes it to the UI as LiveData. Each
 * call to requestDashboard, including the one made on construction, cancels any earlier load and
 * starts seven concurrent child coroutines. Each child fetches one REST resource and hands it to a
 * matching parse method, which stores the raw response and derives flags, counts or list items
 * from it. The running flag is raised before the fetches and cleared once all children have
 * joined, or by the exception handler if any child fails. A few setters let the UI change derived
 * flags locally until the next load overwrites them.
 */
package com.zenrarex.xkeeperMobile.ui.mobile

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.MobileProductModule
import com.zenrarex.xk.rest.param.MonitorReport
import com.zenrarex.xk.rest.param.TimeReport
import com.zenrarex.xk.rest.param.TimeScheduleSettings
import com.zenrarex.xk.rest.response.LocationScheduleListResponse
import com.zenrarex.xk.rest.response.MobileBlockReportResponse
import com.zenrarex.xk.rest.response.MobileTimeSettingsResponse
import com.zenrarex.xk.rest.response.TimeScheduleListResponse
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.VM
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.TimeZone

class MobileMainVM(application: Application) : VM(application) {
    /**
     * Each of these holds the last raw response from one fetch; its parse method writes it even
     * when the response is null.
     */
    private val _productModule = MutableLiveData<MobileProductModule?>()
    private val _appReport = MutableLiveData<MonitorReport.App?>()
    private val _blockReport = MutableLiveData<MobileBlockReportResponse?>()
    private val _timeSchedule = MutableLiveData<TimeScheduleListResponse?>()
    private val _timeSettings = MutableLiveData<MobileTimeSettingsResponse?>()
    private val _locationSchedule = MutableLiveData<LocationScheduleListResponse?>()
    private val _timeReport = MutableLiveData<TimeReport.Mobile?>()

    /**
     * The setter only changes local state; the next parseProductModule call overwrites it from the
     * server's block settings.
     */
    private val _isMonitorWalking = MutableLiveData(false)
    val isMonitorWalking: LiveData<Boolean> get() = _isMonitorWalking
    fun setMonitorWalking(value: Boolean) {
        _isMonitorWalking.value = value
    }

    private val _isMonitorLocation = MutableLiveData(false)
    val isMonitorLocation: LiveData<Boolean> get() = _isMonitorLocation

    private val _isMonitorARGame = MutableLiveData(false)
    val isMonitorARGame: LiveData<Boolean> get() = _isMonitorARGame
    fun setMonitorARGame(value: Boolean) {
        _isMonitorARGame.value = value
    }

    private val _isBlockIAP = MutableLiveData(false)
    val isBlockIAP: LiveData<Boolean> get() = _isBlockIAP
    fun setBlockIAP(value: Boolean) {
        _isBlockIAP.value = value
    }

    private val _blockIAPCnt = MutableLiveData(0)
    val blockIAPCnt: LiveData<Int> get() = _blockIAPCnt

    private val _isBlockApp = MutableLiveData(false)
    val isBlockApp: LiveData<Boolean> get() = _isBlockApp

    private val _blockAppCnt = MutableLiveData(0)
    val blockAppCnt: LiveData<Int> get() = _blockAppCnt

    private val _isBlockSite = MutableLiveData(false)
    val isBlockSite: LiveData<Boolean> get() = _isBlockSite

    private val _blockSiteCnt = MutableLiveData(0)
    val blockSiteCnt: LiveData<Int> get() = _blockSiteCnt


    private val _isBlockVideo = MutableLiveData(false)
    val isBlockVideo: LiveData<Boolean> get() = _isBlockVideo

    private val _blockVideoCnt = MutableLiveData(0)
    val blockVideoCnt: LiveData<Int> get() = _blockVideoCnt

    private val _isMorning = MutableLiveData(false)
    val isMorning: LiveData<Boolean> get() = _isMorning
    fun setMorning(value: Boolean) {
        _isMorning.value = value
    }


    private val _isLimitPhone = MutableLiveData(false)
    val isLimitPhone: LiveData<Boolean> get() = _isLimitPhone

    private val _top5Cnt = MutableLiveData(0)
    /**
     * Filled from the time report's total, while maxUsedTime comes from today's entry in the time
     * settings.
     */
    private val _usedTime = MutableLiveData<Double?>()
    val usedTime: LiveData<Double?> get() = _usedTime

    private val _maxUsedTime = MutableLiveData<Int?>()
    val maxUsedTime: LiveData<Int?> get() = _maxUsedTime

    private val _appReportItems = MutableLiveData<List<AppReportItem>>()
    val appReportItems: LiveData<List<AppReportItem>> get() = _appReportItems

    private val _isCurrentBlockTime = MutableLiveData(false)
    val isCurrentBlockTime: LiveData<Boolean> get() = _isCurrentBlockTime

    /**
     * Read once in init, so a selection made after this view model exists is not picked up by its
     * loads.
     */
    private var productId: Int = 0
    /**
     * Holds the current load so it can be cancelled before a new one starts and when the view
     * model is cleared.
     */
    private var dashboardJob: Job? = null

    init {
        // The cast requires the Application to be an App; any other type throws ClassCastException
        // here.
        productId = (application as App).selectedProductId

        // Must come after productId is assigned, because every request method sends productId.
        requestDashboard()
    }

    fun requestDashboard() {
        // Stops an older load so it does not keep running alongside the new one.
        dashboardJob?.cancel()

        // Runs when any child fails, because the failure cancels the parent and its siblings, so
        // the setRunning(false) at the end of the load is never reached; every branch clears the
        // running flag itself. Only the unknown-host branch replaces the message, using a
        // localized network error string; the other branches show the exception's own message.
        val handler = CoroutineExceptionHandler { context, exception ->
            when (exception) {
                is ApiException.UnknownHostException -> {
                    // A new exception with code -1 is built only to carry the localized message.
                    val eMessage = ApiException.UnknownHostException(
                        -1,
                        getString(R.string.ErrorMessage_NetworkConnect)
                    )

                    setRunning(false)
                    setMessage(eMessage.errorMessage)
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
        }

        dashboardJob = launch(handler) {
            setRunning(true)

            // All seven children start at once; collecting them in an array lets joinAll wait for
            // every one of them.
            val performJobs = arrayOf(
                launch {
                    parseProductModule(requestProductModule())
                },
                launch {
                    parseAppReport(requestAppReports())
                },
                launch {
                    parseBlockReport(requestBlockReport())
                },
                launch {
                    parseTimeSchedule(requestTimeSchedule())
                },
                launch {
                    parseTimeSettings(requestTimeSettings())
                },
                launch {
                    parseLocationSchedule(requestLocationSchedule())
                },
                launch {
                    parseTimeReport(requestTimeReport())
                }
            )

            // Completes only if every child succeeds; otherwise the parent is cancelled here and
            // the handler reports the error.
            joinAll(*performJobs)

            setRunning(false)
        }
    }

    suspend fun requestProductModule(): MobileProductModule? {
        // Unlike the other request methods, this one unwraps the data field of the body.
        return ApiInstance.fetchMobileModules(getApplication(), productId).body()?.data
    }

    suspend fun requestAppReports(): MonitorReport.App? {
        return ApiInstance.fetchMobileAppMonitorReport(getApplication(), productId).body()
    }

    suspend fun requestBlockReport(): MobileBlockReportResponse? {
        return ApiInstance.fetchMobileBlockReports(getApplication(), productId).body()
    }

    suspend fun requestTimeSchedule(): TimeScheduleListResponse? {
        return ApiInstance.fetchMobileTimeScheduleSettings(getApplication(), productId).body()
    }

    suspend fun requestTimeSettings(): MobileTimeSettingsResponse? {
        return ApiInstance.fetchMobileTimeSettings(getApplication(), productId).body()
    }

    suspend fun requestLocationSchedule(): LocationScheduleListResponse? {
        return ApiInstance.fetchMobileLocationSchedule(getApplication(), productId).body()
    }

    suspend fun requestTimeReport(): TimeReport.Mobile? {
        // The device's default time zone is sent along with the product id.
        return ApiInstance.fetchMobileTimeReport(
            getApplication(),
            productId,
            TimeZone.getDefault()
        )
            .body()
    }

    /**
     * A null response is stored but leaves every flag at its previous value; a missing block
     * object or field maps to false.
     */
    fun parseProductModule(value: MobileProductModule?) {
        _productModule.value = value
        if (value != null) {
            _isMonitorWalking.value = value.block?.walking ?: false
            _isBlockIAP.value = value.block?.iap ?: false
            _isBlockApp.value = value.block?.app ?: false
            _isBlockSite.value = value.block?.site ?: false
            _isBlockVideo.value = value.block?.video ?: false
            _isMonitorARGame.value = value.block?.arGame ?: false

            _isLimitPhone.value = value.limit ?: false
        }
    }

    /**
     * Builds at most five per-app items plus one "etc" item. For example, with seven groups of two
     * items each, the five groups with the highest runningSeconds each become an item with cnt 2,
     * and groups six and seven fold into "etc" with cnt 4 and the sum of their items' seconds. A
     * top group with a null key is skipped and does not count toward the five, so a lower-ranked
     * group takes its place.
     */
    fun parseAppReport(value: MonitorReport.App?) {
        _appReport.value = value
        if (value != null) {
            val groupItems = mutableListOf<MonitorReport.App.GroupItem>()
            val group = value.group
            if (group != null) {
                for ((key, groupItem) in group) {
                    // Copies the map key into the group object itself, which changes the stored
                    // response.
                    groupItem.key = key
                    groupItems.add(groupItem)
                }
            }

            // Ranking uses each group's runningSeconds, but the time shown is summed from its
            // items' runningSeconds.
            val sortedGroupItems = groupItems.sortedByDescending { it.runningSeconds }
            val appReportItems = mutableListOf<AppReportItem>()
            if (sortedGroupItems.isNotEmpty()) {
                // Apps beyond the top five are summed into a single "etc" item
                val etcReportItem = AppReportItem("etc")
                etcReportItem.label = "기타"

                for (groupItem in sortedGroupItems) {
                    // Once five items exist, every remaining group is counted into "etc" instead
                    // of getting its own item.
                    if (appReportItems.size >= 5) {
                        val items = groupItem.items
                        if (items != null) {
                            for (item in items) {
                                etcReportItem.cnt++
                                etcReportItem.time += item.runningSeconds ?: 0.0
                            }
                        }
                    } else {
                        val appReportItem = groupItem.key?.let { AppReportItem(it) }
                        if (appReportItem != null) {
                            appReportItem.icon = groupItem.iconUrl
                            appReportItem.label = groupItem.labelName
                            val items = groupItem.items
                            if (items != null) {
                                for (item in items) {
                                    appReportItem.cnt++
                                    appReportItem.time += item.runningSeconds ?: 0.0
                                }
                            }

                            appReportItems += appReportItem
                        }
                    }
                }

                // "etc" is added only when its summed time is above zero, so overflow groups whose
                // items have zero or null seconds drop out entirely.
                if (etcReportItem.time > 0) {
                    appReportItems += etcReportItem
                }
            }

            // Set to an empty list when the report has no groups.
            _appReportItems.value = appReportItems
        }
    }

    /**
     * A missing category count becomes 0; a null response leaves the previous counts unchanged.
     */
    fun parseBlockReport(value: MobileBlockReportResponse?) {
        _blockReport.value = value
        if (value != null) {
            _blockIAPCnt.value = value.iap?.count ?: 0
            _blockAppCnt.value = value.app?.count ?: 0
            _blockSiteCnt.value = value.site?.count ?: 0
            _blockVideoCnt.value = value.video?.count ?: 0
        }
    }

    /**
     * Returns true when now falls inside any schedule listed for today. Start and end are minutes
     * since midnight and both ends are inclusive; a missing start or end counts as 0. At 14:30 on
     * a Tuesday the current time is 870, so a "tue" entry with start 840 and end 900 matches. An
     * entry with start 1320 and end 60 never matches, because no time is both at least 1320 and at
     * most 60.
     */
    fun isBlockTime(settingsItems: Array<TimeScheduleSettings>?): Boolean {
        val calendar = Calendar.getInstance()
        var day = ""
        when (calendar[Calendar.DAY_OF_WEEK]) {
            Calendar.SUNDAY -> day = "sun"
            Calendar.MONDAY -> day = "mon"
            Calendar.TUESDAY -> day = "tue"
            Calendar.WEDNESDAY -> day = "wed"
            Calendar.THURSDAY -> day = "thu"
            Calendar.FRIDAY -> day = "fri"
            Calendar.SATURDAY -> day = "sat"
        }

        val HH = calendar[Calendar.HOUR_OF_DAY]
        val mm = calendar[Calendar.MINUTE]
        // Minutes since midnight, from 0 to 1439; for example 14:30 gives 14 * 60 + 30 = 870.
        val time = HH * 60 + mm
        if (!settingsItems.isNullOrEmpty()) {
            for (settings in settingsItems) {
                if (!settings.week.isNullOrEmpty()) {
                    // Entries with a null or empty week are skipped before this check.
                    if (settings.week?.contains(day) ?: false) {
                        val st = settings.start ?: 0
                        val et = settings.end ?: 0
                        if (st <= time && time <= et) {
                            return true
                        }
                    }
                }
            }
        }
        return false
    }

    fun parseTimeSchedule(value: TimeScheduleListResponse?) {
        _timeSchedule.value = value
        if (value != null) {
            // Evaluated once per load, so the flag does not change as the clock moves past a
            // schedule boundary.
            _isCurrentBlockTime.value = isBlockTime(value.data)
        }
    }

    fun parseTimeSettings(value: MobileTimeSettingsResponse?) {
        _timeSettings.value = value
        if (value != null) {
            // Only today's entry is read; a missing map or key gives 0.
            val day = arrayOf("sun", "mon", "tue", "wed", "thu", "fri", "sat")[Calendar.getInstance()[Calendar.DAY_OF_WEEK] - 1]
            _maxUsedTime.value = value.data?.useable?.get(day) ?: 0
        }
    }

    fun parseLocationSchedule(value: LocationScheduleListResponse?) {
        _locationSchedule.value = value
        if (value != null) {
            // True only when at least one location schedule exists; a missing list counts as
            // false.
            _isMonitorLocation.value = value.data?.isNotEmpty() ?: false
        }
    }

    fun parseTimeReport(value: TimeReport.Mobile?) {
        _timeReport.value = value
        if (value != null) {
            // The total is copied unchanged and may itself be null.
            _usedTime.value = value.total
        }
    }

    public override fun onCleared() {
        super.onCleared()
        // Cancels any in-flight load so it stops running once the view model is cleared.
        dashboardJob?.cancel()
    }

    /**
     * Equality and hash use only pkgName, so two items for the same package count as equal
     * whatever their icon, label, cnt or time.
     */
    class AppReportItem(private val pkgName: String) {
        var icon: String? = null
        var label: String? = null
        var cnt = 0
        var time = 0.0
        var ratio = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AppReportItem) return false

            if (pkgName != other.pkgName) return false

            return true
        }

        override fun hashCode(): Int {
            return pkgName.hashCode()
        }

        override fun toString(): String {
            return "AppReportItem(pkgName=$pkgName)"
        }
    }
}
