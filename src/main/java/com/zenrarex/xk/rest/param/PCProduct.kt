package com.zenrarex.xk.rest.param

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class PCProduct : Product {
    /**
     * Kept as the raw server string; pcStatus maps it to the enum.
     */
    @SerializedName("status")
    var strPCStatus: String? = null
    /**
     * Filled when the product is asked with modules.
     */
    @SerializedName("modules")
    var modules: PCProductModule? = null

    /**
     * Anything other than a known status, including null, is reported as Off.
     */
    val pcStatus: PCStatus
        get() = PCStatus.values().firstOrNull { it.raw == strPCStatus } ?: PCStatus.Off

    enum class PCStatus(var raw: String) {
        Parent("parent"), Off("off"), Block("block"), Standby("standby"), Use("use")
    }

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        strPCStatus = parcel.readString()
        modules = parcel.readParcelable(PCProductModule::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(strPCStatus)
        parcel.writeParcelable(modules, flags)
    }

    companion object CREATOR : Parcelable.Creator<PCProduct> {
        override fun createFromParcel(parcel: Parcel): PCProduct {
            return PCProduct(parcel)
        }

        override fun newArray(size: Int): Array<PCProduct?> {
            return arrayOfNulls(size)
        }
    }
}
