package com.zenrarex.xk.rest.param

import com.google.gson.annotations.SerializedName

/**
 * The user's answer to a survey: the numbers of the chosen items and, for the free-text item, a
 * comment.
 */
class SurveyAnswer {
    @SerializedName("user")
    var user: Int? = null
    @SerializedName("comment")
    var comment: String? = null
    @SerializedName("answers")
    var answers: Array<Int>? = null
}
