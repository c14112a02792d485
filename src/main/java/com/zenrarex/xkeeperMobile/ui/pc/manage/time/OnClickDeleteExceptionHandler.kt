/*
 * Reports failures of the schedule-delete coroutine launched in
 * PCTimeTableTab.onClickDelete(item). It is registered under the exception-handler key, so launch
 * hands it uncaught exceptions, and it passes a message to tab.onCoroutineException. An expired
 * token instead gets an alert that clears cached products and restarts the app at the splash
 * screen.
 */
package com.zenrarex.xkeeperMobile.ui.pc.manage.time

import android.content.Intent
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.ui.SplashActivity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class OnClickDeleteExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val act: Act,
    private val tab: PCTimeTableTab,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The two specific ApiException subtypes must stay above the catch-all ApiException
        // branch, or they would be reported as a plain error message.
        tab.onCoroutineException(
            when (exception) {
                is ApiException.UnknownHostException ->
                    act.getString(R.string.ErrorMessage_NetworkConnect)
                is ApiException.TokenExpiredException -> {
                    act.showAlert(R.string.Message_Error_Data_Empty) {
                        // 저장된 상품 정보 초기화
                        (act.applicationContext as? App)?.products = null
                        // 토큰 만료 시 스플래시 화면부터 다시 시작
                        act.startActivity(Intent(act, SplashActivity::class.java).apply {
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        })
                        act.finish()
                    }
                    // Returning skips tab.onCoroutineException, so the alert is the only feedback
                    // for an expired token.
                    return
                }
                is ApiException.LicenseExpiredException,
                is ApiException ->
                    (exception as? ApiException)?.errorMessage
                else ->
                    exception.message
            }
        )
    }
}
