/*
 * A fragment tab that shows keyword-block settings for the selected product, reloads them on
 * pull-to-refresh and saves them when the confirm button is pressed. onViewCreated wires the swipe
 * layout, gets an activity-scoped view model seeded from the EXTRA_IS_ON argument, and resolves
 * productId from the App's cached product list, or fetches the product list from the API when no
 * cache exists. productId holds -1 until that resolution succeeds, and onClickConfirm does nothing
 * while it is negative. The save, refresh and fetch paths each turn ApiException subtypes into
 * user messages, and a token expiry sends the user back to SplashActivity.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.block

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.MobileProduct
import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.BindingAdapter.initWith
import com.zenrarex.xkeeperMobile.Frag
import com.zenrarex.xkeeperMobile.ProductPlatform
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.databinding.LayoutManageMobileKeywordBlockSettingsBinding
import com.zenrarex.xkeeperMobile.ui.SplashActivity
import java.util.TreeSet
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MobileKeywordBlockSettingsTab : Frag(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set only in onViewCreated when an activity is attached, and scoped to that activity, so
     * other fragments of the same activity asking for KeywordBlockSettingsVM get this same
     * instance.
     */
    var vm : KeywordBlockSettingsVM? = null
        private set
    lateinit var binding: LayoutManageMobileKeywordBlockSettingsBinding
    /**
     * -1 means no product resolved yet; it is set directly in onViewCreated or later from the
     * product-fetch coroutine, so it can change after the view is shown.
     */
    private var productId : Int = -1
    /**
     * Kept so onDestroyView can cancel a save still running, since the scope it runs in is not
     * tied to the fragment lifecycle.
     */
    private var saveJob : Job? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = LayoutManageMobileKeywordBlockSettingsBinding.inflate(inflater, container, false)
        // Lets binding expressions that read observable data from vm update while this fragment is
        // alive.
        binding.lifecycleOwner = this

        return binding.root
    }

    fun onClickConfirm() {
        // Guards against saving before a product is resolved, for example while the product fetch
        // is still running.
        if (productId < 0) { return }

        val act = activity as? Act
        // When the host is not an Act, the fallback handler swallows every error, so failures show
        // nothing.
        val handler = if (act != null) {
            CoroutineExceptionHandler { _, e ->
                val message = when (e) {
                    is ApiException.UnknownHostException -> act.getString(R.string.ErrorMessage_NetworkConnect)
                    is ApiException.TokenExpiredException -> {
                        // On token expiry the alert's callback clears the cached products and
                        // restarts at SplashActivity with CLEAR_TASK and NEW_TASK so the old back
                        // stack is dropped; the return skips the snackbar below.
                        act.showAlert(R.string.Message_Error_Data_Empty) {
                            (act.applicationContext as? App)?.products = null

                            val intent = Intent(act, SplashActivity::class.java).apply {
                                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            act.startActivity(intent)
                            act.finish()
                        }
                        return@CoroutineExceptionHandler
                    }
                    is ApiException.LicenseExpiredException,
                        is ApiException -> (e as? ApiException)?.errorMessage
                    else -> e.message
                }

                // message may be null, for example when a non-API exception has no message.
                showSnack(binding.root,message,Snackbar.LENGTH_SHORT)
            }
        } else CoroutineExceptionHandler { _, _ -> }

        saveJob = CoroutineScope(Dispatchers.Main + handler).launch {
            showLoading()
            // finally hides the loading indicator even when the request throws; the success
            // snackbar after it runs only when no exception escaped.
            try {
                vm?.requestSetSettings(productId)
            } finally {
                dismissLoading()
            }
            showSnack(binding.root, getString(R.string.Message_Setting_Success), Snackbar.LENGTH_SHORT)
        }
    }

    /**
     * Same error mapping as onClickConfirm, but errors appear as an alert rather than a snackbar.
     * It passes productId as it stands, which may still be -1.
     */
    override fun onRefresh() {
        val act = activity as? Act
        val handler = if (act != null) {
            CoroutineExceptionHandler { _, e ->
                val message = when (e) {
                    is ApiException.UnknownHostException -> act.getString(R.string.ErrorMessage_NetworkConnect)
                    is ApiException.TokenExpiredException -> {
                        act.showAlert(R.string.Message_Error_Data_Empty) {
                            (act.applicationContext as? App)?.products = null

                            val intent = Intent(act, SplashActivity::class.java).apply {
                                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            act.startActivity(intent)
                            act.finish()
                        }
                        return@CoroutineExceptionHandler
                    }
                    is ApiException.LicenseExpiredException,
                        is ApiException -> (e as? ApiException)?.errorMessage
                    else -> e.message
                }

                showAlert(message)
            }
        } else CoroutineExceptionHandler { _, _ -> }

        // This job is not stored, so onDestroyView does not cancel it.
        CoroutineScope(Dispatchers.Main + handler).launch {
            try {
                vm?.requestSettings(productId)
            } finally {
                // The spinner is cleared once the settings request returns or fails.
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initWith receives the swipe layout and this fragment, the OnRefreshListener whose
        // onRefresh reloads settings.
        initWith(binding.swipeRefreshLayout, this)
        activity?.let { activity ->
            val factory = ViewModelProvider.AndroidViewModelFactory(activity.application)
            // set runs each time the view is created, so the value from the arguments (false when
            // absent) overwrites whatever the shared view model held.
            vm = ViewModelProvider(activity, factory).get(KeywordBlockSettingsVM::class.java).apply {
                binding.vm = this
                set(arguments?.getBoolean(EXTRA_IS_ON, false) ?: false)
            }
        }

        // Request Products
        val act = activity as? Act
        if (act != null) {
            val productId = (act.applicationContext as? App)?.selectedProductId
            val platform =  (act.applicationContext as? App)?.selectedProductPlatform
            if (productId != null && platform != null) {
                val items = (act.applicationContext as? App)?.products
                if (items != null) {
                    // A product must match both id and platform; with platform Mobile and id 5, a
                    // PCProduct with id 5 is skipped while a MobileProduct with id 5 matches.
                    // Products of any other type match on id alone, and no match leaves -1.
                    this.productId = items.firstOrNull { item ->
                        if (item is MobileProduct && platform != ProductPlatform.Mobile) return@firstOrNull false
                        if (item is PCProduct && platform != ProductPlatform.PC) return@firstOrNull false

                        return@firstOrNull item.id == productId
                    }?.id ?: -1
                } else {
                    // After any error except token expiry, the handler shows an alert and resets
                    // productId to -1, so confirm stays disabled.
                    val handler = CoroutineExceptionHandler { _, e ->
                        when (e) {
                            is ApiException.UnknownHostException -> {
                                val message = act.getString(R.string.ErrorMessage_NetworkConnect)
                                act.showAlert(message)
                            }
                            is ApiException.TokenExpiredException -> {
                                act.showAlert(R.string.Message_Error_Data_Empty) {
                                    (act.applicationContext as? App)?.products = null

                                    val intent = Intent(act, SplashActivity::class.java).apply {
                                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    }
                                    act.startActivity(intent)
                                    act.finish()
                                }
                                return@CoroutineExceptionHandler
                            }
                            is ApiException.LicenseExpiredException,
                            is ApiException -> act.showAlert((e as? ApiException)?.errorMessage)
                            else -> act.showAlert(e.message)
                        }

                        this.productId = -1
                    }

                    // Runs through the activity's launch with the handler above; the fragment
                    // receives productId only when this finishes.
                    act.launch(handler) {
                        val response = ApiInstance.fetchProducts(act, true)
                        if (!response.isSuccessful) {
                            (act.applicationContext as App).throwRestApiFailure(response)
                            return@launch
                        }

                        val app = act.applicationContext as? App
                        // TreeSet keeps the merged mobile and PC products sorted by Product's
                        // ordering and drops any that compare equal.
                        val data = TreeSet<Product>()
                        var selectedProduct: Product? = null
                        // A null body throws here and lands in the handler's generic branch.
                        response.body()!!.run {
                            mobile?.forEach { contains ->
                                if (platform == ProductPlatform.Mobile && contains.id == productId) {
                                    selectedProduct = contains
                                }

                                data.add(contains)
                            }

                            pc?.forEach { contains ->
                                if (platform == ProductPlatform.PC && contains.id == productId) {
                                    selectedProduct = contains
                                }

                                data.add(contains)
                            }
                        }

                        // Caches the merged list on the App and saves it in the session, so a
                        // later onViewCreated takes the cached path.
                        app?.products = ArrayList(data)
                        app?.setSession(app.lastId, app.products)
                        // Needs the qualified this inside the coroutine lambda; stays -1 when the
                        // selected id is absent for that platform.
                        this@MobileKeywordBlockSettingsTab.productId = selectedProduct?.id ?: -1
                    }
                }
            } else {
                // No selected product or platform in the App, so nothing can be saved.
                this.productId = -1
            }

        }

        binding.btnConfirm.setOnClickListener { onClickConfirm() }
    }

    override fun onDestroyView() {
        // Cancelling stops a running save from touching the destroyed binding.
        saveJob?.cancel()
        super.onDestroyView()
    }

    companion object {
        private const val EXTRA_IS_ON = "EXTRA_IS_ON"

        /**
         * Stores the initial on/off state in the arguments, which onViewCreated reads back into
         * the view model.
         */
        fun newInstance(isOn: Boolean) = MobileKeywordBlockSettingsTab().apply {
            arguments = Bundle().apply { putBoolean(EXTRA_IS_ON, isOn) }
        }
    }
}
