/*
 * Adapts the REST callback for screens: unknown-host and license-expired errors are routed into
 * onFailure, which does nothing unless a subclass overrides it, as with onSuccessful. An expired
 * token shows an alert whose action clears the cached products and restarts the app at the splash
 * screen.
 */
package com.zenrarex.xkeeperMobile.api

import android.content.Context
import android.content.Intent
import com.zenrarex.xk.rest.ApiCallback
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.ui.SplashActivity
import retrofit2.Call

open class XKManagerApiCallback<T>(val context: Context) : ApiCallback<T>() {

    override fun onUnknownHost(call: Call<T>, t: ApiException) {
        // The localized message is read only when the context is an Act; otherwise the exception
        // carries a null message.
        val e: ApiException = ApiException.UnknownHostException(t.code, (context as? Act)?.getString(R.string.ErrorMessage_NetworkConnect))
        onFailure(call, e)
    }

    override fun onSuccessful(call: Call<T>, response: T) {
    }

    override fun onFailure(call: Call<T>, t: ApiException) {
    }

    override fun onLicenseExpired(call: Call<T>, t: ApiException.LicenseExpiredException) {
        onFailure(call, t)
    }

    override fun onTokenExpired(call: Call<T>, t: ApiException.TokenExpiredException) {
        (context as? Act)?.showAlert(R.string.Message_Error_Data_Empty) {
            ((context as Act).applicationContext as? App)?.products = null
            context.startActivity(Intent(context, SplashActivity::class.java).apply {
                // Clearing the task while starting a new one drops every activity behind the
                // splash screen.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
            context.finish()
        }
    }
}
