/*
 * Holds a dated latitude/longitude reading and makes it Parcelable so Android can pass it between
 * components.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.location

import android.os.Parcel
import android.os.Parcelable

data class LocationStat(
    val date: String?,
    val latitude : Double,
    val longitude: Double
): Parcelable {

    /**
     * The write order sets the parcel layout, so createFromParcel must read the date, latitude and
     * longitude in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LocationStat> {
        override fun createFromParcel(parcel: Parcel): LocationStat {
            return LocationStat(
                parcel.readString(),
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<LocationStat?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocationStat> = Creator()
    }
}
