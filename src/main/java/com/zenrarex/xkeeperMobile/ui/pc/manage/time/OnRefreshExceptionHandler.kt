/*
 * Handles failures of the swipe-refresh load started by PCTimeTableTab.onRefresh, which also runs
 * once when the view is created. As the context's exception handler, it maps network errors to a
 * fixed string and other errors to their message for tab.onCoroutineException, which also stops
 * the refresh spinner. An expired token shows an alert instead.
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

class OnRefreshExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val act: Act,
    private val tab: PCTimeTableTab,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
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
                            // CLEAR_TASK only works together with NEW_TASK; combined, they empty
                            // the task so the splash screen starts alone.
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        })
                        act.finish()
                    }
                    // Leaving here means tab.onCoroutineException is not called; all follow-up
                    // happens in the alert's callback.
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
