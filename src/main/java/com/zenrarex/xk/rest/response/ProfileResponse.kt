package com.zenrarex.xk.rest.response

import com.google.gson.annotations.SerializedName

/**
 * The parent's account. user is the numeric user id as a string. Sent back as it is to change the
 * profile, so null members are left out.
 */
class ProfileResponse {
    @SerializedName("user")
    var user: String? = null
    /**
     * "yyyy-MM-dd".
     */
    @SerializedName("birthday")
    var birthday: String? = null
    @SerializedName("email")
    var email: String? = null
    @SerializedName("mobile")
    var mobile: String? = null
    /**
     * "M" or "F".
     */
    @SerializedName("sex")
    var gender: String? = null
    /**
     * The kinds of mail the parent receives: "notice", "event", "report", "news".
     */
    @SerializedName("receive_class")
    var receiveClass: Array<String>? = null
}
