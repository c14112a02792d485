package com.zenrarex.xk.rest.param

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class MobileProduct : Product {
    @SerializedName("mobile_number")
    var mobileNumber: String? = null
    /**
     * Filled when the list is asked with modules.
     */
    @SerializedName("modules")
    var modules: MobileProductModule? = null

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        mobileNumber = parcel.readString()
        modules = parcel.readParcelable(MobileProductModule::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(mobileNumber)
        parcel.writeParcelable(modules, flags)
    }

    companion object CREATOR : Parcelable.Creator<MobileProduct> {
        override fun createFromParcel(parcel: Parcel): MobileProduct {
            return MobileProduct(parcel)
        }

        override fun newArray(size: Int): Array<MobileProduct?> {
            return arrayOfNulls(size)
        }
    }
}
