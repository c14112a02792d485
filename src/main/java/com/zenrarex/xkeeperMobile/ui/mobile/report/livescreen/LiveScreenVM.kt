package com.zenrarex.xkeeperMobile.ui.mobile.report.livescreen

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xkeeperMobile.VM
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LiveScreenVM(application: Application) : VM(application) {
    data class LiveScreenItem(val url: String, val createdAt: Date)

    private val _liveScreenItems = MutableLiveData<ArrayList<LiveScreenItem>>()
    val liveScreenItems: LiveData<ArrayList<LiveScreenItem>> get() = _liveScreenItems

    /**
     * Minutes between two snapshots, from the snapshot settings; 0 until they are read.
     */
    private val _liveScreenTerm = MutableLiveData<Long>(0)
    val liveScreenTerm: LiveData<Long> get() = _liveScreenTerm

    private val _strFromDate = MutableLiveData<String>()
    val strFromDate: LiveData<String> get() = _strFromDate

    /**
     * The range of the last request, which a delete of all snapshots clears and reloads.
     */
    lateinit var startDate: Date
    lateinit var endDate: Date

    suspend fun requestLiveScreen(productId: Int, start: Date, end: Date) {
        startDate = start
        endDate = end
        _strFromDate.value = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(start)

        val response = ApiInstance.fetchMobileSnapshots(getApplication(), productId, start, end)
        if (!response.isSuccessful)
            responseFailed(response)

        // Entries without a url or a date cannot be shown and are skipped.
        _liveScreenItems.value = response.body()?.data?.mapNotNullTo(ArrayList()) { item ->
            val url = item.url
            val createdAt = item.createdAt
            if (url != null && createdAt != null) LiveScreenItem(url, createdAt) else null
        } ?: ArrayList()

        // The term is only shown, so failed settings leave the last one.
        val settings = ApiInstance.fetchMobileSnapshotSettings(getApplication(), productId)
        settings.body()?.data?.term?.takeIf { settings.isSuccessful }?.let { _liveScreenTerm.value = it }
    }

    /**
     * A null item deletes every snapshot of the shown range; one item is deleted by its second
     * (dates are sent to the second). The list is then read again.
     */
    suspend fun requestDeleteLiveScreen(productId: Int, item: LiveScreenItem?) {
        val start = item?.createdAt ?: startDate
        val end = item?.let { Date(it.createdAt.time + 1000) } ?: endDate

        val response = ApiInstance.fetchMobileSnapshotDelete(getApplication(), productId, start, end)
        if (!response.isSuccessful)
            responseFailed(response)

        requestLiveScreen(productId, startDate, endDate)
    }
}
