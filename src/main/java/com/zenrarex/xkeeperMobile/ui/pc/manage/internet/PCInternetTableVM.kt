/*
 * Keeps the PC internet time schedules fetched from the server and publishes a view of them
 * filtered by day of week as LiveData. requestTimeSchedule replaces the full list and clears the
 * filter. The add, update and delete calls change the server first, then apply the same change to
 * timeScheduleItems and re-run the filter that selectedDay records, so the filtered view stays
 * current. Each TimeTableModel receives the shared isDeletable LiveData, so one setDeletable call
 * reaches every row. Values are set with LiveData's setValue, so these functions must run, and
 * resume, on the main thread.
 */
package com.zenrarex.xkeeperMobile.ui.pc.manage.internet

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.TimeScheduleSettings
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.VM
import com.zenrarex.xkeeperMobile.model.TimeTableModel

class PCInternetTableVM(application: Application) : VM(application) {

    /**
     * Full, unfiltered list that the server calls keep in step with the server; observers see it
     * only through timeScheduleFilteredItems.
     */
    val timeScheduleItems: ArrayList<TimeTableModel> = arrayListOf()
    private val _timeScheduleFilteredItems = MutableLiveData<ArrayList<TimeTableModel>>()
    //1~7 (일~토), -1: 전체
    private val _selectedDay = MutableLiveData<Int>()
    private val _isDeletable = MutableLiveData<Boolean>()

    val timeScheduleFilteredItems: LiveData<ArrayList<TimeTableModel>>
        get() = _timeScheduleFilteredItems

    val selectedDay: LiveData<Int>
        get() = _selectedDay

    val isDeletable: LiveData<Boolean>
        get() = _isDeletable

    //필터 해제 (전체 목록 표시)
    fun filterClear() {
        // Publishes the same list instance as timeScheduleItems, not a copy, so later edits to the
        // full list show through it before any new value is emitted.
        _timeScheduleFilteredItems.value = timeScheduleItems
        _selectedDay.value = -1
    }

    fun filterMonday() {
        // The day numbers start with Sunday at 1, so Monday is 2 and Saturday is 7; filterForWeek
        // runs before the day is set.
        filterForWeek("mon")
        _selectedDay.value = 2
    }

    fun filterTuesday() {
        filterForWeek("tue")
        _selectedDay.value = 3
    }

    fun filterWednesday() {
        filterForWeek("wed")
        _selectedDay.value = 4
    }

    fun filterThursday() {
        filterForWeek("thu")
        _selectedDay.value = 5
    }

    fun filterFriday() {
        filterForWeek("fri")
        _selectedDay.value = 6
    }

    fun filterSaturday() {
        filterForWeek("sat")
        _selectedDay.value = 7
    }

    fun filterSunday() {
        filterForWeek("sun")
        _selectedDay.value = 1
    }

    //해당 요일이 포함된 스케줄만 표시
    fun filterForWeek(dayStr: String) {
        val filteredList: ArrayList<TimeTableModel> = arrayListOf()
        timeScheduleItems.forEach {
            // A schedule whose week is null never matches, because the safe call yields null and
            // null is not equal to true.
            if (it.timeScheduleSettings.week?.contains(dayStr) == true) {
                filteredList.add(it)
            }
        }
        // Each filter run publishes a new list, so observers always receive a fresh instance.
        _timeScheduleFilteredItems.value = filteredList
    }

    fun setDeletable(isDelete: Boolean) {
        _isDeletable.value = isDelete
    }

    suspend fun requestTimeSchedule() {
        (getApplication<App>().applicationContext as? App)?.let { app ->
            val productId = app.selectedProductId
            val response = ApiInstance.pcInternetTimeScheduleSettingsAsync(app, productId)
            if (response.isSuccessful) {
                response.body()?.run {
                    data?.run {
                        // The list is cleared only when the body and its data are both non-null;
                        // otherwise the old items stay, and filterClear still runs.
                        timeScheduleItems.clear()
                        forEach { settings ->
                            TimeTableModel(timeScheduleSettings = settings, isDeletable = this@PCInternetTableVM.isDeletable).let {
                                timeScheduleItems.add(it)
                            }
                        }
                    }
                }
                // Always resets the day to -1 after a successful load, which drops any day filter
                // chosen earlier.
                filterClear()
            } else {
                responseFailed(response)
            }
        }
    }

    suspend fun requestAddTimeSchedule(settings: TimeScheduleSettings): Boolean {
        // If the application cannot be cast to App, no request is made and false is returned.
        var result = false
        (getApplication<App>().applicationContext as? App)?.let { app ->
            val productId = app.selectedProductId

            val response = ApiInstance.pcTimeScheduleSettingsAsync(
                app,
                productId,
                settings
            )
            if (response.isSuccessful) {
                val id = response.body()?.id
                // A missing id in the response body is stored as -1.
                settings.id = id?.toInt() ?: -1
                TimeTableModel(settings, isDeletable = this@PCInternetTableVM.isDeletable).let {
                    timeScheduleItems.add(it)
                    val day = selectedDay.value
                    // Re-applies the current filter so the new item appears if it matches; for
                    // example, day 4 calls filterWednesday, which filters on "wed" and sets 4
                    // again, while null or -1 falls to filterClear.
                    when (day) {
                        2 -> filterMonday()
                        3 -> filterTuesday()
                        4 -> filterWednesday()
                        5 -> filterThursday()
                        6 -> filterFriday()
                        7 -> filterSaturday()
                        1 -> filterSunday()
                        else -> filterClear()
                    }
                }
                result = true
            } else {
                responseFailed(response)
            }
        }
        return result
    }

    suspend fun requestUpdateTimeSchedule(id: Int, settings: TimeScheduleSettings): Boolean {
        var result = false
        (getApplication<App>().applicationContext as? App)?.let { app ->
            val productId = app.selectedProductId

            val response = ApiInstance.pcTimeScheduleSettingsAsync(
                app,
                productId,
                id,
                settings
            )
            if (response.isSuccessful) {
                // The old entry with the same id is removed before the updated one is added, so
                // the updated entry moves to the end of the list.
                timeScheduleItems.find { it.timeScheduleSettings.id == id }?.let {
                    timeScheduleItems.remove(it)
                }
                // Writes the id into the settings object so that later updates and deletes of this
                // entry can find it by id.
                settings.id = id
                TimeTableModel(settings, isDeletable = this@PCInternetTableVM.isDeletable).let {
                    timeScheduleItems.add(it)
                    val day = selectedDay.value
                    when (day) {
                        2 -> filterMonday()
                        3 -> filterTuesday()
                        4 -> filterWednesday()
                        5 -> filterThursday()
                        6 -> filterFriday()
                        7 -> filterSaturday()
                        1 -> filterSunday()
                        else -> filterClear()
                    }
                }
                result = true
            } else {
                responseFailed(response)
            }
        }
        return result
    }

    suspend fun requestDeleteTimeSchedule(model: TimeTableModel): Boolean {
        var result = false
        (getApplication<App>().applicationContext as? App)?.let { app ->
            val productId = app.selectedProductId
            // A null id is sent as -1 rather than stopping the request.
            val id: Int = model.timeScheduleSettings.id ?: -1
            val response =
                ApiInstance.deletePCTimeScheduleSettingsAsync(app, productId, id)
            if (response.isSuccessful) {
                // Removes this exact model from the full list; the filter below then rebuilds the
                // view without it.
                timeScheduleItems.remove(model)
                val day = selectedDay.value
                when (day) {
                    2 -> filterMonday()
                    3 -> filterTuesday()
                    4 -> filterWednesday()
                    5 -> filterThursday()
                    6 -> filterFriday()
                    7 -> filterSaturday()
                    1 -> filterSunday()
                    else -> filterClear()
                }
                result = true
            } else {
                // On an unsuccessful response the local list is left unchanged, responseFailed
                // handles the response, and false is returned.
                responseFailed(response)
            }
        }
        return result
    }

}
