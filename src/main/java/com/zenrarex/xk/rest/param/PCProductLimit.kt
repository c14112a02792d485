package com.zenrarex.xk.rest.param

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Whether the computer and internet time limits are on.
 */
@Parcelize
class PCProductLimit(
    @SerializedName("computer")
    var computer: Boolean? = null,
    @SerializedName("internet")
    var internet: Boolean? = null
) : Parcelable
