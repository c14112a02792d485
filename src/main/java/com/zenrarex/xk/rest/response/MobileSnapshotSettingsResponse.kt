/*
 * Holds snapshot settings from a reply; any missing field stays null.
 */
package com.zenrarex.xk.rest.response

class MobileSnapshotSettingsResponse {

    var data: Settings? = null

    class Settings {
        var term: Long? = null
        var width: Long? = null
        var module: Boolean? = null
    }
}
