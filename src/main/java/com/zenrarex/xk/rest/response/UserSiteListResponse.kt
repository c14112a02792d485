package com.zenrarex.xk.rest.response

import com.google.gson.annotations.SerializedName
import com.zenrarex.xk.rest.param.UserSite

class UserSiteListResponse {
    @SerializedName("data")
    var data: Array<UserSite>? = null
}
