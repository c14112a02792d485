package com.zenrarex.xk.rest.param

import com.google.gson.annotations.SerializedName

/**
 * A site the parent added to a block (or allow) list. id is the server's; a site not yet sent has
 * none.
 */
class UserSite {
    @SerializedName("id")
    var id: Long? = null
    @SerializedName("seq")
    var seq: Int? = null
    @SerializedName("url")
    var url: String? = null
    @SerializedName("description")
    var description: String? = null
    @SerializedName("status")
    private var strStatus: String? = null
    @SerializedName("action")
    private var strAction: String? = null

    var siteStatus: Status?
        get() = Status.values().firstOrNull { it.raw == strStatus }
        set(value) {
            strStatus = value?.raw
        }

    var siteAction: Action?
        get() = Action.values().firstOrNull { it.raw == strAction }
        set(value) {
            strAction = value?.raw
        }

    enum class Status(var raw: String) {
        Enable("enable"), Disable("disable")
    }

    enum class Action(var raw: String) {
        Block("block"), Allow("allow")
    }

    override fun equals(other: Any?): Boolean {
        return if (other is UserSite) {
            id == other.id &&
                    seq == other.seq &&
                    url == other.url &&
                    description == other.description &&
                    strStatus == other.strStatus &&
                    strAction == other.strAction
        } else super.equals(other)
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (seq ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (strStatus?.hashCode() ?: 0)
        result = 31 * result + (strAction?.hashCode() ?: 0)
        return result
    }
}
