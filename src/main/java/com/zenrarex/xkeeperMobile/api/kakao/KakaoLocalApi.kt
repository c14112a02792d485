/*
 * Calls the Kakao local API for reverse geocoding and keyword place search. HeaderInterceptor
 * reads restApiKey as each request is sent and puts it in the Authorization header, so the key
 * must be set before any call. Every fetch builds a new Retrofit client. fetchGeoCoordToAddress
 * wraps the raw coordinate call and reduces its reply to one address string.
 */
package com.zenrarex.xkeeperMobile.api.kakao

import com.zenrarex.xk.rest.HostSetting
import kotlin.coroutines.cancellation.CancellationException
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object KakaoLocalApi {

    var restApiKey: String? = null

    /**
     * Returns the first document's road address, falling back to its lot address. Gives null on an
     * exception other than cancellation, a non-2xx reply, or a zero count.
     */
    suspend fun fetchGeoCoordToAddress(latitude: Double, longitude: Double): String? {

        var address: String? = null

        try {
            val response = fetchCallGeoCoordToAddress(latitude, longitude)
            if (response.isSuccessful) {
                val coordToAddress = response.body()
                val totalCount = coordToAddress?.meta?.totalCount ?: 0
                if (totalCount > 0) {
                    // Only the first document is used. If the count is positive but documents is
                    // empty, get(0) throws, the generic catch below handles it, and null is
                    // returned.
                    val addressRoad = coordToAddress?.documents?.get(0)?.roadAddress?.addressName
                    val addressLot = coordToAddress?.documents?.get(0)?.address?.addressName
                    address = addressRoad ?: addressLot
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the calling coroutine still stops, rather than the
            // generic catch swallowing it.
            throw e
        } catch (e: Exception) {
            // Any lookup failure yields no address
        }

        return address
    }

    suspend fun fetchCallGeoCoordToAddress(latitude: Double, longitude: Double): Response<CoordToAddress> {

        val okhttpBuilder = OkHttpClient().newBuilder()
        okhttpBuilder.addInterceptor(HeaderInterceptor())

        // Latitude and longitude are sent as y and x, declared as WGS84 coordinates.
        return Retrofit.Builder()
            .baseUrl(HostSetting.host("https://dapi.kakao.com"))
            .addConverterFactory(GsonConverterFactory.create())
            .client(okhttpBuilder.build())
            .build()
            .create(KakaoLocalApiRequest::class.java).fetchGeoCoordToAddress(latitude, longitude, "WGS84")
    }

    suspend fun fetchSearchPlace(query: String, page: Int?, latitude: Double, longitude: Double): Response<SearchPlace> {

        val okhttpBuilder = OkHttpClient().newBuilder()
        okhttpBuilder.addInterceptor(HeaderInterceptor())

        // Results are sorted by distance from the given point, and a null page is left out of the
        // query.
        return Retrofit.Builder()
            .baseUrl(HostSetting.host("https://dapi.kakao.com"))
            .addConverterFactory(GsonConverterFactory.create())
            .client(okhttpBuilder.build())
            .build()
            .create(KakaoLocalApiRequest::class.java).fetchSearchPlace(query, page, latitude, longitude, "distance")
    }

    class HeaderInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
            return chain.proceed(chain.request().newBuilder().addHeader("Authorization", "KakaoAK $restApiKey").build())
        }
    }
}
