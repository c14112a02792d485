/*
 * Turns a raw timestamp and a location into display strings for the UI. setTimestamp and
 * setLocation write LiveData that this ViewModel observes itself: a timestamp becomes a formatted
 * date with elapsed minutes in dateString, and a location is reverse-geocoded into address. The
 * observers are attached in init and detached in onCleared. Both setters assign .value, so they
 * must be called on the main thread.
 */
package com.zenrarex.xkeeperMobile.ui

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.zenrarex.xkeeperMobile.VM
import com.zenrarex.xkeeperMobile.api.googlemaps.GoogleMapsApi
import com.zenrarex.xkeeperMobile.api.kakao.KakaoLocalApi
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LocationResponseVM(
    application: Application
) : VM(application) {

    data class Location(
        val latitude: Double,
        val longitude: Double,
        val accuracy: Double,
        val isDomestic: Boolean
    )

    private val _timeStamp = MutableLiveData<Long>()
    val timeStamp: LiveData<Long>
        get() = _timeStamp

    private val timeStampObserver = Observer<Long> { timeStamp ->
        val currentTimestamp = System.currentTimeMillis()
        // Integer division truncates to whole minutes, e.g. 150,000 ms ago gives 2; a timestamp in
        // the future gives a negative count.
        val minutesAgo = (currentTimestamp - timeStamp) / (60 * 1000)
        val simpleDateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd, HH:mm:ss", Locale.getDefault())

        _dateString.value = String.format(
            "%s (%d분전)",
            simpleDateFormat.format(timeStamp),
            minutesAgo,
        )
    }

    private val _dateString = MutableLiveData<String>()
    val dateString: LiveData<String>
        get() = _dateString

    fun setTimestamp(timeStamp: Long) {
        _timeStamp.value = timeStamp
    }

    private val _location = MutableLiveData<Location>()
    val location: LiveData<Location>
        get() = _location

    /**
     * Each new location launches its own lookup, and the last one to finish sets address.
     */
    private val locationObserver = Observer<Location> { location ->
        viewModelScope.launch {
            // The network call runs on the IO dispatcher, and the result is assigned back on
            // viewModelScope's main dispatcher at the end.
            val result = try { withContext(Dispatchers.IO) {
                if (location.isDomestic) {
                    KakaoLocalApi.fetchGeoCoordToAddress(
                        latitude = location.latitude,
                        longitude = location.longitude
                    )
                }
                else {
                    val geocodeResponse = GoogleMapsApi.fetchGeocoding(
                        latitude = location.latitude,
                        longitude = location.longitude
                    )

                    // Only the first geocoding result is used. A failed response, a null body or
                    // an empty list falls through to null.
                    if (geocodeResponse.isSuccessful) {
                        geocodeResponse.body()?.results?.takeIf {
                            it.isNotEmpty()
                        }?.let { list ->
                            return@withContext list[0].formattedAddress
                        }
                    }

                    return@withContext null
                }
            } } catch (e: IOException) {
                null
            }

            // A lookup that fails with IOException or finds no address clears address to an empty
            // string rather than keeping the old value.
            _address.value = result ?: ""
        }
    }

    fun setLocation(location: Location) {
        _location.value = location
    }

    private val _address = MutableLiveData<String>()
    val address: LiveData<String>
        get() = _address

    override fun onCleared() {
        super.onCleared()

        timeStamp.removeObserver(timeStampObserver)
        location.removeObserver(locationObserver)
    }

    /**
     * This block comes after every property, so all the LiveData and observers it uses are already
     * initialized when it runs.
     */
    init {
        timeStamp.observeForever(timeStampObserver)
        location.observeForever(locationObserver)
    }
}
