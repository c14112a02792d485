package com.zenrarex.xk.rest.param

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zenrarex.xk.rest.ApiInstance
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * One reported location of a child's phone. isDomestic tells whether it lies in the country, which
 * decides the map and address service.
 */
@Parcelize
class LocationReportItem(
    @SerializedName("product")
    var product: Int = -1,
    @SerializedName("provider")
    var provider: String? = null,
    @SerializedName("latitude")
    var latitude: Double = 0.0,
    @SerializedName("longitude")
    var longitude: Double = 0.0,
    @SerializedName("accuracy")
    var accuracy: Double = 0.0,
    @SerializedName("created_at")
    var strCreatedAt: String? = null,
    @SerializedName("domestic")
    var isDomestic: Boolean? = null
) : Parcelable {

    val createdAt: Date?
        get() = ApiInstance.stringToDate(strCreatedAt)
}
