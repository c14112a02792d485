package com.zenrarex.xk.rest.response

import com.google.gson.annotations.SerializedName
import com.zenrarex.xk.rest.param.MobileBlockSettings

class MobileBlockSettingsResponse {
    @SerializedName("data")
    var data: MobileBlockSettings? = null
}
