/*
 * Shows a screen for writing a newsfeed message, titled with the label of the product selected in
 * App. onCreate finds that product by id and platform in App's cached product list. If the list is
 * null, it fetches products, rebuilds the cache and sets the title when the response arrives.
 * Fetch failures go to a coroutine exception handler that shows an alert. onClickConfirm returns
 * the typed message as the activity result, while onClickCancel closes without one.
 */
package com.zenrarex.xkeeperMobile.ui.newsfeed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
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
import com.zenrarex.xkeeperMobile.databinding.ActivityNewsfeedSendBinding
import com.zenrarex.xkeeperMobile.ui.SplashActivity
import java.util.TreeSet
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.launch

class NewsfeedSendActivity: Act() {
    companion object { }

    lateinit var binding: ActivityNewsfeedSendBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_newsfeed_send)
        // Exposes this activity to the layout as act, so layout expressions can reach its members.
        binding.act = this

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val productId = (applicationContext as? App)?.selectedProductId
        val productPlatform = (applicationContext as? App)?.selectedProductPlatform
        // Without both an id and a platform there is nothing to look up, so the title stays empty.
        if(productId == null || productPlatform == null) {
            binding.title = null
        } else {
            val products = (applicationContext as? App)?.products
            if (products != null) {
                // A match needs the id and a matching platform: a MobileProduct counts only when
                // Mobile is selected, a PCProduct only for PC, and any other Product type on id
                // alone. With id 7 on PC, a MobileProduct with id 7 is skipped.
                val product = products.firstOrNull {
                    when (it) {
                        is MobileProduct -> productPlatform == ProductPlatform.Mobile
                        is PCProduct -> productPlatform == ProductPlatform.PC
                        else -> true
                    } && it.id == productId
                }

                binding.title = product?.label
            }
            else {
                // Product list not loaded yet: fetch it to resolve the title
                val errHandler = CoroutineExceptionHandler { _, exception ->
                    when(exception) {
                        is ApiException.UnknownHostException -> {
                            val message = getString(R.string.ErrorMessage_NetworkConnect)
                            showAlert(message)
                        }
                        is ApiException.TokenExpiredException -> {
                            // On token expiry the cached products are dropped and the app restarts
                            // at SplashActivity in a new, cleared task.
                            showAlert(R.string.Message_Error_Data_Empty) {
                                (applicationContext as? App)?.products = null

                                val intent = Intent(this, SplashActivity::class.java)
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                startActivity(intent)
                                finish()
                            }
                            // Returning here skips the title reset at the end of the handler.
                            return@CoroutineExceptionHandler
                        }
                        is ApiException.LicenseExpiredException,
                        is ApiException -> {
                            // LicenseExpiredException is an ApiException too, so both show the
                            // exception's errorMessage.
                            val message = (exception as? ApiException)?.errorMessage
                            showAlert(message)
                        }
                        else -> {
                            val message = exception.message
                            showAlert(message)
                        }
                    }

                    // Every failure except token expiry ends with an empty title.
                    binding.title = null
                }

                // Running with errHandler sends exceptions thrown inside this coroutine to the
                // handler above.
                launch(errHandler) {
                    val response = ApiInstance.fetchProducts(this@NewsfeedSendActivity, true)
                    if(!response.isSuccessful) {
                        (applicationContext as App).throwRestApiFailure(response)
                        return@launch
                    }

                    val app = applicationContext as? App
                    // The TreeSet keeps products in their natural order and drops any that compare
                    // equal, so the cached list is sorted and has no duplicates.
                    val temp = TreeSet<Product>()
                    var selectedProduct: Product? = null

                    response.body()!!.let {
                        // Mobile products are read before PC ones, and selectedProduct ends as the
                        // last product matching the selected id and platform.
                        it.mobile?.asFlow()?.collect { product ->
                            if(productPlatform == ProductPlatform.Mobile && (product.id == productId)) {
                                selectedProduct = product
                            }
                            temp.add(product)
                        }
                        it.pc?.asFlow()?.collect { product ->
                            if(productPlatform == ProductPlatform.PC && (product.id == productId)) {
                                selectedProduct = product
                            }
                            temp.add(product)
                        }
                    }

                    app?.products = ArrayList(temp)
                    // Saves the rebuilt list to the session together with the current lastId.
                    app?.setSession(app.lastId, app.products)

                    // Stays null when no fetched product matched.
                    binding.title = selectedProduct?.label
                }
            }
        }
    }

    fun onClickCancel() {
        // No result is set, so the caller gets the default canceled result.
        finish()
    }

    fun onClickConfirm() {
        val intent = Intent()
        // The caller reads the typed text under the key EXTRA_MESSAGE.
        intent.putExtra("EXTRA_MESSAGE", binding.editMessage.text.toString())
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
