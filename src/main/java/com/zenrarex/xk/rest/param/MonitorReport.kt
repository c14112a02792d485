package com.zenrarex.xk.rest.param

import com.google.gson.annotations.SerializedName
import com.zenrarex.xk.rest.ApiInstance
import java.util.Date

/**
 * Use (monitor) reports per kind. A report maps each used target (app, site, file, keyword, …) to
 * a GroupItem holding the raw use entries of the range.
 */
class MonitorReport {

    class App {
        @SerializedName("group")
        var group: Map<String, GroupItem>? = null

        class GroupItem {
            /**
             * The group's key in the report, set by the reader.
             */
            var key: String? = null
            @SerializedName("label_name")
            var labelName: String? = null
            @SerializedName("icon_url")
            var iconUrl: String? = null
            @SerializedName("running_seconds")
            var runningSeconds: Double? = null
            @SerializedName("items")
            var items: Array<RawItem>? = null
        }

        class RawItem {
            @SerializedName("package_name")
            var packageName: String? = null
            @SerializedName("running_seconds")
            var runningSeconds: Double? = null
            @SerializedName("start_at")
            var strStartAt: String? = null
            @SerializedName("end_at")
            var strEndAt: String? = null

            val startAt: Date?
                get() = ApiInstance.stringToDate(strStartAt)

            val endAt: Date?
                get() = ApiInstance.stringToDate(strEndAt)
        }
    }

    class Site {
        class GroupItem {
            @SerializedName("url")
            var url: String? = null
            @SerializedName("items")
            var items: Array<RawItem>? = null
        }

        class RawItem {
            @SerializedName("url")
            var url: String? = null
            @SerializedName("created_at")
            var strCreatedAt: String? = null

            val createdAt: Date?
                get() = ApiInstance.stringToDate(strCreatedAt)
        }
    }

    class Video {
        class GroupItem {
            @SerializedName("file_name")
            var fileName: String? = null
            /**
             * Address of a still taken from the video.
             */
            @SerializedName("sampling")
            var sampling: String? = null
            @SerializedName("items")
            var items: Array<RawItem>? = null
        }

        class RawItem {
            @SerializedName("created_at")
            var strCreatedAt: String? = null

            val createdAt: Date?
                get() = ApiInstance.stringToDate(strCreatedAt)
        }
    }

    class UCC {
        class GroupItem {
            @SerializedName("title")
            var title: String? = null
            /**
             * Address of the player page of the stream.
             */
            @SerializedName("player")
            var player: String? = null
            @SerializedName("items")
            var items: Array<RawItem>? = null
        }

        class RawItem {
            @SerializedName("created_at")
            var strCreatedAt: String? = null

            val createdAt: Date?
                get() = ApiInstance.stringToDate(strCreatedAt)
        }
    }

    class Keyword {
        class GroupItem {
            @SerializedName("items")
            var items: Array<RawItem>? = null
        }

        class RawItem {
            @SerializedName("keyword")
            var keyword: String? = null
            @SerializedName("created_at")
            var strCreatedAt: String? = null

            val createdAt: Date?
                get() = ApiInstance.stringToDate(strCreatedAt)
        }
    }

    class Program {
        class GroupItem {
            @SerializedName("product_name")
            var productName: String? = null
            @SerializedName("items")
            var items: Array<RawItem>? = null
        }

        /**
         * One run of the program; time is its running seconds.
         */
        class RawItem {
            @SerializedName("time")
            var time: Double? = null
            @SerializedName("start_at")
            var strStartAt: String? = null
            @SerializedName("end_at")
            var strEndAt: String? = null

            val startAt: Date?
                get() = ApiInstance.stringToDate(strStartAt)

            val endAt: Date?
                get() = ApiInstance.stringToDate(strEndAt)
        }
    }
}
