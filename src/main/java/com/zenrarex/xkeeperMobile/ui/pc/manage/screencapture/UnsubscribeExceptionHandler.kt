package com.zenrarex.xkeeperMobile.ui.pc.manage.screencapture

import android.content.Intent
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.ui.SplashActivity
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class UnsubscribeExceptionHandler (key: CoroutineExceptionHandler.Key, private val inlineAct: Act, private val alertAct: Act, private val activity: PCScreenCaptureActivity) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler
{
    override fun handleException(context: CoroutineContext, throwable: Throwable) {
        // Specific exceptions are tested first, because the later ApiException test would match
        // any ApiException.
        if (throwable is ApiException.UnknownHostException)
            alertAct.showAlert(inlineAct.getString(R.string.ErrorMessage_NetworkConnect))
        else if (throwable is ApiException.TokenExpiredException)
            // Runs only after the alert is acknowledged: cached products are cleared and the app
            // restarts at the splash screen.
            inlineAct.showAlert(R.string.Message_Error_Data_Empty) {
                (inlineAct.applicationContext as? App)?.products = null
                val intent = Intent(inlineAct, SplashActivity::class.java).apply {
                    // CLEAR_TASK takes effect only together with NEW_TASK, so the old task is
                    // wiped.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                inlineAct.startActivity(intent)
                inlineAct.finish()
            }
        else if (throwable is ApiException.LicenseExpiredException || throwable is ApiException)
            alertAct.showAlert((throwable as? ApiException)?.errorMessage)
        else
            alertAct.showAlert(throwable.message)
    }
}
