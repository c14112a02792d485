package com.zenrarex.xk.rest.response

import com.google.gson.annotations.SerializedName

/**
 * agent is the licence the purchase made or extended; expireAt stays the raw "yyyy-MM-dd" string.
 */
class PurchaseResponse {
    @SerializedName("agent")
    var agent: Agent? = null

    class Agent {
        @SerializedName("id")
        var id: Int? = null
        @SerializedName("expire_at")
        var expireAt: String? = null
    }
}
