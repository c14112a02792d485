/*
 * Holds the log item shown by the detail screen and derives a formatted event time from it. A
 * forever observer registered in init rewrites geofenceLogEventAt on every new item, and onCleared
 * removes it because it is bound to no lifecycle.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.log

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.zenrarex.xk.rest.response.GeofenceLogResponse
import com.zenrarex.xkeeperMobile.VM
import java.text.SimpleDateFormat
import java.util.Locale

class MobileGeofenceLogDetailVM(application: Application): VM(application) {
    private val _geofenceLogItem = MutableLiveData<GeofenceLogResponse.Item>()
    val geofenceLogItem: LiveData<GeofenceLogResponse.Item>
        get() = _geofenceLogItem

    fun setGeofenceLogItem(value: GeofenceLogResponse.Item) {
        _geofenceLogItem.value = value
    }

    private val geofenceLogItemObserver = Observer<GeofenceLogResponse.Item> { item ->
        val createdAt = item.createdAt
        // Uses the pattern yyyy-MM-dd HH:mm:ss in the device locale; a null createdAt yields the
        // fixed fallback text instead.
        val time = createdAt?.let { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(it) } ?: "알수 없는 시간"
        _geofenceLogEventAt.value = time
    }

    private val _geofenceLogEventAt = MutableLiveData<String>()
    val geofenceLogEventAt: LiveData<String>
        get() = _geofenceLogEventAt

    init {
        geofenceLogItem.observeForever(geofenceLogItemObserver)
    }

    override fun onCleared() {
        super.onCleared()
        geofenceLogItem.removeObserver(geofenceLogItemObserver)
    }
}
