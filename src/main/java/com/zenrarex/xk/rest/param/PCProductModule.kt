package com.zenrarex.xk.rest.param

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The modules of a child's PC: blocks, monitoring and time limits.
 */
@Parcelize
class PCProductModule(
    @SerializedName("block")
    var block: Block? = null,
    @SerializedName("monitor")
    var monitor: Monitor? = null,
    @SerializedName("limit")
    var limit: PCProductLimit? = null
) : Parcelable {

    @Parcelize
    class Block(
        @SerializedName("video")
        var video: Boolean? = null,
        @SerializedName("stream")
        var stream: Boolean? = null,
        @SerializedName("site")
        var site: Boolean? = null,
        @SerializedName("search_keyword")
        var searchKeyword: Boolean? = null
    ) : Parcelable

    @Parcelize
    class Monitor(
        @SerializedName("livescreen")
        var livescreen: Boolean? = null
    ) : Parcelable
}
