/*
 * Hosts the geofence edit fragment and hands its result back to the caller. onCreate reads the
 * geofence item and icon type from the launch intent, then looks up the selected product in the
 * app-wide cache to set the toolbar title. When that cache is empty, it first fetches products
 * from the server and rebuilds the cache before attaching the fragment. Each attached fragment
 * gets this activity as its listener. When the fragment reports, onEditResult returns the item
 * with RESULT_OK and finishes.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.GeofenceItem
import com.zenrarex.xk.rest.param.MobileProduct
import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.ProductPlatform
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.databinding.ActivityManageGeofenceEditBinding
import com.zenrarex.xkeeperMobile.ui.SplashActivity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.launch
import java.util.TreeSet

class MobileGeofenceEditActivity: Act(), MobileGeofenceEditFragment.OnEditResultListener {
    //region Binding
    lateinit var binding: ActivityManageGeofenceEditBinding
    //endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before the toolbar and title are set below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_manage_geofence_edit)
        binding.act = this

        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
        }

        // Either extra may be absent, and both are passed to the fragment unchanged, even when
        // null.
        val geofenceItem = intent?.getParcelableExtra<GeofenceItem>("EXTRA_GEOFENCE_ITEM")
        val iconType = intent?.getStringExtra("EXTRA_ICON_TYPE")

        // The selected id and platform come from the Application object. If either is null, the
        // lookup is skipped and the editor opens with no title.
        val productId = (applicationContext as? App)?.selectedProductId
        val productPlatform = (applicationContext as? App)?.selectedProductPlatform

        if (productId != null && productPlatform != null) {
            val cachedProducts = (applicationContext as? App)?.products
            if (cachedProducts != null) {
                // Ids are matched together with the platform, so a mobile and a PC product that
                // share an id stay distinct. For example, id 7 with platform PC matches only a
                // PCProduct with id 7. Products of any other type match on id alone, and find
                // returns the first match or null.
                val product = cachedProducts.find {
                    when (it) {
                        is MobileProduct -> productPlatform == ProductPlatform.Mobile && it.id == productId
                        is PCProduct -> productPlatform == ProductPlatform.PC && it.id == productId
                        else -> it.id == productId
                    }
                }

                binding.title = product?.label

                // After recreation the fragment manager already holds the fragment. In that case
                // the code only reattaches the listener, because a replace would swap out the
                // restored instance.
                val restored = supportFragmentManager.findFragmentById(R.id.content) as? MobileGeofenceEditFragment
                val fragment = restored ?: MobileGeofenceEditFragment.newInstance(geofenceItem, iconType)
                fragment.onEditResultListener = this
                if (restored == null) {
                    supportFragmentManager.beginTransaction().replace(R.id.content, fragment).commit()
                }
            } else {
                // No cached product list: fetch it from the server before showing the editor
                val handler = CoroutineExceptionHandler { _, throwable ->
                    val message = when(throwable) {
                        is ApiException.UnknownHostException -> {
                            getString(R.string.ErrorMessage_NetworkConnect)
                        }
                        is ApiException.TokenExpiredException -> {
                            // For an expired token, the alert callback clears the cached products
                            // and restarts at SplashActivity in a new task, clearing the back
                            // stack. The early return skips the generic alert and the fragment
                            // setup.
                            showAlert(R.string.Message_Error_Data_Empty) {
                                (applicationContext as? App)?.products = null
                                val intent = Intent(this, SplashActivity::class.java)
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                startActivity(intent)
                                finish()
                            }
                            return@CoroutineExceptionHandler
                        }
                        is ApiException.LicenseExpiredException -> {
                            (throwable as? ApiException)?.errorMessage
                        }
                        is ApiException -> (throwable as? ApiException)?.errorMessage
                        else -> throwable.message
                    }
                    showAlert(message)

                    binding.title = null

                    val fragment = MobileGeofenceEditFragment.newInstance(geofenceItem, iconType)
                    fragment.onEditResultListener = this
                    supportFragmentManager.beginTransaction().replace(R.id.content, fragment).commit()
                }

                // Failures from fetchProducts, and anything thrown by throwRestApiFailure, reach
                // the handler above.
                launch(handler) {
                    val result = ApiInstance.fetchProducts(this@MobileGeofenceEditActivity, true)
                    if (result.isSuccessful) {
                        val app = applicationContext as? App
                        // The TreeSet orders the merged products by their natural ordering and
                        // drops any that compare equal.
                        val products = TreeSet<Product>()
                        var selectedProduct: Product? = null

                        result.body()!!.run {
                            // The mobile and PC lists are each optional. The selected product is
                            // picked while the products are added, using the same id-plus-platform
                            // match as the cached path.
                            mobile?.asFlow()?.collect { mobileProduct ->
                                if (productPlatform == ProductPlatform.Mobile && productId != null && mobileProduct.id == productId) {
                                    selectedProduct = mobileProduct
                                }
                                products.add(mobileProduct)
                            }

                            pc?.asFlow()?.collect { pcProduct ->
                                if (productPlatform == ProductPlatform.PC && productId != null && pcProduct.id == productId) {
                                    selectedProduct = pcProduct
                                }
                                products.add(pcProduct)
                            }
                        }

                        // The cache is replaced first, so setSession receives the newly built
                        // list.
                        app?.products = ArrayList(products)
                        app?.setSession(app.lastId, app.products)

                        // The title is null if no fetched product matched the selected id and
                        // platform.
                        binding.title = selectedProduct?.label

                        val fragment = MobileGeofenceEditFragment.newInstance(geofenceItem, iconType)
                        fragment.onEditResultListener = this@MobileGeofenceEditActivity
                        supportFragmentManager.beginTransaction().replace(R.id.content, fragment).commit()

                    } else {
                        (applicationContext as App).throwRestApiFailure(result)
                    }
                }
            }
        } else {
            // With no selected product, the editor opens without a title.
            binding.title = null

            val fragment = MobileGeofenceEditFragment.newInstance(geofenceItem, iconType)
            fragment.onEditResultListener = this
            supportFragmentManager.beginTransaction().replace(R.id.content, fragment).commit()
        }
    }

    /**
     * The fragment calls this when editing ends. It returns the item, which may be null, under the
     * same extra key used for input and then closes.
     */
    override fun onEditResult(geofenceItem: GeofenceItem?) {
        val result = Intent()
        result.putExtra("EXTRA_GEOFENCE_ITEM", geofenceItem)
        setResult(Activity.RESULT_OK, result)
        finish()
    }
}
