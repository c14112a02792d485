/*
 * Holds the editable state of one geofence for an edit screen. It keeps a GeofenceItem in LiveData
 * in step with separate LiveData fields for label, icon type, coordinates, radius, notification
 * event and the domestic/overseas flag. Setters and the label and type observers write each change
 * into the current item and publish it again. initWith seeds every field from an existing item.
 * The address is filled by reverse geocoding in a coroutine, through the Kakao local API for
 * domestic points and Google geocoding otherwise, and becomes an empty string on failure.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.list

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.param.GeofenceItem
import com.zenrarex.xkeeperMobile.VM
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.api.googlemaps.GoogleMapsApi
import com.zenrarex.xkeeperMobile.api.kakao.KakaoLocalApi
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * 지오펜스 편집
 */
class MobileGeofenceEditVM(application: Application): VM(application) {

    companion object
    /**
     * May be unset; geofenceItem then hands out a new GeofenceItem, and the first setter that
     * assigns it back makes it the published item.
     */
    private val _geofenceItem = MutableLiveData<GeofenceItem>()

    /**
     * 라벨
     */
    val _label = MutableLiveData<String>()
    /**
     * Takes a nullable String, so a null label passed in through initWith clears the item's label.
     */
    private val observeLabel = Observer<String?> {
        val item = geofenceItem
        item.label = it
        _geofenceItem.value = item
    }

    /**
     * 유형(아이콘)
     */
    private val _type = MutableLiveData<String>()
    /**
     * For "home" and "school" a default label is filled only when none is set, which fires
     * observeLabel before this observer publishes the item. Any other value, including "other"
     * from initWith, gets the generic icon and keeps the label.
     */
    private val observeType = Observer<String> {
        val item = geofenceItem
        item.icon = it
        when(it){
            "home" ->{
                _iconRes.value = R.mipmap.icon_geo_list_myhome
                if( _label.value == null) {
                    _label.value = getString(R.string.GeofenceCategoryLabelHome)
                }
            }
            "school" ->{
                _iconRes.value = R.mipmap.icon_geo_list_myschool
                if( _label.value == null) {
                    _label.value = getString(R.string.GeofenceCategoryLabelSchool)
                }
            }
            else ->{
                _iconRes.value = R.mipmap.icon_geo_list_mygeofence
            }
        }
        _geofenceItem.value = item
    }

    /**
     * 유형에 따른 아이콘 Resource ID
     */
    private val _iconRes = MutableLiveData<Int>()

    /**
     * at 주소
     */
    private val _address = MutableLiveData<String>()

    /**
     * 상세 주소
     */
    private val _formattedAddress = MutableLiveData<String>()

    /**
     * 알림 종류
     */
    private val _notificationType = MutableLiveData<Int>(3)

    /**
     * 위도
     */
    private val _latitude = MutableLiveData<Double>()

    /**
     * 경도
     */
    private val _longitude = MutableLiveData<Double>()

    /**
     * 반경
     */
    private val _radius = MutableLiveData<Int>()

    /**
     * 국내/해외
     */
    val _isDomestic = MutableLiveData<Boolean>(true)
    /**
     * Changes the item in place without publishing _geofenceItem again, so its observers see the
     * flag only on a later publish.
     */
    private val observeIsDomestic = Observer<Boolean> {
        val item = geofenceItem
        item.isDomestic = it
    }

    init {
        // observeForever is not tied to a lifecycle, so these observers run until onCleared
        // removes them.
        _label.observeForever(observeLabel)
        _type.observeForever(observeType)
        _isDomestic.observeForever(observeIsDomestic)
    }

    /**
     * Callers change the returned object and then assign it back to _geofenceItem to publish it.
     */
    val geofenceItem: GeofenceItem
        get() = _geofenceItem.value ?: GeofenceItem()

    fun initWith(geofenceItem: GeofenceItem) {
        _geofenceItem.value = geofenceItem

        val lat = geofenceItem.latitude
        val lng = geofenceItem.longitude
        // Runs first so the coordinate LiveData match the item before any address lookup.
        this.setLocation(lat, lng)

        // A value of exactly 0.0 on either axis counts as no location, so (37.5, 0.0) skips the
        // address step entirely.
        if (lat != 0.0
            && lng != 0.0) {
            if (geofenceItem.address == null) {
                // Any exception from the lookup ends with an empty address, so the field does not
                // stay blank-pending after a failure.
                val handler = CoroutineExceptionHandler { _, exception ->
                    if (exception is ApiException.UnknownHostException) {
                        ApiException.UnknownHostException(
                            -1,
                            getString(R.string.ErrorMessage_NetworkConnect))
                    } else if ((exception !is ApiException.TokenExpiredException) &&
                        (exception !is ApiException.LicenseExpiredException) &&
                        (exception is ApiException)) {
                    }
                    _address.value = ""
                }
                launch(handler) {
                    // A null flag counts as domestic; only an explicit false uses Google
                    // geocoding. The result here goes to _address only, not to item.address.
                    if (geofenceItem.isDomestic != false) {
                        val response = KakaoLocalApi.fetchGeoCoordToAddress(lat, lng)
                        _address.value = response ?: ""
                    } else {
                        val response = GoogleMapsApi.fetchGeocoding(latitude = lat, longitude = lng)
                        // Uses the first result's formatted address; an unsuccessful response, a
                        // null body or null results give "".
                        _address.value = if (response.isSuccessful) response.body()?.results?.get(0)?.formattedAddress ?: "" else ""
                    }
                }
            } else {
                _address.value = geofenceItem.address
            }
        }

        // Goes through the String overload, so a null or unknown event leaves the notification
        // type at its current value, which starts at 3.
        this.setNotificationType(geofenceItem.event)
        // Set before the type so a home or school default label applies only when the item has no
        // label.
        _label.value = geofenceItem.label
        this.setRadius(geofenceItem.radius)

        _type.value = geofenceItem.icon ?: "other"
        _isDomestic.value = geofenceItem.isDomestic ?: true
    }

    /**
     * 도로명 주소 요청
     */
    fun requestAddress(){
        val handler = CoroutineExceptionHandler { _, exception ->
            if (exception is ApiException.UnknownHostException) {
                ApiException.UnknownHostException(
                    -1,
                    getString(R.string.ErrorMessage_NetworkConnect)
                )
            } else if ((exception !is ApiException.TokenExpiredException) && (exception !is ApiException.LicenseExpiredException)&&(exception is ApiException)) {
            }
            geofenceItem.address = ""
            _address.value = ""
        }
        // Reads the coordinates and flag from LiveData rather than from the item; null coordinates
        // count as 0.0 and clear both addresses.
        launch(handler) {
            val lat = _latitude.value ?: 0.0
            val lng = _longitude.value ?: 0.0
            if (lat == 0.0 || lng == 0.0) {
                geofenceItem.address = ""
                _address.value = ""
                return@launch
            }

            if(_isDomestic.value != false){
                val response = KakaoLocalApi.fetchGeoCoordToAddress(lat, lng)
                geofenceItem.address = response
                _address.value = response ?: ""
            } else{
                val response = GoogleMapsApi.fetchGeocoding(latitude = lat, longitude = lng)
                // Failure or missing results store null in the item but "" in _address.
                val formatted = if (response.isSuccessful) response.body()?.results?.get(0)?.formattedAddress else null
                geofenceItem.address = formatted
                _address.value = formatted ?: ""
            }
        }
    }

    val type: LiveData<String>
        get() = _type

    fun setIcon(icon: String){
        _type.value = icon
    }

    val iconRes: LiveData<Int>
        get() = _iconRes

    val address: LiveData<String>
        get() = _address

    fun setAddress(address: String){
        _address.value=address
    }

    val formattedAddress: LiveData<String>
        get() = _formattedAddress

    fun setFormattedAddress(formattedAddress: String){
        _formattedAddress.value = formattedAddress
    }

    val notificationType: LiveData<Int>
        get() = _notificationType

    fun setNotificationType(type: Int){
        _notificationType.value = type

        val item = geofenceItem
        // An unlisted number stores a null event while _notificationType keeps the raw number.
        item.event = when(type){
            1 -> "enter"
            2 -> "exit"
            3 -> "all"
            else -> null
        }
        _geofenceItem.value = item
    }

    /**
     * Null or unrecognised strings change nothing.
     */
    fun setNotificationType(type:String?){
        when(type){
            "all" -> setNotificationType(3)
            "exit" -> setNotificationType(2)
            "enter" -> setNotificationType(1)
        }
    }

    /**
     * 좌표가 변하면 true, 아니면 false
     */
    fun setLocation(latitude: Double, longitude: Double) : Boolean{
        val lat = _latitude.value
        val lng = _longitude.value

        _latitude.value = latitude
        _longitude.value = longitude

        val item = geofenceItem
        item.latitude = latitude
        item.longitude = longitude
        _geofenceItem.value = item

        // Compares against the values read before assignment; calling setLocation(37.5, 127.0)
        // twice returns true, then false, and the first call after creation is always true since
        // the old values are null.
        return if(lat != latitude || lng != longitude){
            true
        } else{
            false
        }
    }

    val radius: LiveData<Int>
        get() = _radius

    fun setRadius(position: Int){
        _radius.value = position

        val item = geofenceItem
        item.radius = position
        _geofenceItem.value = item
    }

    val isDomestic: LiveData<Boolean>
        get() = _isDomestic

    override fun onCleared() {
        super.onCleared()

        // Detaches the forever observers so they stop writing into the item once the ViewModel is
        // cleared.
        _label.removeObserver(observeLabel)
        _type.removeObserver(observeType)
        _isDomestic.removeObserver(observeIsDomestic)
    }
}
