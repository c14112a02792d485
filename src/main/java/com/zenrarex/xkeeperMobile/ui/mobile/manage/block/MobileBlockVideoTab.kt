/*
 * Shows and edits the video blocking setting of the product selected in App, then saves it to the
 * server. The three click handlers write two observable fields that the bound layout reads.
 * onClickSave finds the selected product in the cached product list, or fetches and caches the
 * list first when none is cached. It then sends a MobileBlockSettings that carries only the video
 * part, through RequestCallback. On success the callback merges the sent values into settings and
 * passes them to MobileBlockManageActivity, which also handles pull-to-refresh.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.block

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
import com.zenrarex.xk.rest.param.MobileBlockSettings
import com.zenrarex.xk.rest.param.MobileProduct
import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.Frag
import com.zenrarex.xkeeperMobile.ProductPlatform
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.api.XKManagerApiCallback
import com.zenrarex.xkeeperMobile.databinding.LayoutManageMobileBlockVideoBinding
import com.zenrarex.xkeeperMobile.ui.SplashActivity

import java.util.TreeSet

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import retrofit2.Call

class MobileBlockVideoTab : Frag(), SwipeRefreshLayout.OnRefreshListener {
    companion object {
        /**
         * The video settings go into the instance field, while the loading flag goes into the
         * arguments bundle that onViewCreated reads to set the first spinner state.
         */
        fun newInstance(video: MobileBlockSettings.Video?, loading: Boolean) = MobileBlockVideoTab()
            .apply {
                settings = video
                arguments = Bundle().apply {
                    putBoolean("EXTRA_LOADING", loading)
                }
            }
    }

    lateinit var binding: LayoutManageMobileBlockVideoBinding
    var settings: MobileBlockSettings.Video? = null

    /**
     * These start as false and an empty string, and keep those values when settings is null at
     * view creation.
     */
    val obsVideoBlock = ObservableField(false)
    val obsVideoBlockMethod = ObservableField("")
    /**
     * The callback keeps the exact video part it sent, so a success applies what the server
     * accepted rather than whatever the fields hold later.
     */
    inner class RequestCallback(context: Context, val req: MobileBlockSettings.Video?) :
        XKManagerApiCallback<ResponseBody>(context) {
        override fun onSuccessful(call: Call<ResponseBody>, body: ResponseBody) {
            dismissLoading()
            // A null request leaves settings untouched. Otherwise module and method are copied from it.
            req?.let {
                // When settings is still null, a fresh Video is created, so settings is never null
                // after a successful save with a request.
                settings = (settings ?: MobileBlockSettings.Video()).apply {
                    module = it.module
                    method = it.method
                }
            }
            (activity as? MobileBlockManageActivity)?.onChangedVideo(settings)
            showSnack(binding.root, getString(R.string.Message_Setting_Success), Snackbar.LENGTH_SHORT)
        }

        override fun onFailure(call: Call<ResponseBody>, t: ApiException) {
            dismissLoading()
            showSnack(binding.root, t.errorMessage, Snackbar.LENGTH_SHORT)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LayoutManageMobileBlockVideoBinding.inflate(inflater, container, false)
        // This lets the layout call the click handlers and observe the two fields.
        binding.frag = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        settings?.let { 
            obsVideoBlock.set(it.module)
            obsVideoBlockMethod.set(it.method)
        }

        // Posting defers the spinner change to the view's message queue, so it runs after the
        // current layout pass.
        binding.swipeRefreshLayout.post {
            binding.swipeRefreshLayout.isRefreshing = arguments?.getBoolean("EXTRA_LOADING") ?: false
        }
    }

    // SwipeRefreshLayout
    override fun onRefresh() {
        (activity as? MobileBlockManageActivity)?.requestData() ?: let {
            // This runs only when the elvis sees null, for example when the host is not a
            // MobileBlockManageActivity; otherwise the activity's reload must stop the spinner.
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    /**
     * The handlers map to field pairs: not block gives false/"none", block gives true/"none", and
     * block with delete gives true/"delete".
     */
    fun onClickNotBlock() {
        obsVideoBlock.set(false)
        obsVideoBlockMethod.set("none")
    }

    fun onClickBlock() {
        obsVideoBlock.set(true)
        obsVideoBlockMethod.set("none")
    }

    fun onClickBlockWithDelete() {
        obsVideoBlock.set(true)
        obsVideoBlockMethod.set("delete")
    }

    fun onClickSave() {
        (activity as? Act)?.let { act ->
            (act.applicationContext as? App)?.run {
                // Nothing is saved or fetched unless both the product id and the platform are
                // selected.
                if (selectedProductId != null && selectedProductPlatform != null) {
                    // This becomes true whenever a cached list exists, even if no product in it
                    // matches; in that case nothing is sent and no fetch follows.
                    var fromLocalData = false
                    (act.applicationContext as? App)?.let { app ->
                        app.products?.let { list ->
                            list.firstOrNull { product ->
                                var cmp = true
                                // A MobileProduct matches only under the Mobile platform and a
                                // PCProduct only under PC, while any other Product matches on id
                                // alone; for example, a selected PC id 7 skips a MobileProduct
                                // with id 7.
                                if (product is MobileProduct) {
                                    cmp = selectedProductPlatform == ProductPlatform.Mobile
                                }
                                if (product is PCProduct) {
                                    cmp = selectedProductPlatform == ProductPlatform.PC
                                }
                                cmp && product.id == selectedProductId
                            }?.let { p ->
                                val b = MobileBlockSettings().apply {
                                    video = MobileBlockSettings.Video().apply {
                                        module = obsVideoBlock.get()
                                        method = obsVideoBlockMethod.get()
                                    }
                                }
                                // The loading indicator is dismissed by RequestCallback on both
                                // success and failure.
                                showLoading()
                                ApiInstance.mobileBlockSettings(act, p.id, b)
                                    .enqueue(RequestCallback(act, b.video))
                            }
                            fromLocalData = true
                        }
                    }
                    if (!fromLocalData) {
                        // Unknown host shows the network message. An expired token alerts, then
                        // drops the cached products and restarts at SplashActivity. Any other
                        // ApiException, licence expiry included, shows its errorMessage, and
                        // anything else shows the throwable's message.
                        val handler = CoroutineExceptionHandler { _, th ->
                            when {
                                th is ApiException.UnknownHostException -> {
                                    val message = act.getString(R.string.ErrorMessage_NetworkConnect)
                                    act.showAlert(message)
                                }
                                th is ApiException.TokenExpiredException -> {
                                    act.showAlert(R.string.Message_Error_Data_Empty) {
                                        (act.applicationContext as? App)?.products = null
                                        val intent = Intent(act, SplashActivity::class.java).apply {
                                            // CLEAR_TASK takes effect only together with NEW_TASK;
                                            // the pair leaves the splash screen as the only
                                            // activity in the task.
                                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        }
                                        act.startActivity(intent)
                                        act.finish()
                                    }
                                }
                                th is ApiException.LicenseExpiredException || th is ApiException -> {
                                    val message = (th as? ApiException)?.errorMessage
                                    act.showAlert(message)
                                }
                                else -> {
                                    act.showAlert(th.message)
                                }
                            }
                        }
                        act.launch(handler) {
                            val response = ApiInstance.fetchProducts(act, true)
                            if (!response.isSuccessful) {
                                (act.applicationContext as App).throwRestApiFailure(response)
                                return@launch
                            }
                            val app = (act.applicationContext as? App)
                            // TreeSet orders products by their natural ordering and keeps only one
                            // of any products that compare equal.
                            val set = TreeSet<Product>()
                            var p: Product? = null
                            response.body()!!.run {
                                // Mobile products are scanned before PC products, and p keeps the
                                // last one whose id and platform match the selection.
                                mobile?.asFlow()?.collect { m ->
                                    if (selectedProductPlatform == ProductPlatform.Mobile) {
                                        if (m.id == selectedProductId) {
                                            p = m
                                        }
                                    }
                                    set.add(m)
                                }
                                pc?.asFlow()?.collect { pc ->
                                    if (selectedProductPlatform == ProductPlatform.PC) {
                                        if (pc.id == selectedProductId) {
                                            p = pc
                                        }
                                    }
                                    set.add(pc)
                                }
                            }
                            // Replacing the cache means the next save takes the local-list path
                            // without fetching.
                            app?.products = ArrayList(set)
                            app?.setSession(app.lastId, app?.products)
                            // If no fetched product matches, nothing is sent and no message is
                            // shown.
                            p?.let {
                                val b = MobileBlockSettings().apply {
                                    video = MobileBlockSettings.Video().apply {
                                        module = obsVideoBlock.get()
                                        method = obsVideoBlockMethod.get()
                                    }
                                }
                                showLoading()
                                ApiInstance.mobileBlockSettings(act, it.id, b)
                                    .enqueue(RequestCallback(act, b.video))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Adds nothing beyond the base class behaviour.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
