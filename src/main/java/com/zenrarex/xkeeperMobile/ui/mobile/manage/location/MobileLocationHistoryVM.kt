/*
 * Keeps the location history list and its sort order as LiveData for the screen. The list is
 * sorted when it is set and when an item is added. An observer registered in init and removed in
 * onCleared sorts it again whenever the order changes. That observer also keeps the isSortAsc and
 * isSortDesc flags opposite to each other. The order starts as TimeDesc, newest first.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.location

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.zenrarex.xkeeperMobile.VM

class MobileLocationHistoryVM(application: Application) : VM(application) {
    sealed class SortOrder {
        abstract fun sort(histories: ArrayList<LocationHistory>)

        object TimeAsc : SortOrder() {
            override fun sort(histories: ArrayList<LocationHistory>) {
                // Lists of zero or one item are left alone. sortBy is stable, so items with equal
                // createdAt keep their current relative order.
                if (1 < histories.size) {
                    histories.sortBy { it.createdAt }
                }
            }
        }

        object TimeDesc : SortOrder() {
            override fun sort(histories: ArrayList<LocationHistory>) {
                if (1 < histories.size) {
                    histories.sortByDescending { it.createdAt }
                }
            }
        }
    }

    private val _locationReportItems = MutableLiveData<ArrayList<LocationHistory>>()
    val locationHistoryItems: LiveData<ArrayList<LocationHistory>>
        get() {
            return _locationReportItems
        }

    fun setLocationReportItems(list: List<LocationHistory>) {
        // Copies the input, so sorting never reorders the caller's list.
        val newList = ArrayList<LocationHistory>(list)
        sortOrder.value?.let {
            it.sort(newList)
        }
        _locationReportItems.value = newList
    }

    fun addLocationReportItem(locationReportItem: LocationHistory) {
        // Sorts the current list in place and assigns it again so observers are notified. With no
        // list set yet, it starts a new one.
        val items = _locationReportItems.value?: ArrayList<LocationHistory>()
        items.add(locationReportItem)
        sortOrder.value?.let {
            it.sort(items)
        }
        _locationReportItems.value = items
    }

    private val _sortOrder = MutableLiveData<SortOrder>(SortOrder.TimeDesc)
    val sortOrder: LiveData<SortOrder>
        get() {
            return _sortOrder
        }

    private val sortOrderObserver: Observer<SortOrder> = Observer {
        _locationReportItems.value?.let { items ->
            it.sort(items)

            // Emits the same list instance again, so observers must not treat an unchanged
            // reference as unchanged content.
            _locationReportItems.value = items
        }

        if (it == SortOrder.TimeAsc) {
            _isSortAsc.value = true
            _isSortDesc.value = false
        } else if (it == SortOrder.TimeDesc) {
            _isSortAsc.value = false
            _isSortDesc.value = true
        }
    }

    fun setSortOrder(order: SortOrder) {
        _sortOrder.value = order
    }

    fun setSortDesc() {
        setSortOrder(SortOrder.TimeDesc)
    }

    fun setSortAsc() {
        setSortOrder(SortOrder.TimeAsc)
    }

    private val _isSortDesc = MutableLiveData<Boolean>()
    private val _isSortAsc = MutableLiveData<Boolean>()
    val isSortDesc: LiveData<Boolean>
        get() {
            return _isSortDesc
        }
    val isSortAsc: LiveData<Boolean>
        get() {
            return _isSortAsc
        }

    override fun onCleared() {
        super.onCleared()

        sortOrder.removeObserver(sortOrderObserver)
    }

    init {
        // observeForever delivers the current TimeDesc at once, and the observer writes _isSortAsc
        // and _isSortDesc. This init block must therefore stay below those fields.
        sortOrder.observeForever(sortOrderObserver)
    }

    fun hasNowLocation(): Boolean {
        // False for an empty list or one never set; true once any item has forNow set.
        return locationHistoryItems.value?.firstOrNull { it.forNow } != null
    }
}
