/*
 * Models a support inquiry with its replies, filled from JSON by Gson and passed between Android
 * components as a Parcelable. InquiryItem and its nested Counsel each write their fields in one
 * fixed order and read them back in that same order. The Counsel array travels through the
 * typed-array calls using Counsel.CREATOR. Status and creation times are stored as raw strings and
 * become an enum or a Date only when read.
 */
package com.zenrarex.xk.rest.param

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zenrarex.xk.rest.ApiInstance
import java.util.Date

class InquiryItem : Parcelable {
    /**
     * A plain Int defaulting to 0, so an inquiry whose JSON has no id reads as 0.
     */
    @SerializedName("id")
    var id = 0

    @SerializedName("title")
    var title: String? = null

    @SerializedName("content")
    var content: String? = null

    /**
     * Kept as the raw server string; status maps it to the enum.
     */
    @SerializedName("status")
    private var strStatus: String? = null

    @SerializedName("counsels")
    var counsels: Array<Counsel>? = null

    @SerializedName("created_at")
    private var strCreatedAt: String? = null

    constructor()
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        strStatus = parcel.readString()
        title = parcel.readString()
        content = parcel.readString()
        strCreatedAt = parcel.readString()
        // Must stay last to match writeToParcel; a null array written there comes back as null
        // here.
        counsels = parcel.createTypedArray(Counsel.CREATOR)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(strStatus)
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(strCreatedAt)
        // Each Counsel in the array is written through its own writeToParcel.
        parcel.writeTypedArray(counsels, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    val createdAt: Date?
        get() = ApiInstance.stringToDate(strCreatedAt)

    /**
     * Falls back to Request for null or any unmatched string: "processing" gives Processing, while
     * "closed" or a missing status gives Request.
     */
    val status: Status
        get() {
        var result = Status.Request
        if (strStatus == Status.Processing.raw)
            result = Status.Processing
        else if (strStatus == Status.Complete.raw)
            result = Status.Complete
        return result
    }

    /**
     * raw holds the server's status strings. status compares strStatus against them exactly, so
     * case matters.
     */
    enum class Status(var raw: String) {
        Request("request"), Processing("processing"), Complete("complete")
    }

    /**
     * One reply within an inquiry, parcelable on its own so it can travel inside the typed array.
     */
    class Counsel : Parcelable {
        @SerializedName("title")
        var title: String? = null

        @SerializedName("content")
        var content: String? = null

        @SerializedName("created_at")
        private var strCreatedAt: String? = null

        constructor()
        /**
         * Reads title, content and strCreatedAt in exactly the order writeToParcel writes them.
         */
        constructor(parcel: Parcel) : this() {
            title = parcel.readString()
            content = parcel.readString()
            strCreatedAt = parcel.readString()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(content)
            parcel.writeString(strCreatedAt)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Counsel> {
            override fun createFromParcel(parcel: Parcel): Counsel {
                return Counsel(parcel)
            }

            override fun newArray(size: Int): Array<Counsel?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Parsed from strCreatedAt on each read, just as for the inquiry itself.
         */
        val createdAt: Date?
            get() = ApiInstance.stringToDate(strCreatedAt)
    }

    companion object CREATOR : Parcelable.Creator<InquiryItem> {
        override fun createFromParcel(parcel: Parcel): InquiryItem {
            return InquiryItem(parcel)
        }

        override fun newArray(size: Int): Array<InquiryItem?> {
            return arrayOfNulls(size)
        }
    }
}
