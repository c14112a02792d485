/*
 * Shows one reported location on a Daum map, titled with the label of a related product. onCreate
 * reads coordinates, accuracy, timestamp and a product id from the launching intent. It takes the
 * title from the product list cached on App, or fetches and re-caches that list over REST when the
 * cache is null. It then calls initMapView and pushes the timestamp and location into
 * LocationResponseVM. initMapView either asks for location permission first or registers a
 * lifecycle observer that builds a MapView on each resume, redraws it from the view model's
 * location LiveData, and removes both on pause.
 */
package com.zenrarex.xkeeperMobile.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.MobileProduct
import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.ProductPlatform
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.databinding.ActivityLocationResponseKorBinding
import java.util.TreeSet
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.launch
import net.daum.mf.map.api.MapCircle
import net.daum.mf.map.api.MapPOIItem
import net.daum.mf.map.api.MapPoint
import net.daum.mf.map.api.MapView

class LocationResponseKorActivity : Act() {

    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    /**
     * Read by the map observer as the circle radius after toInt, so 37.8 draws a radius of 37.
     */
    var accuracy: Double = 0.0
        private set

    lateinit var binding: ActivityLocationResponseKorBinding

    companion object {

    }

    /**
     * The callback ignores the result map and checks coarse permission again itself. Granting
     * coarse but denying fine still opens the map. Denying coarse leaves the map area empty, and
     * this activity does not prompt again.
     */
    private val requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { isGranted ->
        if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            initMapView()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_location_response_kor)
        // Needed so LiveData referenced from the layout, such as the view model's values, updates
        // the views.
        binding.lifecycleOwner = this

        val factory = ViewModelProvider.AndroidViewModelFactory(application)
        // Later lookups in initMapView call ViewModelProvider(this) without this factory. They
        // still get this same instance, because it is already held in the activity's
        // ViewModelStore.
        val vm = ViewModelProvider(this, factory).get(LocationResponseVM::class.java)
        binding.vm = vm

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val responseIntent = intent
        // Missing extras default to 0.0, so an intent without coordinates marks latitude 0,
        // longitude 0 with a zero-radius circle.
        latitude = responseIntent?.getDoubleExtra("EXTRA_LATITUDE", 0.0) ?: 0.0
        longitude = responseIntent?.getDoubleExtra("EXTRA_LONGITUDE", 0.0) ?: 0.0
        accuracy = responseIntent?.getDoubleExtra("EXTRA_ACCURACY", 0.0) ?: 0.0

        // The default of -1 sends control to the else branch, which uses the product selected on
        // App instead of an id from the intent.
        val productId = responseIntent?.getIntExtra("EXTRA_PRODUCT", -1) ?: -1
        val timestamp = responseIntent?.getLongExtra("EXTRA_TIMESTAMP", 0L) ?: 0L

        // In this branch only a MobileProduct whose id equals productId can supply the title.
        if (productId >= 0) {
            @Suppress("NAME_SHADOWING") val application = applicationContext as? App

            // any returns a Boolean, so comparing the whole chain with null is true only when the
            // App cast fails or App.products is null. A cached list that lacks the id leaves the
            // title unset and starts no fetch. A match sets the title as a side effect inside the
            // predicate.
            application.let {
                // Products not cached yet: fetch them from the server
                if (it?.products?.any { product ->
                        if ((product.id == productId) && product is MobileProduct) {
                            binding.title = product.label
                            return@any true
                        } else {
                            return@any false
                        }
                    } == null) {
                    // Receives exceptions thrown inside the launched block, including any raised
                    // by throwRestApiFailure. Except on token expiry, each case falls back to the
                    // cached list for the title. That lookup only matches if App.products was
                    // filled after the null check above.
                    val handler = CoroutineExceptionHandler { _, throwable ->
                        when(throwable) {
                            is ApiException.UnknownHostException -> {
                                val message = getString(R.string.ErrorMessage_NetworkConnect)
                                showAlert(message)
                                if (application?.products?.find { it.id == productId && it is MobileProduct } != null) {
                                    val product = application.products?.find { it.id == productId && it is MobileProduct }
                                    binding.title = product?.label
                                }
                            }

                            is ApiException.TokenExpiredException -> {
                                // In the alert's callback, the cached products are cleared and
                                // SplashActivity starts with CLEAR_TASK plus NEW_TASK, which
                                // empties the whole task before the splash screen opens.
                                showAlert(R.string.Message_Error_Data_Empty) {
                                    val app = applicationContext as? App
                                    app?.products = null

                                    val intent = Intent(this, SplashActivity::class.java)
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    startActivity(intent)

                                    finish()
                                }
                            }

                            is ApiException.LicenseExpiredException,
                            is ApiException -> {
                                // With two conditions in one branch, Kotlin does not smart-cast
                                // throwable, hence the safe cast to read errorMessage.
                                val errorMessage = (throwable as? ApiException)?.errorMessage
                                showAlert(errorMessage)
                                if (application?.products?.find { it.id == productId && it is MobileProduct } != null) {
                                    val product = application.products?.find { it.id == productId && it is MobileProduct }
                                    binding.title = product?.label
                                }
                            }

                            else -> {
                                // Any non-API failure shows its raw message, which may be null.
                                showAlert(throwable.message)
                                if (application?.products?.find { it.id == productId && it is MobileProduct } != null) {
                                    val product = application.products?.find { it.id == productId && it is MobileProduct }
                                    binding.title = product?.label
                                }
                            }
                        }
                    }

                    launch(handler) {
                        var selectedPlatform: ProductPlatform? = null
                        var selectedId: Int? = null

                        val response = ApiInstance.fetchProducts(this@LocationResponseKorActivity, true)

                        if (response.isSuccessful) {
                            @Suppress("NAME_SHADOWING") val application = applicationContext as? App
                            var target: Product? = null

                            // The TreeSet merges both lists into one set ordered by Product's
                            // natural ordering. Products that compare equal are kept once, and the
                            // first one added wins, so on such a tie the mobile entry is kept over
                            // the PC entry. body()!! throws on a successful response with no body,
                            // and that exception reaches the handler's else case.
                            val products = TreeSet<Product>().apply {
                                response.body()!!.let {
                                    // asFlow().collect walks the list inside the coroutine. A null
                                    // mobile or pc list is skipped entirely.
                                    it.mobile?.asFlow()?.collect { mobile ->
                                        if (selectedPlatform == ProductPlatform.Mobile && (mobile.id == selectedId)) {
                                            target = mobile
                                        }
                                        add(mobile)
                                    }

                                    it.pc?.asFlow()?.collect { pc ->
                                        if (selectedPlatform == ProductPlatform.PC && (pc.id == selectedId)) {
                                            target = pc
                                        }
                                        add(pc)
                                    }
                                }
                            }

                            // The sorted set is copied into an ArrayList for the App cache and
                            // then passed to setSession together with App.lastId.
                            application?.products = ArrayList(products)
                            if (application != null) {
                                application.setSession(application.lastId, application.products)
                            }

                            // Repeats the cached-path lookup on the fresh list; a MobileProduct
                            // with a matching id sets the title inside the predicate.
                            if (application?.products?.any { product ->
                                    if ((product.id == productId) && product is MobileProduct) {
                                        binding.title = product.label
                                        return@any true
                                    } else {
                                        return@any false
                                    }
                                } == true) {

                            }
                        } else {
                            // A hard cast, unlike the other App casts here. Any exception thrown
                            // by throwRestApiFailure is routed to the handler above.
                            @Suppress("NAME_SHADOWING") val application = applicationContext as App
                            application.throwRestApiFailure(response)
                        }
                    }
                }
            }
        } else {
            // Without a product id in the intent, the title comes from the product id and platform
            // currently selected on App.
            @Suppress("NAME_SHADOWING") val application = applicationContext as? App
            val selectedId = application?.selectedProductId
            val selectedPlatform = application?.selectedProductPlatform

            var target: Product? = null

            // If either value is null, nothing is looked up or fetched and the title stays unset.
            if (selectedId != null && selectedPlatform != null) {
                val found = (applicationContext as? App)?.products?.any {
                        // A MobileProduct passes only when the platform is Mobile, and a PCProduct
                        // only when it is PC; other Product types pass on id alone. For a
                        // selection of PC and id 5, a MobileProduct with id 5 is skipped and a
                        // PCProduct with id 5 matches.
                        if (((it !is MobileProduct) || (selectedPlatform == ProductPlatform.Mobile))
                            && ((it !is PCProduct) || (selectedPlatform == ProductPlatform.PC))) {
                            if (it.id == selectedId) {
                                target = it
                                return@any true
                            }
                        }
                        return@any false
                    }
                // A null result means App or its products are missing, which triggers a fetch.
                // False means the cached list lacks the product, so the title is left unset.
                if (found != null) {
                    if (found) {
                        binding.title = target?.label
                    }
                } else {
                    // Products not cached yet: fetch them from the server
                    val handler = CoroutineExceptionHandler { _, throwable ->
                        when(throwable) {
                            is ApiException.UnknownHostException -> {
                                // Unlike the handler in the productId branch, these cases only
                                // show an alert and never look in the cache for a title.
                                val message = getString(R.string.ErrorMessage_NetworkConnect)
                                showAlert(message)
                            }

                            is ApiException.TokenExpiredException -> {
                                showAlert(R.string.Message_Error_Data_Empty) {
                                    val app = applicationContext as? App
                                    app?.products = null

                                    val intent = Intent(this, SplashActivity::class.java)
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    startActivity(intent)

                                    finish()
                                }
                            }

                            is ApiException.LicenseExpiredException,
                            is ApiException -> {
                                val errorMessage = (throwable as? ApiException)?.errorMessage
                                showAlert(errorMessage)
                            }

                            else -> {
                                showAlert(throwable.message)
                            }
                        }
                    }

                    launch(handler) {
                        val response = ApiInstance.fetchProducts(this@LocationResponseKorActivity, true)

                        if (response.isSuccessful) {
                            @Suppress("NAME_SHADOWING") val application = applicationContext as? App
                            var target: Product? = null

                            val products = TreeSet<Product>().apply {
                                response.body()!!.let {
                                    // Only the entry matching both the selected platform and the
                                    // selected id becomes target. Every entry is still added to
                                    // the set whether or not it matches.
                                    it.mobile?.asFlow()?.collect { mobile ->
                                        if ((selectedPlatform == ProductPlatform.Mobile) && (mobile.id == selectedId)) {
                                            target = mobile
                                        }
                                        add(mobile)
                                    }

                                    it.pc?.asFlow()?.collect { pc ->
                                        if ((selectedPlatform == ProductPlatform.PC) && (pc.id == selectedId)) {
                                            target = pc
                                        }
                                        add(pc)
                                    }
                                }
                            }

                            application?.products = ArrayList(products)
                            if (application != null) {
                                application.setSession(application.lastId, application.products)
                            }

                            // When nothing matched, the title is left as it was.
                            target?.let {
                                binding.title = it.label
                            }
                        } else {
                            @Suppress("NAME_SHADOWING") val application = applicationContext as App
                            application.throwRestApiFailure(response)
                        }
                    }
                }
            }
        }

        // Runs before any launched fetch finishes, so the map can appear before the title arrives.
        initMapView()

        // The map observer is only attached on ON_RESUME, after onCreate, and LiveData hands the
        // latest value to a new observer, so setting the values here still draws them.
        vm.setTimestamp(timestamp)
        vm.setLocation(LocationResponseVM.Location(latitude, longitude, accuracy, true))
    }

    fun initMapView() {
        // Below API 23 permissions are granted at install time, so the map is set up directly.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) &&(checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
            showAlert(R.string.PermissionLocationMessage) {
                val permissions = arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                // Requests coarse and fine together; the answer comes back through
                // requestPermissionLauncher, which calls this method again.
                requestPermissionLauncher.launch(permissions)
            }
        } else {
            var mapView: MapView? = null
            var locationObserver: Observer<LocationResponseVM.Location>? = null

            // The map view is created on resume and removed on pause
            lifecycle.addObserver(LifecycleEventObserver { source, event ->
                when(event) {
                    Lifecycle.Event.ON_RESUME -> {
                        // A new MapView is built on every resume. The old one is removed on pause,
                        // so layoutMap holds at most one map from this observer.
                        mapView = MapView(this@LocationResponseKorActivity)
                        binding.layoutMap.addView(mapView)

                        val observer = Observer<LocationResponseVM.Location> { location ->
                            lifecycleScope.launch {
                                // Clears the previous marker so each location update shows a
                                // single marker.
                                mapView?.removeAllPOIItems()

                                val mapPoint = MapPoint.mapPointWithGeoCoord(location.latitude, location.longitude)

                                val poi = MapPOIItem().apply {
                                    setMapPoint(mapPoint)
                                    markerType = MapPOIItem.MarkerType.CustomImage
                                    isCustomImageAutoscale = false
                                    setShowCalloutBalloonOnTouch(false)
                                    setCustomImageResourceId(R.mipmap.location_icon)
                                    itemName = "location"
                                }
                                mapView?.addPOIItem(poi)

                                val color = ContextCompat.getColor(this@LocationResponseKorActivity, R.color.Location_Accuracy)
                                // The radius comes from this activity's accuracy field, and the
                                // same color is used for the circle's outline and fill.
                                val circle = MapCircle(mapPoint, accuracy.toInt(), color, color)
                                mapView?.addCircle(circle)

                                mapView?.let {
                                    // The two fit calls run in order, so the circle's fit sets the
                                    // final visible area, and a circle larger than the marker view
                                    // widens it.
                                    it.fitMapViewAreaToShowAllPOIItems()
                                    it.fitMapViewAreaToShowAllCircle()
                                }
                            }
                        }
                        locationObserver = observer
                        // Observed with the activity as owner and removed again on pause, so
                        // repeated resume and pause cycles never leave two observers drawing at
                        // once.
                        ViewModelProvider(this@LocationResponseKorActivity).get(LocationResponseVM::class.java).location.observe(this@LocationResponseKorActivity, observer)
                    }
                    Lifecycle.Event.ON_PAUSE -> {
                        locationObserver?.let {
                            ViewModelProvider(this@LocationResponseKorActivity).get(LocationResponseVM::class.java).location.removeObserver(it)
                        }
                        locationObserver = null
                        // Dropping the view here ends this map instance; the next ON_RESUME builds
                        // a fresh one.
                        binding.layoutMap.removeView(mapView)
                    }
                    else -> {

                    }
                }
            })
        }
    }
}
