/*
 * Keeps the selected product's weekly time-schedule entries and publishes a view of them filtered
 * by day for the UI. requestTimeSchedule replaces the master list timeScheduleItems with server
 * data. The add, update and delete requests change that list only after the server answers
 * successfully, then re-run the day filter that selectedDay holds, so the filtered LiveData stays
 * in step. Each filter method reads the shared master list and publishes either the list itself or
 * a fresh sublist. Failed responses are passed to responseFailed, and each request returns early
 * without calling the server when the application context is not an App.
 */
package com.zenrarex.xkeeperMobile.ui.pc.manage.time

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.TimeScheduleSettings
import com.zenrarex.xk.rest.response.TimeScheduleIdResponse
import com.zenrarex.xk.rest.response.TimeScheduleListResponse
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.VM
import com.zenrarex.xkeeperMobile.model.TimeTableModel
import java.util.Calendar

class PCTimeTableVM(application: Application) : VM(application) {

    /**
     * Unfiltered master list that every filter reads and every request method mutates; filterClear
     * publishes this same instance.
     */
    val timeScheduleItems = ArrayList<TimeTableModel>()

    val _timeScheduleFilteredItems = MutableLiveData<ArrayList<TimeTableModel>>()
    val timeScheduleFilteredItems: LiveData<ArrayList<TimeTableModel>>
        get() = _timeScheduleFilteredItems

    /**
     * Holds a Calendar day constant (SUNDAY through SATURDAY) or -1 after filterClear; the request
     * methods read it to pick which filter to re-apply.
     */
    val _selectedDay = MutableLiveData<Int>()
    val selectedDay: LiveData<Int>
        get() = _selectedDay

    /**
     * The LiveData object itself, not a Boolean snapshot, is passed to each TimeTableModel built
     * in this class.
     */
    val _isDeletable = MutableLiveData<Boolean>()
    val isDeletable: LiveData<Boolean>
        get() = _isDeletable

    fun filterClear() {
        // No copy is made, so later in-place changes to timeScheduleItems show up in this
        // published list before the LiveData is set again.
        _timeScheduleFilteredItems.value = timeScheduleItems
        _selectedDay.value = -1
    }

    fun filterMonday() {
        filterForWeek("mon")
        _selectedDay.value = Calendar.MONDAY
    }

    fun filterTuesday() {
        filterForWeek("tue")
        _selectedDay.value = Calendar.TUESDAY
    }

    fun filterWednesday() {
        filterForWeek("wed")
        _selectedDay.value = Calendar.WEDNESDAY
    }

    fun filterThursday() {
        filterForWeek("thu")
        _selectedDay.value = Calendar.THURSDAY
    }

    fun filterFriday() {
        filterForWeek("fri")
        _selectedDay.value = Calendar.FRIDAY
    }

    fun filterSaturday() {
        filterForWeek("sat")
        _selectedDay.value = Calendar.SATURDAY
    }

    fun filterSunday() {
        filterForWeek("sun")
        _selectedDay.value = Calendar.SUNDAY
    }

    /**
     * Matches by substring on the week text, so an item whose week contains "mon" anywhere is kept
     * by filterMonday; an item with a null week matches no day. A new list is built on every call.
     */
    fun filterForWeek(week : String) {

        val items = ArrayList<TimeTableModel>()
        for(item in timeScheduleItems) {
            if (item.timeScheduleSettings.week?.contains(week) == true) {
                items.add(item)
            }
        }

        _timeScheduleFilteredItems.value = items
    }

    fun setDeletable(isDeletable: Boolean) {
        _isDeletable.value = isDeletable
    }

    suspend fun requestTimeSchedule() {
        val context = getApplication<App>().applicationContext
        val app = context as? App ?: return
        val pid = app.selectedProductId
        val response = ApiInstance.pcComputerTimeScheduleSettingsAsync(app, pid)
        if (response.isSuccessful) {
            val body = response.body() as TimeScheduleListResponse?
            val timeScheduleData = body?.data
            // When the body or its data is null, the old entries stay in place, but filterClear
            // below still runs and resets the day selection to -1.
            if (timeScheduleData != null) {
                timeScheduleItems.clear()
                for (item in timeScheduleData) {
                    val timeTableModel = TimeTableModel(item, isDeletable)
                    timeScheduleItems.add(timeTableModel)
                }
            }
            filterClear()
        } else {
            responseFailed(response)
        }
    }

    suspend fun requestAddTimeSchedule(item: TimeScheduleSettings): Boolean {
        var isSuccess = false
        val context = getApplication<App>().applicationContext
        val app = context as? App ?: return isSuccess
        val pid = app.selectedProductId
        val response = ApiInstance.pcTimeScheduleSettingsAsync(app, pid, item)
        if (response.isSuccessful) {
            val body = response.body() as TimeScheduleIdResponse?
            val itemId = body?.id?.toInt() ?: -1
            // This sets the id on the caller's own TimeScheduleSettings object rather than on a
            // copy.
            item.id = itemId
            val timeTableModel = TimeTableModel(item, isDeletable)
            timeScheduleItems.add(timeTableModel)
            // Re-apply the current day filter
            when(selectedDay.value) {
                Calendar.MONDAY -> { filterMonday() }
                Calendar.TUESDAY -> { filterTuesday() }
                Calendar.WEDNESDAY -> { filterWednesday() }
                Calendar.THURSDAY -> { filterThursday() }
                Calendar.FRIDAY -> { filterFriday() }
                Calendar.SATURDAY -> { filterSaturday() }
                Calendar.SUNDAY -> { filterSunday() }
                else -> { filterClear() }
            }
            isSuccess = true
        } else {
            responseFailed(response)
        }
        return isSuccess
    }

    suspend fun requestUpdateTimeSchedule(id: Int, item: TimeScheduleSettings): Boolean {
        var isSuccess = false
        val context = getApplication<App>().applicationContext
        val app = context as? App ?: return isSuccess
        val pid = app.selectedProductId
        val response = ApiInstance.pcTimeScheduleSettingsAsync(app, pid, id, item)
        if (response.isSuccessful) {
            // Only the first entry with a matching id is removed; if none matches, the updated
            // entry is still appended, so the list grows by one.
            var removeItem: TimeTableModel? = null
            for (timeTableItem in timeScheduleItems) {
                if (timeTableItem.timeScheduleSettings.id == id) {
                    removeItem = timeTableItem
                    break
                }
            }
            if (removeItem != null) {
                timeScheduleItems.remove(removeItem)
            }
            item.id = id
            val timeTableModel = TimeTableModel(item, isDeletable)
            // The replacement goes to the end of the master list, so an edited entry changes
            // position in both the master and the filtered lists.
            timeScheduleItems.add(timeTableModel)
            // Re-apply the current day filter
            when(selectedDay.value) {
                Calendar.MONDAY -> { filterMonday() }
                Calendar.TUESDAY -> { filterTuesday() }
                Calendar.WEDNESDAY -> { filterWednesday() }
                Calendar.THURSDAY -> { filterThursday() }
                Calendar.FRIDAY -> { filterFriday() }
                Calendar.SATURDAY -> { filterSaturday() }
                Calendar.SUNDAY -> { filterSunday() }
                else -> { filterClear() }
            }
            isSuccess = true
        } else {
            responseFailed(response)
        }
        return isSuccess
    }

    suspend fun requestDeleteTimeSchedule(timeTableItem: TimeTableModel): Boolean {
        var isSuccess = false
        val context = getApplication<App>().applicationContext
        val app = context as? App ?: return isSuccess
        val pid = app.selectedProductId
        // An entry without an id sends -1 to the server.
        val itemId = timeTableItem.timeScheduleSettings.id ?: -1
        val response = ApiInstance.deletePCTimeScheduleSettingsAsync(app, pid, itemId)
        if (response.isSuccessful) {
            // Removes the first element equal to the given model, and only after the server
            // reports success, so a failed delete leaves the list unchanged.
            timeScheduleItems.remove(timeTableItem)
            // Re-apply the current day filter
            when(selectedDay.value) {
                Calendar.MONDAY -> { filterMonday() }
                Calendar.TUESDAY -> { filterTuesday() }
                Calendar.WEDNESDAY -> { filterWednesday() }
                Calendar.THURSDAY -> { filterThursday() }
                Calendar.FRIDAY -> { filterFriday() }
                Calendar.SATURDAY -> { filterSaturday() }
                Calendar.SUNDAY -> { filterSunday() }
                else -> { filterClear() }
            }
            isSuccess = true
        } else {
            responseFailed(response)
        }
        return isSuccess
    }
}
