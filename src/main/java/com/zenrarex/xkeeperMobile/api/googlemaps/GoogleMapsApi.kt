/*
 * Builds Google Maps web-service clients on demand and runs place search and reverse geocoding
 * through them. setKey and setInterceptor store process-wide state that is read later: the key
 * becomes the default for each fetch, and the interceptor is added to every client built
 * afterwards. Each fetch builds a fresh Retrofit client.
 */
package com.zenrarex.xkeeperMobile.api.googlemaps

import com.zenrarex.xk.rest.HostSetting
import com.zenrarex.xkeeperMobile.api.googlemaps.response.Geocode
import com.zenrarex.xkeeperMobile.api.googlemaps.response.Place
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object GoogleMapsApi {

    private var key: String? = null
    private var interceptor: Interceptor? = null

    fun setKey(key: String) {
        this.key = key
    }

    fun setInterceptor(interceptor: Interceptor) {
        this.interceptor = interceptor
    }

    fun getGoogleMapsApiRequest() : GoogleMapsApiRequest {

        val okhttpBuilder = OkHttpClient().newBuilder()

        interceptor?.let {
            okhttpBuilder.addInterceptor(it)
        }

        return Retrofit.Builder()
            .baseUrl(HostSetting.host("https://maps.googleapis.com"))
            .addConverterFactory(GsonConverterFactory.create())
            .client(okhttpBuilder.build())
            .build()
            .create(GoogleMapsApiRequest::class.java)
    }

    suspend fun fetchFindPlace(key: String? = this.key, input: String): Response<Place> {

        // Asks only for address, name and geometry fields, treats the input as a text query and
        // requests Korean results.
        return getGoogleMapsApiRequest().fetchFindPlace(key, "formatted_address,name,geometry", input, "textquery", "ko")
    }

    suspend fun fetchGeocoding(key: String? = this.key, latitude: Double, longitude: Double): Response<Geocode> {

        // Coordinates are sent as "lat, lng" with no location-type or result-type filter.
        return getGoogleMapsApiRequest().fetchGeocoding(key, "$latitude, $longitude", null, null, "ko-kr")
    }

}
