/*
 * Groups location report items by the hour of their creation time and tracks which of the 24 hours
 * are selected, publishing the points of the selected hours. initStatistics resets the hour list
 * and builds the hour-keyed statistics. Every change to the hour list reaches an observer
 * registered in init, which recomputes selectStatistics and isSelectAll. That observer and
 * initStatistics both hold viewModelScopeMutex, so a rebuild never reads statistics while they are
 * being replaced.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.location

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.zenrarex.xk.rest.param.LocationReportItem
import com.zenrarex.xkeeperMobile.VM
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collectIndexed
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class MobileLocationStatVM(application: Application) : VM(application)
{
    /**
     * The toggle methods replace entries with new instances rather than flipping isSelect, so each
     * change reaches LiveData as a fresh list.
     */
    data class SelectHour(val hour:Int, var isSelect:Boolean)

    val viewModelScopeMutex:Mutex = Mutex()

    val _statistics = MutableLiveData<HashMap<Int, HashSet<LocationStat>>>()
    val statistics: LiveData<HashMap<Int, HashSet<LocationStat>>>
        get() = _statistics

    val _selectStatistics = MutableLiveData<HashSet<LocationStat>>()
    val selectStatistics: LiveData<HashSet<LocationStat>>
        get() = _selectStatistics

    val _isSelectAll = MutableLiveData<Boolean>()
    val isSelectAll: LiveData<Boolean>
        get() = _isSelectAll

    val _selectHour = MutableLiveData<ArrayList<SelectHour>>()
    val selectHour: LiveData<ArrayList<SelectHour>>
        get() = _selectHour

    // Rebuilds the selected location set from the hours currently selected
    val selectHourObserver = Observer<ArrayList<SelectHour>> { selectHour ->
        viewModelScope.launch {
            viewModelScopeMutex.withLock {
                // Starts from an empty set, so only the points of the selected hours are kept.
                val _selectStat = HashSet<LocationStat>()
                val stats = statistics.value?:HashMap<Int, HashSet<LocationStat>>()
                // Stays true only if no entry is unselected, so an empty hour list also counts as
                // all selected.
                var isSelectedAll=true
                // The list position is used as the hour key, which relies on position i holding
                // hour i, as initSelectHourList builds it.
                selectHour.asFlow().collectIndexed { index, value ->
                    if(value.isSelect)
                    {
                        if (stats.containsKey(index))
                            stats.get(index)?.run{
                                this.asFlow().collect{it -> _selectStat.add(it)}
                            }
                    } else {
                        if (stats.containsKey(index)) {
                            stats.get(index)?.run {
                                asFlow().collect { it -> _selectStat.remove(it) }
                            }
                        }
                        isSelectedAll=false
                    }
                }
                // Copies the set so observers get their own instance.
                _selectStatistics.value = HashSet(_selectStat)
                _isSelectAll.value = isSelectedAll
            }
        }
    }

    init
    {
        // observeForever has no lifecycle owner, so onCleared must remove this observer.
        selectHour.observeForever(selectHourObserver)
    }

    fun initSelectHourList():ArrayList<SelectHour>
    {
        val _selectHour = ArrayList<SelectHour>()
        // 0..23 is inclusive, giving 24 entries that match the range of the "HH" hour.
        for(i in 0..23)
            _selectHour.add(SelectHour(i,false))
        return _selectHour
    }

    fun initStatistics(_locations: List<LocationReportItem>)
    {
        viewModelScope.launch {
            viewModelScopeMutex.withLock {
                // This fires the observer while the lock is held. Its coroutine waits on the
                // mutex, so the rebuild runs after the new statistics are stored.
                _selectHour.value = initSelectHourList()
                val hourSdf = SimpleDateFormat("HH", Locale.getDefault())
                val _stats = HashMap<Int, HashSet<LocationStat>>()
                _locations.asFlow().collect {
                    // For example, a time of 14:05 formats to "14" and goes under key 14. Any
                    // failure while formatting or parsing puts the item under hour 0.
                    val hour:Int = try { hourSdf.format(it.createdAt).toInt()
                    }
                    catch(e:Exception) {0}
                    var curSet = _stats.get(hour)
                    if(curSet==null)
                    {
                        curSet = HashSet<LocationStat>()
                        _stats.put(hour, curSet)
                    }
                    curSet.add(LocationStat(it.strCreatedAt, it.latitude, it.longitude))
                }
                // Does not rebuild the selection itself; the rebuild comes from the hour list
                // reset above.
                _statistics.value = _stats
            }
        }
    }

    fun toggleSelect(idx:Int)
    {
        // Unlike selectAll and clearAll, this runs at once. An idx outside the list's range
        // throws, for example toggleSelect(5) flips only hour 5.
        val curVal = selectHour.value?:initSelectHourList()
        // Copies the list so the previous value held by LiveData is not changed in place.
        val newVal = ArrayList<SelectHour>(curVal)
        val curSelect:Boolean = !newVal[idx].isSelect
        newVal[idx] = SelectHour(idx, curSelect)
        _selectHour.value = newVal
    }

    fun selectAll()
    {
        viewModelScope.launch {
            val curVal = selectHour.value?:initSelectHourList()
            val newVal = ArrayList<SelectHour>(curVal)
            // On an empty list the range 0..-1 is empty and nothing is set.
            for(i in 0..(newVal.size -1))
                newVal[i] = SelectHour(i, true)
            _selectHour.value = newVal
        }
    }

    fun clearAll()
    {
        viewModelScope.launch {
            val curVal = selectHour.value?:initSelectHourList()
            val newVal = ArrayList<SelectHour>(curVal)
            for(i in 0..(newVal.size -1))
                newVal[i] = SelectHour(i, false)
            _selectHour.value = newVal
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Without this call, the LiveData keeps the observer and its view model after the view
        // model is cleared.
        selectHour.removeObserver(selectHourObserver)
    }
}
