package com.zenrarex.xkeeperMobile.ui.mobile.manage.location

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.FirebaseMessaging
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.LocationReportItem
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.Frag
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.api.XKManagerApiCallback
import com.zenrarex.xkeeperMobile.databinding.LayoutLocationMobileHistoryKorBinding
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.withIndex
import kotlinx.coroutines.launch
import net.daum.mf.map.api.MapPOIItem
import net.daum.mf.map.api.MapPoint
import net.daum.mf.map.api.MapView
import okhttp3.ResponseBody
import retrofit2.Call

/**
 * Tab 0 for a phone in the country: the newest reports as numbered pins on a Daum map and as a
 * list, and a request for the phone's location now, answered by a push.
 */
class MobileLocationHistoryKorTab : Frag() {

    companion object {
        fun newInstance(items: ArrayList<LocationReportItem>, last: LocationReportItem? = null) =
            MobileLocationHistoryKorTab().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("EXTRA_LOCATION_REPORT_LIST", items)
                    putParcelable("EXTRA_LAST_REQUEST_LOCATION_ITEM", last)
                }
            }
    }

    lateinit var binding: LayoutLocationMobileHistoryKorBinding
    private val runningRequest = MutableLiveData(false)
    private val showingHistory = MutableLiveData(false)
    private var receiver: LocationMessageReceiver? = null
    private var timeoutJob: Job? = null

    /**
     * Pin 0 marks the location just requested; pins 1 to 24 are the history, the newest highest.
     */
    private val pinRes = intArrayOf(R.mipmap.location_mypin,
        R.mipmap.location_pin1, R.mipmap.location_pin2, R.mipmap.location_pin3, R.mipmap.location_pin4,
        R.mipmap.location_pin5, R.mipmap.location_pin6, R.mipmap.location_pin7, R.mipmap.location_pin8,
        R.mipmap.location_pin9, R.mipmap.location_pin10, R.mipmap.location_pin11, R.mipmap.location_pin12,
        R.mipmap.location_pin13, R.mipmap.location_pin14, R.mipmap.location_pin15, R.mipmap.location_pin16,
        R.mipmap.location_pin17, R.mipmap.location_pin18, R.mipmap.location_pin19, R.mipmap.location_pin20,
        R.mipmap.location_pin21, R.mipmap.location_pin22, R.mipmap.location_pin23, R.mipmap.location_pin24)

    fun isRunningRequest(): MutableLiveData<Boolean> = runningRequest

    fun isShowingHistory(): LiveData<Boolean> = showingHistory

    fun setReceiver(r: LocationMessageReceiver) {
        receiver = r
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LayoutLocationMobileHistoryKorBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.setFrag(this)
        binding.setVm(ViewModelProvider(this)[MobileLocationHistoryVM::class.java])
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val vm = ViewModelProvider(this)[MobileLocationHistoryVM::class.java]
        val adapter = LocationHistoryAdapter()
        binding.recyclerView.layoutManager = UpdateAwareLayoutManager(view.context)
        binding.recyclerView.adapter = adapter
        vm.locationHistoryItems.observe(viewLifecycleOwner, LocationHistoryObserver(adapter))

        val reports = arguments?.getParcelableArrayList<LocationReportItem>("EXTRA_LOCATION_REPORT_LIST") ?: ArrayList()
        lifecycleScope.launch {
            // Only the newest 24 reports are numbered and shown.
            val histories = ArrayList<LocationHistory>()
            IndexedReportFlow(reports.sortedWith(CreatedAtDescendingComparator()).take(24).asFlow().withIndex(), reports)
                .collect(ReportListCollector(histories))
            vm.setLocationReportItems(histories)
            arguments?.getParcelable<LocationReportItem>("EXTRA_LAST_REQUEST_LOCATION_ITEM")?.let {
                vm.addLocationReportItem(LocationHistory(it.createdAt, it.latitude, it.longitude, it.accuracy).apply {
                    forNow = true
                    isDomestic = it.isDomestic ?: true
                })
            }
        }

        var mapView: MapView? = null
        var historyObserver: Observer<ArrayList<LocationHistory>>? = null
        // As in MobileLocationStatKorTab, a new MapView is made on each resume and removed on pause.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    mapView = MapView(requireActivity()).apply {
                        binding.layoutMap.addView(this)
                    }
                    historyObserver = Observer<ArrayList<LocationHistory>> { histories ->
                        mapView?.removeAllPOIItems()
                        histories.forEach { history ->
                            mapView?.addPOIItem(MapPOIItem().apply {
                                mapPoint = MapPoint.mapPointWithGeoCoord(history.latitude, history.longitude)
                                markerType = MapPOIItem.MarkerType.CustomImage
                                isCustomImageAutoscale = false
                                isShowCalloutBalloonOnTouch = false
                                customImageResourceId = pinRes[if (history.forNow) 0 else history.idx]
                                itemName = history.dateString
                            })
                        }
                        mapView?.fitMapViewAreaToShowAllPOIItems()
                    }.also { vm.locationHistoryItems.observe(viewLifecycleOwner, it) }
                }
                Lifecycle.Event.ON_PAUSE -> {
                    historyObserver?.let { vm.locationHistoryItems.removeObserver(it) }
                    binding.layoutMap.removeView(mapView)
                }
                else -> {}
            }
        })
    }

    override fun onPause() {
        super.onPause()
        // A pending request is dropped when the tab pauses, as in MobileLocationHistoryTab.
        unsubscribeLocationMessaging()
    }

    fun onClickShowHistory() {
        showingHistory.value = showingHistory.value != true
    }

    /**
     * Refused while a request waits for its answer. The reply comes as a push to
     * LocationMessageReceiver; after 60 s without one the wait ends with an alert.
     */
    fun onClickRequestLocation() {
        if (runningRequest.value == true) return
        val act = activity as? Act ?: return
        val app = act.applicationContext as? App ?: return
        val subscribed = Ref.BooleanRef()
        act.launch(LocationErrorHandler(CoroutineExceptionHandler, act, act, this, act, subscribed)) {
            loadProductsAndSubscribe(act, app.selectedProductPlatform ?: return@launch, app.selectedProductId, act, subscribed)
            if (subscribed.element) {
                ApiInstance.mobileLocationRequest(act, app.selectedProductId).enqueue(RequestLocationCallback(act))
                timeoutJob = launch {
                    delay(60000)
                    showAlert(R.string.Message_LocationRequest_TimeOut)
                    unsubscribeLocationMessaging()
                }
            }
        }
    }

    /**
     * Leaves the product's topic, drops the receiver and the timeout, and allows a new request.
     */
    fun unsubscribeLocationMessaging() {
        val act = activity as? Act ?: return
        if (runningRequest.value != true) return
        FirebaseMessaging.getInstance().unsubscribeFromTopic("from_xk_mobile_location_${(act.applicationContext as App).selectedProductId}")
        receiver?.let { LocalBroadcastManager.getInstance(act).unregisterReceiver(it) }
        receiver = null
        runningRequest.value = false
        timeoutJob?.cancel()
        timeoutJob = null
    }

    inner class RequestLocationCallback(context: Context) : XKManagerApiCallback<ResponseBody>(context) {
        /**
         * The location itself arrives through LocationMessageReceiver.
         */
        override fun onFailure(call: Call<ResponseBody>, t: ApiException) {
            unsubscribeLocationMessaging()
            lifecycleScope.launch(block = LocationRequestFailedAlert(this@MobileLocationHistoryKorTab))
        }
    }

    inner class LocationMessageReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val item = MobileLocationHistoryTab.readLocationMessage(intent)
            // Stops listening before handing the item over, so only the first reply is used.
            unsubscribeLocationMessaging()
            (activity as? MobileLocationActivity)?.let {
                it.lastRequestLocationItem = item
                it.reloadTabLayout()
            }
        }
    }
}
