/*
 * Loads and saves one on/off flag for search-keyword blocking per license: requestSettings copies
 * the server value into the observable on, and requestSetSettings sends on back.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.block

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.BlockSettingsItem
import com.zenrarex.xk.rest.param.MobileBlockSettings
import com.zenrarex.xk.rest.response.MobileBlockSettingsResponse
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.VM
import retrofit2.Response

class KeywordBlockSettingsVM(application: Application) : VM(application) {

    val on = MutableLiveData<Boolean>()

    suspend fun requestSettings(licenseId: Int) {
        val response: Response<*> =
            ApiInstance.fetchMobileBlockSettings(getApplication<App>(), licenseId)
        // A missing body or any null level in the chain yields false, so on is always set after a
        // fetch.
        val data = response.body() as MobileBlockSettingsResponse?
        set(data?.data?.searchKeyword?.module ?: false)
    }

    suspend fun requestSetSettings( licenseId: Int) {
        val app = getApplication<App>()
        val module = on.value
        // If on was never set, no request is sent.
        if (module != null) {
            // Only searchKeyword is filled in the outgoing settings.
            val settings = MobileBlockSettings()
            settings.searchKeyword = BlockSettingsItem().also {
                it.module = module
            }
            ApiInstance.fetchMobileBlockSettings(app, licenseId, settings)
        }
    }

    fun set(on: Boolean) {
        // LiveData requires value assignment on the main thread.
        this.on.value = on
    }
}
