/*
 * Holds the geofence list screen's state as LiveData: a sorted set of geofence models, a
 * delete-mode flag and a domestic flag, each with a read-only view.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.list

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zenrarex.xkeeperMobile.VM
import com.zenrarex.xkeeperMobile.model.GeofenceModel

import java.util.TreeSet

class MobileGeofenceListVM(application: Application): VM(application) {
    val _geofenceList = MutableLiveData<TreeSet<GeofenceModel>>()
    val geofenceList : LiveData<TreeSet<GeofenceModel>> get() = _geofenceList
    fun initGeofenceList(geofenceList: List<GeofenceModel>) {
        // Each call builds a new set, so duplicates under the models' ordering collapse and
        // observers receive a replacement value.
        _geofenceList.value = TreeSet<GeofenceModel>().apply {
            addAll(geofenceList)
        }
    }

    private val _isDeletable = MutableLiveData<Boolean>()
    val isDeletable : LiveData<Boolean> get() = _isDeletable
    fun enableDelete(enable: Boolean) {
        // Setting value must happen on the main thread.
        _isDeletable.value = enable
    }

    val _isDomestic = MutableLiveData<Boolean>()
    val isDomestic : LiveData<Boolean> get() = _isDomestic
}
