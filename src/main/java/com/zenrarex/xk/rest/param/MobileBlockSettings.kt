package com.zenrarex.xk.rest.param

import com.google.gson.annotations.SerializedName

/**
 * Block settings of a child's phone. A request carries only the parts that change; null parts
 * and members are left out of the body.
 */
class MobileBlockSettings {
    @SerializedName("app")
    var app: App? = null
    @SerializedName("site")
    var site: Site? = null
    @SerializedName("video")
    var video: Video? = null
    @SerializedName("search_keyword")
    var searchKeyword: BlockSettingsItem? = null

    /**
     * category holds "zenrarex" (the service's harmful list) and/or "user" (the parent's list).
     */
    class App {
        @SerializedName("module")
        var module: Boolean? = null
        @SerializedName("category")
        var category: Array<String>? = null
    }

    class Site {
        @SerializedName("module")
        var module: Boolean? = null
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
}
