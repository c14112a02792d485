package com.zenrarex.xk.rest.response

import com.google.gson.annotations.SerializedName
import com.zenrarex.xk.rest.param.PCBlockSettings

class PCBlockSettingsResponse {
    @SerializedName("data")
    var data: PCBlockSettings? = null
}
