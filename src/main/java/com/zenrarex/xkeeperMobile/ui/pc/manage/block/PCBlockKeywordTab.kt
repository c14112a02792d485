/*
 * A fragment tab that shows and saves one on/off switch: the module flag of the search keyword
 * block for the selected product. The switch state lives in obsBlock, which onViewCreated seeds
 * from settings and onClickBlock changes. onClickSave sends that state through
 * ApiInstance.pcBlockSettings, and RequestCallback copies the sent value back into settings and
 * reports it to PCBlockManageActivity. When the App holds no product list yet, saving first
 * fetches products in a coroutine on the activity, stores them in App, and then sends the same
 * request. Pull-to-refresh is handed to the activity's requestData.
 */
package com.zenrarex.xkeeperMobile.ui.pc.manage.block

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.BlockSettingsItem
import com.zenrarex.xk.rest.param.MobileProduct
import com.zenrarex.xk.rest.param.PCBlockSettings
import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xk.rest.response.ProductsResponse
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.Frag
import com.zenrarex.xkeeperMobile.ProductPlatform
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.api.XKManagerApiCallback
import com.zenrarex.xkeeperMobile.databinding.LayoutManagePcBlockKeywordBinding
import com.zenrarex.xkeeperMobile.ui.SplashActivity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.asFlow
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import java.util.TreeSet

class PCBlockKeywordTab : Frag(), SwipeRefreshLayout.OnRefreshListener {

    lateinit var binding: LayoutManagePcBlockKeywordBinding

    /**
     * Set by newInstance before the view exists; null means no value is known yet, and the first
     * successful save creates one.
     */
    var settings: BlockSettingsItem? = null

    /**
     * The layout reads this through binding.frag; it stays false until settings is copied in.
     */
    val obsBlock = ObservableField<Boolean>(false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LayoutManagePcBlockKeywordBinding.inflate(inflater, container, false)
        binding.frag = this

        return binding.root
    }

    fun onClickSave() {
        val act = (activity as? Act) ?: return

        // Both the product id and the platform must be present; if either is null, the click does
        // nothing.
        val product_id = (act.applicationContext as? App)?.selectedProductId
        val product_platform = (act.applicationContext as? App)?.selectedProductPlatform
        if (product_id != null && product_platform != null) {
            val products = (act.applicationContext as? App)?.products
            if (products != null) {
                // A MobileProduct matches only on the Mobile platform and a PCProduct only on PC,
                // while any other Product matches on id alone. For example, with platform PC and
                // id 7, a MobileProduct with id 7 is skipped.
                val product = products.firstOrNull {
                    (it !is MobileProduct || product_platform == ProductPlatform.Mobile)
                            && (it !is PCProduct || product_platform == ProductPlatform.PC)
                            && it.id == product_id
                }
                // If no product matches, nothing is sent and no loading indicator appears.
                if (product != null) {
                    // Only searchKeyword is filled in; every other field of the request keeps its
                    // PCBlockSettings default.
                    val changed = PCBlockSettings().apply {
                        searchKeyword = BlockSettingsItem().apply {
                            module = obsBlock.get()
                        }
                    }

                    // Each RequestCallback path calls dismissLoading, which balances this call.
                    showLoading()

                    ApiInstance.pcBlockSettings(act, product.id, changed)
                        .enqueue(RequestCallback(act, changed.searchKeyword))
                }
            } else {
                // Product list not loaded yet: fetch it first, then save
                val errorHandler = CoroutineExceptionHandler { _, throwable ->
                    when (throwable) {
                        is ApiException.UnknownHostException -> {
                            act.showAlert(act.getString(R.string.ErrorMessage_NetworkConnect))
                        }
                        is ApiException.TokenExpiredException -> {
                            // After the alert is confirmed, the cached products are cleared and
                            // SplashActivity starts in a new, cleared task, and this activity
                            // finishes.
                            act.showAlert(R.string.Message_Error_Data_Empty) {
                                val app = act.applicationContext as? App
                                app?.products = null

                                val intent = Intent(act, SplashActivity::class.java)
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                act.startActivity(intent)
                                act.finish()
                            }
                        }
                        is ApiException.LicenseExpiredException, is ApiException -> {
                            // Any other ApiException shows its errorMessage, and any other
                            // throwable shows its message.
                            act.showAlert((throwable as? ApiException)?.errorMessage)
                        }
                        else -> act.showAlert(throwable.message)
                    }
                }

                act.launch(errorHandler) {
                    val response: Response<ProductsResponse> = ApiInstance.fetchProducts(act, true)
                    if (response.isSuccessful) {
                        val app = (act.applicationContext as? App)

                        // The TreeSet keeps products sorted by Product's natural ordering, and an
                        // item that compares equal to one already added is dropped.
                        TreeSet<Product>().let { productSet ->
                            var new_product: Product? = null
                            response.body()!!.also { products ->
                                products.mobile?.asFlow()
                                    ?.collect {
                                        // Mobile products are scanned before PC ones, and the last
                                        // item matching both platform and id wins.
                                        if (product_platform == ProductPlatform.Mobile && it.id == product_id) new_product = it
                                        productSet.add(it)
                                    }

                                products.pc?.asFlow()
                                    ?.collect {
                                        if (product_platform == ProductPlatform.PC && it.id == product_id) new_product = it
                                        productSet.add(it)
                                    }
                            }

                            // The fetched list replaces the App cache, so later saves take the
                            // direct path above.
                            app?.products = ArrayList(productSet)
                            app?.setSession(app.lastId, app.products)

                            // If the selected product is not in the fresh list, no save request is
                            // sent.
                            new_product?.also { lproduct ->
                                val changed = PCBlockSettings().apply {
                                    searchKeyword = BlockSettingsItem().apply {
                                        module = obsBlock.get()
                                    }
                                }

                                showLoading()

                                ApiInstance.pcBlockSettings(act, lproduct.id, changed)
                                    .enqueue(RequestCallback(act, changed.searchKeyword))
                            }
                        }
                    } else (act.applicationContext as App).throwRestApiFailure(response)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        settings?.also {
            obsBlock.set(it.module)
        }

        // Posting waits until the view is laid out before applying the EXTRA_LOADING flag that
        // newInstance stored.
        binding.swipeRefreshLayout.post {
            binding.swipeRefreshLayout.isRefreshing = arguments?.getBoolean("EXTRA_LOADING") ?: false
        }
    }

    /**
     * Refresh works only inside PCBlockManageActivity; in any other host the spinner is simply
     * stopped.
     */
    override fun onRefresh() {
        val act = (activity as? PCBlockManageActivity)
        if (act != null) {
            act.requestData()
        } else binding.swipeRefreshLayout.isRefreshing = false
    }

    fun onClickBlock(value: Boolean) {
        obsBlock.set(value)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * req holds the value that was sent. Copying it into settings on success lets a recreated view
     * restore the saved state.
     */
    inner class RequestCallback(context: Context, val req: BlockSettingsItem?) : XKManagerApiCallback<ResponseBody>(context) {

        override fun onSuccessful(call: Call<ResponseBody>, body: ResponseBody) {
            dismissLoading()
            req?.also {
                // Created lazily the first time a save succeeds with no prior settings.
                if (settings == null) settings = BlockSettingsItem()
                settings?.module = it.module
            }

            (activity as? PCBlockManageActivity)?.also {
                // The activity is notified before the isAdded check, so it receives the new value
                // even when the snackbar is skipped.
                it.onChangedKeyword(settings)
            }

            // Both getString and the binding need the fragment to be attached.
            if (!isAdded) return
            showSnack(binding.root, getString(R.string.Message_Setting_Success), Snackbar.LENGTH_SHORT)
        }

        override fun onFailure(call: Call<ResponseBody>, t: ApiException) {
            dismissLoading()
            // On failure settings is left as it was, and the switch keeps whatever the user
            // picked.
            showSnack(binding.root, t.errorMessage, Snackbar.LENGTH_SHORT)
        }
    }

    companion object {
        /**
         * Settings are set as a field rather than put into the arguments Bundle; only the loading
         * flag goes into arguments.
         */
        fun newInstance(item: BlockSettingsItem?, isLoading: Boolean) = PCBlockKeywordTab().apply {
            settings = item
            arguments = Bundle().let {
                it.putBoolean("EXTRA_LOADING", isLoading)
                it
            }
        }
    }
}
