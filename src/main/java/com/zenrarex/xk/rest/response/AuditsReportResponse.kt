package com.zenrarex.xk.rest.response

import com.google.gson.annotations.SerializedName
import com.zenrarex.xk.rest.ApiInstance
import java.util.Date

/**
 * The policy log of a child's device: what happened to the rules on it, and when.
 */
class AuditsReportResponse {
    @SerializedName("data")
    var data: Array<Item>? = null

    class Item {
        @SerializedName("product")
        var product: Int = -1
        @SerializedName("content")
        var content: String? = null
        @SerializedName("created_at")
        private var strCreatedAt: String? = null

        val createdAt: Date?
            get() = ApiInstance.stringToDate(strCreatedAt)
    }
}
