package com.zenrarex.xk.rest.param

import com.google.gson.annotations.SerializedName

/**
 * A location alarm: on the given week days ("mon".."sun"), at time (minutes from midnight), the
 * child's phone reports its location.
 */
class LocationScheduleSettings {
    @SerializedName("id")
    var id: Int? = null
    @SerializedName("label")
    var label: String? = null
    @SerializedName("time")
    var time: Int? = null
    @SerializedName("enable")
    var enable: Boolean? = null
    @SerializedName("week")
    var week: Array<String>? = null

    override fun equals(other: Any?): Boolean {
        return if (other is LocationScheduleSettings) {
            id == other.id &&
                    label == other.label &&
                    time == other.time &&
                    enable == other.enable &&
                    week.contentEquals(other.week)
        } else super.equals(other)
    }

    override fun hashCode(): Int {
        var result = id ?: 0
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (time ?: 0)
        result = 31 * result + (enable?.hashCode() ?: 0)
        result = 31 * result + (week?.contentHashCode() ?: 0)
        return result
    }
}
