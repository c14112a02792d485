/*
 * Turns coroutine failures from product requests into alerts. An unknown-host error shows the
 * network-connect message. An expired token shows an alert whose callback clears the cached
 * products and restarts the app at SplashActivity. Any other ApiException shows its errorMessage,
 * and every other throwable shows its message.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.block

import android.content.Intent
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.param.MobileApp
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.ui.SplashActivity
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class ProductExceptionHandler(
        key: CoroutineExceptionHandler.Key,
        private val act: Act,
        private val alertActivity: Act,
        private val tab: MobileBlockAppTab,
        private val inlinedAct: Act,
        private val requestItems: ArrayList<MobileApp>?
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, e: Throwable) {
        when (e) {
            is ApiException.UnknownHostException -> alertActivity.showAlert(act.getString(R.string.ErrorMessage_NetworkConnect))
            is ApiException.TokenExpiredException -> act.showAlert(R.string.Message_Error_Data_Empty) {
                (act.applicationContext as? App)?.products = null
                // CLEAR_TASK together with NEW_TASK drops the existing back stack, so
                // SplashActivity starts a fresh task.
                act.startActivity(Intent(act, SplashActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                })
                // finish also closes the current activity, so it cannot stay on screen in the old
                // state.
                act.finish()
            }
            is ApiException.LicenseExpiredException, is ApiException -> alertActivity.showAlert((e as? ApiException)?.errorMessage)
            else -> alertActivity.showAlert(e.message)
        }
    }
}
