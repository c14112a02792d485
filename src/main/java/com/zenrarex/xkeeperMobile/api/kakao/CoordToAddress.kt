/*
 * Gson model of the coordinate-to-address reply. It holds metadata with a match count and a list
 * of documents, each with an optional road-name address and an optional lot address, along with
 * their region levels and numbers.
 */
package com.zenrarex.xkeeperMobile.api.kakao

import com.google.gson.annotations.SerializedName

class CoordToAddress {

    @SerializedName("meta")
    var meta: Metadata? = null
        /**
         * The private setter makes the field read-only to outside code, and Gson still fills it by
         * reflection.
         */
        private set

    @SerializedName("documents")
    var documents: List<Documents>? = null
        private set

    class Metadata {

        /**
         * Defaults to 0 when the field is absent, and KakaoLocalApi treats that as no match.
         */
        @SerializedName("total_count")
        var totalCount: Int = 0
    }

    class Documents {

        @SerializedName("road_address")
        var roadAddress: RoadAddress? = null

        @SerializedName("address")
        var address: Address? = null
    }

    class RoadAddress {

        @SerializedName("address_name")
        var addressName: String? = null

        @SerializedName("region_1depth_name")
        var region1DepthName: String? = null

        @SerializedName("region_2depth_name")
        var region2DepthName: String? = null

        @SerializedName("region_3depth_name")
        var region3DepthName: String? = null

        @SerializedName("road_name")
        var roadName: String? = null

        /**
         * Kept as the raw flag string from the reply, not converted to a Boolean.
         */
        @SerializedName("underground_yn")
        var underground: String? = null

        /**
         * Building and address numbers are kept as strings, exactly as received.
         */
        @SerializedName("main_building_no")
        var mainBuildingNumber: String? = null

        @SerializedName("sub_building_no")
        var subBuildingNumber: String? = null

        @SerializedName("building_name")
        var buildingName: String? = null

        @SerializedName("zone_no")
        var zoneNumber: String? = null
    }

    class Address {

        @SerializedName("address_name")
        var addressName: String? = null

        @SerializedName("region_1depth_name")
        var region1DepthName: String? = null

        @SerializedName("region_2depth_name")
        var region2DepthName: String? = null

        @SerializedName("region_3depth_name")
        var region3DepthName: String? = null

        /**
         * A raw flag string, like underground in RoadAddress.
         */
        @SerializedName("mountain_yn")
        var mountain: String? = null

        @SerializedName("main_address_no")
        var mainAddressNumber: String? = null

        @SerializedName("sub_address_no")
        var subAddressNumber: String? = null

        @SerializedName("zip_code")
        var zipCode: String? = null
    }
}
