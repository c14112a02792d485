/*
 * The fragment is the PC version of the site-usage report tab: it gives the generic
 * UseReportSiteTab base its PC bindings, header fields and refresh handling, and loads the report
 * when its view is created or the user swipes to refresh. requestData looks for the selected
 * product in the list held on App. If that list is missing, it first fetches products from the
 * API, stores them on App and in the session, and then asks for the report. The swipe indicator is
 * switched on before each report request and switched off when no product matches or loading
 * throws.
 */
package com.zenrarex.xkeeperMobile.ui.pc.report.use

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.MobileProduct
import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.ProductPlatform
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.databinding.ItemReportUsePcSiteBinding
import com.zenrarex.xkeeperMobile.databinding.LayoutReportUsePcSiteBinding
import com.zenrarex.xkeeperMobile.ui.SplashActivity
import com.zenrarex.xkeeperMobile.ui.pc.report.detail.DetailDialog
import com.zenrarex.xkeeperMobile.ui.report.use.UseReportSiteTab
import java.util.Date
import java.util.TreeSet
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.launch

class PCUseReportSiteTab: UseReportSiteTab<LayoutReportUsePcSiteBinding, ItemReportUsePcSiteBinding>() {
    companion object {
        /**
         * Stores the range bounds as serializable fragment arguments so they survive recreation;
         * either date may be null.
         */
        fun newInstance(from: Date?, to: Date?): PCUseReportSiteTab {
            val dialog = PCUseReportSiteTab()
            val args = Bundle().apply {
                putSerializable("EXTRA_START_DATE", from)
                putSerializable("EXTRA_END_DATE", to)
            }
            dialog.arguments = args
            return dialog
        }
    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup?): LayoutReportUsePcSiteBinding {
        val binding = LayoutReportUsePcSiteBinding.inflate(inflater, parent, false)
        // Hands this fragment to the layout so its data-binding expressions can call back into it.
        binding.frag = this
        return binding
    }

    override fun onCreateRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    override fun onCreateItemBinding(parent: ViewGroup): ItemReportUsePcSiteBinding {
        val binding = ItemReportUsePcSiteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loads the report once the view exists, because requestData writes to binding.
        requestData()
    }

    override fun onDetermineHeader(fromDate: String?, count: String?) {
        binding.strFromDate = fromDate
        binding.strCount = count
    }

    override fun onDeterminePlatform(): DetailDialog.Platform {
        return DetailDialog.Platform.PC
    }

    override fun dismissRefreshing() {
        binding.swipeRefreshLayout.isRefreshing = false
    }

    fun requestData() {
        // If the host is not an Act, the cast yields null and nothing runs, and the refresh
        // indicator is left as it was.
        val act = activity as? Act
        act?.run {
            val app = applicationContext as? App
            val currentProductId = app?.selectedProductId
            val productPlatform = app?.selectedProductPlatform

            // If either the selected id or the selected platform is missing, no request is made.
            if (currentProductId != null && productPlatform != null) {
                val products = (applicationContext as? App)?.products
                // 여기에 조건문을 넣은 것은,
                // 입장시에 Global에 Product가 들어가 있지 않은 case를 대응하기 위함이다
                if (products != null) {
                    // Returns the first product whose class agrees with the selected platform and
                    // whose id matches. With platform PC, a MobileProduct with the matching id is
                    // skipped, while a PCProduct with that id is returned. A product that is
                    // neither subclass matches on id alone.
                    val selectedProduct = run out@{
                        products.forEach {
                            if ((it !is MobileProduct || productPlatform == ProductPlatform.Mobile)
                                && (it !is PCProduct || productPlatform == ProductPlatform.PC)
                                && it.id == currentProductId
                            ) {
                                return@out it
                            }
                        }
                        null
                    }

                    // With no matching product nothing is requested and the refresh indicator is
                    // dismissed.
                    selectedProduct?.let {
                        binding.swipeRefreshLayout.isRefreshing = true
                        ApiInstance.pcSiteMonitorReport(act, it.id, start, end).apply {
                            enqueue(Callback(act))
                        }
                    } ?: this@PCUseReportSiteTab.dismissRefreshing()
                } else {
                    // Products are not loaded yet: fetch them, then request the report
                    launch(object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
                        // Handles anything thrown inside the coroutine below, including failures
                        // raised by throwRestApiFailure and a null body. It always clears the
                        // indicator before choosing an alert.
                        override fun handleException(context: CoroutineContext, e: Throwable) {
                            this@PCUseReportSiteTab.dismissRefreshing()
                            if (e is ApiException.UnknownHostException) {
                                val message = act.getString(R.string.ErrorMessage_NetworkConnect)
                                act.showAlert(message)
                            } else if (e is ApiException.TokenExpiredException) {
                                // After the alert is acknowledged, the cached products are dropped
                                // and the app restarts at SplashActivity in a fresh task, and this
                                // activity then finishes.
                                act.showAlert(R.string.Message_Error_Data_Empty) {
                                    val app1 = applicationContext as? App
                                    app1?.products = null

                                    val intent = Intent(act, SplashActivity::class.java).apply {
                                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    }
                                    startActivity(intent)

                                    finish()
                                }
                            } else if (e is ApiException.LicenseExpiredException || e is ApiException) {
                                act.showAlert((e as? ApiException)?.errorMessage)
                            } else {
                                act.showAlert(e.message)
                            }
                        }
                    }) {
                        val response = ApiInstance.fetchProducts(act, true)
                        if (!response.isSuccessful)
                            (act.applicationContext as App).throwRestApiFailure(response)
                        else {
                            val app2 = act.applicationContext as? App
                            val treeSet = TreeSet<Product>()
                            var tProduct: Product? = null

                            // A successful response is assumed to carry a body; a null one throws
                            // here and reaches the handler above.
                            val body = response.body()!!
                            // Mobile products are scanned before PC ones, and each is added to the
                            // TreeSet, which orders and deduplicates them by Product's own
                            // comparison. tProduct keeps the last match, but the platform check
                            // means only one list can supply it.
                            body.mobile?.asFlow()?.collect {
                                if (productPlatform == ProductPlatform.Mobile && it.id == currentProductId)
                                    tProduct = it
                                treeSet += it
                            }
                            body.pc?.asFlow()?.collect {
                                if (productPlatform == ProductPlatform.PC && it.id == currentProductId)
                                    tProduct = it
                                treeSet += it
                            }

                            app2?.run {
                                // Replacing App.products lets later calls take the cached path
                                // instead of fetching again.
                                this.products = ArrayList(treeSet)
                            }

                            // Persists the refreshed list together with the last id so the session
                            // matches App.
                            app2?.setSession(app2.lastId, app2.products)

                            // Same request as the cached path, using the product found while
                            // collecting.
                            tProduct?.let {
                                binding.swipeRefreshLayout.isRefreshing = true
                                ApiInstance.pcSiteMonitorReport(act, it.id, start, end).apply {
                                    enqueue(Callback(act))
                                }
                            } ?: this@PCUseReportSiteTab.dismissRefreshing()
                        }
                    }
                }
            }
        }
    }

    /**
     * A swipe re-runs the full lookup, so it fetches products again if App has lost them.
     */
    override fun onRefresh() {
        requestData()
    }

    override fun onDeleteReport(act: Act, product: Product) {
        // Deletes the site-type PC report for the selected product over the same start and end
        // range as the displayed report.
        ApiInstance.deletePCMonitorReport(act, product.id, ApiInstance.PCReportType.Site, start, end).apply {
            enqueue(DeleteCallback(act))
        }
    }

    override fun onBindItemBinding(
        position: Int, binding: ItemReportUsePcSiteBinding, item: Item
    ) {
        binding.url = item.url
        // The count is converted to text because the item layout receives a string.
        binding.cnt = item.count.toString()
        binding.lastTime = item.lastTime
        binding.root.setOnClickListener {
            // The position is captured at bind time and passed to the base's click handling.
            onItemClick(position)
        }
    }
}
