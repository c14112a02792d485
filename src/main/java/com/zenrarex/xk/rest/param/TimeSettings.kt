package com.zenrarex.xk.rest.param

import com.google.gson.annotations.SerializedName

/**
 * A daily time limit. useable maps "mon".."sun" to the allowed minutes of that day; method is what
 * happens when the time is used up; parentAlarm tells the parent when it is.
 */
class TimeSettings {
    @SerializedName("module")
    var module: Boolean? = null
    @SerializedName("method")
    var method: String? = null
    @SerializedName("useable")
    var useable: Map<String, Int?>? = null
    @SerializedName("parent_alarm")
    var parentAlarm: Boolean? = null
}
