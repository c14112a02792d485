/*
 * Keeps the block-settings form state, an on flag and a redirect URL, as LiveData and sends it to
 * the REST API. The flag is derived from the URL when set, and it decides whether the user's URL
 * or the default one is sent.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.block

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.MobileBlockSettings
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.VM

class MobileBlockSettingsVM(application: Application) : VM(application) {

    companion object {
        const val DEFAULT_REDIRECT_URL = "https://block.example/mobile/site.html"
    }

    /**
     * True when a custom redirect URL is in use rather than the default.
     */
    val on = MutableLiveData<Boolean>()
    val redirectUrl = MutableLiveData<String>()

    fun set(isOn: Boolean) {
        on.value = isOn
    }

    fun setRedirectUrl(url: String) {
        redirectUrl.value = url
        // Any value other than the default, the empty string included, turns the flag on.
        on.value = url != DEFAULT_REDIRECT_URL
    }

    suspend fun requestSetCurrentRedirectUrl(productId: Int) {

        val context = getApplication<App>()
        val params = MobileBlockSettings()
        params.site = MobileBlockSettings.Site()
        var blockUrl = redirectUrl.value
        if (on.value == true) {
            if (blockUrl.isNullOrEmpty())
                throw Exception(context.getString(R.string.PC_Setting_Block_Config_BlockURL_Empty))
            if (!blockUrl.startsWith("http")) blockUrl = "http://${blockUrl}"
            params.site?.redirectUrl = blockUrl
        } else {
            params.site?.redirectUrl = DEFAULT_REDIRECT_URL
        }

        val resp = ApiInstance.fetchMobileBlockSettings(context, productId, params)
        if (resp.isSuccessful) {
            // blockUrl is the normalized URL when on, and the previous LiveData value when off.
            redirectUrl.value = blockUrl
        } else {
            // Responses that are not successful are passed to the app's throwRestApiFailure along
            // with the response.
            context.throwRestApiFailure(resp)
        }
    }
}
