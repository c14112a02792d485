/*
 * Describes one geofence that Gson can fill from JSON and that Android can pass between components
 * as a Parcelable. The parcel constructor and writeToParcel handle the same twelve values in the
 * same order, so any new field must be added to both at the same position or every later value is
 * read wrongly. Items sort by id with the largest first, while equality and hashing cover ten
 * fields and leave out address and isDomestic. Fields without @SerializedName map to JSON keys of
 * their own names.
 */
package com.zenrarex.xk.rest.param

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zenrarex.xk.rest.ApiInstance
import java.util.Date

class GeofenceItem() : Parcelable, Comparable<GeofenceItem> {
    var id: Long? = null
    var latitude = 0.0
    var longitude = 0.0
    var label: String? = null
    /**
     * Starts at MINIMUM_RADIUS, which is 30.
     */
    var radius = MINIMUM_RADIUS
    var event: String? = null
    var icon: String? = null
    var enable = false
    var delay: Int? = null
    var address: String? = null

    @SerializedName("domestic")
    var isDomestic: Boolean? = null

    @SerializedName("created_at")
    private var strCreatedAt: String? = null

    constructor(parcel: Parcel) : this() {
        // readValue gives back null when null was written, and the safe cast also turns any
        // non-Long value into null instead of throwing.
        id = parcel.readValue(Long::class.java.classLoader) as? Long
        label = parcel.readString()
        latitude = parcel.readDouble()
        longitude = parcel.readDouble()
        radius = parcel.readInt()
        event = parcel.readString()
        icon = parcel.readString()
        // Mirrors the 1 or 0 byte written for enable, so any non-zero byte reads as true.
        enable = parcel.readByte() != 0.toByte()
        // Read through readValue, like id, so a null delay survives the round trip.
        delay = parcel.readValue(Int::class.java.classLoader) as? Int
        address = parcel.readString()
        strCreatedAt = parcel.readString()
        isDomestic = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(label)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeInt(radius)
        parcel.writeString(event)
        parcel.writeString(icon)
        parcel.writeByte(if (enable) 1 else 0)
        parcel.writeValue(delay)
        parcel.writeString(address)
        parcel.writeString(strCreatedAt)
        // always written, null included, so the reader stays aligned
        parcel.writeValue(isDomestic)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parsed from the raw server string each time it is read, with nothing cached.
     */
    val createdAt: Date?
        get() = ApiInstance.stringToDate(strCreatedAt)

    /**
     * Orders by descending id, counting a null id as 0: for ids 7 and 3, 7.compareTo(3) returns
     * -1, so 7 sorts first. A null id and an id of 0 compare as 0, and so do any two items sharing
     * an id, whatever their other fields hold.
     */
    override operator fun compareTo(other: GeofenceItem): Int {
        val idA = if (id != null) id!! else 0L
        val idB = if (other.id != null) other.id!! else 0L
        if (idA > idB) {
            return -1
        } else if (idB > idA) {
            return 1
        }
        return 0
    }

    override fun equals(other: Any?): Boolean {
        // For an argument of any other type this falls back to identity comparison, which is
        // always false here because that argument cannot be this object.
        return if (other is GeofenceItem) {
            id == other.id &&
                    label == other.label &&
                    latitude == other.latitude &&
                    longitude == other.longitude &&
                    radius == other.radius &&
                    event == other.event &&
                    icon == other.icon &&
                    enable == other.enable &&
                    delay == other.delay &&
                    strCreatedAt == other.strCreatedAt
        } else super.equals(other)
    }

    /**
     * Combines the same ten fields as equals using the usual 31 multiplier, so equal items hash
     * alike; radius and delay add their int values directly, with a null delay counting as 0.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        result = 31 * result + radius
        result = 31 * result + (event?.hashCode() ?: 0)
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + enable.hashCode()
        result = 31 * result + (delay ?: 0)
        result = 31 * result + (strCreatedAt?.hashCode() ?: 0)
        return result
    }

    companion object CREATOR : Parcelable.Creator<GeofenceItem> {
        override fun createFromParcel(parcel: Parcel): GeofenceItem {
            return GeofenceItem(parcel)
        }

        override fun newArray(size: Int): Array<GeofenceItem?> {
            return arrayOfNulls(size)
        }

        const val ICON_HOME = "home"
        const val ICON_SCHOOL = "school"
        const val ICON_OTHER = "other"
        const val MINIMUM_RADIUS = 30
        const val MAXIMUM_RADIUS = 1000
    }
}
