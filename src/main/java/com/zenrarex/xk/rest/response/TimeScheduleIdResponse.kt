package com.zenrarex.xk.rest.response

import com.google.gson.annotations.SerializedName

/**
 * The id the server gave a new schedule.
 */
class TimeScheduleIdResponse {
    @SerializedName("id")
    var id: Int? = null
}
