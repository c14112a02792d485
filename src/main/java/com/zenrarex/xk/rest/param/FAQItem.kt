package com.zenrarex.xk.rest.param

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A question and answer of the support pages.
 */
@Parcelize
class FAQItem(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("content")
    var content: String? = null,
    @SerializedName("category")
    private var strCategory: String? = null
) : Parcelable {

    /**
     * A category the app does not know, or none, is reported as ETC.
     */
    val category: Category
        get() = Category.values().firstOrNull { it.raw == strCategory } ?: Category.ETC

    enum class Category(var raw: String) {
        Purchase("purchase"), Install("install"), PC("pc"), Mobile("mobile"), Info("info"), ETC("etc")
    }
}
