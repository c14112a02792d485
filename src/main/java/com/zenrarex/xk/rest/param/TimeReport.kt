package com.zenrarex.xk.rest.param

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Used time over a range, in seconds: total for the range and per day ("yyyy-MM-dd" keys).
 */
class TimeReport {

    class Mobile {
        @SerializedName("total")
        var total: Double = 0.0
        @SerializedName("dates")
        var dates: Map<String, Daily>? = null
    }

    class PC {
        @SerializedName("computer")
        var computer: Computer? = null
        @SerializedName("internet")
        var internet: Internet? = null
    }

    @Parcelize
    class Computer(
        @SerializedName("total")
        var total: Double? = null,
        @SerializedName("dates")
        var dates: Map<String, Daily>? = null
    ) : Parcelable

    @Parcelize
    class Internet(
        @SerializedName("total")
        var total: Double? = null,
        @SerializedName("dates")
        var dates: Map<String, Daily>? = null
    ) : Parcelable

    /**
     * One day: its used seconds and the use entries behind them.
     */
    @Parcelize
    class Daily(
        @SerializedName("running_seconds")
        var runningSeconds: Double? = null,
        @SerializedName("items")
        var items: Array<Item>? = null
    ) : Parcelable

    @Parcelize
    class Item(
        @SerializedName("running_seconds")
        var runningSeconds: Double? = null
    ) : Parcelable
}
