package com.zenrarex.xk.rest.param

import com.google.gson.annotations.SerializedName

/**
 * Block settings of a child's PC. A request carries only the parts that change; null parts and
 * members are left out of the body.
 */
class PCBlockSettings {
    @SerializedName("program")
    var program: Program? = null
    @SerializedName("site")
    var site: Site? = null
    @SerializedName("video")
    var video: Video? = null
    @SerializedName("stream")
    var ucc: BlockSettingsItem? = null
    @SerializedName("search_keyword")
    var searchKeyword: BlockSettingsItem? = null

    class Program {
        @SerializedName("module")
        var module: Boolean? = null
        @SerializedName("category")
        var category: Array<String>? = null
    }

    /**
     * mode is "white" (only listed sites allowed) or "black" (listed sites blocked).
     */
    class Site {
        @SerializedName("module")
        var module: Boolean? = null
        @SerializedName("mode")
        var mode: String? = null
        @SerializedName("category")
        var category: Array<String>? = null
        @SerializedName("redirect_url")
        var redirectUrl: String? = null
    }

    class Video {
        @SerializedName("module")
        var module: Boolean? = null
        @SerializedName("method")
        var method: String? = null
    }

    /**
     * The site lists: black is blocked, white is allowed.
     */
    enum class BlockType {
        black, white
    }
}
