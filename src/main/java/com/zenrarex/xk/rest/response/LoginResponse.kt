package com.zenrarex.xk.rest.response

import com.google.gson.annotations.SerializedName

/**
 * accessToken is a JWT; its exp claim (seconds) tells when it must be refreshed.
 */
class LoginResponse {
    @SerializedName("access_token")
    var accessToken: String? = null
}
