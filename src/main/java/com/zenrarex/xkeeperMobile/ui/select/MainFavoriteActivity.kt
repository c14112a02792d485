/*
 * Shows the favorites of the product the app has selected, chosen by the id and platform kept on
 * App. initData finds that product in App's cached product list or, when none is cached, fetches
 * the list from the API, caches it on App through setSession and picks the match while reading it.
 * loadFavorites then refills obsItems from the Realm FavoriteItem rows whose productId equals that
 * product's id and redraws the recycler view. Fetch failures go to a coroutine exception handler
 * that shows an alert: an expired token clears the cache and restarts at SplashActivity, while
 * other errors still fill the list.
 */
package com.zenrarex.xkeeperMobile.ui.select

import android.content.Intent
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.MobileProduct
import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.ProductPlatform
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.realm.FavoriteItem
import com.zenrarex.xkeeperMobile.ui.SplashActivity
import io.realm.kotlin.where
import java.util.TreeSet
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Relies on FavoriteActivity for obsItems, binding, products, showAlert and launch, so the
 * activity is also the coroutine scope.
 */
open class MainFavoriteActivity : FavoriteActivity() {

    override fun initData() {
        // Both values are null when applicationContext is not an App, which falls through to the
        // else branch.
        val productId = (applicationContext as? App)?.selectedProductId
        val productPlatform = (applicationContext as? App)?.selectedProductPlatform

        if (productId != null && productPlatform != null) {
            (applicationContext as? App)?.products?.let { products ->
                val product = products.firstOrNull {
                    // A MobileProduct matches only when the platform is Mobile, and a PCProduct
                    // only when it is PC; any other Product subtype matches on id alone. Example:
                    // id 5 exists as both kinds and the platform is PC, so the PCProduct is
                    // picked.
                    !(it is MobileProduct && productPlatform != ProductPlatform.Mobile)
                            && !(it is PCProduct && productPlatform != ProductPlatform.PC)
                            && it.id == productId
                }
                // A null product, when nothing matches, leaves the list empty because
                // loadFavorites keeps favorites only for a non-null product.
                loadFavorites(product)
            } ?: run {

                // The object is both the context element keyed by CoroutineExceptionHandler and
                // the handler itself, so exceptions from the block below, including those from
                // throwRestApiFailure, land in handleException.
                launch(object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
                    CoroutineExceptionHandler {
                    override fun handleException(context: CoroutineContext, exception: Throwable) {
                        // `when` takes the first matching branch, so the ApiException subclasses
                        // must stay above the general ApiException case.
                        when (exception) {
                            is ApiException.UnknownHostException -> {
                                showAlert(getString(R.string.ErrorMessage_NetworkConnect))

                                // If App.products is still null here, loadFavorites starts its own
                                // fetch.
                                loadFavorites(null)
                            }
                            is ApiException.TokenExpiredException -> {
                                // Runs after the alert is acted on: clearing the cached products
                                // makes the next screen load them again.
                                showAlert(R.string.Message_Error_Data_Empty) {
                                    (applicationContext as? App)?.products = null

                                    val intent = Intent(this@MainFavoriteActivity, SplashActivity::class.java)
                                    // CLEAR_TASK together with NEW_TASK starts SplashActivity as
                                    // the root of a fresh task and removes the current back stack.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    startActivity(intent)

                                    finish()
                                }
                            }
                            is ApiException.LicenseExpiredException -> {
                                showAlert((exception as? ApiException)?.errorMessage)

                                loadFavorites(null)
                            }
                            is ApiException -> {
                                showAlert((exception as? ApiException)?.errorMessage)

                                loadFavorites(null)
                            }
                            else -> {
                                showAlert(exception.message)

                                loadFavorites(null)
                            }
                        }
                    }
                }) {
                    // A failed response is turned into an exception by throwRestApiFailure and
                    // reaches the handler above; return@launch stops the block if that call
                    // returns normally.
                    val productsResponse = ApiInstance.fetchProducts(this@MainFavoriteActivity, true)

                    if (!productsResponse.isSuccessful) {
                        (applicationContext as App).throwRestApiFailure(productsResponse)
                        return@launch
                    }

                    var selectedProduct: Product? = null
                    // TreeSet merges both platforms into one list in Product's natural order and
                    // drops entries that compare equal.
                    val items = TreeSet<Product>().apply {
                        // A successful response without a body throws here and ends up in the
                        // handler's else branch.
                        productsResponse.body()!!.apply {
                            // The flow only walks the list inside the coroutine; when several
                            // entries match, the last one wins.
                            mobile?.asFlow()?.collect {
                                if (productPlatform == ProductPlatform.Mobile && it.id == productId) {
                                    selectedProduct = it
                                }
                                add(it)
                            }
                            pc?.asFlow()?.collect {
                                if (productPlatform == ProductPlatform.PC && it.id == productId) {
                                    selectedProduct = it
                                }
                                add(it)
                            }
                        }
                    }

                    (applicationContext as? App)?.apply {
                        // Replaces App's cached list with a sorted copy.
                        products = ArrayList(items)
                    }?.apply {
                        // Runs only when the App cast succeeded; hands lastId and the new list to
                        // setSession.
                        setSession(lastId, products)
                    }

                    // App.products is now set, so loadFavorites takes its cached path.
                    loadFavorites(selectedProduct)
                }
            }
        } else {
            // With no selection the list ends up empty, after a fetch if nothing is cached.
            loadFavorites(null)
        }
    }

    // Shows the favorites of the selected product, fetching the product list first when none is cached.
    private fun loadFavorites(selectedProduct: Product?) {
        val app = applicationContext as? App

        app?.products?.let {
            this.products = it
            // Reads every stored favorite and filters in memory. Example: rows with productIds 3,
            // 3 and 7 and a selected id of 3 keep two rows.
            val favoriteItems = (applicationContext as App).realm().where<FavoriteItem>().findAll()
            obsItems.clear()
            favoriteItems.forEach {
                if (selectedProduct != null && it.productId == selectedProduct.id) {
                    obsItems.add(it)
                }
            }

            // A full refresh because obsItems was cleared and rebuilt.
            binding.recyclerView.adapter?.notifyDataSetChanged()
        } ?: run {
            launch(object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
                CoroutineExceptionHandler {
                override fun handleException(context: CoroutineContext, exception: Throwable) {
                    when (exception) {
                        is ApiException.UnknownHostException -> {
                            showAlert(getString(R.string.ErrorMessage_NetworkConnect))

                            // Even when the fetch fails, favorites still come from local Realm
                            // storage, so saved items for the selected product still appear.
                            this@MainFavoriteActivity.products = app?.products
                            val favoriteItems = (applicationContext as App).realm().where<FavoriteItem>().findAll()
                            obsItems.clear()
                            favoriteItems.forEach {
                                if (selectedProduct != null && it.productId == selectedProduct.id) {
                                    obsItems.add(it)
                                }
                            }

                            binding.recyclerView.adapter?.notifyDataSetChanged()
                        }
                        is ApiException.TokenExpiredException -> {
                            showAlert(R.string.Message_Error_Data_Empty) {
                                (applicationContext as? App)?.products = null

                                val intent = Intent(this@MainFavoriteActivity, SplashActivity::class.java)
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                startActivity(intent)

                                finish()
                            }
                        }
                        is ApiException.LicenseExpiredException -> {
                            showAlert((exception as? ApiException)?.errorMessage)

                            this@MainFavoriteActivity.products = app?.products
                            val favoriteItems = (applicationContext as App).realm().where<FavoriteItem>().findAll()
                            obsItems.clear()
                            favoriteItems.forEach {
                                if (selectedProduct != null && it.productId == selectedProduct.id) {
                                    obsItems.add(it)
                                }
                            }

                            binding.recyclerView.adapter?.notifyDataSetChanged()
                        }
                        is ApiException -> {
                            showAlert((exception as? ApiException)?.errorMessage)

                            this@MainFavoriteActivity.products = app?.products
                            val favoriteItems = (applicationContext as App).realm().where<FavoriteItem>().findAll()
                            obsItems.clear()
                            favoriteItems.forEach {
                                if (selectedProduct != null && it.productId == selectedProduct.id) {
                                    obsItems.add(it)
                                }
                            }

                            binding.recyclerView.adapter?.notifyDataSetChanged()
                        }
                        else -> {
                            showAlert(exception.message)

                            this@MainFavoriteActivity.products = app?.products
                            val favoriteItems = (applicationContext as App).realm().where<FavoriteItem>().findAll()
                            obsItems.clear()
                            favoriteItems.forEach {
                                if (selectedProduct != null && it.productId == selectedProduct.id) {
                                    obsItems.add(it)
                                }
                            }

                            binding.recyclerView.adapter?.notifyDataSetChanged()
                        }
                    }
                }
            }) {
                // Same request as in initData, but it does not look for a matching product; the
                // product passed in by the caller is used.
                val productsResponse = ApiInstance.fetchProducts(this@MainFavoriteActivity, true)

                if (!productsResponse.isSuccessful) {
                    (applicationContext as App).throwRestApiFailure(productsResponse)
                    return@launch
                }

                val items = TreeSet<Product>().apply {
                    productsResponse.body()!!.apply {
                        mobile?.asFlow()?.collect {
                            add(it)
                        }
                        pc?.asFlow()?.collect {
                            add(it)
                        }
                    }
                }

                (applicationContext as? App)?.apply {
                    products = ArrayList(items)
                }?.apply {
                    setSession(lastId, products)
                }

                // app is the same App instance that was just updated, so this reads the list
                // stored above.
                this@MainFavoriteActivity.products = app?.products
                val favoriteItems = (applicationContext as App).realm().where<FavoriteItem>().findAll()
                obsItems.clear()
                favoriteItems.forEach {
                    if (selectedProduct != null && it.productId == selectedProduct.id) {
                        obsItems.add(it)
                    }
                }

                binding.recyclerView.adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Tells FavoriteActivity to show its side menu on this screen.
     */
    override fun useSideMenu(): Boolean = true
}
