package com.zenrarex.xkeeperMobile.ui.pc.manage.block

import android.content.Context
import com.zenrarex.xk.rest.ApiInstance

/**
 * 화이트 사이트 목록의 추가 및 삭제 내용을 서버에 반영한다. 이 작업은 네트워크를 통해서 이루어진다.
 *
 * 새로 추가된(id 가 없는) 항목은 등록하고, 기존 목록에서 빠진 항목은 삭제한다.
 *
 * @param tab 화이트 사이트 목록을 가진 탭
 * @param ctx 요청에 사용되는 context
 * @param productId 제품 식별값
 */
suspend fun saveWhiteSiteItems(tab: PCBlockSiteTab, ctx: Context, productId: Int) {
  // All additions are sent before any deletion, one blocking request per item.
  tab.obsWhiteSiteItems.forEach {
    // An item that already has an id is treated as registered and is not sent again.
    if (tab.originWhiteItems.contains(it).not() && it.id == null) {
      ApiInstance.pcBlockSettingsUserSite(ctx, productId, it).execute()
    }
  }

  tab.originWhiteItems.forEach {
    // Removed items without an id are skipped.
    if (tab.obsWhiteSiteItems.contains(it).not()) {
      it.id?.let { id -> ApiInstance.deletePCBlockSettingsUserSite(ctx, productId, id.toInt()).execute() }
    }
  }
}
