package com.zenrarex.xk.rest.response

import com.google.gson.annotations.SerializedName
import com.zenrarex.xk.rest.ApiInstance
import java.util.Date

/**
 * The accounts that match the given name, e-mail and birthday.
 */
class FindIdResponse {
    @SerializedName("data")
    var data: Array<Item>? = null

    class Item {
        @SerializedName("id")
        var id: String? = null
        @SerializedName("created_at")
        private var strCreatedAt: String? = null

        fun createdDate(): Date? = ApiInstance.stringToDate(strCreatedAt)
    }
}
