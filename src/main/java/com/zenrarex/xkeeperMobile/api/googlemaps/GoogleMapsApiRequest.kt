/*
 * Declares the two Retrofit GET endpoints for Google place search and reverse geocoding, each a
 * suspending call that returns the raw Response.
 */
package com.zenrarex.xkeeperMobile.api.googlemaps

import com.zenrarex.xkeeperMobile.api.googlemaps.response.Geocode
import com.zenrarex.xkeeperMobile.api.googlemaps.response.Place
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface GoogleMapsApiRequest {

    @GET("/maps/api/place/findplacefromtext/json")
    suspend fun fetchFindPlace(@Query("key") key: String?, @Query("fields") fields: String, @Query("input") input: String, @Query("inputtype") inputType: String, @Query("language") language: String): Response<Place>

    @GET("/maps/api/geocode/json")
    suspend fun fetchGeocoding(@Query("key") key: String?, @Query("latlng") coordinate: String, @Query("location_type") locationType: String?, @Query("result_type") resultType: String?, @Query("language") language: String): Response<Geocode>
}
