package com.zenrarex.xk.rest.param

import com.google.gson.annotations.SerializedName

/**
 * A time zone a PC can be set to: id as the server knows it, windows as Windows names it, and the
 * text shown to the parent.
 */
class TimeZoneItem {
    @SerializedName("id")
    var id: String? = null
    @SerializedName("windows")
    var windows: String? = null
    @SerializedName("text")
    var text: String? = null
    @SerializedName("display_name")
    var displayName: String? = null
}
