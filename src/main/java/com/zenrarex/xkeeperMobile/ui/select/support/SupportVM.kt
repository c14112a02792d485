/*
 * Holds banner info as LiveData, parsed from a JSON string with Gson. A null string clears the
 * value. If parsing throws, the exception is swallowed and the previous value stays.
 */
package com.zenrarex.xkeeperMobile.ui.select.support

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.zenrarex.xkeeperMobile.VM
import com.zenrarex.xkeeperMobile.model.BannerInfo

class SupportVM(application: Application) : VM(application) {
    private val _bannerInfo = MutableLiveData<BannerInfo>()
    val bannerInfo: LiveData<BannerInfo>
        get() = _bannerInfo

    fun setBannerInfo(bannerInfoStr: String?) {
        if(bannerInfoStr == null) {
            _bannerInfo.value = null
            return
        }

        try {
            // Gson may also return null here, for example for an empty string, which would clear
            // the value.
            _bannerInfo.value = Gson().fromJson(bannerInfoStr, BannerInfo::class.java)
        } catch (e: Exception) {

        }
    }
}
