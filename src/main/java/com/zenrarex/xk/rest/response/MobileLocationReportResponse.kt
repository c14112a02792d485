package com.zenrarex.xk.rest.response

import com.google.gson.annotations.SerializedName
import com.zenrarex.xk.rest.param.LocationReportItem

class MobileLocationReportResponse {
    @SerializedName("data")
    var data: Array<LocationReportItem>? = null
    @SerializedName("metadata")
    var metadata: Metadata? = null

    /**
     * isDomestic tells whether the child's phone is in the country.
     */
    class Metadata {
        @SerializedName("domestic")
        var isDomestic: Boolean? = null
    }
}
