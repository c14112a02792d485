/*
 * Keeps the access time schedules of the selected controller and gives the UI a view of them
 * filtered by weekday. The request methods load, add, update or delete schedules through
 * ApiInstance, then change timeScheduleItems, the in-memory list that every filter reads. After
 * each change, the filtered list is rebuilt from the day held in selectedDay, so the screen stays
 * on the chosen weekday. Values are set with LiveData's value property, so these methods must run
 * on the main thread.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.time

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.TimeScheduleSettings
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.VM
import com.zenrarex.xkeeperMobile.model.TimeTableModel
import java.util.Calendar

/**
 * 모바일 출입시간 뷰 모델
 */
class MobileTimeTableVM(application: Application) : VM(application) {

    // 데이터 시트
    val timeScheduleItems = arrayListOf<TimeTableModel>()
    /**
     * Holds either a newly built list or, after filterClear, the timeScheduleItems object itself.
     */
    private val _timeScheduleFilteredItems  = MutableLiveData<ArrayList<TimeTableModel>>()
    val timeScheduleFilteredItems : LiveData<ArrayList<TimeTableModel>>
        get() = _timeScheduleFilteredItems

    /**
     * Holds a java.util.Calendar weekday constant (SUNDAY is 1 through SATURDAY is 7), or -1 when
     * no day filter applies. Before any filter call it is null, which the request methods also
     * treat as no filter.
     */
    private val _selectedDay = MutableLiveData<Int>()
    val selectedDay : LiveData<Int>
        get() = _selectedDay

    /**
     * This LiveData object itself is passed into every TimeTableModel, so one setDeletable call
     * reaches all rows.
     */
    private val _isDeletable = MutableLiveData<Boolean>()
    val isDeletable : LiveData<Boolean>
        get() = _isDeletable

    // -----------------------------------------------------------
    // region 필터
    fun filterClear() {
        // Assigns the full list itself, not a copy, so later edits to timeScheduleItems also show
        // through this value.
        _timeScheduleFilteredItems.value = timeScheduleItems
        _selectedDay.value = -1
    }

    /**
     * Each day method filters first and then records the day. Its key string must match the token
     * stored in a schedule's week value.
     */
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

    fun filterForWeek(key : String) {
        val filteredItems = arrayListOf<TimeTableModel>()
        for (item in timeScheduleItems) {
            // A null week never matches, so such a schedule appears only in the unfiltered view.
            // For example, a week value containing "wed" passes for key "wed".
            if (item.timeScheduleSettings.week?.contains(key) == true) {
                filteredItems.add(item)
            }
        }
        _timeScheduleFilteredItems.value = filteredItems
    }
    // endregion

    fun setDeletable(value: Boolean) {
        _isDeletable.value = value
    }

    // -----------------------------------------------------------
    // region 네트워킹
    /** 서버에 모바일 출입 시간시트를 요청합니다. */
    suspend fun requestTimeSchedule()
    {
        // Returns without a request if the application context is not an App.
        val app = getApplication<App>().applicationContext as? App ?: return
        val controllerId = app.selectedProductId

        val response= ApiInstance.mobileTimeScheduleSettingsAsync(app, controllerId)
        if (response.isSuccessful) {
            val data = response.body()
            val items = data?.data
            // If the body carries no data, the previous list is kept. filterClear still runs, so a
            // load always resets to the unfiltered view.
            if (items != null) {
                timeScheduleItems.clear()
                for (item in items) {
                    val model = TimeTableModel(item, isDeletable)
                    timeScheduleItems.add(model)
                }
            }
            filterClear()
        }
        else {
            // On failure the list and filter stay as they were, and the response goes to
            // responseFailed.
            responseFailed(response)
        }
    }

    /** 모바일 출입 시간시트를 추가합니다. */
    suspend fun requestAddTimeSchedule(model: TimeScheduleSettings) : Boolean {
        val app = getApplication<App>().applicationContext as? App ?: return false
        val controllerId = app.selectedProductId

        val response = ApiInstance.mobileTimeScheduleSettingsAsync(app, controllerId, model)
        return if (response.isSuccessful) {
            val data = response.body()
            // The id from the response becomes the schedule id. It is -1 when the body or its id
            // is missing.
            model.id = data?.id?.toInt() ?: -1

            val newModel = TimeTableModel(model, isDeletable)
            // The new schedule is appended at the end. The when below then re-runs the current
            // filter; for example, selectedDay 2 (MONDAY) calls filterMonday, and any other value
            // shows all schedules.
            timeScheduleItems.add(newModel)

            // 해당 날짜를 필터 합니다.
            when (selectedDay.value) {
                Calendar.MONDAY -> filterMonday()
                Calendar.TUESDAY -> filterTuesday()
                Calendar.WEDNESDAY -> filterWednesday()
                Calendar.THURSDAY -> filterThursday()
                Calendar.FRIDAY -> filterFriday()
                Calendar.SATURDAY -> filterSaturday()
                Calendar.SUNDAY -> filterSunday()
                else -> filterClear()
            }

            true
        }
        else {
            responseFailed(response)
            false
        }
    }

    /** 모바일 출입 시간시트를 수정합니다. */
    suspend fun requestUpdateTimeSchedule(id: Int, model: TimeScheduleSettings) : Boolean  {
        val app = getApplication<App>().applicationContext as? App ?: return false
        val controllerId = app.selectedProductId

        val response = ApiInstance.mobileTimeScheduleSettingsAsync(app, controllerId, id, model)
        return if (response.isSuccessful) {
            // The old entry is found by id and the replacement is appended, so an edited schedule
            // moves to the end of the list. If no entry matches, the schedule is simply added.
            val oldModel = timeScheduleItems.find { it.timeScheduleSettings.id == id }
            oldModel?.let { timeScheduleItems.remove(it) }

            // The id comes from the argument, so the stored schedule keeps the id it was edited
            // under.
            model.id = id

            val newModel = TimeTableModel(model, isDeletable)
            timeScheduleItems.add(newModel)

            // 해당 날짜를 필터 합니다.
            when (selectedDay.value) {
                Calendar.MONDAY -> filterMonday()
                Calendar.TUESDAY -> filterTuesday()
                Calendar.WEDNESDAY -> filterWednesday()
                Calendar.THURSDAY -> filterThursday()
                Calendar.FRIDAY -> filterFriday()
                Calendar.SATURDAY -> filterSaturday()
                Calendar.SUNDAY -> filterSunday()
                else -> filterClear()
            }

            true
        }
        else {
            responseFailed(response)
            false
        }
    }

    /** 모바일 출입 시간시트를 삭제합니다. */
    suspend fun requestDeleteTimeSchedule(model: TimeTableModel) : Boolean  {
        val app = getApplication<App>().applicationContext as? App ?: return false
        val controllerId = app.selectedProductId

        // A schedule with no id is sent as -1.
        val response = ApiInstance.deleteMobileTimeScheduleSettingsAsync(app, controllerId, model.timeScheduleSettings.id ?: -1)
        return if (response.isSuccessful) {
            // Removes the entry equal to the given model, and only after the server reports
            // success.
            timeScheduleItems.remove(model)

            // 해당 날짜를 필터 합니다.
            when (selectedDay.value) {
                Calendar.MONDAY -> filterMonday()
                Calendar.TUESDAY -> filterTuesday()
                Calendar.WEDNESDAY -> filterWednesday()
                Calendar.THURSDAY -> filterThursday()
                Calendar.FRIDAY -> filterFriday()
                Calendar.SATURDAY -> filterSaturday()
                Calendar.SUNDAY -> filterSunday()
                else -> filterClear()
            }

            true
        }
        else {
            responseFailed(response)
            false
        }
    }
    // endregion
}
