/*
 * Holds the state for a geofence list screen: the selected geofence, a copy of the geofence list
 * and a resolved address, each kept in a private mutable holder and exposed as read-only LiveData.
 * requestAddress launches a coroutine that reverse-geocodes a geofence's coordinates, using Google
 * or Kakao according to the item's domestic flag. It writes the result onto the item and publishes
 * it through address, and any failure sets address to null.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.list

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.VM
import com.zenrarex.xkeeperMobile.api.googlemaps.GoogleMapsApi
import com.zenrarex.xkeeperMobile.api.kakao.KakaoLocalApi
import com.zenrarex.xkeeperMobile.model.GeofenceModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MobileGeofenceShowAllVM(application: Application) : VM(application) {

    private val _selectedGeofenceModel = MutableLiveData<GeofenceModel>()
    val selectedGeofenceModel : LiveData<GeofenceModel> get() = _selectedGeofenceModel
    fun setSelected(geofenceModel: GeofenceModel) {
        _selectedGeofenceModel.value = geofenceModel
    }

    private val _geofenceModelList = MutableLiveData<ArrayList<GeofenceModel>>()
    val geofenceModelList : LiveData<ArrayList<GeofenceModel>> get() = _geofenceModelList
    fun initGeofenceModelList(list : List<GeofenceModel>) {
        // Copying into a new ArrayList means later changes to the caller's list do not alter the
        // LiveData value.
        _geofenceModelList.value = ArrayList(list.toMutableList())
    }


    private val _address = MutableLiveData<String>()
    val address : LiveData<String> get() = _address
    fun setAddress(address : String?) {
        _address.value = address
    }


    fun requestAddress(model: GeofenceModel) : Job {
        // Every exception branch falls through to setAddress(null), so observers see a null
        // address after any failed lookup.
        val exHandler = CoroutineExceptionHandler { _, throwable ->
            when (throwable) {
                is ApiException.UnknownHostException -> {
                    val message = getString(R.string.ErrorMessage_NetworkConnect)
                    ApiException.UnknownHostException(-1, message)
                }
                is ApiException.TokenExpiredException,
                is ApiException.LicenseExpiredException -> {}
                is ApiException -> {}
                else -> { }
            }
            setAddress(null)
        }

        return launch(exHandler) {
            // Inside apply, latitude, longitude, isDomestic and address refer to the geofence
            // item, so the resolved address is stored on the model itself.
            model.geofenceItem.apply {
                // Locations explicitly marked as not domestic are resolved through Google geocoding
                if(isDomestic == false) {
                    val response = GoogleMapsApi.fetchGeocoding(latitude = latitude, longitude = longitude)
                    if(response.isSuccessful) {
                        val geocode = response.body()
                        // A null body or null results leaves address untouched, and an empty
                        // results list throws, which the handler turns into a null address.
                        geocode?.results?.let { results ->
                            address = results[0].formattedAddress
                            setAddress(address)
                        }
                    }
                } else {
                    address = KakaoLocalApi.fetchGeoCoordToAddress(latitude, longitude)
                    setAddress(address)
                }
            }
        }
    }
}
