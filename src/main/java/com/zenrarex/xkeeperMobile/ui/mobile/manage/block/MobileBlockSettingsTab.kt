/*
 * Lets the user set a product's mobile block redirect URL and save it to the server. The fragment
 * gets the product id and starting URL through its arguments and hands the URL to a view model
 * scoped to the host activity. The confirm button starts a coroutine that sends the URL through
 * the view model, reports the result in a snackbar and tells the host activity about the new URL.
 * Pull-to-refresh is passed on to the host activity.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.block

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.Frag
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.databinding.LayoutManageMobileBlockSettingsBinding
import com.zenrarex.xkeeperMobile.BindingAdapter.initWith
import com.zenrarex.xkeeperMobile.ui.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class MobileBlockSettingsTab : Frag(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Starts at -1, meaning no product, and onClickConfirm does nothing while it stays negative;
     * onViewCreated replaces it with the argument value.
     */
    private var productId: Int = -1

    companion object {
        /**
         * These argument keys must match the ones onViewCreated reads back.
         */
        fun newInstance(productId: Int, redirectUrl: String, loading: Boolean) =
            MobileBlockSettingsTab().apply {
                val args = Bundle()
                args.putInt("EXTRA_PRODUCT_ID", productId)
                args.putString("EXTRA_URL", redirectUrl)
                args.putBoolean("EXTRA_LOADING", loading)
                arguments = args
            }
    }

    lateinit var binding: LayoutManageMobileBlockSettingsBinding
    lateinit var vm: MobileBlockSettingsVM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LayoutManageMobileBlockSettingsBinding.inflate(inflater, container, false)
        // Needed so that LiveData used in the layout's bindings, such as vm.on and vm.redirectUrl,
        // updates the views.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initWith(binding.swipeRefreshLayout, this)

        activity?.let {
            // The view model is scoped to the activity, not the fragment, so every caller using
            // this activity's provider gets the same instance and state.
            vm = ViewModelProvider(it, ViewModelProvider.AndroidViewModelFactory(it.application))[MobileBlockSettingsVM::class.java]
            binding.vm = vm
        }

        productId = arguments?.getInt("EXTRA_PRODUCT_ID") ?: -1
        // setRedirectUrl also sets vm.on, so the switch state comes from the URL passed in.
        vm.setRedirectUrl(arguments?.getString("EXTRA_URL") ?: "")
        binding.btnConfirm.setOnClickListener { onClickConfirm() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun onClickConfirm() {
        if (productId < 0) return

        val act = activity as? Act
        // Errors are shown as a snackbar; an expired token sends the user back to the splash screen
        val exceptionHandler = if (act != null) {
            CoroutineExceptionHandler { _, e ->
                val message = when (e) {
                    is ApiException.UnknownHostException -> act.getString(R.string.ErrorMessage_NetworkConnect)
                    is ApiException.TokenExpiredException -> {
                        // On token expiry it clears the app's cached products, then restarts at
                        // SplashActivity with CLEAR_TASK and NEW_TASK so the old task's screens
                        // are removed.
                        act.showAlert(R.string.Message_Error_Data_Empty) {
                            (act.applicationContext as? App)?.products = null
                            val intent = Intent(act, SplashActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            act.startActivity(intent)
                            act.finish()
                        }
                        // Returning here skips the spinner reset and snackbar below, leaving the
                        // alert as the only feedback.
                        return@CoroutineExceptionHandler
                    }
                    is ApiException.LicenseExpiredException, is ApiException -> (e as? ApiException)?.errorMessage
                    else -> e.message
                }
                // Stops the spinner here because the launched block throws before reaching its own
                // reset; an empty-URL Exception from the view model ends up in the else branch and
                // shows its message.
                binding.swipeRefreshLayout.isRefreshing = false
                showSnack(binding.root, message, -1)
            }
        } else {
            // Without an Act host, errors are caught and dropped with no message.
            CoroutineExceptionHandler { _, _ -> }
        }

        // Runs on Main because the view model writes LiveData.value; the view lifecycle scope
        // cancels the request when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main + exceptionHandler) {
            binding.swipeRefreshLayout.isRefreshing = true
            vm.requestSetCurrentRedirectUrl(productId)

            (activity as? MobileBlockManageActivity)?.onChangedRedirectUrl(vm.redirectUrl.value)
            binding.swipeRefreshLayout.isRefreshing = false
            showSnack(binding.root, getString(R.string.Message_Setting_Success), -1)
        }
    }

    override fun onRefresh() {
        val manageActivity = activity as? MobileBlockManageActivity
        if (manageActivity != null) {
            manageActivity.requestData()
        } else {
            // With no MobileBlockManageActivity host nothing can reload, so the spinner is stopped
            // at once.
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }
}
