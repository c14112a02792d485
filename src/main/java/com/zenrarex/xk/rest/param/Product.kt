package com.zenrarex.xk.rest.param

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zenrarex.xk.rest.ApiInstance
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A child's device under the parent's licence, as the product list gives it. MobileProduct and
 * PCProduct add their own modules. Products sort by id, then by kind, so one TreeSet can hold both
 * kinds.
 */
abstract class Product() : Parcelable, Comparable<Product> {
    @SerializedName("id")
    var id: Int = 0
    @SerializedName("label")
    var label: String? = null
    /**
     * "male" or "female".
     */
    @SerializedName("sex")
    var gender: String? = null
    /**
     * Kept as the raw "yyyy-MM-dd" string; birthDay converts it both ways.
     */
    @SerializedName("birthday")
    private var strBirthDay: String? = null
    /**
     * Version of the program installed on the child's device.
     */
    @SerializedName("version")
    var version: String? = null
    @SerializedName("installed_at")
    private var strInstalledAt: String? = null
    @SerializedName("incapacitate")
    var incapacitate: Boolean = false
    @SerializedName("remain_day")
    var remainDay: Int = 0
    @SerializedName("expire_at")
    private var strExpireAt: String? = null
    @SerializedName("recurring_billing")
    var recurringBilling: Boolean = false

    var birthDay: Date?
        get() = try {
            strBirthDay?.let { SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(it) }
        } catch (e: Exception) {
            null
        }
        set(value) {
            strBirthDay = value?.let { SimpleDateFormat("yyyy-MM-dd", Locale.US).format(it) }
        }

    val installedAt: Date?
        get() = ApiInstance.stringToDate(strInstalledAt)

    val expireAt: Date?
        get() = ApiInstance.stringToDate(strExpireAt)

    /**
     * Reads the fields in the order writeToParcel writes them; subclasses read theirs after.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        label = parcel.readString()
        gender = parcel.readString()
        strBirthDay = parcel.readString()
        version = parcel.readString()
        strInstalledAt = parcel.readString()
        incapacitate = parcel.readByte() != 0.toByte()
        remainDay = parcel.readInt()
        strExpireAt = parcel.readString()
        recurringBilling = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(label)
        parcel.writeString(gender)
        parcel.writeString(strBirthDay)
        parcel.writeString(version)
        parcel.writeString(strInstalledAt)
        parcel.writeByte(if (incapacitate) 1 else 0)
        parcel.writeInt(remainDay)
        parcel.writeString(strExpireAt)
        parcel.writeByte(if (recurringBilling) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun compareTo(other: Product): Int {
        if (id != other.id) {
            return id.compareTo(other.id)
        }
        return javaClass.name.compareTo(other.javaClass.name)
    }
}
