package com.zenrarex.xk.rest.response

import com.google.gson.annotations.SerializedName
import com.zenrarex.xk.rest.param.GeofenceItem

class GeofenceListResponse {
    @SerializedName("data")
    var data: Array<GeofenceItem>? = null
    @SerializedName("metadata")
    var metadata: Metadata? = null

    class Metadata {
        @SerializedName("domestic")
        private var domestic: Boolean? = null

        /**
         * Whether the child's phone is in the country.
         */
        fun isDomestic(): Boolean? = domestic
    }
}
