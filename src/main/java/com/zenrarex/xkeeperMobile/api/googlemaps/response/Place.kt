package com.zenrarex.xkeeperMobile.api.googlemaps.response

import com.google.gson.annotations.SerializedName

/**
 * Find-place answer: only the candidates' address, name and location are mapped; Gson ignores
 * other fields.
 */
class Place {

    var candidates: Array<Candidate>? = null

    class Candidate {

        @SerializedName("formatted_address")
        var formattedAddress: String? = null

        var name: String? = null

        var geometry: Geometry? = null
    }

    class Geometry {

        var location: Location? = null
    }

    class Location {

        @SerializedName("lat")
        var latitude: Double? = null

        @SerializedName("lng")
        var longitude: Double? = null
    }
}
