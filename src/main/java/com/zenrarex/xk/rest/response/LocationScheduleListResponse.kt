package com.zenrarex.xk.rest.response

import com.google.gson.annotations.SerializedName
import com.zenrarex.xk.rest.param.LocationScheduleSettings

class LocationScheduleListResponse {
    @SerializedName("data")
    var data: Array<LocationScheduleSettings>? = null
}
