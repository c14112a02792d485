package com.zenrarex.xk.rest.response

import com.google.gson.annotations.SerializedName
import com.zenrarex.xk.rest.param.MobileApp

class MobileAppListResponse {
    @SerializedName("data")
    var data: Array<MobileApp>? = null
}
