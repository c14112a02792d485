/*
 * Collects geofence log items into one sorted set that grows with each merged list, and fixes a
 * seven-day search window when constructed.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.log

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenrarex.xk.rest.response.GeofenceLogResponse
import com.zenrarex.xkeeperMobile.VM
import kotlinx.coroutines.Job
import java.util.Calendar
import java.util.Date
import java.util.TreeSet

class MobileGeofenceLogVM(application: Application): VM(application) {
    /** api request job */
    var requestLogsJob: Job? = null

    /**
     * No comparator is given, so order and duplicate removal follow the item's compareTo.
     */
    private val _geofenceLogs = MutableLiveData<TreeSet<GeofenceLogResponse.Item>>()
    val geofenceLogs: LiveData<TreeSet<GeofenceLogResponse.Item>>
        get() = _geofenceLogs

    /** Geofence 로그 검색 종료 날짜 */
    val endLogDate: Date
    /** Geofence 로그 검색 시작 날짜 */
    val startLogDate: Date

    /**
     * The window runs from midnight six days ago up to midnight tomorrow: at 15:30 on day D, end
     * is D+1 00:00 and start is D−6 00:00, seven whole days including today.
     */
    init {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        calendar.add(Calendar.DAY_OF_MONTH, 1)

        endLogDate = calendar.time
        calendar.add(Calendar.DAY_OF_MONTH, -7)
        startLogDate = calendar.time
    }

    fun initGeofenceLogs(items: List<GeofenceLogResponse.Item>?) {
        // Adds into the existing set and reassigns it so observers are notified, even when items
        // is null.
        val logItems: TreeSet<GeofenceLogResponse.Item> = _geofenceLogs.value ?: TreeSet()
        items?.run {
            logItems.addAll(this)
        }
        _geofenceLogs.value = logItems
    }
}
