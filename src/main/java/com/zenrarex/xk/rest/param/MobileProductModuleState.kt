package com.zenrarex.xk.rest.param

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * On/off per module of a child's phone. Null members are left out of a request body.
 */
@Parcelize
class MobileProductModuleState(
    @SerializedName("app")
    var app: Boolean? = null,
    @SerializedName("iap")
    var iap: Boolean? = null,
    @SerializedName("site")
    var site: Boolean? = null,
    @SerializedName("video")
    var video: Boolean? = null,
    @SerializedName("walking")
    var walking: Boolean? = null,
    @SerializedName("ar_game")
    var arGame: Boolean? = null
) : Parcelable
