package com.zenrarex.xk.rest.response

import com.google.gson.annotations.SerializedName
import com.zenrarex.xk.rest.param.BlockReport

/**
 * Each category stays null when its JSON key is missing from the response.
 */
class PCBlockReportResponse {
    @SerializedName("program")
    var program: BlockReport.Program? = null

    @SerializedName("site")
    var site: BlockReport.Site? = null

    @SerializedName("video")
    var video: BlockReport.PCVideo? = null

    @SerializedName("stream")
    var stream: BlockReport.UCC? = null

    @SerializedName("search_keyword")
    var keyword: BlockReport.Keyword? = null
}
