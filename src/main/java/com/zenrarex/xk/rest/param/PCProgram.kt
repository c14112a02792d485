package com.zenrarex.xk.rest.param

import com.google.gson.annotations.SerializedName

/**
 * A program found on a child's PC and whether it is blocked.
 */
class PCProgram {
    @SerializedName("id")
    var id: Long? = null
    @SerializedName("key")
    var key: String? = null
    @SerializedName("name")
    var name: String? = null
    @SerializedName("path")
    var path: String? = null
    @SerializedName("status")
    var status: String? = null
    @SerializedName("type")
    var type: String? = null
    @SerializedName("action")
    private var strAction: String? = null

    var programAction: Action?
        get() = Action.values().firstOrNull { it.raw == strAction }
        set(value) {
            strAction = value?.raw
        }

    enum class Action(var raw: String) {
        Allow("allow"), Block("block")
    }
}
