package com.zenrarex.xk.rest.response

import com.google.gson.annotations.SerializedName
import com.zenrarex.xk.rest.param.Newsfeed

class NewsfeedResponse {
    @SerializedName("data")
    var data: Array<Newsfeed>? = null
}
