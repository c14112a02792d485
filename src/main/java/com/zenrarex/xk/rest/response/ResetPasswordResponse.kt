package com.zenrarex.xk.rest.response

import com.google.gson.annotations.SerializedName

/**
 * email is where the new password was sent.
 */
class ResetPasswordResponse {
    @SerializedName("email")
    var email: String? = null
}
