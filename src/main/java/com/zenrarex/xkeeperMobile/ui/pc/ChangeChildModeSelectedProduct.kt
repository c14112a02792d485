/*
 * Refetches products, merges the mobile and PC lists into one sorted, deduplicated list stored on
 * App and its session, and, when the requested product is a PC product, sets the activity's
 * child-mode flag from its status.
 */
package com.zenrarex.xkeeperMobile.ui.pc

import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.ProductPlatform

import java.util.TreeSet

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.asFlow

suspend fun changeChildModeSelectedProduct(
    act: Act,
    productPlatform: ProductPlatform,
    productId: Int?,
    activity: PCMainActivity
) {
    val response = ApiInstance.fetchProducts(act, true)
    if (!response.isSuccessful) {
        (act.applicationContext as App).throwRestApiFailure(response)
        return
    }
    val app = act.applicationContext as? App
    val tree = TreeSet<Product>()
    // Mutable holder so the collecting lambdas can record the match; if several products share the
    // id, the last one collected wins.
    val selected = Ref.ObjectRef<Product>()
    val products = response.body()!!
    products.mobile?.let {
        it.asFlow().collect {
            if (productPlatform == ProductPlatform.Mobile) {
                if (productId != null) {
                    if (it.id == productId) {
                        selected.element = it
                    }
                }
            }
            // Every product is added whatever the platform; the TreeSet drops any that compare
            // equal to one already added.
            tree.add(it)
        }
    }
    products.pc?.let { it ->
        it.asFlow().collect {
            if (productPlatform == ProductPlatform.PC) {
                if (productId != null) {
                    if (it.id == productId) {
                        selected.element = it
                    }
                }
            }
            tree.add(it)
        }
    }
    app?.products = ArrayList(tree)
    app?.setSession(app.lastId, app.products)
    selected.element?.let {
        (it as? PCProduct)?.pcStatus?.let {
            // Use and Block count as child mode, so Parent, Off and Standby all give false.
            val isChild = it == PCProduct.PCStatus.Use || it == PCProduct.PCStatus.Block
            activity.mainVM.setChildMode(isChild)
        }
    }
}
