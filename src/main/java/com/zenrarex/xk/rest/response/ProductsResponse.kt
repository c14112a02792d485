package com.zenrarex.xk.rest.response

import com.google.gson.annotations.SerializedName
import com.zenrarex.xk.rest.param.MobileProduct
import com.zenrarex.xk.rest.param.PCProduct

class ProductsResponse {
    @SerializedName("mobile")
    var mobile: Array<MobileProduct>? = null
    @SerializedName("pc")
    var pc: Array<PCProduct>? = null
}
