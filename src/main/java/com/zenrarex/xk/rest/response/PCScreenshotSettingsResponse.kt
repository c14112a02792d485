package com.zenrarex.xk.rest.response

import com.google.gson.annotations.SerializedName

class PCScreenshotSettingsResponse {
    @SerializedName("data")
    var data: Item? = null

    /**
     * term is the minutes between two screenshots.
     */
    class Item {
        @SerializedName("module")
        var module: Boolean? = null
        @SerializedName("term")
        var term: Int? = null
    }
}
