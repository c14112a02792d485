/*
 * Declares the Kakao local GET endpoints for coordinate-to-address lookup and keyword search as
 * suspending Retrofit calls that return raw Responses.
 */
package com.zenrarex.xkeeperMobile.api.kakao

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface KakaoLocalApiRequest {

    /**
     * Latitude is sent as y and longitude as x, so swapping the arguments would query a different
     * point.
     */
    @Headers("Content-Type: application/json")
    @GET("/v2/local/geo/coord2address.json")
    suspend fun fetchGeoCoordToAddress(
            @Query("y") latitude: Double,
            @Query("x") longitude: Double,
            @Query("input_coord") inputCoord: String?)
            : Response<CoordToAddress>

    @Headers("Content-Type: application/json")
    @GET("/v2/local/search/keyword.json")
    suspend fun fetchSearchPlace(
            @Query("query") keyword: String,
            @Query("page") page: Int?,
            @Query("y") latitude: Double,
            @Query("x") longitude: Double,
            @Query("sort") sort: String?)
            : Response<SearchPlace>
}
