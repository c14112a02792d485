/*
 * Resolves a geofence's coordinates to an address and writes the result both to the item and to
 * the row's binding. Items whose isDomestic is true or null go to the Kakao reverse geocoder. Only
 * an explicit false uses the Google geocoding response, and that path takes the first result's
 * formatted address.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.list

import com.zenrarex.xkeeperMobile.api.googlemaps.GoogleMapsApi
import com.zenrarex.xkeeperMobile.api.kakao.KakaoLocalApi
import com.zenrarex.xkeeperMobile.model.GeofenceModel

internal suspend fun GeofenceModel.fetchItemAddress(holder: MobileGeofenceListFragment.GeofenceModelViewHolder) {
    with(geofenceItem) {
        if (isDomestic != false) {
            val found = KakaoLocalApi.fetchGeoCoordToAddress(latitude, longitude)
            address = found
            holder.binding.address = found
        } else {
            with(GoogleMapsApi.fetchGeocoding(latitude = latitude, longitude = longitude)) {
                var addr: String? = null
                if (isSuccessful) {
                    body()?.let {
                        val results = it.results
                        if (results?.isNotEmpty() == true) {
                            addr = results[0].formattedAddress
                        }
                    }
                }
                // An unsuccessful response, an empty body or an empty result list all leave addr
                // null, so the item and the row both end up with no address.
                address = addr
                holder.binding.address = addr
            }
        }
    }
}
