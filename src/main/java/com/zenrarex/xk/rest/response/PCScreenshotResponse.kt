package com.zenrarex.xk.rest.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zenrarex.xk.rest.ApiInstance
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * The screenshots taken of a child's PC in the range.
 */
class PCScreenshotResponse {
    @SerializedName("data")
    var data: Array<Item>? = null

    @Parcelize
    class Item(
        @SerializedName("url")
        var url: String? = null,
        @SerializedName("created_at")
        var strCreatedAt: String? = null
    ) : Parcelable {

        val createdAt: Date?
            get() = ApiInstance.stringToDate(strCreatedAt)
    }
}
