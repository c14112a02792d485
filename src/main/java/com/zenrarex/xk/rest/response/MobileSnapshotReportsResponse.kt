package com.zenrarex.xk.rest.response

import com.google.gson.annotations.SerializedName
import com.zenrarex.xk.rest.ApiInstance
import java.util.Date

/**
 * The screenshots taken of a child's phone in the range.
 */
class MobileSnapshotReportsResponse {
    @SerializedName("data")
    var data: Array<Item>? = null

    class Item {
        @SerializedName("url")
        var url: String? = null
        @SerializedName("created_at")
        private var strCreatedAt: String? = null

        val createdAt: Date?
            get() = ApiInstance.stringToDate(strCreatedAt)
    }
}
