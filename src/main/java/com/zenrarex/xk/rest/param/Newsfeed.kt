package com.zenrarex.xk.rest.param

import com.google.gson.annotations.SerializedName
import com.zenrarex.xk.rest.ApiInstance
import java.util.Date

/**
 * One newsfeed entry: a message or event from a child's device. Requests (time or app permits)
 * carry product and pk to answer them; location entries carry the position.
 */
class Newsfeed {
    @SerializedName("type")
    var type: String? = null
    @SerializedName("title")
    var title: String? = null
    @SerializedName("content")
    var content: String? = null
    /**
     * "request" while unanswered, "accept" once allowed.
     */
    @SerializedName("result")
    var result: String? = null
    @SerializedName("value")
    var value: String? = null
    @SerializedName("label")
    var label: String? = null
    @SerializedName("device")
    var device: Int = 0
    @SerializedName("sex")
    var sex: String? = null
    @SerializedName("product")
    var product: Int? = null
    @SerializedName("pk")
    var pk: Int? = null
    @SerializedName("latitude")
    var latitude: Double? = null
    @SerializedName("longitude")
    var longitude: Double? = null
    @SerializedName("accuracy")
    var accuracy: Double? = null
    @SerializedName("domestic")
    var domestic: Boolean? = null
    @SerializedName("from")
    var from: String? = null
    @SerializedName("created_at")
    private var strCreatedAt: String? = null

    val createdAt: Date?
        get() = ApiInstance.stringToDate(strCreatedAt)
}
