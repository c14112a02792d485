package com.zenrarex.xk.rest.param

import com.google.gson.annotations.SerializedName
import com.zenrarex.xk.rest.ApiInstance
import java.util.Date

/**
 * Block reports per kind. raw holds every block in the range; group holds the same blocks keyed by
 * what was blocked (site, app, program, …), so group.size counts distinct targets.
 */
class BlockReport {

    class App {
        @SerializedName("count")
        var count: Int? = null
        @SerializedName("group")
        var group: Map<String, Array<Item>>? = null
        @SerializedName("raw")
        var raw: Array<Item>? = null

        /**
         * One block of a blocked app.
         */
        class Item {
            @SerializedName("package_name")
            var packageName: String? = null
            @SerializedName("label_name")
            var labelName: String? = null
            @SerializedName("created_at")
            var strCreatedAt: String? = null

            val createdAt: Date?
                get() = ApiInstance.stringToDate(strCreatedAt)
        }
    }

    class InApp {
        @SerializedName("count")
        var count: Int? = null
        @SerializedName("group")
        var group: Map<String, Array<Item>>? = null
        @SerializedName("raw")
        var raw: Array<Item>? = null

        /**
         * One block of a blocked in-app purchase.
         */
        class Item {
            @SerializedName("package_name")
            var packageName: String? = null
            @SerializedName("label_name")
            var labelName: String? = null
            @SerializedName("created_at")
            var strCreatedAt: String? = null

            val createdAt: Date?
                get() = ApiInstance.stringToDate(strCreatedAt)
        }
    }

    class Site {
        @SerializedName("count")
        var count: Int? = null
        @SerializedName("group")
        var group: Map<String, Array<Item>>? = null
        @SerializedName("raw")
        var raw: Array<Item>? = null

        /**
         * One block of a blocked site.
         */
        class Item {
            @SerializedName("url")
            var url: String? = null
            @SerializedName("created_at")
            var strCreatedAt: String? = null

            val createdAt: Date?
                get() = ApiInstance.stringToDate(strCreatedAt)
        }
    }

    class MobileVideo {
        @SerializedName("count")
        var count: Int? = null
        @SerializedName("group")
        var group: Map<String, Array<Item>>? = null
        @SerializedName("raw")
        var raw: Array<Item>? = null

        /**
         * One block of a blocked video on a phone.
         */
        class Item {
            @SerializedName("path")
            var path: String? = null
            @SerializedName("created_at")
            var strCreatedAt: String? = null

            val createdAt: Date?
                get() = ApiInstance.stringToDate(strCreatedAt)
        }
    }

    class PCVideo {
        @SerializedName("count")
        var count: Int? = null
        @SerializedName("group")
        var group: Map<String, Array<Item>>? = null
        @SerializedName("raw")
        var raw: Array<Item>? = null

        /**
         * One block of a blocked video on a PC.
         */
        class Item {
            @SerializedName("path")
            var path: String? = null
            @SerializedName("created_at")
            var strCreatedAt: String? = null

            val createdAt: Date?
                get() = ApiInstance.stringToDate(strCreatedAt)
        }
    }

    class UCC {
        @SerializedName("count")
        var count: Int? = null
        @SerializedName("group")
        var group: Map<String, Array<Item>>? = null
        @SerializedName("raw")
        var raw: Array<Item>? = null

        /**
         * One block of a blocked streaming video.
         */
        class Item {
            @SerializedName("title")
            var title: String? = null
            @SerializedName("created_at")
            var strCreatedAt: String? = null

            val createdAt: Date?
                get() = ApiInstance.stringToDate(strCreatedAt)
        }
    }

    class Program {
        @SerializedName("count")
        var count: Int? = null
        @SerializedName("group")
        var group: Map<String, Array<Item>>? = null
        @SerializedName("raw")
        var raw: Array<Item>? = null

        /**
         * One block of a blocked program.
         */
        class Item {
            @SerializedName("title")
            var title: String? = null
            @SerializedName("created_at")
            var strCreatedAt: String? = null

            val createdAt: Date?
                get() = ApiInstance.stringToDate(strCreatedAt)
        }
    }

    class Keyword {
        @SerializedName("count")
        var count: Int? = null
        @SerializedName("group")
        var group: Map<String, Array<Item>>? = null
        @SerializedName("raw")
        var raw: Array<Item>? = null

        /**
         * One block of a blocked search keyword.
         */
        class Item {
            @SerializedName("keyword")
            var keyword: String? = null
            @SerializedName("created_at")
            var strCreatedAt: String? = null

            val createdAt: Date?
                get() = ApiInstance.stringToDate(strCreatedAt)
        }
    }
}
