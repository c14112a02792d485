/*
 * Gson model classes that hold the result of an address search, with one nested class for each
 * JSON object in the response: paging metadata, a matched document, and its lot-based and
 * road-based address forms. Each field is bound to its JSON key by @SerializedName. Each class has
 * a no-argument constructor, so the initializers run before Gson fills in fields. A key missing
 * from the JSON therefore keeps its default: 0 or 0.0 for numbers, true for isEnd and null for
 * strings and nested objects.
 */
package com.zenrarex.xkeeperMobile.api.kakao

import com.google.gson.annotations.SerializedName

/**
 * SearchAddress declares no fields of its own and only groups the nested classes, so a response is
 * read into these nested types directly.
 */
class SearchAddress {
    class Metadata {
        @SerializedName("pageable_count")
        var pageableCnt = 0

        @SerializedName("total_count")
        var totalCount = 0

        /**
         * Defaults to true, so a response without "is_end" reads as having no further pages.
         */
        @SerializedName("is_end")
        var isEnd = true


    }

    class Document {
        @SerializedName("address")
        var address: Address? = null

        @SerializedName("address_name")
        var addressName: String? = null

        @SerializedName("address_type")
        var addressType: String? = null

        /**
         * The JSON "y" goes to latitude and "x" to longitude; if the coordinates are missing, both
         * read as 0.0.
         */
        @SerializedName("y")
        var latitude = 0.0

        @SerializedName("x")
        var longitude = 0.0

        /**
         * Both address and roadAddress stay null when the JSON lacks them or holds null, so
         * callers must null-check each one.
         */
        @SerializedName("road_address")
        var roadAddress: RoadAddress? = null


    }

    class Address {
        @SerializedName("address_name")
        var addressName: String? = null

        /**
         * Region codes are kept as text and not parsed as numbers.
         */
        @SerializedName("b_code")
        var b_code: String? = null

        @SerializedName("h_code")
        var h_code: String? = null

        @SerializedName("y")
        var latitude = 0.0

        @SerializedName("x")
        var longitude = 0.0

        @SerializedName("main_address_no")
        var mainAddressNumber: String? = null

        @SerializedName("region_1depth_name")
        var region1DepthName: String? = null


        @SerializedName("region_2depth_name")
        var region2DepthName: String? = null

        @SerializedName("region_3depth_h_name")
        var region_3depth_h_name: String? = null

        @SerializedName("region_3depth_name")
        var region3DepthName: String? = null

        @SerializedName("sub_address_no")
        var sub_address_no: String? = null

        /**
         * Kept as the raw string from the JSON rather than converted to a Boolean.
         */
        @SerializedName("mountain_yn")
        var mountain_yn: String? = null

    }

    class RoadAddress {
        @SerializedName("address_name")
        var addressName: String? = null

        @SerializedName("building_name")
        var buildingName: String? = null

        /**
         * Same mapping as in Document: "y" is latitude and "x" is longitude.
         */
        @SerializedName("y")
        var latitude = 0.0

        @SerializedName("x")
        var longitude = 0.0

        @SerializedName("main_building_no")
        var main_building_no: String? = null

        @SerializedName("region_1depth_name")
        var region1DepthName: String? = null


        @SerializedName("region_2depth_name")
        var region2DepthName: String? = null

        @SerializedName("region_3depth_name")
        var region3DepthName: String? = null

        @SerializedName("road_name")
        var roadName: String? = null

        @SerializedName("sub_building_no")
        var sub_building_no: String? = null

        @SerializedName("underground_yn")
        var underground_yn: String? = null

        @SerializedName("zone_no")
        var zone_no: String? = null

    }
}
