/*
 * Wraps a GeofenceItem so it can be sorted, compared and passed through a Parcel. Ordering,
 * equality and hash all defer to the wrapped item, so two models with equal items count as equal
 * whatever their isDeletable values. Parceling writes only the item, so after createFromParcel
 * isDeletable is null again.
 */
package com.zenrarex.xkeeperMobile.model

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.LiveData
import com.zenrarex.xk.rest.param.GeofenceItem

class GeofenceModel(val geofenceItem: GeofenceItem) : Comparable<GeofenceModel>, Parcelable {

    var isDeletable: LiveData<Boolean>? = null

    override fun compareTo(other: GeofenceModel): Int {
        return geofenceItem.compareTo(other.geofenceItem)
    }

    override fun equals(other: Any?): Boolean {
        // Anything that is not a GeofenceModel, null included, falls back to identity and so is
        // unequal.
        if (other !is GeofenceModel) return super.equals(other)
        return geofenceItem == other.geofenceItem
    }

    override fun hashCode(): Int {
        return geofenceItem.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        out: Parcel,
        flags: Int
    ) {
        out.writeParcelable(
            geofenceItem, flags
        )
    }

    override fun toString()
        = "GeofenceModel(geofenceItem=$geofenceItem)"

    companion object CREATOR : Parcelable.Creator<GeofenceModel> {

        override fun createFromParcel(
            parcel: Parcel
        ): GeofenceModel = GeofenceModel(
            parcel.readParcelable(GeofenceModel::class.java.classLoader)!!
        )

        override fun newArray(
            size: Int
        ): Array<GeofenceModel?>  = arrayOfNulls(size)
    }
}
