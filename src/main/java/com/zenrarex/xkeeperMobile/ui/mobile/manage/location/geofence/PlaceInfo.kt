package com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence

/**
 * Places sort by address; a null address sorts after any other, and places that both have a null
 * address are ordered by name.
 */
class PlaceInfo(val address: String?, val name: String?): Comparable<PlaceInfo>{
    var category: String? = null
    var latitude = 0.0
    var longitude = 0.0

    override fun compareTo(other: PlaceInfo): Int {
        return if (this == other)
            0
        else if (address == null)
            if (other.address == null) (name ?: "").compareTo(other.name ?: "") else 1
        else if (other.address == null)
            -1
        else
            // Places at one address are told apart by name.
            address.compareTo(other.address ?: "").takeIf { it != 0 } ?: (name ?: "").compareTo(other.name ?: "")
    }

    /**
     * Equality uses only address and name; category and coordinates are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlaceInfo) return false

        if (address != other.address) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        var result = address?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PlaceInfo(address=$address, name=$name)"
    }
}
