/*
 * Holds a settings payload that Gson maps from JSON keys into nested objects: a few top-level
 * flags, a snapshot part, location and time parts, a monitor state, and a block group with one
 * sub-object per blocked kind. Every mapped value is nullable, so a key missing from the JSON
 * stays null rather than taking a default. The one date in the payload is kept as its raw string
 * and parsed only when asked for, through ApiInstance.stringToDate. isChanged is the only field
 * that starts with a non-null default.
 */
package com.zenrarex.xk.rest.param

import com.google.gson.annotations.SerializedName
import com.zenrarex.xk.rest.ApiInstance
import java.util.Date

class Approval {
    @SerializedName("deletable")
    var deletable: Boolean? = null
    @SerializedName("timezone")
    var timezone: String? = null
    @SerializedName("debug")
    var debug: Boolean? = null
    @SerializedName("snapshot")
    var snapshot: Snapshot? = null
    @SerializedName("location")
    var location: Location? = null
    @SerializedName("time")
    var time: Time? = null
    @SerializedName("block")
    var block: Block? = null
    @SerializedName("monitor")
    var monitor: MobileProductMonitorState? = null

    var isChanged: Boolean = false

    class Snapshot {
        /**
         * These three carry no annotations, so Gson maps them by field name to the keys module,
         * term and width.
         */
        var module: Boolean? = null
        var term: Long? = null
        var width: Long? = null
    }

    class Location {
        @SerializedName("geofence_update")
        var geofenceUpdate: Boolean? = null
        @SerializedName("schedule_update")
        var scheduleUpdate: Boolean? = null
    }

    class Time {
        @SerializedName("module")
        var module: Boolean? = null
        @SerializedName("schedule_update")
        var schedule: Boolean? = null
        @SerializedName("parent_alarm")
        var parentAlarm: Boolean? = null
        @SerializedName("method")
        var method: String? = null
        @SerializedName("temporary")
        var strTemporary: String? = null
        /**
         * A JSON object under useable, kept as string keys with integer values exactly as
         * received.
         */
        @SerializedName("useable")
        var useable: Map<String, Int>? = null

        /**
         * Parses strTemporary on every call and caches nothing, so a later change to strTemporary
         * changes what this returns.
         */
        fun getUntil(): Date? {
            return ApiInstance.stringToDate(strTemporary)
        }
    }

    /**
     * Each blocked kind is its own object with a module flag, and some add lists or extra
     * settings.
     */
    class Block {
        @SerializedName("app")
        var app: App? = null
        @SerializedName("iap")
        var iap: IAP? = null
        @SerializedName("video")
        var video: Video? = null
        @SerializedName("site")
        var site: Site? = null
        @SerializedName("walking")
        var walking: Walking? = null
        @SerializedName("ar_game")
        var arGame: ARGame? = null
        @SerializedName("search_keyword")
        var searchKeyword : SearchKeyword ?= null

        class App {
            @SerializedName("module")
            var module: Boolean? = null
            @SerializedName("list_update")
            var listUpdate: Boolean? = null
            @SerializedName("category")
            var category: Array<String>? = null
        }

        class IAP {
            @SerializedName("module")
            var module: Boolean? = null
        }

        class Video {
            @SerializedName("module")
            var module: Boolean? = null
            @SerializedName("method")
            var method: String? = null
        }

        class Site {
            @SerializedName("module")
            var module: Boolean? = null
            @SerializedName("list_update")
            var listUpdate: Boolean? = null
            @SerializedName("category")
            var category: Array<String>? = null
            /**
             * Site is the only block kind that carries a redirect target besides its module flag
             * and category list.
             */
            @SerializedName("redirect_url")
            var redirectUrl: String? = null
        }

        class Walking {
            @SerializedName("module")
            var module: Boolean? = null
        }

        class ARGame {
            @SerializedName("module")
            var module: Boolean? = null
        }

        class SearchKeyword {
            @SerializedName("module")
            var module: Boolean? = null
        }
    }
}
