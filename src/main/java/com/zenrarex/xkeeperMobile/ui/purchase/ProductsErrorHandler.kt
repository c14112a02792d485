/*
 * Turns failures from the product-loading coroutine in SkuConfirmFragment.initProducts into alerts
 * and recovery, acting as that coroutine's CoroutineExceptionHandler. A host lookup failure, any
 * other ApiException or any other throwable shows a message and then redraws the list from
 * whatever products App already caches. An expired token instead shows an alert whose action
 * clears that cache and restarts the app at SplashActivity.
 */
package com.zenrarex.xkeeperMobile.ui.purchase

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.ui.SplashActivity
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ProductsErrorHandler(
    key: CoroutineContext.Key<*>, private val act: Act, private val app: App?, private val fragment: SkuConfirmFragment
): AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        when {
            exception is ApiException.UnknownHostException -> {
                act.showAlert(act.getString(R.string.ErrorMessage_NetworkConnect))
                reloadProducts()
            }
            exception is ApiException.TokenExpiredException -> {
                act.showAlert(R.string.Message_Error_Data_Empty) {
                    (act.applicationContext as? App)?.run {
                        // Dropping the cache means the next initProducts call fetches products
                        // again instead of reusing stale ones.
                        products = null
                    }

                    Intent(act, SplashActivity::class.java).apply {
                        // CLEAR_TASK only takes effect together with NEW_TASK, so the whole task,
                        // this activity included, is replaced by the splash screen.
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }.run {
                        act.startActivity(this)
                    }

                    act.finish()
                }
            }
            (exception is ApiException.LicenseExpiredException) || (exception is ApiException) -> {
                act.showAlert((exception as? ApiException)?.errorMessage)
                reloadProducts()
            }
            else -> {
                act.showAlert(exception.message)
                reloadProducts()
            }
        }
    }

    private fun reloadProducts() {
        // Read before launching; a null cache reaches showProducts, which then submits an empty
        // list.
        val products = app?.products
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            fragment.showProducts(products)
        }
    }
}
