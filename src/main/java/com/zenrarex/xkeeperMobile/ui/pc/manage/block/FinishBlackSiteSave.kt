package com.zenrarex.xkeeperMobile.ui.pc.manage.block

import com.google.android.material.snackbar.Snackbar
import com.zenrarex.xkeeperMobile.R

/**
 * 블랙 사이트 목록 저장 완료 시 실행되는 후속 action. 로딩을 닫고 site list 를 다시 불러온 뒤 설정 성공 메시지를 보여준다.
 */
suspend fun finishBlackSiteSave(tab: PCBlockSiteTab) {
  tab.dismissLoading()
  // The list is fetched again, so the shown items come from the server after the save.
  tab.requestSiteList()
  tab.binding.root.let { tab.showSnack(it, tab.getString(R.string.Message_Setting_Success), Snackbar.LENGTH_SHORT) }
}
