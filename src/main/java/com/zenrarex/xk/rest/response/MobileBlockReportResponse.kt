/*
 * Holds a block report reply in which each kind of entry (site, app, in-app, video and search
 * keyword) is optional and stays null when absent.
 */
package com.zenrarex.xk.rest.response

import com.google.gson.annotations.SerializedName
import com.zenrarex.xk.rest.param.BlockReport

class MobileBlockReportResponse {
    @SerializedName("site")
    var site: BlockReport.Site? = null

    @SerializedName("app")
    var app: BlockReport.App? = null

    @SerializedName("iap")
    var iap: BlockReport.InApp? = null

    @SerializedName("video")
    var video: BlockReport.MobileVideo? = null

    @SerializedName("search_keyword")
    var searchKeyword: BlockReport.Keyword? = null
}
