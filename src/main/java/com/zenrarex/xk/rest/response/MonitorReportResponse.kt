package com.zenrarex.xk.rest.response

import com.google.gson.annotations.SerializedName

/**
 * A use report keyed by what was used; T is the kind's MonitorReport.*.GroupItem.
 */
class MonitorReportResponse<T> {
    @SerializedName("data")
    var data: Map<String, T>? = null
}
