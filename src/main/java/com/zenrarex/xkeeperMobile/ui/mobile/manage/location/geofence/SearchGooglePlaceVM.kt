/*
 * Runs a Google Maps find-place query and publishes each returned candidate as a PlaceInfo in the
 * inherited search result set, raising the loading flag during the request. Each call empties the
 * current results, cancels the previous query job and starts a new coroutine; an uncaught failure
 * clears the loading flag, with a network message only for unknown-host errors.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence

import android.app.Application
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.api.googlemaps.GoogleMapsApi
import java.util.TreeSet
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class SearchGooglePlaceVM(application: Application) : SearchAddressVM(application) {

    /**
     * Kept so the next query can cancel this one.
     */
    var queryRun: Job? = null

    override fun queryPlace(query: String) {
        val places = _searchResult.value ?: TreeSet()
        places.clear()
        // Reassigning publishes the emptied set to observers before the fetch starts.
        _searchResult.value = places

        // Cancelling stops an earlier query from adding its stale results after this one.
        queryRun?.cancel()

        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            if (throwable is ApiException.UnknownHostException) {
                setMessage(getString(R.string.ErrorMessage_NetworkConnect))
            }

            _loadingState.value = false
        }

        queryRun = launch(exceptionHandler) {
            _loadingState.value = true
            val response = GoogleMapsApi.fetchFindPlace(input = query)
            if (response.isSuccessful) {
                response.body()?.candidates?.let { candidates ->
                    val placeList = _searchResult.value ?: TreeSet()
                    candidates.asFlow().collect {
                        val placeInfo = PlaceInfo(it.formattedAddress, it.name)

                        // Coordinates are set only when present, so missing ones keep PlaceInfo's
                        // defaults.
                        it.geometry?.location?.latitude?.let { lat ->
                            placeInfo.latitude = lat.toDouble()
                        }

                        it.geometry?.location?.longitude?.let { lng ->
                            placeInfo.longitude = lng.toDouble()
                        }

                        placeList.add(placeInfo)
                    }

                    _searchResult.value = placeList
                }
                // Reached even when the body or candidates are null, so loading still ends.
                _loadingState.value = false
            } else {
                throwRestApiFailure(response)
            }
        }
    }

}
