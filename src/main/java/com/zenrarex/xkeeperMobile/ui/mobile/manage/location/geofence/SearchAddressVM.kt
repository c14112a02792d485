/*
 * Base view model for place search. Each value set into _query is stored as currentQuery and then
 * handed to the subclass's queryPlace. _searchResult and _loadingState hold the results and the
 * progress flag for the fragment.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.zenrarex.xkeeperMobile.VM
import java.util.TreeSet

abstract class SearchAddressVM(application: Application): VM(application) {
    val _query = MutableLiveData<String>()
    val query : LiveData<String> get() = _query
    val _searchResult = MutableLiveData<TreeSet<PlaceInfo>>()
    val searchResult : LiveData<TreeSet<PlaceInfo>> get() = _searchResult
    val _loadingState = MutableLiveData<Boolean>(false)
    val loadingState : LiveData<Boolean> get() = _loadingState
    var currentQuery: String? = null
        private set
    private val queryObserver = Observer<String>{
        currentQuery = it
        queryPlace(it)
    }
    init {
        // A view model has no lifecycle owner, so it uses observeForever. The observer stays
        // registered until onCleared removes it.
        query.observeForever(queryObserver)
    }
    abstract fun queryPlace(query: String)
    override fun onCleared() {
        super.onCleared()
        query.removeObserver(queryObserver)
    }
}
