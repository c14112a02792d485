/*
 * Application subclass that gives the base App its login call and purchase manager. The login
 * request sends the credentials and token together with device details: the device id (empty when
 * it is null), model, carrier name, app version name and OS release. Product purchase is always
 * allowed.
 */
package com.zenrarex.xkeeperMobile

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.response.LoginResponse
import com.zenrarex.xkeeperMobile.billing.PurchaseProductManager
import com.zenrarex.xkeeperMobile.billing.PurchaseProductManagerImpl
import retrofit2.Call

class CommApp: App() {
    override fun onCreate() {
        super.onCreate()
    }
    override fun getLoginCall(
        id: String,
        password: String,
        token: String
    ): Call<LoginResponse> = (applicationContext as App).run {
        ApiInstance.login(
            this@CommApp,
            id,
            password,
            "zenrarex",
            deviceId() ?: "",
            Build.MODEL,
            token,
            networkOperatorName(),
            packageManager.getPackageInfo(
                packageName,
                PackageManager.GET_META_DATA
            ).versionName,
            Build.VERSION.RELEASE
        )
    }

    /**
     * Creates a new manager on each call, tied to the context it is given.
     */
    override fun getPurchaseProductManager(context: Context): PurchaseProductManager {
        return PurchaseProductManagerImpl(context)
    }

    override fun canProductPurchase(): Boolean {
        return true
    }

}
