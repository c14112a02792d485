/*
 * Holds the select screen's banner info, parsed from a JSON string, and the product list that
 * requestProducts publishes, each exposed as read-only LiveData.
 */
package com.zenrarex.xkeeperMobile.ui.select

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.VM
import com.zenrarex.xkeeperMobile.model.BannerInfo

class SelectVM(application: Application): VM(application) {
    private val _bannerInfo = MutableLiveData<BannerInfo?>()
    val bannerInfo: LiveData<BannerInfo?>
        get() = _bannerInfo

    /**
     * A null string clears the banner. JSON that fails to parse leaves the previous banner
     * unchanged.
     */
    fun setBannerInfo(item: String?) {
        if (item == null) {
            _bannerInfo.value = null
            return
        }

        try {
            _bannerInfo.value = Gson().fromJson(item, BannerInfo::class.java)
        } catch (_: Exception) {
            // ignore
        }
    }

    /**
     * This is public and mutable so requestProducts can publish to it. Setting value must happen
     * on the main thread.
     */
    val _productItems = MutableLiveData<ArrayList<Product>>()
    val productItems: LiveData<ArrayList<Product>>
        get() = _productItems
}
