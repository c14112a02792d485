package com.zenrarex.xk.rest.response

import com.google.gson.annotations.SerializedName
import com.zenrarex.xk.rest.param.PCProduct

class PCProductResponse {
    @SerializedName("data")
    var data: PCProduct? = null
}
