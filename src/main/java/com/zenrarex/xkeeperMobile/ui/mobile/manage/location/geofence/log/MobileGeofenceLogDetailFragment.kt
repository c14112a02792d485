/*
 * Shows one geofence log entry: a header with the place icon and an enter or exit caption, plus a
 * map marking the registered geofence and the spot where the event was recorded. newInstance packs
 * the item, a product name and a domestic flag into arguments. onViewCreated hands the item to
 * MobileGeofenceLogDetailVM, then builds either the Kakao MapView or the Google
 * SupportMapFragment. The header and whichever map path runs observe the same geofenceLogItem
 * LiveData, so each draws once the item is set. The Kakao path first needs coarse location
 * permission and retries through requestPermissionLauncher when the permission result arrives.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.log

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.zenrarex.xk.rest.response.GeofenceLogResponse
import com.zenrarex.xkeeperMobile.Frag
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.databinding.LayoutGeofenceLogDetailBinding
import com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.GeofenceMarkerBalloonAdapter
import com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.GeofenceMarkerInfoWindowAdapter
import net.daum.mf.map.api.MapCircle
import net.daum.mf.map.api.MapPOIItem
import net.daum.mf.map.api.MapPoint
import net.daum.mf.map.api.MapView

class MobileGeofenceLogDetailFragment : Frag(), MapView.POIItemEventListener {
    /**
     * Set in onCreateView; every other member reads it, so nothing may touch it before the view
     * exists.
     */
    lateinit var binding : LayoutGeofenceLogDetailBinding

    /**
     * Created only on the domestic path once permission is granted and cleared in onDestroyView;
     * it stays null otherwise, which is why every use goes through a safe call.
     */
    private var mapView: MapView? = null
    /**
     * Resolved in onViewCreated and used as both fill and stroke of the circles; -1 remains when
     * no context is available.
     */
    private var accuracyColor = -1
    private var geofenceColor = -1

    companion object {
        /**
         * The keys written here must match the reads in onViewCreated, initMapView and
         * initGoogleMapView; an absent domestic flag reads as false and selects Google Maps.
         */
        fun newInstance(geofenceLogItem: GeofenceLogResponse.Item, productName:String, isDomestic: Boolean): MobileGeofenceLogDetailFragment {
            val fragment = MobileGeofenceLogDetailFragment()
            val args = Bundle()
            args.putParcelable("EXTRA_LOG_ITEM", geofenceLogItem)
            args.putString("EXTRA_PRODUCT_NAME", productName)
            args.putBoolean("EXTRA_IS_DOMESTIC", isDomestic)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutGeofenceLogDetailBinding.inflate(inflater, container, false)
        // Lets layout expressions call into this fragment and follow LiveData values bound on the
        // view.
        binding.frag = this
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        accuracyColor = context?.let { ContextCompat.getColor(it, R.color.colorAccuracyRegion) } ?: -1
        geofenceColor = context?.let { ContextCompat.getColor(it, R.color.colorGeofenceRegion) } ?: -1

        // The AndroidViewModelFactory supplies the Application that the VM constructor needs. The
        // later ViewModelProvider(this) calls in the map setup get this same instance back from
        // the fragment's store, because it already exists there.
        val viewModel = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(activity?.application!!)).get(MobileGeofenceLogDetailVM::class.java)
        binding.vm = viewModel

        // Only "home" and "school" get a header icon; any other value sets iconRes to null. Only
        // "enter" and "exit" set the caption and tag; a null or other event leaves them as they
        // were.
        viewModel.geofenceLogItem.observe(viewLifecycleOwner) { it ->
            val iconRes = when (it.icon) {
                "home" -> R.mipmap.icon_geo_list_myhome_mini
                "school" -> R.mipmap.icon_geo_list_myschool_mini
                else -> null
            }

            binding.iconRes = iconRes

            it.event?.let { eventFlag ->
                when(eventFlag) {
                    "enter" -> {
                        binding.content = getString(R.string.GeofenceLogEnter)
                        binding.tagRes = R.mipmap.icon_tag_in
                    }
                    "exit" -> {
                        binding.content = getString(R.string.GeofenceLogExit)
                        binding.tagRes = R.mipmap.icon_tag_out
                    }
                }
            }
        }

        // LiveData delivers its current value to observers added afterwards, so the map observers
        // registered below still receive this item; if the argument is absent, the header and the
        // maps stay empty.
        arguments?.getParcelable<GeofenceLogResponse.Item>("EXTRA_LOG_ITEM")?.let { viewModel.setGeofenceLogItem(it) }
        // 국내는 카카오맵, 해외는 구글맵
        val isDomestic = arguments?.getBoolean("EXTRA_IS_DOMESTIC") ?: false

        if(isDomestic)
            initMapView()
        else
            initGoogleMapView()
    }

    fun initMapView() {
        binding.layoutMap.visibility = View.VISIBLE
        binding.layoutGoogleMap.visibility = View.GONE

        // Only coarse location is checked, and before API 23 it counts as granted. When missing,
        // the callback given to showAlert requests both coarse and fine; requestPermissionLauncher
        // calls this method again only if coarse was granted, so a denial leaves the map area
        // empty.
        val isGranted = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity?.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        } else {
            true
        }

        if(!isGranted) {
            showAlert(R.string.PermissionLocationMessage) {
                requestPermissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                )
            }
        } else {
            // A map_load analytics event is logged each time a Kakao map is built.
            mapView = MapView(activity)
            context?.let {
                val bundle = Bundle().apply {
                    putString(FirebaseAnalytics.Param.ITEM_NAME, "Map Load")
                    putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Kakao Map")
                    putString(FirebaseAnalytics.Param.SCREEN_NAME, "Geofence Log Detail")
                    putString(FirebaseAnalytics.Param.SCREEN_CLASS, MobileGeofenceLogDetailFragment::class.java.name)
                }
                FirebaseAnalytics.getInstance(it).logEvent("map_load", bundle)
            }

            binding.layoutMap.addView(mapView)

            // Marker taps go to onPOIItemSelected, which depends on the marker and circle tags set
            // below.
            mapView?.setPOIItemEventListener(this)
            mapView?.setCalloutBalloonAdapter(GeofenceMarkerBalloonAdapter(mapView!!))

            // Tags pair each marker with its circle: 1 for the registered place, 0 for the event
            // location. Every emission adds new markers and circles, then fits the view to show
            // all circles.
            ViewModelProvider(this).get(MobileGeofenceLogDetailVM::class.java).geofenceLogItem.observe(viewLifecycleOwner) { currentItem ->
                // 등록된 Geofence 위치, 범위 표시
                currentItem.place?.let { place ->
                    val marker = MapPOIItem().apply {
                        this.mapPoint = MapPoint.mapPointWithGeoCoord(place.latitude, place.longitude)
                        this.itemName = place.label
                        this.tag = 1
                        this.markerType = MapPOIItem.MarkerType.CustomImage
                        this.isCustomImageAutoscale = false
                        this.setCustomImageAnchor(0.5f, 1f)
                        this.customImageResourceId = when(currentItem.icon) {
                            "home" -> R.mipmap.icon_location_myhouse
                            "school" -> R.mipmap.icon_location_myschool
                            else -> R.mipmap.icon_location_mygeofence
                        }
                    }
                    mapView?.addCircle(MapCircle(marker.mapPoint, place.radius, geofenceColor, geofenceColor).apply { tag = 1 })
                    mapView?.addPOIItem(marker)
                }

                // 이벤트 발생 위치 표시
                val marker = MapPOIItem().apply {
                    this.mapPoint = MapPoint.mapPointWithGeoCoord(currentItem.latitude, currentItem.longitude)
                    this.itemName = arguments?.getString("EXTRA_PRODUCT_NAME") ?: ""
                    this.tag = 0
                    this.markerType = MapPOIItem.MarkerType.CustomImage
                    this.isCustomImageAutoscale = false
                    this.setCustomImageAnchor(0.5f, 1f)
                    this.customImageResourceId = R.mipmap.icon_child_location
                }

                // Kakao circles take an integer radius, so accuracy is truncated, e.g. 35.7
                // becomes 35.
                mapView?.addCircle(MapCircle(marker.mapPoint, currentItem.accuracy.toInt(), accuracyColor, accuracyColor).apply { tag = 0 })
                mapView?.addPOIItem(marker)
                mapView?.fitMapViewAreaToShowAllCircle()
            }
        }
    }

    /**
     * Draws the same two markers and circles on the Google map, without tags, and centers on the
     * event location at zoom 16 instead of fitting all circles. If the layout holds no
     * SupportMapFragment under R.id.googleMap, nothing is drawn.
     */
    fun initGoogleMapView() {
        binding.layoutMap.visibility = View.GONE
        binding.layoutGoogleMap.visibility = View.VISIBLE

        (childFragmentManager.findFragmentById(R.id.googleMap) as? SupportMapFragment)?.let { googleMapFragment ->
            googleMapFragment.getMapAsync { googleMap ->
                googleMap.setInfoWindowAdapter(GeofenceMarkerInfoWindowAdapter(context, binding.layoutGoogleMap))
                // Returning true consumes the tap, so Google Maps skips its default marker
                // handling and the camera only zooms to the tapped marker.
                googleMap.setOnMarkerClickListener { marker ->
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(marker.position, 16F))
                    return@setOnMarkerClickListener true
                }

                ViewModelProvider(this).get(MobileGeofenceLogDetailVM::class.java).geofenceLogItem.observe(viewLifecycleOwner) { currentItem ->
                    // 등록된 Geofence 위치, 범위 표시
                    currentItem.place?.let { place ->
                        val location = LatLng(place.latitude, place.longitude)
                        googleMap.addMarker(MarkerOptions()
                            .position(location)
                            .title(place.label)
                            .icon(BitmapDescriptorFactory.fromResource(when(currentItem.icon) {
                                "home" -> R.mipmap.icon_location_myhouse
                                "school" -> R.mipmap.icon_location_myschool
                                else -> R.mipmap.icon_location_mygeofence
                            }))
                        )
                        // CircleOptions takes a Double radius, hence the conversion; a stroke
                        // width of 0 leaves only the fill visible.
                        googleMap.addCircle(CircleOptions()
                            .radius(place.radius.toDouble())
                            .center(location)
                            .fillColor(geofenceColor)
                            .strokeColor(geofenceColor)
                            .strokeWidth(0F)
                        )
                    }

                    // 이벤트 발생 위치 표시
                    val accuracyLocation = LatLng(currentItem.latitude, currentItem.longitude)
                    googleMap.addMarker(MarkerOptions()
                        .position(accuracyLocation)
                        .title(arguments?.getString("EXTRA_PRODUCT_NAME") ?: "")
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_child_location))
                    )
                    // Accuracy is passed unchanged here, unlike the truncated Kakao radius.
                    googleMap.addCircle(CircleOptions()
                        .center(accuracyLocation)
                        .radius(currentItem.accuracy)
                        .fillColor(accuracyColor)
                        .strokeColor(accuracyColor)
                        .strokeWidth(0F)
                    )
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(accuracyLocation, 16F))
                }
            }
        }
    }

    /**
     * Detaching and dropping the MapView means the next view creation builds a fresh one in the
     * new layout.
     */
    override fun onDestroyView() {
        mapView?.let { binding.layoutMap.removeView(it) }
        mapView = null
        super.onDestroyView()
    }

    /**
     * Looks up the circle that shares the tapped marker's tag and fits the view to it; a null item
     * maps to -1, which no circle created here uses, so the view does not move.
     */
    override fun onPOIItemSelected(view: MapView?, item: MapPOIItem?) {
        mapView?.findCircleByTag(item?.tag ?: -1)?.let { mapView?.fitMapViewAreaToShowCircle(it) }
    }

    /**
     * Required by POIItemEventListener; balloon taps and dragging are ignored.
     */
    override fun onCalloutBalloonOfPOIItemTouched(view: MapView?, item: MapPOIItem?, balloonType: MapPOIItem.CalloutBalloonButtonType?) {

    }

    override fun onCalloutBalloonOfPOIItemTouched(view: MapView?, item: MapPOIItem?) {

    }

    override fun onDraggablePOIItemMoved(view: MapView?, item: MapPOIItem?, mapPoint: MapPoint?) {

    }

    /**
     * Registered as a property initializer so it exists before the fragment is created, as
     * registerForActivityResult requires. The result map is ignored and the granted state is read
     * back from the context.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { map ->
            if (context?.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                initMapView()
            }
        }
}
