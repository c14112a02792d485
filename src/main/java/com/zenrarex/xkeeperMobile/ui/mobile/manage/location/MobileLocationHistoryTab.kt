/*
 * Shows a tracked device's past locations as numbered map pins and as a list, and asks the server
 * for a fresh location on demand. setData sorts the given items by creation time, keeps the newest
 * 24 and draws them with pins numbered from the oldest. It adds a separate pin for the latest
 * requested location and centers the camera. getItem, getType and getItemSize map list rows onto
 * that same data in either sort order. A request first runs subscribeLocationMessaging, which
 * subscribes to a per-product messaging topic, registers a local broadcast receiver, raises
 * obsIsRequest and starts a 60 second timeout, and only then sends the API call;
 * unsubscribeLocationMessaging ends that pending state on an incoming location, an API failure,
 * the timeout or onPause.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.location

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.LocationReportItem
import com.zenrarex.xk.rest.param.MobileProduct
import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.Frag
import com.zenrarex.xkeeperMobile.ProductPlatform
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.api.XKManagerApiCallback
import com.zenrarex.xkeeperMobile.databinding.ItemLocationHistoryBinding
import com.zenrarex.xkeeperMobile.databinding.ItemLocationHistoryNowBinding
import com.zenrarex.xkeeperMobile.databinding.LayoutLocationMobileHistoryBinding
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Call
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The layout binding receives this fragment as its frag variable, so the observable fields and
 * onClick handlers below are reachable from the layout.
 */
class MobileLocationHistoryTab : Frag() {

    companion object {
        /**
         * The history list goes straight onto the field, while the optional latest request item
         * goes into the arguments under the key that onViewCreated reads back; with a null item
         * the arguments stay empty and no latest-location row or pin appears.
         */
        fun newInstance(items: MutableList<LocationReportItem>, newRequestItem: LocationReportItem?): MobileLocationHistoryTab {
            val fragment = MobileLocationHistoryTab()
            fragment.items = items
            val arguments = Bundle()
            newRequestItem?.let {
                arguments.putParcelable("EXTRA_LAST_REQUEST_LOCATION_ITEM", it)
            }
            fragment.arguments = arguments
            return fragment
        }

        /**
         * Reads a location push (also for MobileLocationHistoryKorTab). A missing or unparsable
         * extra falls back to a default: product -1, coordinates and accuracy 0.0, domestic true.
         */
        fun readLocationMessage(intent: Intent?): LocationReportItem {
            // Every value arrives as a string extra and is parsed here, so for example a Latitude
            // that is not a number becomes 0.0 instead of throwing.
            val productId = intent?.getStringExtra("Product")?.toIntOrNull() ?: -1
            val latitude = intent?.getStringExtra("Latitude")?.toDoubleOrNull() ?: 0.0
            val longitude = intent?.getStringExtra("Longitude")?.toDoubleOrNull() ?: 0.0
            val provider = intent?.getStringExtra("Provider")
            val accuracy = intent?.getStringExtra("Accuracy")?.toDoubleOrNull() ?: 0.0
            val timeStamp = intent?.getStringExtra("TimeStamp")?.toLongOrNull() ?: 0L
            // TimeStamp is taken as seconds and multiplied by 1000 to get the milliseconds that
            // format expects; a missing stamp gives 0, which formats as the epoch in the device
            // time zone.
            val createdAt = SimpleDateFormat("yyyy-MM-dd\'T\'HH:mm:ssZ", Locale.getDefault()).format(timeStamp * 1000)
            // toBooleanStrictOrNull accepts only the exact strings true and false, so any other
            // spelling, such as TRUE, falls back to true.
            val domestic = intent?.getStringExtra("Domestic")?.toBooleanStrictOrNull() ?: true

            val item = LocationReportItem()
            item.product = productId
            item.provider = provider
            item.latitude = latitude
            item.longitude = longitude
            item.accuracy = accuracy
            item.strCreatedAt = createdAt
            item.isDomestic = domestic
            return item
        }
    }

    lateinit var binding: LayoutLocationMobileHistoryBinding
    /**
     * Raw history handed in by newInstance; setData reads it without changing it, and a null list
     * leaves the history empty.
     */
    var items: MutableList<LocationReportItem>? = null

    /**
     * Toggled by onClickShowHistory; starts hidden.
     */
    val obsIsShowHistory = ObservableField<Boolean>(false)
    /**
     * True lists newest first. Only getItem, getType and the row numbering read it, because
     * obsItems itself always stays in ascending time order.
     */
    val obsIsDesc = ObservableField<Boolean>(true)
    /**
     * Holds at most 24 items in ascending creation order; the item at index i is drawn with
     * googleMapPinRes[i + 1] and is numbered i + 1.
     */
    val obsItems = ObservableArrayList<LocationReportItem>()

    /**
     * Index 0 marks the latest requested location and indexes 1 to 24 are the numbered history
     * pins, which is why setData keeps no more than 24 items.
     */
    private val googleMapPinRes = intArrayOf(
        R.mipmap.location_mypin,
        R.mipmap.location_pin1,
        R.mipmap.location_pin2,
        R.mipmap.location_pin3,
        R.mipmap.location_pin4,
        R.mipmap.location_pin5,
        R.mipmap.location_pin6,
        R.mipmap.location_pin7,
        R.mipmap.location_pin8,
        R.mipmap.location_pin9,
        R.mipmap.location_pin10,
        R.mipmap.location_pin11,
        R.mipmap.location_pin12,
        R.mipmap.location_pin13,
        R.mipmap.location_pin14,
        R.mipmap.location_pin15,
        R.mipmap.location_pin16,
        R.mipmap.location_pin17,
        R.mipmap.location_pin18,
        R.mipmap.location_pin19,
        R.mipmap.location_pin20,
        R.mipmap.location_pin21,
        R.mipmap.location_pin22,
        R.mipmap.location_pin23,
        R.mipmap.location_pin24
    )

    /**
     * Timeout coroutine started by subscribeLocationMessaging; unsubscribeLocationMessaging
     * cancels it and clears the field.
     */
    var currentLocationRequestJob: Job? = null
    /**
     * True while a location request is pending; subscribeLocationMessaging refuses to start a
     * second request while it is set.
     */
    val obsIsRequest = ObservableField<Boolean>(false)
    /**
     * Latest requested location, shown as an extra first or last row and as the index 0 pin; when
     * set it adds one to the row count.
     */
    val obsLatestLocation = ObservableField<LocationReportItem>()

    /**
     * Registered with LocalBroadcastManager for the length of one pending request.
     */
    var receiver: LocationMessageReceiver? = null

    /**
     * Matches the selected product against the loaded product list by id: a MobileProduct matches
     * only when the selected platform is Mobile, and a PCProduct only when it is PC. The API
     * request is sent only after subscribeLocationMessaging returns true, so the receiver and
     * timeout are in place before any reply can arrive.
     */
    fun requestLocationImmediate() {
        val act = activity as? Act
        if (act != null) {
            val productId = (act.applicationContext as? App)?.selectedProductId
            val productPlatform = (act.applicationContext as? App)?.selectedProductPlatform
            if (productId != null && productPlatform != null) {
                val submit = (act.applicationContext as? App)?.products?.let { products ->
                    val product = products.find { product ->
                        if (product is MobileProduct && productPlatform != ProductPlatform.Mobile) {
                            return@find false
                        }
                        if (product is PCProduct && productPlatform != ProductPlatform.PC) {
                            return@find false
                        }
                        return@find product.id == productId
                    }
                    product?.let {
                        if (subscribeLocationMessaging()) {
                            ApiInstance.mobileLocationRequest(act, it.id).enqueue(RequestLocationCallback(act))
                        }
                    }
                    // Returning Unit marks the list as loaded even when no product matched, so the
                    // fallback below runs only when the product list itself is null.
                    Unit
                }
                if (submit == null) {
                    // Product list is not loaded: request by the selected product id
                    act.launch(CoroutineExceptionHandler { _, throwable ->
                        act.runOnUiThread { showAlert(throwable.message) }
                    }) {
                        subscribeLocationMessaging()
                        ApiInstance.mobileLocationRequest(act, productId).enqueue(RequestLocationCallback(act))
                    }
                }
            }
        }
    }

    /**
     * Returns true only when this call set up a new pending request. If one is already pending it
     * returns false and changes nothing. After a true result the state is cleared again by the
     * receiver, an API failure, the timeout or onPause, all through unsubscribeLocationMessaging.
     */
    fun subscribeLocationMessaging(): Boolean {
        var submit = false
        if (obsIsRequest.get() == true) {
            return false
        }
        val act = activity as? Act
        if (act != null) {
            val productId = (act.applicationContext as? App)?.selectedProductId
            val productPlatform = (act.applicationContext as? App)?.selectedProductPlatform
            if (productId != null && productPlatform != null) {
                // Uses the same product matching as requestLocationImmediate, written as one
                // negated condition: a product is excluded when its type disagrees with the
                // selected platform, and otherwise it matches on id.
                val found = (act.applicationContext as? App)?.products?.let { products ->
                    val product: Product? = products.find { product ->
                        if (!(product is MobileProduct && productPlatform != ProductPlatform.Mobile || product is PCProduct && productPlatform != ProductPlatform.PC)) {
                            product.id == productId
                        } else {
                            false
                        }
                    }
                    if (product != null) {
                        // The topic name embeds the product id, so each product's location pushes
                        // arrive on their own topic, and unsubscribeLocationMessaging must build
                        // the same name to leave it.
                        FirebaseMessaging.getInstance().subscribeToTopic("from_xk_mobile_location_${product.id}")

                        receiver = LocationMessageReceiver()
                        val filter = IntentFilter().apply {
                            addAction("com.zenrarex.xkeeperMobile.android.MobileLocationActivity")
                        }
                        receiver?.let {
                            LocalBroadcastManager.getInstance(act).registerReceiver(it, filter)
                        }

                        // Set only after the receiver is registered, so a pending flag always has
                        // a receiver to unregister.
                        obsIsRequest.set(true)
                        submit = true
                    }
                    Unit
                }
                if (found == null) {
                    // Product list is not loaded: subscribe by the selected product id. Started
                    // undispatched, so submit is set before the timeout check below.
                    act.launch(CoroutineExceptionHandler { _, throwable ->
                        submit = false
                        act.runOnUiThread { showAlert(throwable.message) }
                    }, CoroutineStart.UNDISPATCHED) {
                        FirebaseMessaging.getInstance().subscribeToTopic("from_xk_mobile_location_$productId")

                        receiver = LocationMessageReceiver()
                        val filter = IntentFilter().apply {
                            addAction("com.zenrarex.xkeeperMobile.android.MobileLocationActivity")
                        }
                        receiver?.let {
                            LocalBroadcastManager.getInstance(act).registerReceiver(it, filter)
                        }

                        obsIsRequest.set(true)
                        submit = true
                    }
                }
            }
        }

        // The timer starts only when this call set up the request, so a refused duplicate call
        // does not add a second timer.
        if(submit) { // 1분 타임아웃
            currentLocationRequestJob = CoroutineScope(Dispatchers.IO).launch {
                val startTime = SystemClock.elapsedRealtime() // 부팅 후 지난 시간
                val timeout = 60000 // ms
                // Polls elapsedRealtime, which keeps counting through deep sleep and ignores
                // wall-clock changes, until 60000 ms have passed; a cancellation during delay ends
                // the coroutine before the alert is shown.
                while (SystemClock.elapsedRealtime() < startTime + timeout) {
                    delay(500) // 500ms 간격
                }
                withContext(Dispatchers.Main) {
                    showAlert(getString(R.string.Message_LocationRequest_TimeOut))
                }
                // Clears the pending state after the timeout alert so that a new request can be
                // made.
                unsubscribeLocationMessaging()
            }
        }

        return submit
    }

    /**
     * Reverses subscribeLocationMessaging: it leaves the product topic, unregisters the receiver,
     * clears obsIsRequest and cancels the timeout. Several paths call it, so it may run when
     * nothing is pending.
     */
    fun unsubscribeLocationMessaging() {
        val act = activity as? Act
        if (act != null) {
            val productId = (act.applicationContext as? App)?.selectedProductId
            val productPlatform = (act.applicationContext as? App)?.selectedProductPlatform
            if (productId != null && productPlatform != null) {
                val found = (act.applicationContext as? App)?.products?.let { products ->
                    val product = products.find { product ->
                        if (product is MobileProduct && productPlatform != ProductPlatform.Mobile) {
                            return@find false
                        }
                        if (product is PCProduct && productPlatform != ProductPlatform.PC) {
                            return@find false
                        }
                        return@find product.id == productId
                    }
                    product?.let {
                        FirebaseMessaging.getInstance().unsubscribeFromTopic("from_xk_mobile_location_${product.id}")
                        receiver?.let {
                            // The receiver field is never cleared, so unregistering can repeat;
                            // any exception is swallowed so that the flag and timeout job are
                            // still reset.
                            try {
                                LocalBroadcastManager.getInstance(act).unregisterReceiver(it)
                            } catch (ignore: Exception) {
                            }
                        }
                        obsIsRequest.set(false)

                        // Cancelling here stops the timeout from showing its alert after a
                        // location or a failure has already ended the request.
                        currentLocationRequestJob?.cancel()
                        currentLocationRequestJob = null
                    }
                    Unit
                }
                if (found == null) {
                    // Product list is not loaded: unsubscribe by the selected product id
                    act.launch(CoroutineExceptionHandler { _, throwable ->
                        act.runOnUiThread { showAlert(throwable.message) }
                    }) {
                        FirebaseMessaging.getInstance().unsubscribeFromTopic("from_xk_mobile_location_$productId")
                        receiver?.let {
                            try {
                                LocalBroadcastManager.getInstance(act).unregisterReceiver(it)
                            } catch (ignore: Exception) {
                            }
                        }
                        obsIsRequest.set(false)

                        currentLocationRequestJob?.cancel()
                        currentLocationRequestJob = null
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LayoutLocationMobileHistoryBinding.inflate(inflater, container, false)
        binding.frag = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is set before setData so that the notifyDataSetChanged call there reaches
        // it.
        binding.recyclerView.adapter = Adapter()

        // Read before setData, because both the map pins and the row count depend on whether a
        // latest location exists.
        arguments?.getParcelable<LocationReportItem>("EXTRA_LAST_REQUEST_LOCATION_ITEM")?.let {
            obsLatestLocation.set(it)
        }

        setData()
    }

    /**
     * Leaving the screen abandons any pending request, so the receiver and the timeout do not
     * outlive the visible tab.
     */
    override fun onPause() {
        super.onPause()
        unsubscribeLocationMessaging()
    }

    /**
     * Rebuilds obsItems, redraws the map and then refreshes the list. The sort buttons call it as
     * well, although the order they choose is applied only when rows are read.
     */
    fun setData() {
        // sortedBy places items with a null createdAt first, so they count as oldest and are the
        // first ones dropped by the limit.
        val sortedList = items?.sortedBy { item -> item.createdAt }
        obsItems.clear()
        sortedList?.let { sortedItems ->
            // Only the latest 24 items get a numbered pin
            val limitStartIndex: Int
            val limitEndIndex: Int
            // Example: 30 items give a start index of 6 and an end of 30, keeping the newest 24 at
            // sortedItems[6] through sortedItems[29]; with 10 items all are kept.
            if (sortedItems.size > 24) {
                limitStartIndex = sortedItems.size - 24
                limitEndIndex = limitStartIndex + 24
            } else {
                limitStartIndex = 0
                limitEndIndex = sortedItems.size
            }

            for (i in limitStartIndex until limitEndIndex) {
                obsItems.add(sortedItems[i])
            }

            (childFragmentManager.findFragmentById(R.id.googleMap) as? SupportMapFragment)?.getMapAsync { googleMap ->
                context?.let {
                    val bundle = Bundle()
                    bundle.putString(
                        FirebaseAnalytics.Param.ITEM_NAME,
                        "Map Load"
                    )
                    bundle.putString(
                        FirebaseAnalytics.Param.CONTENT_TYPE,
                        "Google Map"
                    )
                    bundle.putString(
                        FirebaseAnalytics.Param.SCREEN_NAME,
                        "Location History"
                    )
                    bundle.putString(
                        FirebaseAnalytics.Param.SCREEN_CLASS,
                        MobileLocationHistoryTab::class.java.name
                    )
                    FirebaseAnalytics.getInstance(it).logEvent("map_load", bundle)
                }

                // Clearing first keeps redraws after sorting or reloading from stacking duplicate
                // markers.
                googleMap.clear()
                var lastNumberMarkerLatLng: LatLng? = null
                (0 until obsItems.size).forEach { index ->
                    val item: LocationReportItem? = obsItems[index]
                    val latLng = LatLng(
                        item?.latitude ?: 0.0,
                        item?.longitude ?: 0.0
                    )
                    // The oldest kept item gets pin 1 and the newest gets the highest number,
                    // matching the numbers shown in the list.
                    googleMap.addMarker(
                        MarkerOptions()
                            .position(latLng)
                            .icon(
                                BitmapDescriptorFactory.fromResource(
                                    googleMapPinRes[index + 1]
                                )
                            )
                    )?.showInfoWindow()
                    lastNumberMarkerLatLng = latLng
                }
                // The latest requested location is drawn last, so when it exists the camera
                // centers on it; otherwise the camera centers on the newest history pin.
                obsLatestLocation.get()?.let { item ->
                    val latLng = LatLng(
                        item.latitude,
                        item.longitude
                    )
                    googleMap.addMarker(
                        MarkerOptions()
                            .position(latLng)
                            .icon(
                                BitmapDescriptorFactory.fromResource(
                                    googleMapPinRes[0]
                                )
                            )
                    )?.showInfoWindow()
                    lastNumberMarkerLatLng = latLng
                }
                // With no items and no latest location no marker exists, and the camera stays
                // where it was.
                lastNumberMarkerLatLng?.let {
                    googleMap.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            it,
                            15.0f
                        )
                    )
                }
            }
        }

        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    fun onClickRequestLocation() {
        requestLocationImmediate()
    }

    /**
     * A null value counts as false, so the first click shows the history.
     */
    fun onClickShowHistory() {
        obsIsShowHistory.set(!(obsIsShowHistory.get() ?: false))
    }

    fun onClickSortDesc() {
        obsIsDesc.set(true)
        setData()
    }

    fun onClickSortAsc() {
        obsIsDesc.set(false)
        setData()
    }

    /**
     * Maps a list row to an item. With a latest location and newest-first order, row 0 is that
     * location and row p is obsItems[size - (p + 1)], where size includes the extra row; for 3
     * items, rows 1, 2 and 3 give obsItems[2], obsItems[1] and obsItems[0]. In oldest-first order
     * the latest location is the final row and the others map straight through.
     */
    fun getItem(position: Int): LocationReportItem? {
        obsLatestLocation.get()?.let {
            return if (obsIsDesc.get() == true) {
                if (position == 0) {
                    it
                } else {
                    obsItems[getItemSize() - (position + 1)]
                }
            } else {
                if (position == getItemSize() - 1) {
                    it
                } else {
                    obsItems[position]
                }
            }
        }
        return if (obsIsDesc.get() == true) {
            obsItems[getItemSize() - (position + 1)]
        } else {
            obsItems[position]
        }
    }

    /**
     * Returns 1 for the latest-location row, which is row 0 when newest first and row
     * obsItems.size when oldest first, and 2 for every history row; the adapter builds a NowHolder
     * for 1.
     */
    fun getType(position: Int): Int {
        return if (if (obsIsDesc.get() == false) {
                !(obsLatestLocation.get() != null && position == obsItems.size)
            } else {
                !(obsLatestLocation.get() != null && position == 0)
            }
        ) {
            2
        } else {
            1
        }
    }

    /**
     * Counts the latest location as one extra row.
     */
    fun getItemSize(): Int {
        return if (obsLatestLocation.get() != null) {
            obsItems.size + 1
        } else {
            obsItems.size
        }
    }

    inner class RequestLocationCallback(context: Context) : XKManagerApiCallback<ResponseBody>(context) {
        /**
         * Success needs no action here; the location itself is awaited through the receiver
         * registered before the call, or the request ends at the timeout.
         */
        override fun onSuccessful(call: Call<ResponseBody>, body: ResponseBody) {

        }

        /**
         * A failed request clears the pending state at once instead of waiting for the timeout.
         */
        override fun onFailure(call: Call<ResponseBody>, t: ApiException) {
            showAlert(t.errorMessage)

            unsubscribeLocationMessaging()
        }
    }

    inner class LocationMessageReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val item = readLocationMessage(intent)

            // Unsubscribing first stops the timeout and clears the pending flag before the
            // activity rebuilds its tabs; outside MobileLocationActivity the parsed item is
            // dropped.
            unsubscribeLocationMessaging()
            (activity as? MobileLocationActivity)?.let {
                it.lastRequestLocationItem = item
                it.reloadTabLayout()
            }
        }
    }

    inner class Adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Short month, day and time in the device locale for the row dates.
         */
        val dateFormat = SimpleDateFormat("MM/dd HH:mm", Locale.getDefault())
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val bindingInflater = LayoutInflater.from(parent.context)
            return if (viewType == 1) {
                val binding = ItemLocationHistoryNowBinding.inflate(bindingInflater, parent, false)
                NowHolder(binding)
            } else {
                val binding = ItemLocationHistoryBinding.inflate(bindingInflater, parent, false)
                Holder(binding)
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is NowHolder) {
                holder.bind(getItem(position))
            } else if (holder is Holder) {
                holder.bind(getItem(position))
            }
        }

        override fun getItemViewType(position: Int): Int {
            return getType(position)
        }

        override fun getItemCount(): Int {
            return getItemSize()
        }

        /**
         * Cancels a recycled row's address lookup so that a slow result cannot land on the row's
         * next item.
         */
        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            super.onViewRecycled(holder)
            if (holder is Holder) {
                holder.addressJob?.cancel()
            } else if (holder is NowHolder) {
                holder.addressJob?.cancel()
            }
        }

        inner class Holder(val binding: ItemLocationHistoryBinding) :
            RecyclerView.ViewHolder(binding.root) {
            var addressJob: Job? = null
            fun bind(item: LocationReportItem?) {
                // Example: with 3 items and a latest location, newest first gives a size of 4, so
                // row 1 shows 3 and row 3 shows 1; oldest first gives rows 0 to 2 the numbers 1 to
                // 3. Both match the pin numbers drawn in setData.
                val number = if (obsIsDesc.get() == true) {
                    "${getItemSize() - layoutPosition}"
                } else {
                    "${layoutPosition + 1}"
                }
                binding.number = number
                item?.let {
                    it.createdAt?.let {
                        binding.date = dateFormat.format(it)
                    }
                }
                // A placeholder shows until the lookup finishes, and a failed lookup leaves the
                // address empty.
                binding.address = getString(R.string.Location_Address_Init)
                // The lookup runs in the fragment's lifecycleScope, so it is cancelled when the
                // fragment's lifecycle ends as well as when the row is recycled.
                addressJob = this@MobileLocationHistoryTab.lifecycleScope.launch(CoroutineExceptionHandler { _, _ ->
                    activity?.runOnUiThread { binding.address = "" }
                }) {
                    val address = item?.getAddress(context) ?: ""
                    withContext(Dispatchers.Main) {
                        binding.address = address
                    }
                }
            }
        }

        /**
         * Row for the latest requested location, with the same date and address handling as Holder
         * but no number.
         */
        inner class NowHolder(val binding: ItemLocationHistoryNowBinding) :
            RecyclerView.ViewHolder(binding.root) {
            var addressJob: Job? = null
            fun bind(item: LocationReportItem?) {
                item?.let {
                    it.createdAt?.let {
                        binding.date = dateFormat.format(it)
                    }
                }
                binding.address = getString(R.string.Location_Address_Init)
                addressJob = this@MobileLocationHistoryTab.lifecycleScope.launch(CoroutineExceptionHandler { _, _ ->
                    activity?.runOnUiThread { binding.address = "" }
                }) {
                    val address = item?.getAddress(context) ?: ""
                    withContext(Dispatchers.Main) {
                        binding.address = address
                    }
                }
            }
        }
    }
}
