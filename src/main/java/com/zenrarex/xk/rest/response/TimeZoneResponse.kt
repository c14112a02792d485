package com.zenrarex.xk.rest.response

import com.google.gson.annotations.SerializedName
import com.zenrarex.xk.rest.param.TimeZoneItem

class TimeZoneResponse {
    @SerializedName("data")
    var data: Array<TimeZoneItem>? = null
}
