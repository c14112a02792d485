package com.zenrarex.xk.rest.param

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The modules of a child's phone: what is blocked or watched, and whether its time limit is on.
 */
@Parcelize
class MobileProductModule(
    @SerializedName("block")
    var block: MobileProductModuleState? = null,
    @SerializedName("limit")
    var limit: Boolean? = null
) : Parcelable
