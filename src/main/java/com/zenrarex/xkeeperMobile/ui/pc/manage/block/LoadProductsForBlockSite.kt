package com.zenrarex.xkeeperMobile.ui.pc.manage.block

import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.ProductPlatform
import java.util.TreeSet
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.asFlow

/**
 * 제품 목록을 조회해 App 의 제품 정보와 세션을 갱신하고, 선택된 제품의 사용자 사이트 목록을 요청한다.
 *
 * @param act 제품 목록 조회에 사용되는 Activity
 * @param productPlatform 선택할 제품의 플랫폼 정보
 * @param productId 선택할 제품의 식별값
 * @param ab 사이트 목록 요청 및 콜백에 사용되는 Activity
 * @param tab 사이트 목록 콜백을 받을 탭
 */
suspend fun loadProductsForBlockSite(act: Act, productPlatform: ProductPlatform, productId: Int?, ab: Act, tab: PCBlockSiteTab) {
  // Each call fetches the full product list again and rebuilds App's products and session from it.
  val result = ApiInstance.fetchProducts(act, true)
  if (!result.isSuccessful) {
    (act.applicationContext as App).throwRestApiFailure(result)
    // On failure the error goes to App and App's products and session stay unchanged.
    return
  }

  val app = (act.applicationContext as? App)

  @Suppress("RemoveExplicitTypeArguments")
  val productSet = TreeSet<Product>()
  val me = Ref.ObjectRef<Product?>()
  result.body()!!.apply {
    // Mobile products are collected before PC ones into one TreeSet, which sorts them and drops
    // any that compare equal.
    mobile?.asFlow()?.collect(MobileProductCollector(productPlatform, productId, me, productSet))
    pc?.asFlow()?.collect(PCProductCollector(productPlatform, productId, me, productSet))
    app?.run { products = ArrayList(productSet) }
    // The session is set after the products are replaced, so it gets the new list.
    app?.setSession(app.lastId, app.products)
    // Site list is requested only when a collector filled me.
    me.element?.let {
      ApiInstance.pcBlockSettingsUserSite(ab, it.id)
        .enqueue(tab.SiteListCallback(ab))
    }
  }
}
