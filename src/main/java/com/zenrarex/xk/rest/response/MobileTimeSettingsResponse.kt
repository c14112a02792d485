package com.zenrarex.xk.rest.response

import com.google.gson.annotations.SerializedName
import com.zenrarex.xk.rest.param.TimeSettings

class MobileTimeSettingsResponse {
    @SerializedName("data")
    var data: TimeSettings? = null
}
