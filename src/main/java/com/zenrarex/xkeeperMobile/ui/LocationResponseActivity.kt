/*
 * Shows one reported location: onCreate reads coordinates, accuracy, a product id and a time from
 * the launching intent, then fills three observable strings that the data-bound layout reads
 * through binding.act. The title comes from the product list cached on App. When that cache is
 * null, a coroutine fetches the products, stores the merged list back on App and then picks the
 * match. The time text is set at once, the address arrives later from a geocoding request, and the
 * map draws a marker and an accuracy circle once it is ready. A true Domestic extra hands the same
 * values to LocationResponseKorActivity and closes this screen.
 */
package com.zenrarex.xkeeperMobile.ui

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.MobileProduct
import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.ProductPlatform
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.api.googlemaps.GoogleMapsApi
import com.zenrarex.xkeeperMobile.databinding.ActivityLocationResponseBinding
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TreeSet

class LocationResponseActivity : Act() {
    companion object

    /**
     * The layout reads these through binding.act; each starts empty, so the screen shows blank
     * text until onCreate or a callback sets it.
     */
    val obsTitle = ObservableField<String>("")
    val obsAddress = ObservableField<String>("")
    val obsTime = ObservableField<String>("")

    lateinit var binding: ActivityLocationResponseBinding

    /**
     * Set only in onCreate; 0.0 stands for a missing or unparseable extra, which places the map at
     * latitude 0, longitude 0.
     */
    var latitude: Double = 0.0
        private set
    var longitude: Double = 0.0
        private set
    /**
     * Radius in metres of the map circle, taken from the Accuracy extra; 0.0 when that extra is
     * absent.
     */
    private var accuracy: Double = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_location_response)
        binding.act = this
        setSupportActionBar(binding.toolbar)

        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
        }

        // The coordinates arrive as strings: "37.5" parses to 37.5, while a missing or non-numeric
        // extra falls back to 0.0.
        latitude = intent?.getStringExtra("Latitude")?.toDoubleOrNull() ?: 0.0
        longitude = intent?.getStringExtra("Longitude")?.toDoubleOrNull() ?: 0.0
        accuracy = intent?.getStringExtra("Accuracy")?.toDoubleOrNull() ?: 0.0
        // -1 means the intent names no product, and sends control to the else branch, which uses
        // the product last selected on App instead.
        val productId = intent?.getIntExtra("EXTRA_PRODUCT", -1) ?: -1
        var productPlatform: ProductPlatform? = null
        var selectedProduct: Product? = null

        if (productId >= 0) {
            val app = applicationContext as? App
            val products = app?.products
            if (products != null) {
                // Only a MobileProduct with the same id counts here; if none matches, the title
                // stays as it was.
                selectedProduct = app?.products?.firstOrNull { it.id == productId && it is MobileProduct }

                if (selectedProduct != null) {
                    obsTitle.set(selectedProduct?.label)
                }
            } else {
                // The cache is null, so the list is fetched in a coroutine; failures thrown from
                // the block reach this handler, which picks the alert text by exception type.
                launch(CoroutineExceptionHandler { _, ex ->
                    showAlert(when(ex) {
                        is ApiException.UnknownHostException -> getString(R.string.ErrorMessage_NetworkConnect)
                        is ApiException.TokenExpiredException -> {
                            // An expired token gets a fixed alert instead; its action clears the
                            // cached products, restarts SplashActivity in a fresh task and closes
                            // this screen, and the return skips the generic alert.
                            showAlert(R.string.Message_Error_Data_Empty) {
                                val app = applicationContext as? App
                                app?.products = null

                                Intent(this, SplashActivity::class.java).apply {
                                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                }.let(::startActivity)
                                finish()
                            }
                            return@CoroutineExceptionHandler
                        }
                        is ApiException.LicenseExpiredException, is ApiException -> (ex as? ApiException)?.errorMessage
                        else -> ex.message
                    })

                    // After the alert, a list stored on App in the meantime can still supply a
                    // mobile product with this id; otherwise the handler stops here.
                    selectedProduct = app?.products?.firstOrNull {
                        it.id == productId && it is MobileProduct
                    } ?: return@CoroutineExceptionHandler
                    obsTitle.set(selectedProduct?.label)
                }) {
                    val productsResponse = ApiInstance.fetchProducts(this@LocationResponseActivity, true)
                    // If throwRestApiFailure returns normally, the return ends the coroutine
                    // without touching the cache; anything it throws goes to the handler above.
                    if(!productsResponse.isSuccessful) {
                        (applicationContext as App).throwRestApiFailure(productsResponse)
                        return@launch
                    }

                    val app = applicationContext as? App
                    // The TreeSet keeps the merged list in Product's own ordering and drops any
                    // entry that compares equal to one already added, so mobile entries, added
                    // first, win such ties.
                    val products = TreeSet<Product>()
                    productsResponse.body()!!.run {
                        mobile?.asFlow()?.collect {
                            if(productPlatform == ProductPlatform.Mobile) {
                                if(productId != null && it.id == productId) {
                                    selectedProduct = it
                                }
                            }
                            products.add(it)
                        }

                        pc?.asFlow()?.collect {
                            if(productPlatform == ProductPlatform.PC) {
                                if(productId != null && it.id == productId) {
                                    selectedProduct = it
                                }
                            }
                            products.add(it)
                        }
                    }

                    // The sorted set becomes the new cache on App, and setSession receives it
                    // together with app.lastId.
                    app?.products = ArrayList(products)
                    app?.setSession(app.lastId, app.products)

                    // The title is chosen from the fresh cache by the same mobile-only rule as the
                    // cached path; no match ends the coroutine with the title unchanged.
                    selectedProduct = app?.products?.firstOrNull {
                        it.id == productId && it is MobileProduct
                    } ?: return@launch
                    obsTitle.set(selectedProduct?.label)
                }
            }
        } else {
            // Without a product id, the id and platform last selected on App decide the title; if
            // either is null, nothing is looked up.
            val app = applicationContext as? App
            val lastProductId = app?.selectedProductId
            val lastProductPlatform = app?.selectedProductPlatform
            if (lastProductId != null && lastProductPlatform != null) {
                val products = app?.products
                if (products != null) {
                    selectedProduct = app?.products?.firstOrNull {
                        // A mobile entry is rejected unless the saved platform is Mobile, and a PC
                        // entry unless it is PC; entries of any other Product type match on id
                        // alone.
                        if (it is MobileProduct && lastProductPlatform != ProductPlatform.Mobile) return@firstOrNull false
                        if (it is PCProduct && lastProductPlatform != ProductPlatform.PC) return@firstOrNull false
                        it.id == lastProductId
                    }

                    if (selectedProduct != null) {
                        obsTitle.set(selectedProduct?.label)
                    }
                } else {
                    // Same fetch as above, but each error type shows its own alert, and the
                    // handler makes no second attempt to pick a product.
                    launch(CoroutineExceptionHandler { _, ex ->
                        when (ex) {
                            is ApiException.UnknownHostException -> {
                                val message = getString(R.string.ErrorMessage_NetworkConnect)
                                showAlert(message)
                            }
                            is ApiException.TokenExpiredException -> {
                                showAlert(R.string.Message_Error_Data_Empty) {
                                    val app = applicationContext as? App
                                    app?.products = null

                                    Intent(this, SplashActivity::class.java).apply {
                                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    }.let(::startActivity)
                                    finish()
                                }
                            }
                            is ApiException.LicenseExpiredException, is ApiException -> {
                                showAlert((ex as? ApiException)?.errorMessage)
                            }
                            else -> {
                                val message = ex.message
                                showAlert(message)
                            }
                        }
                    }) {
                        val productsResponse = ApiInstance.fetchProducts(this@LocationResponseActivity, true)
                        if(!productsResponse.isSuccessful) {
                            (applicationContext as App).throwRestApiFailure(productsResponse)
                            return@launch
                        }

                        val app = applicationContext as? App
                        val products = TreeSet<Product>()
                        productsResponse.body()!!.run {
                            // Here the product is picked during collection, only from the list
                            // whose platform matches the saved one; a later equal id in that list
                            // replaces an earlier one.
                            mobile?.asFlow()?.collect {
                                if(lastProductPlatform == ProductPlatform.Mobile) {
                                    if(it.id == lastProductId) {
                                        selectedProduct = it
                                    }
                                }
                                products.add(it)
                            }

                            pc?.asFlow()?.collect {
                                if(lastProductPlatform == ProductPlatform.PC) {
                                    if(it.id == lastProductId) {
                                        selectedProduct = it
                                    }
                                }
                                products.add(it)
                            }
                        }

                        app?.products = ArrayList(products)
                        app?.setSession(app.lastId, app.products)

                        // Ends the coroutine when the fetched lists held no match, leaving the
                        // title as it was.
                        selectedProduct = selectedProduct ?: return@launch
                        if(selectedProduct != null) {
                            obsTitle.set(selectedProduct?.label)
                        }
                    }
                }
            }
        }

        // "Time" is sent in seconds
        val timestamp = ((intent?.getStringExtra("Time")?.toDoubleOrNull() ?: 0.0) * 1000).toLong()
        // Receives milliseconds: a Time of "90.5" seconds arrives here as 90500, and a missing
        // Time as 0.
        initLocationTime(timestamp)

        // Both of these start before the Domestic check, so they run even when this screen hands
        // off below.
        requestAddress()
        initMapView()

        // toBooleanStrictOrNull accepts only the exact texts "true" and "false"; anything else,
        // such as "TRUE", or no extra at all counts as false.
        val isDomestic = intent?.getStringExtra("Domestic")?.toBooleanStrictOrNull() ?: false
        if(isDomestic) {
            // finish only schedules the close, so the lines after it still run and start the
            // replacement screen with the parsed values; the timestamp passed on is in
            // milliseconds.
            finish()

            Intent(this, LocationResponseKorActivity::class.java).apply {
                putExtra("EXTRA_ACCURACY", accuracy)
                putExtra("EXTRA_LATITUDE", latitude)
                putExtra("EXTRA_LONGITUDE", longitude)
                putExtra("EXTRA_PRODUCT", productId)
                putExtra("EXTRA_TIMESTAMP", timestamp)
            }.let(::startActivity)
        }
    }

    /**
     * Reverse-geocodes the current coordinates on the lifecycle scope, so the request is cancelled
     * with the activity; an IOException ends it quietly, and a failed response or an empty result
     * list leaves the address blank. Only the first result's formatted address is shown.
     */
    fun requestAddress() {
        lifecycleScope.launch {
            val response = try { GoogleMapsApi.fetchGeocoding(latitude = latitude, longitude = longitude) } catch (e: IOException) { return@launch }
            if (response.isSuccessful) {
                response.body()?.let {
                    it.results?.run {
                        if (isNotEmpty()) {
                            obsAddress.set(get(0).formattedAddress)
                        }
                    }
                }
            }
        }
    }

    /**
     * Formats the timestamp in the device locale and appends the whole minutes elapsed since then;
     * the division truncates, so 150000 ms ago shows 2, and a future timestamp gives a negative
     * count.
     */
    fun initLocationTime(timestamp: Long) {
        val now = System.currentTimeMillis()
        val time = (now - timestamp) / (1000 * 60)

        SimpleDateFormat("yyyy-MM-dd, HH:mm:ss", Locale.getDefault())
            .format(timestamp)
            .run {
                obsTime.set(String.format("%s (%d분전)", this, time))
            }
    }

    /**
     * Draws once Google Maps delivers the map asynchronously; if the fragment with id map is
     * missing or is not a SupportMapFragment, nothing is drawn or logged.
     */
    fun initMapView() {
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map)
        (mapFragment as? SupportMapFragment)?.getMapAsync {
            // Logs a map_load analytics event each time the map becomes ready, before anything is
            // drawn.
            bundleOf(
                FirebaseAnalytics.Param.ITEM_NAME to "Map Load",
                FirebaseAnalytics.Param.CONTENT_TYPE to "Google Map",
                FirebaseAnalytics.Param.SCREEN_NAME to "Location Response",
                FirebaseAnalytics.Param.SCREEN_CLASS to javaClass.name).let {
                FirebaseAnalytics.getInstance(this).logEvent("map_load", it)
            }

            val latLng = LatLng(latitude, longitude)
            // Centres the camera on the reported point at zoom level 15.
            it.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.0f))

            // The marker's info window opens straight away; if addMarker returns null, the safe
            // call skips it.
            MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.location_icon))
                .let(it::addMarker)
                ?.showInfoWindow()

            // The radius is the reported accuracy in metres, and stroke and fill share one colour
            // resource, so the circle's size shows how far the true position may lie from the
            // marker.
            CircleOptions()
                .center(latLng)
                .radius(accuracy)
                .strokeColor(ContextCompat.getColor(this, R.color.Location_Accuracy))
                .strokeWidth(2f)
                .fillColor(ContextCompat.getColor(this, R.color.Location_Accuracy))
                .apply(it::addCircle)
        }
    }
}
