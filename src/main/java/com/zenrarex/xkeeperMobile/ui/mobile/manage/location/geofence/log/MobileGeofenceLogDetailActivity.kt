/*
 * Shows one geofence log entry by putting MobileGeofenceLogDetailFragment into the itemFrame
 * container, using the log item and the domestic flag from the launching Intent. The toolbar title
 * and the label passed to the fragment come from the product selected in App, matched by id and
 * platform. If App holds no cached product list, the product list is fetched from the server and
 * the cache and session are rebuilt before the fragment is shown. On fetch failure an alert is
 * shown and the fragment gets an empty label, except for an expired token, which clears the cache
 * and restarts from SplashActivity.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.log

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.MobileProduct
import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xk.rest.response.GeofenceLogResponse
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.ProductPlatform
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.databinding.ActivityGeofenceLogDetailBinding
import com.zenrarex.xkeeperMobile.ui.SplashActivity
import java.util.TreeSet
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.launch

/**
 * Every branch of onCreate reads the same "EXTRA_LOG_ITEM" and "EXTRA_IS_DOMESTIC" extras, so a
 * caller that omits the log item gets an empty item frame.
 */
class MobileGeofenceLogDetailActivity : Act() {

    /**
     * Assigned first in onCreate; the exception handler and the coroutine both write binding.title
     * later, so this assignment must stay ahead of them.
     */
    lateinit var binding: ActivityGeofenceLogDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting act gives the layout's binding expressions access to this activity.
        binding = DataBindingUtil.setContentView<ActivityGeofenceLogDetailBinding>(this, R.layout.activity_geofence_log_detail)
            .apply {
                this.act = this@MobileGeofenceLogDetailActivity
            }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // 선택되어있는 product 기본 정보(product id, productPlatform)를 확인합니다.
        val selectedProductId = (applicationContext as? App)?.selectedProductId
        val selectedProductPlatform = (applicationContext as? App)?.selectedProductPlatform
        // A selection needs both an id and a platform; if either is missing, the log is shown
        // without a title in the final else branch.
        if (selectedProductId != null && selectedProductPlatform != null) {
            // 선택된 디바이스 ID 값 보관
            val productId = selectedProductId

            val products = (applicationContext as? App)?.products
            if (products != null) {
                // 저장되어있는 product 목록에서 선택된 product 정보를 찾습니다.
                val selectedProduct = products.find {
                    // Type must agree with the selected platform: a MobileProduct passes only when
                    // the platform is Mobile, and a PCProduct only when it is PC. For example,
                    // with id 7 present in both lists and platform PC, the MobileProduct 7 is
                    // skipped and the PCProduct 7 is chosen. find returns the first match or null,
                    // which gives a null title and an empty label.
                    !(it is MobileProduct && selectedProductPlatform != ProductPlatform.Mobile)
                            && !(it is PCProduct && selectedProductPlatform != ProductPlatform.PC)
                            && (it.id == productId)
                }
                binding.title = selectedProduct?.label

                // 장치 위치 로그
                val isSelectedProductDomestic = intent?.getBooleanExtra("EXTRA_IS_DOMESTIC", false) ?: false
                // If the Parcelable extra is missing, no transaction is committed.
                intent?.let { newIntent ->
                    newIntent.getParcelableExtra<GeofenceLogResponse.Item>("EXTRA_LOG_ITEM")?.let { item ->
                        supportFragmentManager
                            .beginTransaction()
                            .replace(
                                R.id.itemFrame,
                                MobileGeofenceLogDetailFragment.newInstance(item, selectedProduct?.label ?: "", isSelectedProductDomestic)
                            )
                            .commit()
                    }
                }
            } else {
                // 저장된 product 목록이 없으면 서버에서 다시 불러옵니다.
                val exceptionHandler = CoroutineExceptionHandler { _, e ->
                    when (e) {
                        is ApiException.UnknownHostException -> {
                            // A network failure still shows the log, with an empty label and no
                            // title.
                            showAlert(getString(R.string.ErrorMessage_NetworkConnect))
                            binding.title = null

                            val isSelectedProductDomestic = intent?.getBooleanExtra("EXTRA_IS_DOMESTIC", false) ?: false
                            intent?.let { newIntent ->
                                newIntent.getParcelableExtra<GeofenceLogResponse.Item>("EXTRA_LOG_ITEM")?.let { item ->
                                    supportFragmentManager
                                        .beginTransaction()
                                        .replace(
                                            R.id.itemFrame,
                                            MobileGeofenceLogDetailFragment.newInstance(item, "", isSelectedProductDomestic)
                                        )
                                        .commit()
                                }
                            }
                        }
                        is ApiException.TokenExpiredException -> {
                            // 저장된 product 목록을 지우고 스플래시 화면부터 다시 시작합니다.
                            showAlert(R.string.Message_Error_Data_Empty) {
                                (applicationContext as? App)?.products = null
                                // Clearing the cached products first makes the splash flow load
                                // them again. CLEAR_TASK together with NEW_TASK empties the task,
                                // so the splash screen becomes its only activity.
                                startActivity(Intent(this@MobileGeofenceLogDetailActivity, SplashActivity::class.java).apply {
                                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                })
                                // Runs inside the alert callback, so this activity closes only
                                // after the alert is handled.
                                finish()
                            }
                        }
                        is ApiException.LicenseExpiredException, is ApiException -> {
                            // This branch catches every ApiException not matched above, because
                            // when takes the first match. UnknownHost and TokenExpired must
                            // therefore stay before it. Here e is already an ApiException, so the
                            // cast yields its errorMessage.
                            showAlert((e as? ApiException)?.errorMessage)
                            binding.title = null

                            val isSelectedProductDomestic = intent?.getBooleanExtra("EXTRA_IS_DOMESTIC", false) ?: false
                            intent?.let { newIntent ->
                                newIntent.getParcelableExtra<GeofenceLogResponse.Item>("EXTRA_LOG_ITEM")?.let { item ->
                                    supportFragmentManager
                                        .beginTransaction()
                                        .replace(
                                            R.id.itemFrame,
                                            MobileGeofenceLogDetailFragment.newInstance(item, "", isSelectedProductDomestic)
                                        )
                                        .commit()
                                }
                            }
                        }
                        else -> {
                            // Non-API throwables, such as a NullPointerException from the body
                            // access below, are reported with their own message.
                            showAlert(e.message)
                            binding.title = null

                            val isSelectedProductDomestic = intent?.getBooleanExtra("EXTRA_IS_DOMESTIC", false) ?: false
                            intent?.let { newIntent ->
                                newIntent.getParcelableExtra<GeofenceLogResponse.Item>("EXTRA_LOG_ITEM")?.let { item ->
                                    supportFragmentManager
                                        .beginTransaction()
                                        .replace(
                                            R.id.itemFrame,
                                            MobileGeofenceLogDetailFragment.newInstance(item, "", isSelectedProductDomestic)
                                        )
                                        .commit()
                                }
                            }
                        }
                    }
                }

                // Exceptions thrown in this block go to exceptionHandler. The handler shows the
                // log itself, so the fragment transaction at the end of the block runs only on
                // success.
                launch(exceptionHandler) {
                    val response = ApiInstance.fetchProducts(this@MobileGeofenceLogDetailActivity, true)
                    if (!response.isSuccessful) {
                        (applicationContext as App).throwRestApiFailure(response)
                        // If throwRestApiFailure returns without throwing, the block stops here:
                        // the cache is left unchanged and no fragment is shown.
                        return@launch
                    }

                    val app = applicationContext as? App
                    // A TreeSet without a comparator sorts by Product's natural ordering and drops
                    // entries that compare equal, so Product must be Comparable or add fails.
                    val items = TreeSet<Product>()
                    var selectedProduct: Product? = null
                    // A null body makes !! throw, which falls to the else branch of the handler.
                    val body = response.body()!!
                    // Mobile products are collected before PC products. Only entries from the list
                    // of the selected platform can become selectedProduct, and a later match with
                    // the same id replaces an earlier one.
                    body.mobile?.asFlow()?.collect {
                        if (selectedProductPlatform == ProductPlatform.Mobile && it.id == productId) {
                            selectedProduct = it
                        }
                        items.add(it)
                    }
                    body.pc?.asFlow()?.collect {
                        if (selectedProductPlatform == ProductPlatform.PC && it.id == productId) {
                            selectedProduct = it
                        }
                        items.add(it)
                    }
                    // The cache is stored in sorted-set order and then handed, together with
                    // lastId, to setSession.
                    app?.products = ArrayList(items)
                    app?.setSession(app.lastId, app.products)

                    // Copied into a val because selectedProduct is a var captured by the collect
                    // lambdas, which prevents a smart cast and could change between reads.
                    val product = selectedProduct
                    binding.title = product?.label

                    // Read again here rather than reused from outside, since this code runs later
                    // inside the coroutine.
                    val isSelectedProductDomestic = intent?.getBooleanExtra("EXTRA_IS_DOMESTIC", false) ?: false
                    intent?.let { newIntent ->
                        newIntent.getParcelableExtra<GeofenceLogResponse.Item>("EXTRA_LOG_ITEM")?.let { item ->
                            supportFragmentManager
                                .beginTransaction()
                                .replace(
                                    R.id.itemFrame,
                                    MobileGeofenceLogDetailFragment.newInstance(item, product?.label ?: "", isSelectedProductDomestic)
                                )
                                .commit()
                        }
                    }
                }
            }
        } else {
            // 선택된 product 정보가 없으면 제목 없이 로그만 표시합니다.
            binding.title = null

            // With no selection there is no label to show, so the fragment receives an empty
            // string.
            val isSelectedProductDomestic = intent?.getBooleanExtra("EXTRA_IS_DOMESTIC", false) ?: false
            intent?.let { newIntent ->
                newIntent.getParcelableExtra<GeofenceLogResponse.Item>("EXTRA_LOG_ITEM")?.let { item ->
                    supportFragmentManager
                        .beginTransaction()
                        .replace(
                            R.id.itemFrame,
                            MobileGeofenceLogDetailFragment.newInstance(item, "", isSelectedProductDomestic)
                        )
                        .commit()
                }
            }
        }
    }

}
