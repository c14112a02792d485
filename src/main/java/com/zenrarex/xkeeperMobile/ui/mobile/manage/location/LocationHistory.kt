/*
 * Holds one recorded position for the location history list: its time, coordinates and accuracy,
 * plus three mutable display flags that are set after construction. Equality, hashing and
 * parcelling use only the four constructor values. Two entries with different flags still compare
 * equal, and a parcelled copy comes back with the flags at their defaults.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.location

import android.os.Parcel
import android.os.Parcelable

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LocationHistory(
    val createdAt: Date?,
    val latitude: Double,
    val longitude: Double,
    private val accuracy: Double
) : Parcelable {
    /**
     * When true, the adapter shows this entry with the current-location layout instead of the
     * numbered history row.
     */
    var forNow = false
    /**
     * Shown as the row number by LocationHistoryVH; it stays -1 until something assigns it.
     */
    var idx = -1
    /**
     * Chooses the address lookup: true uses KakaoLocalApi and false uses Google geocoding.
     */
    var isDomestic = false

    /**
     * Formats month/day and 24-hour time in the default locale, and returns an empty string when
     * createdAt is null. A new formatter is built on every read.
     */
    val dateString: String
        get() {
            val formatter = SimpleDateFormat("MM/dd HH:mm", Locale.getDefault())
            return createdAt?.let { formatter.format(it) } ?: ""
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocationHistory) return false

        if (createdAt != other.createdAt) return false
        if (!latitude.equals(other.latitude)) return false
        if (!longitude.equals(other.longitude)) return false
        if (!accuracy.equals(other.accuracy)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = createdAt?.hashCode() ?: 0
        result = 31 * result + latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        result = 31 * result + accuracy.hashCode()
        return result
    }

    override fun toString(): String {
        return "LocationHistory(createdAt=$createdAt, latitude=$latitude, longitude=$longitude, accuracy=$accuracy)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in the same order createFromParcel reads them back. The Date goes through
     * writeSerializable, which also carries a null createdAt.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(createdAt)
        out.writeDouble(latitude)
        out.writeDouble(longitude)
        out.writeDouble(accuracy)
    }

    companion object CREATOR : Parcelable.Creator<LocationHistory> {
        override fun createFromParcel(parcel: Parcel): LocationHistory {
            return LocationHistory(
                parcel.readSerializable() as Date?,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<LocationHistory?> {
            return arrayOfNulls(size)
        }
    }
}
