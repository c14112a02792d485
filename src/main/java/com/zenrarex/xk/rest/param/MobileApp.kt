package com.zenrarex.xk.rest.param

import com.google.gson.annotations.SerializedName

/**
 * An app on a child's phone and what the parent set for it. Lists compare apps by equals over all
 * fields; hashCode uses the package name only, so an app keeps its hash when its action changes.
 */
class MobileApp {
    @SerializedName("package_name")
    var packageName: String? = null
    @SerializedName("label_name")
    var labelName: String? = null
    @SerializedName("package_version")
    var packageVersion: String? = null
    @SerializedName("hash")
    var hash: String? = null
    @SerializedName("is_system")
    var isSystem: Boolean? = null
    /**
     * Kept as the raw server string; appAction maps it to the enum.
     */
    @SerializedName("action")
    var strAction: String? = null

    /**
     * Null for a value that is not one of Action's raw strings.
     */
    var appAction: Action?
        get() = Action.values().firstOrNull { it.raw == strAction }
        set(value) {
            strAction = value?.raw
        }

    /**
     * None: always allowed; Time: counts against the time limit; Adult: blocked by the parent;
     * ZenrarexAdult: blocked as harmful by the service's list.
     */
    enum class Action(var raw: String) {
        None("none"), Time("time"), Adult("adult"), ZenrarexAdult("zenrarex_adult")
    }

    override fun equals(other: Any?): Boolean {
        return if (other is MobileApp) {
            packageName == other.packageName &&
                    labelName == other.labelName &&
                    packageVersion == other.packageVersion &&
                    hash == other.hash &&
                    isSystem == other.isSystem &&
                    strAction == other.strAction
        } else super.equals(other)
    }

    override fun hashCode(): Int {
        return packageName?.hashCode() ?: 0
    }
}
