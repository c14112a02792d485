/*
 * Lets the user pick a geofence centre and radius on a map. It builds the net.daum MapView when
 * the view model says the place is domestic, and a Google map otherwise. newInstance puts the item
 * in the arguments, and onViewCreated loads it into MobileGeofenceEditVM, picks the pin icons and
 * sets the slider. initMapView then observes isDomestic and builds the matching map. On both maps,
 * moving hides the card and label and shows the drag pin; stopping shows them again, writes the
 * new centre to the view model and may request an address. The slider, the address search result
 * and the view model's radius LiveData all feed back into the drawn circle.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.list

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.slider.Slider
import com.google.firebase.analytics.FirebaseAnalytics
import com.zenrarex.xk.rest.param.GeofenceItem
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.Frag
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.databinding.LayoutManageGeofenceLocationSettingsBinding
import com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.SearchAddressActivity
import net.daum.mf.map.api.MapCircle
import net.daum.mf.map.api.MapPoint
import net.daum.mf.map.api.MapView

class MobileGeofenceLocationSettingsFragment : Frag(), Slider.OnChangeListener {
    /**
     * Last known map centre, written by both maps' move listeners and read by searchAddress as the
     * search start point; it stays 0.0 until the map first moves.
     */
    var centerLatitude: Double = 0.toDouble()
    var centerLongitude: Double = 0.toDouble()
    private var daumMapView: MapView? = null
    /**
     * Holds the one outstanding location-updates callback so onDestroyView can unregister it; it
     * is cleared as soon as the first usable fix arrives.
     */
    private var pendingLocationCallback: LocationCallback? = null
    lateinit var binding: LayoutManageGeofenceLocationSettingsBinding
    var onLocationSettingsConfirmListener: OnLocationSettingsConfirmListener? = null
    /**
     * Stays -1 until onCreateView resolves the region colour; used as both stroke and fill for
     * circles on either map.
     */
    private var circleColor: Int = -1
    /**
     * Pin image shown while the map is idle; onViewCreated swaps it and markerDragIconRes to match
     * the item's icon.
     */
    var markerIconRes: Int = R.mipmap.icon_location_mygeofence
        private set
    var markerDragIconRes: Int = R.mipmap.icon_location_mygeofence_drag
        private set

    data class ResultLocation(val latitude: Double, val longitude: Double)

    /**
     * Emits the coordinates chosen on the address search screen; each map observes it and
     * recentres on it.
     */
    private val _findResultLocation = MutableLiveData<ResultLocation>()
    /**
     * Registered as a property initializer so registration happens before the fragment starts,
     * which registerForActivityResult requires. Missing coordinate extras default to 0.0 and a
     * missing address becomes an empty string.
     */
    private val searchAddressResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let {
                val latitude = it.getDoubleExtra("EXTRA_LATITUDE", 0.0)
                val longitude = it.getDoubleExtra("EXTRA_LONGITUDE", 0.0)
                val address = it.getStringExtra("EXTRA_ADDRESS")
                _findResultLocation.value = ResultLocation(latitude, longitude)

                    // Without a factory this returns the view model instance already created by
                    // onCreateView, because it is keyed by class in this fragment's store.
                    val vm = ViewModelProvider(this).get(MobileGeofenceEditVM::class.java)
                    vm.setAddress(address ?: "")
            }
        }
    }


    /**
     * Only coarse location is rechecked after the dialog. If it was granted, the map is rebuilt
     * from the view model's item; if it was denied, nothing is shown.
     */
    private val requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions->
        if(context?.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            val vm = ViewModelProvider(this).get(MobileGeofenceEditVM::class.java)
            initMapView(vm.geofenceItem)
        }
    }

    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        // The Float value is truncated, so 250.7 becomes 250; the view model's radius LiveData
        // then resizes whichever circle is on screen.
        ViewModelProvider(this).get(MobileGeofenceEditVM::class.java).setRadius(value.toInt())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // With no context the colour stays -1.
        context?.let {
            circleColor = ContextCompat.getColor(it, R.color.colorGeofenceRegion)
        }
        binding = LayoutManageGeofenceLocationSettingsBinding.inflate(inflater, container, false)
        // Exposes the fragment to the layout's data-binding expressions.
        binding.frag = this
        val application: Application = context?.applicationContext as Application
        val factory: ViewModelProvider.AndroidViewModelFactory = ViewModelProvider.AndroidViewModelFactory(application)
        // The factory builds the view model here. Every later ViewModelProvider(this) call in this
        // class omits the factory, so this must run before them; onCreateView precedes
        // onViewCreated.
        val vm = ViewModelProvider(this, factory).get(MobileGeofenceEditVM::class.java)
        binding.vm = vm
        // Lets LiveData bound in the layout update with the view lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered before the item's radius is applied to the slider below.
        binding.seekBar.addOnChangeListener(this)
        val vm = ViewModelProvider(this).get(MobileGeofenceEditVM::class.java)
        // Absent when newInstance was given null; the view model then keeps its own default
        // geofenceItem.
        val item: GeofenceItem? = arguments?.getParcelable("EXTRA_GEOFENCE_ITEM")
        if(item != null) {
            vm.initWith(item)
            // Only "home" and "school" get dedicated pins; any other icon, including null, uses
            // the generic geofence pin.
            when(item.icon) {
                "home" -> {
                    markerIconRes = R.mipmap.icon_location_myhouse
                    markerDragIconRes = R.mipmap.icon_location_myhouse_drag
                }
                "school" -> {
                    markerIconRes = R.mipmap.icon_location_myschool
                    markerDragIconRes = R.mipmap.icon_location_myschool_drag
                }
                else -> {
                    markerIconRes = R.mipmap.icon_location_mygeofence
                    markerDragIconRes = R.mipmap.icon_location_mygeofence_drag
                }
            }
            binding.seekBar.value = item.radius.toFloat()
        }
        // Called after initWith, so the map starts from the passed item when there is one.
        initMapView(vm.geofenceItem)
    }

    fun initMapView(geofenceItem: GeofenceItem) {
        val vm = ViewModelProvider(this).get(MobileGeofenceEditVM::class.java)
        // A null isDomestic counts as domestic. The observer runs for the current value and again
        // on every change, rebuilding the chosen map each time.
        vm._isDomestic.value = geofenceItem.isDomestic ?: true
        vm.isDomestic.observe(viewLifecycleOwner) { isDomesticLocation->
            if(isDomesticLocation) {
                //국내
                initDaumMapView(geofenceItem)
            } else {
                //국외
                initGoogleMapView(geofenceItem)
            }
        }
    }

    /**
     * Reacts to Daum map gestures by updating the fragment's centre and UI. It owns the currently
     * drawn circle, which is null until a starting location is known.
     */
    class DaumMapEventListener(val fragment: MobileGeofenceLocationSettingsFragment) : MapView.MapViewEventListener {
        var mapCircle: MapCircle? = null

        override fun onMapViewInitialized(mapView: MapView?) {
        }

        override fun onMapViewCenterPointMoved(mapView: MapView?, mapPoint: MapPoint?) {
            // A null point or coordinate records 0.0.
            fragment.centerLatitude = mapPoint?.mapPointGeoCoord?.latitude ?: 0.0
            fragment.centerLongitude = mapPoint?.mapPointGeoCoord?.longitude ?: 0.0
            // The circle is taken off while the map moves and is put back at the new centre in
            // onMapViewMoveFinished.
            mapView?.removeCircle(mapCircle)
            if(fragment.binding.cardView.visibility == View.VISIBLE) {
                fragment.binding.cardView.visibility = View.GONE
                // Slides the card down by its own measured height while hiding it; the label below
                // slides up by its negative height.
                val anim = TranslateAnimation(0f, 0f, 0f, fragment.binding.cardView.measuredHeight.toFloat())
                anim.duration = 200
                fragment.binding.cardView.startAnimation(anim)
            }
            if(fragment.binding.editLabel.visibility == View.VISIBLE) {
                fragment.binding.editLabel.visibility = View.GONE
                val anim = TranslateAnimation(0f, 0f, 0f, -fragment.binding.editLabel.measuredHeight.toFloat())
                anim.duration = 200
                fragment.binding.editLabel.startAnimation(anim)
            }
        }

        override fun onMapViewZoomLevelChanged(mapView: MapView?, zoomLevel: Int) {
        }

        override fun onMapViewSingleTapped(mapView: MapView?, mapPoint: MapPoint?) {
        }

        override fun onMapViewDoubleTapped(mapView: MapView?, mapPoint: MapPoint?) {
        }

        override fun onMapViewLongPressed(mapView: MapView?, mapPoint: MapPoint?) {
        }

        override fun onMapViewDragStarted(mapView: MapView?, mapPoint: MapPoint?) {
            fragment.centerLatitude = mapPoint?.mapPointGeoCoord?.latitude ?: 0.0
            fragment.centerLongitude = mapPoint?.mapPointGeoCoord?.longitude ?: 0.0
            mapView?.removeCircle(mapCircle)
            fragment.binding.ivPin.setImageResource(fragment.markerDragIconRes)
            if(fragment.binding.cardView.visibility == View.VISIBLE) {
                fragment.binding.cardView.visibility = View.GONE
                val anim = TranslateAnimation(0f, 0f, 0f, fragment.binding.cardView.measuredHeight.toFloat())
                anim.duration = 200
                fragment.binding.cardView.startAnimation(anim)
            }
            if(fragment.binding.editLabel.visibility == View.VISIBLE) {
                fragment.binding.editLabel.visibility = View.GONE
                val anim = TranslateAnimation(0f, 0f, 0f, -fragment.binding.editLabel.measuredHeight.toFloat())
                anim.duration = 200
                fragment.binding.editLabel.startAnimation(anim)
            }
        }

        override fun onMapViewDragEnded(mapView: MapView?, mapPoint: MapPoint?) {
            // Reverses the hide animations, sliding the card and label back to their resting
            // positions.
            if(fragment.binding.cardView.visibility == View.GONE) {
                fragment.binding.cardView.visibility = View.VISIBLE
                val anim = TranslateAnimation(0f, 0f, fragment.binding.cardView.measuredHeight.toFloat(), 0f)
                anim.duration = 200
                fragment.binding.cardView.startAnimation(anim)
            }
            if(fragment.binding.editLabel.visibility == View.GONE) {
                fragment.binding.editLabel.visibility = View.VISIBLE
                val anim = TranslateAnimation(0f, 0f, -fragment.binding.editLabel.measuredHeight.toFloat(), 0f)
                anim.duration = 200
                fragment.binding.editLabel.startAnimation(anim)
            }
        }

        override fun onMapViewMoveFinished(mapView: MapView?, mapPoint: MapPoint?) {
            // Does nothing to the circle or view model until a circle exists, so early moves
            // before a location arrives are not saved.
            if(mapPoint != null && mapCircle != null) {
                mapCircle!!.center = mapPoint
                mapView?.removeCircle(mapCircle)
                mapView?.addCircle(mapCircle)
                val vm = ViewModelProvider(fragment).get(MobileGeofenceEditVM::class.java)
                // An address lookup is requested only when setLocation returns true.
                if(vm.setLocation(mapPoint.mapPointGeoCoord.latitude, mapPoint.mapPointGeoCoord.longitude)) {
                    vm.requestAddress()
                }
            }
            // The idle pin is restored even when no circle exists yet.
            fragment.binding.ivPin.setImageResource(fragment.markerIconRes)

        }

    }

    /**
     * One listener per fragment is reused across Daum map rebuilds, so each rebuild replaces its
     * mapCircle.
     */
    val daumMapEventListener = DaumMapEventListener(this)

    fun initDaumMapView(geofenceItem: GeofenceItem) {
        binding.layoutMap.visibility = View.VISIBLE
        // Drops any previous MapView before a new one is added at the end of this method.
        binding.layoutMap.removeAllViews()
        binding.layoutGoogleMap.visibility = View.GONE
        var isNeedRequestPermission: Boolean = false
        // Below API 23, location permission is granted at install, so no runtime check is made.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            isNeedRequestPermission = (activity?.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
        }
        if(isNeedRequestPermission) {
            // The map is not built on this path; the permission launcher's callback calls
            // initMapView again once permission is granted.
            showAlert(R.string.PermissionLocationMessage) {
                requestPermissionLauncher.launch(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION))
            }
        } else {
            // A fresh MapView is created on every call.
            val currentMapView = MapView(activity)
            currentMapView.removeAllCircles()
            daumMapView = currentMapView
            // Logs one analytics event per Daum map creation, and only when a context is attached.
            context?.let {
                val bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Map Load")
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Kakao Map")
                bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Geofence Location Settings")
                bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, MobileGeofenceLocationSettingsFragment::class.java.name)
                FirebaseAnalytics.getInstance(it).logEvent("map_load", bundle)
            }
            // A zero in either coordinate means the item has no location. For example, latitude
            // 37.5 with longitude 0.0 falls through to the device's location.
            if(geofenceItem.latitude != 0.0 && geofenceItem.longitude != 0.0) {
                daumMapEventListener.mapCircle = animateDaumMapCircle(currentMapView, geofenceItem.latitude, geofenceItem.longitude,3, geofenceItem)
            } else {
                (activity as? Act)?.let { act->
                    LocationServices.getFusedLocationProviderClient(act).lastLocation.addOnCompleteListener(object :
                            OnCompleteListener<Location> {
                        override fun onComplete(it: Task<Location>) {
                            // A null result means there is no cached fix, so the else branch asks
                            // for live updates.
                            if(it.result != null) {
                                val location = it.result
                                daumMapEventListener.mapCircle = animateDaumMapCircle(currentMapView, location.latitude, location.longitude, 3, geofenceItem)
                            } else {
                                //재요청
                                val locationRequest: LocationRequest = LocationRequest.create().apply {
                                    priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
                                }
                                LocationServices.getFusedLocationProviderClient(act).requestLocationUpdates(locationRequest, object : LocationCallback() {
                                    override fun onLocationResult(locationResult: LocationResult) {
                                        super.onLocationResult(locationResult)
                                        // Batches without a location are ignored and the callback
                                        // keeps waiting.
                                        val lastLocation = locationResult.lastLocation ?: return
                                        // Unregistered after the first fix, making this a one-shot
                                        // request.
                                        LocationServices.getFusedLocationProviderClient(act).removeLocationUpdates(this)
                                        pendingLocationCallback = null
                                        daumMapEventListener.mapCircle = animateDaumMapCircle(currentMapView, lastLocation.latitude, lastLocation.longitude, 3, geofenceItem)
                                    }
                                }.also { pendingLocationCallback = it }, Looper.getMainLooper())
                            }
                        }
                    })
                }
            }
            val vm = ViewModelProvider(this).get(MobileGeofenceEditVM::class.java)
            // The circle may be assigned later by the asynchronous location paths above; the
            // listener reads mapCircle each time it needs it.
            daumMapView?.setMapViewEventListener(daumMapEventListener)
            // Removing and re-adding redraws the circle with its new radius; nothing happens while
            // no circle exists.
            vm.radius.observe(viewLifecycleOwner) {radius->
                daumMapEventListener.mapCircle?.let {mapCircle->
                    mapCircle.radius = radius
                    currentMapView.removeCircle(mapCircle)
                    currentMapView.addCircle(mapCircle)
                }
            }
            // Animated recentring fires the map's move callbacks, which then save the new centre
            // to the view model.
            _findResultLocation.observe(viewLifecycleOwner) { location->
                currentMapView.setMapCenterPoint(MapPoint.mapPointWithGeoCoord(location.latitude, location.longitude), true)
            }
            // The MapView is attached only after its listener and observers are in place.
            binding.layoutMap.addView(currentMapView)
        }
    }

    /**
     * Recentres and zooms without animation, then draws a circle with the item's radius and
     * returns it so the caller can store it for later moves and radius changes.
     */
    fun animateDaumMapCircle(fragmentMapView: MapView, currentLatitude: Double, currentLongitude: Double, zoomLevel: Int, geofenceItem: GeofenceItem): MapCircle {
        val mapPoint = MapPoint.mapPointWithGeoCoord(currentLatitude, currentLongitude)
        fragmentMapView.setMapCenterPoint(mapPoint, false)
        fragmentMapView.setZoomLevel(zoomLevel, false)
        val mapCircle = MapCircle(mapPoint, geofenceItem.radius,
                circleColor,
                circleColor)
        fragmentMapView.removeCircle(mapCircle)
        fragmentMapView.addCircle(mapCircle)
        return mapCircle

    }

    /**
     * 주소 검색
     */
    fun searchAddress() {
        // The current centre is copied before launching; it is 0.0 if the map has not moved yet.
        val currentLatitude = centerLatitude
        val currentLongitude = centerLongitude
        context?.let { ctx->
            val vm = ViewModelProvider(this).get(MobileGeofenceEditVM::class.java)
            // The fourth argument is true when the location is not domestic; an unset isDomestic
            // passes false.
            SearchAddressActivity.launch(ctx, currentLatitude, currentLongitude, vm.isDomestic.value?.not() ?: false, searchAddressResultLauncher)
        }
    }

    override fun onDestroyView() {
        // Stops a still-pending location request so its callback cannot touch a destroyed view.
        pendingLocationCallback?.let { cb -> activity?.let { LocationServices.getFusedLocationProviderClient(it).removeLocationUpdates(cb) } }
        pendingLocationCallback = null
        super.onDestroyView()
    }

    /**
     * Hands the listener the view model's item together with the last looked-up address, which may
     * be null.
     */
    fun onClickConfirm() {
        val vm = ViewModelProvider(this).get(MobileGeofenceEditVM::class.java)
        val item = vm.geofenceItem
        onLocationSettingsConfirmListener?.onLocationSettingsConfirm(item, vm.address.value)
    }

    interface OnLocationSettingsConfirmListener {
        fun onLocationSettingsConfirm(geofenceItemResult: GeofenceItem, address: String?)
    }

    /**
     * 구글 지도 화면
     * @param geofenceItem 선택된 지오팬스
     * */
    fun initGoogleMapView(geofenceItem: GeofenceItem) {
        // Hides and empties the Daum container and removes any circles from the last Daum map.
        binding.layoutMap.visibility = View.GONE
        binding.layoutMap.removeAllViews()
        daumMapView?.removeAllCircles()
        binding.layoutGoogleMap.visibility = View.VISIBLE
        var isNeedRequestPermission: Boolean = false
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            isNeedRequestPermission = (activity?.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
        }
        // Unlike the Daum path, the Google map still loads while the permission request is
        // pending.
        if(isNeedRequestPermission) {
            showAlert(R.string.PermissionLocationMessage) {
                requestPermissionLauncher.launch(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION))
            }
        }
        // Expects the SupportMapFragment declared in the layout; if it cannot be found as one, no
        // map setup happens.
        val mapFragment = childFragmentManager.findFragmentById(R.id.googleMapFragment) as? SupportMapFragment
        mapFragment?.getMapAsync { map ->
            map.clear()
            // Captured by the listeners below and assigned later, possibly asynchronously, once a
            // location is known.
            var mapCircle: Circle? = null
            if(geofenceItem.latitude != 0.0 && geofenceItem.longitude != 0.0) {
                mapCircle = animateGoogleMapCircle(map, geofenceItem.latitude, geofenceItem.longitude, 15, geofenceItem)
            } else {
                (activity as? Act)?.let { act->
                    LocationServices.getFusedLocationProviderClient(act).lastLocation.addOnCompleteListener(object :
                        OnCompleteListener<Location> {
                        override fun onComplete(it: Task<Location>) {
                            // A failed lookup is dropped with no fallback request.
                            if(!it.isSuccessful) return
                            if(it.result != null) {
                                val location = it.result
                                mapCircle = animateGoogleMapCircle(map, location.latitude, location.longitude, 15, geofenceItem)
                            } else {
                                //재요청
                                val locationRequest: LocationRequest = LocationRequest.create().apply {
                                    priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
                                }
                                LocationServices.getFusedLocationProviderClient(act).requestLocationUpdates(locationRequest, object : LocationCallback() {
                                    override fun onLocationResult(locationResult: LocationResult) {
                                        super.onLocationResult(locationResult)
                                        val lastLocation = locationResult.lastLocation ?: return
                                        LocationServices.getFusedLocationProviderClient(act).removeLocationUpdates(this)
                                        pendingLocationCallback = null
                                        mapCircle = animateGoogleMapCircle(map, lastLocation.latitude, lastLocation.longitude, 15, geofenceItem)
                                    }
                                }.also { pendingLocationCallback = it }, Looper.getMainLooper())
                            }
                        }
                    })
                }
            }

            // The circle follows the camera continuously here, while the Daum path removes it
            // during movement.
            map.setOnCameraMoveListener {
                val latLng = map.cameraPosition.target
                centerLatitude = latLng.latitude
                centerLongitude = latLng.longitude
                mapCircle?.center = latLng

                if(binding.cardView.visibility == View.VISIBLE) {
                    binding.cardView.visibility = View.GONE
                    val anim = TranslateAnimation(0f, 0f, 0f, binding.cardView.measuredHeight.toFloat())
                    anim.duration = 200
                    binding.cardView.startAnimation(anim)
                }
                if(binding.editLabel.visibility == View.VISIBLE) {
                    binding.editLabel.visibility = View.GONE
                    val anim = TranslateAnimation(0f, 0f, 0f, -binding.editLabel.measuredHeight.toFloat())
                    anim.duration = 200
                    binding.editLabel.startAnimation(anim)
                }
                binding.ivPin.setImageResource(markerDragIconRes)
            }

            val vm = ViewModelProvider(this).get(MobileGeofenceEditVM::class.java)
            // Runs once movement stops: it shows the panels, saves the centre, and requests an
            // address only when setLocation returns true.
            map.setOnCameraIdleListener {
                if(binding.cardView.visibility == View.GONE) {
                    binding.cardView.visibility = View.VISIBLE
                    val anim = TranslateAnimation(0f, 0f, binding.cardView.measuredHeight.toFloat(), 0f)
                    anim.duration = 200
                    binding.cardView.startAnimation(anim)
                }
                if(binding.editLabel.visibility == View.GONE) {
                    binding.editLabel.visibility = View.VISIBLE
                    val anim = TranslateAnimation(0f, 0f, -binding.editLabel.measuredHeight.toFloat(), 0f)
                    anim.duration = 200
                    binding.editLabel.startAnimation(anim)
                }
                val latLng = map.cameraPosition.target
                centerLatitude = latLng.latitude
                centerLongitude = latLng.longitude
                mapCircle?.center = latLng
                if(vm.setLocation(latLng.latitude, latLng.longitude)) {
                    vm.requestAddress()
                }
                binding.ivPin.setImageResource(markerIconRes)
            }

            // The view model's radius becomes the circle's radius in metres; it is ignored while
            // no circle exists.
            vm.radius.observe(viewLifecycleOwner) { radius->
                mapCircle?.radius = radius.toDouble()
            }

            // Moves the camera instantly; the idle listener that follows saves the location to the
            // view model.
            _findResultLocation.observe(viewLifecycleOwner) { location->
                map.moveCamera(CameraUpdateFactory.newLatLng(LatLng(location.latitude, location.longitude)))
            }
        }
    }

    /**
     * 구글 지도에 원을 추가
     * @param map 구글 지도
     * @param currentLatitude 위도 (latitude)
     * @param currentLongitude 경도 (longitude)
     * @param zoomLevel 줌레벨
     * @param geofenceItem 선택된 지오팬스
     */
    fun animateGoogleMapCircle(map: GoogleMap, currentLatitude: Double, currentLongitude: Double, zoomLevel: Int, geofenceItem: GeofenceItem): Circle {
        // Centres the camera at zoom 15 without animation, despite the method's name.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(currentLatitude, currentLongitude), zoomLevel.toFloat()))
        // A zero stroke width leaves only the fill colour visible.
        val options = CircleOptions()
                .radius(geofenceItem.radius.toDouble())
                .center(LatLng(currentLatitude, currentLongitude))
                .strokeColor(circleColor)
                .strokeWidth(0f)
                .fillColor(circleColor)
        val mapCircle = map.addCircle(options)
        return mapCircle
    }

    companion object {
        /**
         * A null item leaves the bundle empty, so onViewCreated skips initWith.
         */
        fun newInstance(item: GeofenceItem?): MobileGeofenceLocationSettingsFragment {
            return MobileGeofenceLocationSettingsFragment().apply {
                val bundle = Bundle()
                if(item != null) {
                    bundle.putParcelable("EXTRA_GEOFENCE_ITEM", item)
                }
                arguments = bundle
            }
        }
    }
}
