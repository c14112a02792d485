package com.zenrarex.xk.rest.response

import com.google.gson.annotations.SerializedName

class SurveyResponse {
    @SerializedName("data")
    var data: Survey? = null

    /**
     * items are the choices, numbered from 1 in their order.
     */
    class Survey {
        @SerializedName("id")
        var id: Int? = null
        @SerializedName("items")
        var items: Array<String>? = null
    }
}
