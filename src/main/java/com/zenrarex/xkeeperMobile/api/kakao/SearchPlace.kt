/*
 * Gson model for a place search result: paging metadata plus an array of found places. The meta
 * and documents fields stay null when their keys are missing. Document objects compare equal by id
 * alone. They sort by their numeric distance, and ties are broken by the id hash codes.
 */
package com.zenrarex.xkeeperMobile.api.kakao

import com.google.gson.annotations.SerializedName

class SearchPlace {
    @SerializedName("meta")
    var meta: Metadata? = null

    @SerializedName("documents")
    var documents: Array<Document>? = null

    class Metadata {
        @SerializedName("total_count")
        var totalCount: Int = 0

        @SerializedName("pageable_count")
        var pageableCnt: Int = 0

        @SerializedName("is_end")
        var isEnd: Boolean = true

        /**
         * Stays null unless the response includes a "same_name" object.
         */
        @SerializedName("same_name")
        var sameName: Region? = null
    }

    class Document : Comparable<Document> {
        /**
         * Document identity rests only on this id, through equals and hashCode.
         */
        var id: String? = null

        @SerializedName("place_name")
        var placeName: String? = null

        @SerializedName("category_name")
        var categoryName: String? = null

        var category_group_code: String? = null

        @SerializedName("category_group_name")
        var categoryGroupName: String? = null

        var phone: String? = null

        @SerializedName("address_name")
        var addressName: String? = null

        @SerializedName("road_address_name")
        var roadAddressName: String? = null

        @SerializedName("x")
        var longitude = 0.0

        @SerializedName("y")
        var latitude = 0.0

        @SerializedName("place_url")
        var placeUrl: String? = null

        var distance: String? = null

        /**
         * Documents with the same id are equal even if their other fields differ, and two null ids
         * are also equal. Any other type falls back to identity equality.
         */
        override fun equals(other: Any?): Boolean {
            return if (other is Document) {
                id == other.id
            } else {
                return super.equals(other)
            }
        }

        override fun hashCode(): Int {
            // A null id hashes to 0.
            return id?.hashCode() ?: 0
        }

        override fun compareTo(other: Document): Int {
            // Distance arrives as text and is parsed here. A missing or non-numeric value counts
            // as 0, so "120" against null compares 120 with 0 and returns 1.
            val ldistance = distance?.toLongOrNull() ?: 0L
            val rdistance = other.distance?.toLongOrNull() ?: 0L

            return when {
                ldistance < rdistance -> {
                    -1
                }
                rdistance < ldistance -> {
                    1
                }
                // At the same distance the ids' hash codes decide, so 0 means equal ids (or ids
                // whose hash codes collide).
                else -> hashCode().compareTo(other.hashCode())
            }
        }

    }

    class Region {
        /**
         * Stays null when the JSON has no "region" key.
         */
        var region: Array<String>? = null
        var keyword: String? = null

        @SerializedName("selected_region")
        var selectedRegion: String? = null
    }
}
