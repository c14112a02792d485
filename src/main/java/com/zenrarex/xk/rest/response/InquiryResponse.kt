package com.zenrarex.xk.rest.response

import com.google.gson.annotations.SerializedName
import com.zenrarex.xk.rest.param.InquiryItem

class InquiryResponse {
    @SerializedName("data")
    var data: Array<InquiryItem>? = null
}
