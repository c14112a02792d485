package com.zenrarex.xk.rest.response

import com.google.gson.annotations.SerializedName
import com.zenrarex.xk.rest.param.TimeScheduleSettings

class TimeScheduleListResponse {
    @SerializedName("data")
    var data: Array<TimeScheduleSettings>? = null
}
