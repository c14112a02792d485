package com.zenrarex.xk.rest.response

import com.google.gson.annotations.SerializedName
import com.zenrarex.xk.rest.param.PCProgram

class PCProgramListResponse {
    @SerializedName("data")
    var data: Array<PCProgram>? = null
}
