package com.zenrarex.xk.rest.param

import com.google.gson.annotations.SerializedName

/**
 * A blocked time span on the given week days ("mon".."sun"); start and end count minutes from
 * midnight. type is "computer" or "internet" on a PC.
 */
class TimeScheduleSettings {
    @SerializedName("id")
    var id: Int? = null
    @SerializedName("label")
    var label: String? = null
    @SerializedName("start")
    var start: Int? = null
    @SerializedName("end")
    var end: Int? = null
    @SerializedName("enable")
    var enable: Boolean? = null
    @SerializedName("week")
    var week: Array<String>? = null
    @SerializedName("type")
    var type: String? = null

    override fun equals(other: Any?): Boolean {
        return if (other is TimeScheduleSettings) {
            id == other.id &&
                    label == other.label &&
                    start == other.start &&
                    end == other.end &&
                    enable == other.enable &&
                    week.contentEquals(other.week) &&
                    type == other.type
        } else super.equals(other)
    }

    override fun hashCode(): Int {
        var result = id ?: 0
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (start ?: 0)
        result = 31 * result + (end ?: 0)
        result = 31 * result + (enable?.hashCode() ?: 0)
        result = 31 * result + (week?.contentHashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }
}
