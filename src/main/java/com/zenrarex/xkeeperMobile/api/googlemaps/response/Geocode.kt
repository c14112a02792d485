/*
 * Gson model of a geocoding reply, holding its status and each result's formatted address.
 */
package com.zenrarex.xkeeperMobile.api.googlemaps.response

import com.google.gson.annotations.SerializedName

class Geocode {

    var status: String? = null

    var results: Array<Result>? = null

    class Result {

        @SerializedName("formatted_address")
        var formattedAddress: String? = null
    }
}
