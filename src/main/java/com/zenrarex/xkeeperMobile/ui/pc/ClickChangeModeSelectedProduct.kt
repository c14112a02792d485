/*
 * Refetches products and rebuilds the sorted cached list on App and its session, then, if the
 * selected product is a PC product, opens a mode dialog preset to its current status, with the
 * activity registered to receive the chosen mode.
 */
package com.zenrarex.xkeeperMobile.ui.pc

import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.ProductPlatform
import com.zenrarex.xkeeperMobile.ui.pc.manage.PCModeDialog

import java.util.TreeSet

import kotlinx.coroutines.flow.asFlow

suspend fun clickChangeModeSelectedProduct(
    act: Act,
    productPlatform: ProductPlatform,
    productId: Int?,
    activity: PCMainActivity
) {
    val response = ApiInstance.fetchProducts(act, true)
    // On failure it is handed to App, so nothing is cached and no dialog opens.
    if (!response.isSuccessful) {
        (act.applicationContext as App).throwRestApiFailure(response)
        return
    }

    val app = act.applicationContext as? App

    val tree = TreeSet<Product>()
    // Set only when productPlatform matches the list being collected and productId is non-null; a
    // null productId or a mobile match means no dialog.
    var selected: Product? = null
    val products = response.body()!!
    products.mobile?.let {
        it.asFlow().collect {
            if (productPlatform == ProductPlatform.Mobile) {
                if (productId != null) {
                    if (it.id == productId) {
                        selected = it
                    }
                }
            }
            tree.add(it)
        }
    }
    products.pc?.let { it ->
        it.asFlow().collect {
            if (productPlatform == ProductPlatform.PC) {
                if (productId != null) {
                    if (it.id == productId) {
                        selected = it
                    }
                }
            }
            tree.add(it)
        }
    }
    app?.products = ArrayList(tree)
    app?.setSession(app.lastId, app.products)
    (selected as? PCProduct)?.pcStatus?.let {
        // Exhaustive mapping of status to the lowercase key passed to the dialog, e.g. Standby
        // becomes "standby".
        val status = when (it) {
            PCProduct.PCStatus.Parent -> "parent"
            PCProduct.PCStatus.Off -> "off"
            PCProduct.PCStatus.Block -> "block"
            PCProduct.PCStatus.Standby -> "standby"
            PCProduct.PCStatus.Use -> "use"
        }
        val pcModeDialog = PCModeDialog.newInstance(status)
        pcModeDialog.onModeChangeListener = activity
        // commitAllowingStateLoss lets the dialog be added even after the activity saved its
        // state, where commit would throw.
        activity.supportFragmentManager.beginTransaction()
            .add(pcModeDialog, "childModeDialog")
            .commitAllowingStateLoss()
    }
}
