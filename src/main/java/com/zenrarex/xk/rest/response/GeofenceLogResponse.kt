/*
 * Models a geofence log reply: a nullable array of Item entries, each holding a position,
 * accuracy, event text and an optional Place, that can travel between Android components inside a
 * Parcel. Item and Place each write their fields in a fixed order and read them back in that same
 * order, so the writer and reader must change together. Items sort by their parsed created_at
 * time, newest first, with hash codes breaking ties.
 */
package com.zenrarex.xk.rest.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zenrarex.xk.rest.ApiInstance
import java.util.Date

class GeofenceLogResponse {
    var data: Array<Item>? = null

    class Item() : Comparable<Item>, Parcelable {

        /**
         * Starts at -1 and keeps that value until Gson or a parcel sets it.
         */
        var product = -1
        var place: Place? = null
        var latitude: Double = 0.0
        var longitude: Double = 0.0
        var accuracy: Double = 0.0
        var event: String? = null

        var icon: String? = null
        var activity: String? = null

        @SerializedName("created_at")
        var strCreatedAt: String? = null

        /**
         * Parsed again from strCreatedAt on every read and never cached, so a missing or
         * unparseable string gives whatever stringToDate returns for it.
         */
        val createdAt: Date?
            get() = ApiInstance.stringToDate(strCreatedAt)

        @SerializedName("domestic")
        var isDomestic: Boolean? = null

        /**
         * Reads fields in exactly the order writeToParcel writes them; if one read is moved or
         * dropped, every later value is read from the wrong offset.
         */
        constructor(parcel: Parcel) : this() {
            product = parcel.readInt()
            // Uses Place's own class loader so that Place's CREATOR can be found when the nested
            // object is rebuilt.
            place = parcel.readParcelable(Place::class.java.classLoader)
            latitude = parcel.readDouble()
            longitude = parcel.readDouble()
            accuracy = parcel.readDouble()
            event = parcel.readString()

            icon = parcel.readString()
            activity = parcel.readString()

            strCreatedAt = parcel.readString()
            // Uses readValue with writeValue rather than a primitive boolean so that a null
            // isDomestic survives the round trip.
            isDomestic = parcel.readValue(Boolean::class.java.classLoader) as Boolean?
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(product)
            parcel.writeParcelable(place, flags)
            parcel.writeDouble(latitude)
            parcel.writeDouble(longitude)
            parcel.writeDouble(accuracy)
            parcel.writeString(event)

            parcel.writeString(icon)
            parcel.writeString(activity)

            parcel.writeString(strCreatedAt)
            parcel.writeValue(isDomestic)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Items are equal when product, place, coordinates, accuracy, event, icon, activity and
         * strCreatedAt all match; any other type falls back to identity through super.
         */
        override fun equals(other: Any?): Boolean =
                if (other is Item) product == other.product && place == other.place && latitude == other.latitude && longitude == other.longitude && accuracy == other.accuracy && event == other.event && icon == other.icon && activity == other.activity && strCreatedAt == other.strCreatedAt else super.equals(other)

        // Newer entries sort first
        override fun compareTo(other: Item): Int {
            // A null date counts as 0, so for example an item at 1000 against an undated one
            // returns -1 and sorts first.
            val thisTimestamp = createdAt?.time ?: 0
            val thatTimestamp = other.createdAt?.time ?: 0
            // Equal timestamps fall back to hash codes, so distinct items with the same time are
            // not treated as equal in sorted collections unless their hashes collide.
            return when {
                thisTimestamp > thatTimestamp -> -1
                thisTimestamp < thatTimestamp -> 1
                else -> hashCode().compareTo(other.hashCode())
            }
        }

        /**
         * Combines fields with the usual 31 multiplier, and each null field adds 0.
         */
        override fun hashCode(): Int {
            var result = product
            result = 31 * result + (place?.hashCode() ?: 0)
            result = 31 * result + latitude.hashCode()
            result = 31 * result + longitude.hashCode()
            result = 31 * result + accuracy.hashCode()
            result = 31 * result + (event?.hashCode() ?: 0)
            result = 31 * result + (activity?.hashCode() ?: 0)
            result = 31 * result + (strCreatedAt?.hashCode() ?: 0)
            return result
        }

        /**
         * Android looks up this CREATOR to rebuild Items and arrays of them from a Parcel.
         */
        companion object CREATOR : Parcelable.Creator<Item> {
            override fun createFromParcel(parcel: Parcel): Item {
                return Item(parcel)
            }

            override fun newArray(size: Int): Array<Item?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A labelled circle given by its centre and radius, parcelled in the order label, latitude,
     * longitude, radius.
     */
    class Place() : Parcelable {
        var label: String? = null
        var latitude: Double = 0.0
        var longitude: Double = 0.0
        var radius: Int = 0

        constructor(parcel: Parcel) : this() {
            label = parcel.readString()
            latitude = parcel.readDouble()
            longitude = parcel.readDouble()
            radius = parcel.readInt()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(label)
            parcel.writeDouble(latitude)
            parcel.writeDouble(longitude)
            parcel.writeInt(radius)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Compares all four fields; any non-Place object is only equal to the same instance.
         */
        override fun equals(other: Any?): Boolean =
                if (other is Place) label == other.label && latitude == other.latitude && longitude == other.longitude && radius == other.radius
                else super.equals(other)

        override fun hashCode(): Int {
            var result = label?.hashCode() ?: 0
            result = 31 * result + latitude.hashCode()
            result = 31 * result + longitude.hashCode()
            result = 31 * result + radius
            return result
        }

        companion object CREATOR : Parcelable.Creator<Place> {
            override fun createFromParcel(parcel: Parcel): Place {
                return Place(parcel)
            }

            override fun newArray(size: Int): Array<Place?> {
                return arrayOfNulls(size)
            }
        }
    }
}
