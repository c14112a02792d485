/*
 * Shows the full geofence list: it sets up data binding and the toolbar, then puts a
 * MobileGeofenceShowAllFragment, built from the intent's geofence list and domestic flag, into
 * R.id.fragment. The toolbar title is the label of the product that matches the App's selected
 * product id and platform. If the App already holds products, the title is looked up locally.
 * Otherwise the products are fetched, merged, and saved back to the App and its session before the
 * fragment is shown. Most paths end by placing the fragment, even when no title is found.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.list

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.MobileProduct
import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.ProductPlatform
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.databinding.ActivityGeofenceShowAllBinding
import com.zenrarex.xkeeperMobile.ui.SplashActivity
import java.util.TreeSet
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.launch

class MobileGeofenceShowAllActivity : Act() {
    lateinit var binding : ActivityGeofenceShowAllBinding

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_geofence_show_all)
        binding.act = this

        // toolbar
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // get the product id
        val app = applicationContext as? App
        val productId = app?.selectedProductId
        val productPlatform = app?.selectedProductPlatform
        // With no selected id or platform nothing can match, so the title is cleared and the
        // fragment is shown without any fetch.
        if (productId == null || productPlatform == null) {
            binding.title = null
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.fragment,
                    MobileGeofenceShowAllFragment.newInstance(
                        intent?.getParcelableArrayListExtra("EXTRA_GEOFENCE_LIST"),
                        intent?.getBooleanExtra("EXTRA_IS_DOMESTIC", false) ?: false
                    )
                )
                .commit()
            return
        }

        // get the title
        val products = app?.products
        if (products != null) {
            // The platform checks reject a product of the other platform that shares the selected
            // id. For example, with PC id 5 selected, a MobileProduct with id 5 is skipped. A
            // product that is neither type is matched on id alone.
            val product = products.firstOrNull { product ->

                if (product is MobileProduct && productPlatform != ProductPlatform.Mobile) {
                    return@firstOrNull false
                } else if (product is PCProduct && productPlatform != ProductPlatform.PC) {
                    return@firstOrNull false
                }

                product.id == productId
            }
            binding.title = product?.label
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.fragment,
                    MobileGeofenceShowAllFragment.newInstance(
                        intent?.getParcelableArrayListExtra("EXTRA_GEOFENCE_LIST"),
                        intent?.getBooleanExtra("EXTRA_IS_DOMESTIC", false) ?: false
                    )
                )
                .commit()
            // Returning here means no network fetch is made when products are already held by the
            // App.
            return
        }

        // Runs when the launched block throws. It maps the exception to an alert and, except for
        // token expiry, still shows the list without a title.
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            when(throwable) {

                is ApiException.UnknownHostException -> {
                    showAlert(getString(R.string.ErrorMessage_NetworkConnect))
                }

                is ApiException.TokenExpiredException -> {
                    // When the alert is handled, the cached products are dropped and
                    // SplashActivity starts. CLEAR_TASK with NEW_TASK replaces the whole task, so
                    // this activity is finished rather than left behind.
                    showAlert(R.string.Message_Error_Data_Empty) {

                        val joinApp = applicationContext as? App
                        joinApp?.products = null

                        val intent = Intent(this, SplashActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)

                        finish()
                    }
                    // Skips the fragment replacement below, because the screen is being torn down.
                    return@CoroutineExceptionHandler
                }

                is ApiException.LicenseExpiredException,
                is ApiException -> {
                    // Any other ApiException, LicenseExpiredException included, shows its
                    // errorMessage. Every other throwable shows its message.
                    showAlert((throwable as? ApiException)?.errorMessage)
                }

                else -> {
                    showAlert(throwable.message)
                }
            }

            binding.title = null
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.fragment,
                    MobileGeofenceShowAllFragment.newInstance(
                        intent?.getParcelableArrayListExtra("EXTRA_GEOFENCE_LIST"),
                        intent?.getBooleanExtra("EXTRA_IS_DOMESTIC", false) ?: false
                    )
                )
                .commit()
        }

        launch(coroutineExceptionHandler) {

            val result = ApiInstance.fetchProducts(this@MobileGeofenceShowAllActivity, true)
            if (!result.isSuccessful) {
                (applicationContext as App).throwRestApiFailure(result)
                return@launch
            }

            // save the products
            val joinApp = applicationContext as? App

            // The TreeSet keeps the merged products sorted and drops any that compare equal, so
            // Product must be Comparable or the add throws.
            val productSet = TreeSet<Product>()
            var selectedProduct: Product? = null
            result.body()!!.apply {
                // Mobile products can become the selection only when Mobile is the selected
                // platform, and PC products only when PC is. Every product from both lists is
                // still added to the set.
                mobile?.asFlow()?.collect { product ->

                    if (productPlatform == ProductPlatform.Mobile && product.id == productId) {
                        selectedProduct = product
                    }

                    productSet.add(product)
                }

                pc?.asFlow()?.collect { product ->

                    if (productPlatform == ProductPlatform.PC && product.id == productId) {
                        selectedProduct = product
                    }

                    productSet.add(product)
                }
            }

            joinApp?.apply {
                // The sorted set is copied into a list, which becomes App.products and is stored
                // in the session under lastId.
                this.products = ArrayList(productSet)
                setSession(lastId, this.products)
            }

            // get the title
            binding.title = selectedProduct?.label
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.fragment,
                    MobileGeofenceShowAllFragment.newInstance(
                        intent?.getParcelableArrayListExtra("EXTRA_GEOFENCE_LIST"),
                        intent?.getBooleanExtra("EXTRA_IS_DOMESTIC", false) ?: false
                    )
                )
                .commit()
        }
    }

    override fun onBackPressed() {

        // Enabled callbacks, such as ones a fragment registers, get the back press first.
        // Otherwise the default behavior runs.
        if (onBackPressedDispatcher.hasEnabledCallbacks()) {
            onBackPressedDispatcher.onBackPressed()
            return
        }

        super.onBackPressed()
    }
}
