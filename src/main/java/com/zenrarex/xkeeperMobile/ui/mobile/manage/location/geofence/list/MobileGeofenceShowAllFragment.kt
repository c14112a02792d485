/*
 * Shows every geofence passed in the fragment arguments on one map and slides up a card with the
 * details of whichever geofence is tapped. The domestic flag picks the map: a net.daum MapView
 * built in code, or the SupportMapFragment already in the layout. Either way, each geofence gets a
 * marker and a circle of its radius. All screen state sits in one MobileGeofenceShowAllVM: the
 * geofence list, the selected geofence and the card's address text. A marker tap sets the
 * selection, whose observer calls showCard; a map tap calls hideCard; back returns the list to the
 * activity as the result.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.list

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.zenrarex.xkeeperMobile.Frag
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.databinding.LayoutGeofenceShowAllBinding
import com.zenrarex.xkeeperMobile.model.GeofenceModel
import com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.GeofenceMarkerBalloonAdapter
import com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.GeofenceMarkerInfoWindowAdapter
import kotlinx.coroutines.Job
import net.daum.mf.map.api.MapCircle
import net.daum.mf.map.api.MapPOIItem
import net.daum.mf.map.api.MapPoint
import net.daum.mf.map.api.MapView

/**
 * Implements both net.daum listener interfaces so the MapView can call back here; only
 * onPOIItemSelected and onMapViewSingleTapped act, and the other callbacks are left empty.
 */
class MobileGeofenceShowAllFragment : Frag(), MapView.POIItemEventListener,
    MapView.MapViewEventListener {
    /**
     * Assigned in onCreateView, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LayoutGeofenceShowAllBinding
    /**
     * Non-null only after the domestic path has location permission and builds the view;
     * onDestroyView sets it back to null.
     */
    private var mapView: MapView? = null
    /**
     * Holds the latest address lookup so showCard can cancel it when another geofence is selected.
     */
    private var requestAddressJob: Job? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Paired with removeBackPressedCallback in onDetach; onBackPressed passes false before it
        // forwards the press.
        setBackPressedCallback(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            LayoutGeofenceShowAllBinding.inflate(
                inflater,
                container,
                false
            )
        binding.frag = this

        // The first get creates the view model with an AndroidViewModelFactory and stores it for
        // this fragment, so later ViewModelProvider(this).get calls return this same instance. The
        // !! throws if the fragment has no activity.
        val vm = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(activity?.application!!)
        ).get(
            MobileGeofenceShowAllVM::class.java
        )
        binding.vm = vm

        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val vm: MobileGeofenceShowAllVM =
            ViewModelProvider(this).get(
                MobileGeofenceShowAllVM::class.java
            )


        // Reads the key that newInstance writes; with no list, the view model is never initialised
        // and both maps draw nothing.
        val data = arguments?.getParcelableArrayList<GeofenceModel>("EXTRA_GEOFENCE_LIST")
        data?.let {
            vm.initGeofenceModelList(it)
        }

        // A missing flag counts as false, which selects the Google map.
        val isDomestic = arguments?.getBoolean("EXTRA_IS_DOMESTIC") ?: false
        if (isDomestic) {
            initMapView()
        } else {
            initGoogleMapView()
        }

        // Each new selection, from either map, reaches the card through this observer.
        vm.selectedGeofenceModel.observe(
            viewLifecycleOwner,
            {
                showCard(it)
            }
        )
    }

    override fun onDetach() {
        super.onDetach()
        removeBackPressedCallback()
    }

    /**
     * Returns the view model's list under the same key the fragment read on entry, so the caller
     * gets the list back; a null list is put as a null extra.
     */
    override fun onBackPressed() {
        setBackPressedCallback(false)

        val vm: MobileGeofenceShowAllVM = ViewModelProvider(this).get(
            MobileGeofenceShowAllVM::class.java
        )
        val list = vm.geofenceModelList.value

        val intent = Intent()
        intent.putParcelableArrayListExtra(
            "EXTRA_GEOFENCE_LIST",
            list as ArrayList<GeofenceModel>?
        )
        activity?.setResult(Activity.RESULT_OK, intent)
        (activity as? ComponentActivity)?.onBackPressed()
    }

    /**
     * Shows the net.daum container and hides the Google one. If permission is missing, it asks
     * first, and requestPermissionLauncher calls this method again once coarse location is
     * granted.
     */
    fun initMapView() {
        binding.layoutMap.visibility = View.VISIBLE
        binding.layoutGoogleMap.visibility = View.GONE

        // Below API 23, permissions are granted at install, so the check is skipped. If activity
        // is null, the comparison null != PERMISSION_GRANTED is true and permission is requested.
        val needPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && (activity?.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
        if (needPermission) {
            // The lambda passed to showAlert starts the request for both coarse and fine location.
            showAlert(R.string.PermissionLocationMessage) {
                requestPermissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                    )
                )
            }
        } else {
            // A new MapView is built each time this branch runs; the retry from the launcher
            // reaches it only after a grant.
            mapView = MapView(activity)
            val context = context
            if (context != null) {
                val bundle = Bundle().apply {
                    putString(FirebaseAnalytics.Param.ITEM_NAME, "Map Load")
                    putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Kakao Map")
                    putString(FirebaseAnalytics.Param.SCREEN_NAME, "Geofence Show All")
                    putString(
                        FirebaseAnalytics.Param.SCREEN_CLASS,
                        MobileGeofenceShowAllFragment::class.java.name
                    )
                }
                // The map_load analytics event is logged only when a context is available.
                FirebaseAnalytics.getInstance(context).logEvent("map_load", bundle)
            }

            binding.layoutMap.addView(mapView)

            // Registering both listeners routes marker selection and single taps to this fragment.
            mapView?.setPOIItemEventListener(this)
            mapView?.setMapViewEventListener(this)
            mapView?.let {
                it.setCalloutBalloonAdapter(
                    GeofenceMarkerBalloonAdapter(it)
                )
            }

            val vm: MobileGeofenceShowAllVM = ViewModelProvider(this).get(
                MobileGeofenceShowAllVM::class.java
            )

            // Adds one marker and one circle per list item on each emission, then fits the view to
            // all circles.
            vm.geofenceModelList.observe(
                viewLifecycleOwner,
                { list ->
                    list.forEach { item ->
                        val location = item.geofenceItem
                        val point = MapPoint.mapPointWithGeoCoord(
                            location.latitude,
                            location.longitude
                        )

                        val poiItem = MapPOIItem().apply {
                            mapPoint = point
                            itemName = location.label
                            // The tag links the marker to its circle for findCircleByTag. A null
                            // id becomes 0, and the Long is cut to its low 32 bits, so 4294967297L
                            // becomes 1.
                            tag = (location.id ?: 0L).toInt()
                            // Keeps the model on the marker so onPOIItemSelected can select it
                            // without a lookup.
                            userObject = item
                            markerType = MapPOIItem.MarkerType.CustomImage
                            isCustomImageAutoscale = false
                            // Anchors the image's bottom centre on the point, so the tip of the
                            // pin marks the location.
                            setCustomImageAnchor(0.5f, 1.0f)

                            customImageResourceId = when (location.icon) {
                                "home" -> R.mipmap.icon_geo_list_myhome
                                "school" -> R.mipmap.icon_geo_list_myschool
                                else -> R.mipmap.icon_geo_list_mygeofence
                            }
                        }
                        mapView?.addPOIItem(poiItem)

                        // Falls back to white when the fragment has no context.
                        val color = context?.let {
                            ContextCompat.getColor(
                                it,
                                R.color.colorGeofenceRegion
                            )
                        } ?: Color.WHITE
                        mapView?.addCircle(
                            MapCircle(
                                point,                // center
                                location.radius,      // radius
                                color,                // strokeColor
                                color                 // fillColor
                            ).apply {
                                // The circle takes the marker's tag so a marker tap can find its
                                // circle.
                                this.tag = poiItem.tag
                            }
                        )
                    }

                    // 모든 써클이 보이도록 지도 이동
                    mapView?.fitMapViewAreaToShowAllCircle()
                }
            )
        }
    }

    /**
     * Shows the Google container and hides the net.daum one. If no SupportMapFragment is found
     * under layout_google_map, the cast yields null and nothing is drawn.
     */
    fun initGoogleMapView() {
        binding.layoutMap.visibility = View.GONE
        binding.layoutGoogleMap.visibility = View.VISIBLE

        // Google Play Service 초기화
        val childFragmentManager = (childFragmentManager.findFragmentById(
            R.id.layout_google_map
        ) as? SupportMapFragment)
        // The map arrives in this callback; the list is only observed after that, so markers are
        // never added to a map that isn't ready.
        childFragmentManager?.getMapAsync { map ->
            map?.let {
                val vm: MobileGeofenceShowAllVM = ViewModelProvider(this).get(
                    MobileGeofenceShowAllVM::class.java
                )
                vm.geofenceModelList.observe(
                    viewLifecycleOwner,
                    {
                        // Google markers here carry only a title, so labels map back to models.
                        // With duplicate labels, the later model wins. A null label is stored
                        // under "", but its marker has a null title and is never looked up.
                        val labelMap = HashMap<String, GeofenceModel>()

                        val boundsBuilder = LatLngBounds.builder()
                        it.forEach { model ->
                            val location = model.geofenceItem
                            val lat = location.latitude
                            val lng = location.longitude

                            val latLng = LatLng(lat, lng)
                            // Every position goes into the bounds, so the camera move below frames
                            // all geofences.
                            boundsBuilder.include(latLng)

                            val markerOption = MarkerOptions()
                                .position(latLng)
                                .icon(
                                    BitmapDescriptorFactory.fromResource(
                                        when (location.icon) {
                                            "home" -> R.mipmap.icon_geo_list_myhome
                                            "school" -> R.mipmap.icon_geo_list_myschool
                                            else -> R.mipmap.icon_geo_list_mygeofence
                                        }
                                    )
                                )
                                .title(location.label)
                            map.addMarker(markerOption)
                            labelMap[location.label ?: ""] = model

                            // create circle to mark geofence radius
                            val color = context?.let { context ->
                                ContextCompat.getColor(
                                    context,
                                    R.color.colorGeofenceRegion
                                )
                            } ?: Color.WHITE
                            // The radius is in metres, and a stroke width of 0 draws only the
                            // fill.
                            map.addCircle(
                                CircleOptions()
                                    .center(latLng)
                                    .fillColor(color)
                                    .strokeColor(color)
                                    .strokeWidth(0f)
                                    .radius(location.radius.toDouble())
                            )
                        }

                        // 좌표들을 모두 포함하는 boundary를 build 하고 padding 150 정도로 (넉넉히) 맵을 이동시킨다
                        // (an empty list has no boundary, and the camera stays where it is)
                        if (it.isNotEmpty()) {
                            val bounds = boundsBuilder.build()
                            // 150 is the padding in pixels around the bounds.
                            val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, 150)
                            map.moveCamera(cameraUpdate)
                        }

                        // Returning true consumes the click, so the map's default handling of a
                        // marker click is skipped; the info window is shown and the camera moved
                        // by hand instead. The selection change shows the card through the
                        // observer, and zoom 15 centres on the geofence.
                        map.setOnMarkerClickListener { marker ->
                            marker.showInfoWindow()
                            marker.title?.let { name ->
                                if (labelMap.containsKey(name)) {
                                    labelMap[name]?.let { model ->
                                        vm.setSelected(model)
                                        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                                            LatLng(
                                                model.geofenceItem.latitude,
                                                model.geofenceItem.longitude
                                            ), 15f
                                        )
                                        map.moveCamera(cameraUpdate)
                                    }
                                }
                            }

                            true
                        }
                        // A tap on empty map closes the card, matching onMapViewSingleTapped on
                        // the other map.
                        map.setOnMapClickListener {
                            hideCard()
                        }

                        // info window 설정
                        val geofenceInfoAdapter = GeofenceMarkerInfoWindowAdapter(
                            context,
                            binding.layoutGoogleMap
                        )
                        // The adapter is set after the markers are added and applies to the info
                        // windows they open.
                        map.setInfoWindowAdapter(geofenceInfoAdapter)
                    }
                )
            }
        }
    }

    /**
     * Fits the view to the circle that shares the marker's tag, then selects the stored model; the
     * selection observer shows the card. A marker without a GeofenceModel moves the view but
     * selects nothing.
     */
    override fun onPOIItemSelected(mapView: MapView?, poiItem: MapPOIItem?) {
        poiItem?.let {
            val tag = poiItem.tag
            this.mapView?.findCircleByTag(tag)?.let {
                this.mapView?.fitMapViewAreaToShowCircle(it)
            }

            val model = poiItem.userObject as? GeofenceModel
            model?.let {
                ViewModelProvider(this).get(
                    MobileGeofenceShowAllVM::class.java
                ).setSelected(it)
            }
        }
    }

    /**
     * A tap on empty map closes the card.
     */
    override fun onMapViewSingleTapped(mapView: MapView?, point: MapPoint?) {
        hideCard()
    }

    /**
     * Slides the card down by its measured height over 200 ms; the visibility check makes repeated
     * calls do nothing.
     */
    fun hideCard() {
        if (binding.cardView.visibility != View.GONE) {
            val animation = TranslateAnimation(
                0f,
                0f,
                0f,
                binding.cardView.measuredHeight.toFloat()
            ).apply {
                duration = 200
            }
            binding.cardView.startAnimation(animation)
            binding.cardView.visibility = View.GONE
        }
    }

    /**
     * The slide-up runs only when the card is hidden, so picking another geofence while it is open
     * just refreshes its contents. For a card measured at 300 px, it starts 300 px below its place
     * and moves up to 0.
     */
    fun showCard(model: GeofenceModel) {
        if (binding.cardView.visibility != View.VISIBLE) {
            val animation = TranslateAnimation(
                0f,
                0f,
                binding.cardView.measuredHeight.toFloat(),
                0f
            ).apply {
                duration = 200
            }
            binding.cardView.startAnimation(animation)
            binding.cardView.visibility = View.VISIBLE
        }

        val location = model.geofenceItem
        binding.ivIcon.setImageResource(
            when (location.icon) {
                "home" -> R.mipmap.icon_location_myhouse
                "school" -> R.mipmap.icon_location_myschool
                else -> R.mipmap.icon_location_mygeofence
            }
        )

        // Stops the lookup for the previous selection before this one sets its own address text.
        requestAddressJob?.cancel()
        val vm = ViewModelProvider(this).get(
            MobileGeofenceShowAllVM::class.java
        )
        // With no stored address, the card shows the placeholder string and starts a lookup.
        // Otherwise it shows the stored address, and the job stays cancelled.
        if (location.address == null) {
            vm.setAddress(getString(R.string.Location_Address_Init))
            requestAddressJob = vm.requestAddress(model)
        } else {
            vm.setAddress(location.address)
        }
    }

    /**
     * Taps on the balloon are ignored here and in the overload with a button type below.
     */
    override fun onCalloutBalloonOfPOIItemTouched(mapView: MapView?, poiItem: MapPOIItem?) {

    }

    override fun onCalloutBalloonOfPOIItemTouched(
        mapView: MapView?,
        poiItem: MapPOIItem?,
        buttonType: MapPOIItem.CalloutBalloonButtonType?
    ) {

    }

    /**
     * Takes the MapView out of its container and drops the reference before the view is torn down;
     * a later initMapView builds a new one.
     */
    override fun onDestroyView() {
        mapView?.let { binding.layoutMap.removeView(it) }
        mapView = null
        super.onDestroyView()
    }

    /**
     * This callback and the map event callbacks below are required by the listener interfaces and
     * do nothing.
     */
    override fun onDraggablePOIItemMoved(mapView: MapView?, poiItem: MapPOIItem?, point: MapPoint?) {

    }

    override fun onMapViewInitialized(mapView: MapView?) {

    }

    override fun onMapViewCenterPointMoved(mapView: MapView?, point: MapPoint?) {

    }

    override fun onMapViewZoomLevelChanged(mapView: MapView?, zoomLevel: Int) {

    }

    override fun onMapViewDoubleTapped(mapView: MapView?, point: MapPoint?) {

    }

    override fun onMapViewLongPressed(mapView: MapView?, point: MapPoint?) {

    }

    override fun onMapViewDragStarted(mapView: MapView?, point: MapPoint?) {

    }

    override fun onMapViewDragEnded(mapView: MapView?, point: MapPoint?) {

    }

    override fun onMapViewMoveFinished(mapView: MapView?, point: MapPoint?) {

    }

    /**
     * Registered as a property initializer, so it is in place before the fragment starts. Only
     * coarse location is checked, so a grant of coarse without fine still builds the map; a
     * refusal leaves the map area empty.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) {
        if (context?.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            initMapView()
        }
    }

    companion object {
        /**
         * Writes the list and the flag under the keys onViewCreated reads; a null list leaves the
         * screen with no geofences.
         */
        fun newInstance(
            geofenceList: ArrayList<GeofenceModel>?,
            isDomestic: Boolean
        ) = MobileGeofenceShowAllFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList("EXTRA_GEOFENCE_LIST", geofenceList)
                putBoolean("EXTRA_IS_DOMESTIC", isDomestic)
            }
        }
    }
}
