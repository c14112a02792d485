/*
 * Shows a product's geofence screen as two tabs: a settings list and a log, each built for the
 * currently selected product id. onCreate finds that product in the App's cached product list, or
 * fetches and caches the list from the API when none is cached. Each path then sets the title and
 * the productId field before initTabLayout, because getTab passes productId to each fragment it
 * creates. Every path except an expired token ends the same way, so a push of the log type still
 * opens the log tab. When no product resolves, productId stays -1 and the title is null.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.MobileProduct
import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.Frag
import com.zenrarex.xkeeperMobile.ProductPlatform
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.TabAct
import com.zenrarex.xkeeperMobile.databinding.ActivityManageGeofenceBinding
import com.zenrarex.xkeeperMobile.ui.SplashActivity
import com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.list.MobileGeofenceListFragment
import com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.log.MobileGeofenceLogFragment
import java.util.TreeSet
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class MobileGeofenceActivity : TabAct() {
    /**
     * Assigned first in onCreate; the side-menu stub and every tab setup read it later.
     */
    lateinit var binding: ActivityManageGeofenceBinding

    /**
     * -1 means no product was resolved; getTab hands this value to both fragments.
     */
    var productId: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_manage_geofence)
        // Gives the layout's binding expressions access to this activity.
        binding.act = this

        readySideMenu()

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // This local shadows the field, so the field is written as this.productId below.
        val productId: Int? = (applicationContext as? App)?.selectedProductId
        val productPlatform: ProductPlatform? =
            (applicationContext as? App)?.selectedProductPlatform

        if (productId != null && productPlatform != null) {
            val products = (applicationContext as? App)?.products

            if (products != null) {
                // First cached product of the selected platform with the selected id
                val selected = products.firstOrNull { product ->
                    !(product is MobileProduct && productPlatform != ProductPlatform.Mobile) &&
                        !(product is PCProduct && productPlatform != ProductPlatform.PC) &&
                        product.id == productId
                }
                binding.title = selected?.label

                this.productId = selected?.id ?: -1

                initTabLayout(binding.tabLayout, binding.viewPager)

                // A push of this type opens the log tab at position 1, after the reload that
                // initTabLayout posted.
                if (pushType == "Mobile Geofence Log") {
                    reloadTabLayout(1)
                }
            } else {
                // Receives any exception thrown inside initializeProducts' coroutine, including
                // from the fetch and from throwRestApiFailure.
                val handler = CoroutineExceptionHandler { _, throwable: Throwable ->
                    when (throwable) {
                        is ApiException.UnknownHostException -> {
                            val message = getString(R.string.ErrorMessage_NetworkConnect)
                            showAlert(message)
                        }
                        is ApiException.TokenExpiredException -> {
                            // On an expired token the cache is cleared and the app restarts at
                            // SplashActivity in a new, cleared task when the alert is dismissed.
                            showAlert(R.string.Message_Error_Data_Empty) {
                                (applicationContext as? App)?.products = null

                                val intent = Intent(this, SplashActivity::class.java)
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                                startActivity(intent)
                                finish()
                            }
                            // Skips the fallback tab setup below, since this activity finishes.
                            return@CoroutineExceptionHandler
                        }
                        is ApiException.LicenseExpiredException,
                        is ApiException -> {
                            // Handling two types in one branch gives no smart cast, hence the
                            // explicit cast to read errorMessage.
                            val message = (throwable as? ApiException)?.errorMessage
                            showAlert(message)
                        }
                        else -> {
                            val message = throwable.message
                            showAlert(message)
                        }
                    }

                    // All other errors still build the tabs, with no title and productId -1.
                    binding.title = null
                    this.productId = -1

                    initTabLayout(binding.tabLayout, binding.viewPager)

                    if (this@MobileGeofenceActivity.pushType == "Mobile Geofence Log") {
                        reloadTabLayout(1)
                    }
                }

                // Launched with the handler so that failures reach the alert logic above instead
                // of escaping.
                fun initializeProducts() = launch(handler) {
                    val response = ApiInstance.fetchProducts(this@MobileGeofenceActivity, true)

                    if (!response.isSuccessful) {
                        (applicationContext as App).throwRestApiFailure(response)
                        // Returns so that a failed response never replaces the cached product
                        // list.
                        return@launch
                    }

                    val app = applicationContext as? App
                    val productSet: TreeSet<Product> = TreeSet<Product>()
                    var selectedProduct: Product? = null

                    // A null body throws here, and the handler's last branch shows that
                    // exception's message.
                    with(response.body()!!) {
                        // Mobile products are scanned before PC ones, and a later match with the
                        // same id replaces an earlier one.
                        mobile?.forEach { mobileProduct ->
                            if (productPlatform == ProductPlatform.Mobile && mobileProduct.id == productId) {
                                selectedProduct = mobileProduct
                            }

                            // Every product is added whether or not it matches; the TreeSet sorts
                            // them and drops any that compare equal to one already present.
                            productSet.add(mobileProduct)
                        }
                        pc?.forEach { pcProduct ->
                            if (productPlatform == ProductPlatform.PC && pcProduct.id == productId) {
                                selectedProduct = pcProduct
                            }

                            productSet.add(pcProduct)
                        }
                    }

                    app?.products = ArrayList<Product>(productSet)
                    // Saves the rebuilt list with the session so later screens find it cached and
                    // skip this fetch.
                    app?.setSession(app.lastId, app.products)

                    binding.title = selectedProduct?.label
                    // Set before initTabLayout so the fragments receive the resolved id.
                    this@MobileGeofenceActivity.productId = selectedProduct?.id ?: -1

                    initTabLayout(binding.tabLayout, binding.viewPager)

                    if (pushType == "Mobile Geofence Log") {
                        reloadTabLayout(1)
                    }
                }

                initializeProducts()
            }
        } else {
            binding.title = null
            this.productId = -1

            initTabLayout(binding.tabLayout, binding.viewPager)

            if (pushType == "Mobile Geofence Log") {
                reloadTabLayout(1)
            }
        }
    }

    override fun getTabCount(): Int {
        return 2
    }

    override fun getTabIcon(position: Int, selected: Boolean): Int =
        if (selected) {
            // Position 0 uses the first tab's icons; any other position uses the second's.
            when (position) {
                0 -> R.mipmap.p_geofence_icon_tab01_on
                else -> R.mipmap.p_geofence_icon_tab02_on
            }
        }
        else {
            when (position) {
                0 -> R.mipmap.p_geofence_icon_tab01_off
                else -> R.mipmap.p_geofence_icon_tab02_off
            }
        }

    override fun getTabTitle(position: Int): CharSequence =
        when (position) {
            0 -> getString(R.string.GeofenceTabSettings)
            else -> getString(R.string.GeofenceTabLogs)
        }

    override fun getTab(position: Int): Frag {
        return when (position) {
            0 -> MobileGeofenceListFragment.newInstance(productId)
            else -> MobileGeofenceLogFragment.newInstance(productId)
        }
    }

    override fun shouldInitSideMenu() {
        super.shouldInitSideMenu()

        // A binding's ViewStubProxy gives null here once the stub is inflated, so this check keeps
        // the side menu from being inflated twice.
        val viewStub = binding.viewStubSidemenuMobile.viewStub

        if (viewStub != null) {
            val sideMenuView = viewStub.inflate()
            val menu = sideMenuView.findViewById<LinearLayout>(R.id.sideMenu)
            val background = sideMenuView.findViewById<LinearLayout>(R.id.sideMenuBackground)
            initSideMenu(menu, background)
        }
    }
}
