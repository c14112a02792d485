package com.zenrarex.xkeeperMobile.ui.pc.manage.block

import android.content.Intent
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.ui.SplashActivity
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * 블랙 사이트 목록 저장 중 coroutine 에서 발생한 예외를 처리하는 class.
 *
 * 토큰 만료 시에는 알림 후 제품 정보를 지우고 SplashActivity 로 이동하며, 그 외에는 오류 메시지를 탭에 전달한다.
 *
 * @param key CoroutineExceptionHandler key
 * @param act 메시지 조회와 화면 이동에 사용되는 Activity
 * @param tab 오류 메시지를 전달받을 탭
 */
internal class BlackSiteExceptionHandler(key: CoroutineExceptionHandler.Key, private val act: Act, private val tab: PCBlockSiteTab) :
  AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
  override fun handleException(context: CoroutineContext, e: Throwable) {
    val msg = when (e) {
      is ApiException.UnknownHostException -> act.getString(R.string.ErrorMessage_NetworkConnect)
      is ApiException.TokenExpiredException -> {
        // On token expiry the cached products are cleared and SplashActivity opens as a new task
        // with the back stack cleared, but only after the alert is confirmed.
        act.showAlert(R.string.Message_Error_Data_Empty) {
          (act.applicationContext as? App)?.products = null
          val intent = Intent(act, SplashActivity::class.java).apply {
            // CLEAR_TASK only takes effect together with NEW_TASK.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
          }
          act.startActivity(intent)
          act.finish()
        }
        // Returning here skips onCoroutineException, so the tab gets no message for token expiry.
        return
      }
      is ApiException.LicenseExpiredException, is ApiException -> (e as? ApiException)?.errorMessage
      else -> e.message
    }
    // msg can be null when a non-API exception has no message.
    tab.onCoroutineException(msg)
  }
}
