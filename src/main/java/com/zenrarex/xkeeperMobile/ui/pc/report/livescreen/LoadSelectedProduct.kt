/*
 * Fetches the product list, merges its mobile and PC entries into one TreeSet, publishes that list
 * to the App and its session, and, when the requested product is found, queues the screenshot
 * settings and screenshot list requests for it. The two collectors pick the selected product
 * through a shared Ref, and only the collector whose platform matches productPlatform can set it.
 */
package com.zenrarex.xkeeperMobile.ui.pc.report.livescreen

import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.ProductPlatform

import java.util.TreeSet

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.asFlow

/** List 조회  */
suspend fun PCLiveScreenActivity.loadSelectedProduct(
    act: Act,
    productPlatform: ProductPlatform,
    productId: Int?
) {
    val response = ApiInstance.fetchProducts(act, true)
    if(response.isSuccessful) {
        val app = act.applicationContext as? App

        val products = TreeSet<Product>()
        val selectedProduct = Ref.ObjectRef<Product?>()
        // A successful response without a body throws here.
        val data = response.body()!!
        data.mobile?.asFlow()?.collect(MobileProductCollector(productPlatform, productId, selectedProduct, products))
        data.pc?.asFlow()?.collect(PCProductCollector(productPlatform, productId, selectedProduct, products))

        // Copied in the set's sort order; entries that compare equal were kept once.
        app?.products = ArrayList(products)

        app?.setSession(app.lastId, app.products)

        selectedProduct.element?.let { product->
            // 스크린샷 설정정보 조회
            hasListResponse = false
            hasSettingsResponse = false
            ApiInstance.pcScreenshotSettings(this@loadSelectedProduct, product.id)
                .enqueue(ScreenshotSettingsCallback())

            // 스크린샷 조회
            ApiInstance.pcScreenshotList(
                this@loadSelectedProduct,
                product.id, startDate, endDate)
                .enqueue(ScreenshotCallback())
        }
    } else {
        (act.applicationContext as App).throwRestApiFailure(response)
    }
}
