/*
 * Shows a seven-day internet usage report for a PC product, built from a TimeReport.Internet and
 * the start and end dates passed in the fragment arguments. onViewCreated reads those arguments
 * and calls initData, which fills obsItems and sets the adapter and summary strings on the
 * binding. onClickDelete finds the selected product, fetching and caching the product list first
 * when none is cached, asks for confirmation and sends a delete request whose Callback clears the
 * list and redraws an empty report. Pull-to-refresh hands reloading to the hosting
 * PCTimeReportActivity.
 */
package com.zenrarex.xkeeperMobile.ui.pc.report.time

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.MobileProduct
import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xk.rest.param.TimeReport
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.Frag
import com.zenrarex.xkeeperMobile.ProductPlatform
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.api.XKManagerApiCallback
import com.zenrarex.xkeeperMobile.databinding.ItemReportTimePcBinding
import com.zenrarex.xkeeperMobile.databinding.LayoutReportTimePcInternetBinding
import com.zenrarex.xkeeperMobile.ui.SplashActivity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Call
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TreeSet

class PCTimeReportInternetTab : Frag(), SwipeRefreshLayout.OnRefreshListener {
    companion object {
        /**
         * Packs the report, the date range and whether loading is in progress into the arguments
         * bundle, so they can be read back in onViewCreated.
         */
        fun newInstance(data: TimeReport.Internet?, startDate: Date?, endDate: Date?, loading: Boolean): PCTimeReportInternetTab {
            return PCTimeReportInternetTab().apply {
                arguments = Bundle().apply {
                    putParcelable("EXTRA_DATA", data)
                    putSerializable("EXTRA_START_DATE", startDate)
                    putSerializable("EXTRA_END_DATE", endDate)
                    putBoolean("EXTRA_LOADING", loading)
                }
            }
        }
    }

    /**
     * One row of the list, with both values already formatted as display strings.
     */
    class Item(
        val date: String,
        val usedTime: String
    )

    lateinit var binding: LayoutReportTimePcInternetBinding
    /**
     * Set only from the arguments in onViewCreated, and sent unchanged as the range for the delete
     * request.
     */
    var startDate: Date? = null
        private set
    var endDate: Date? = null
        private set

    /**
     * Holds the rows the adapter reads by position, newest day first; initData only appends, so
     * each caller clears it beforehand.
     */
    val obsItems = ObservableArrayList<Item>()

    inner class ListAdapter : RecyclerView.Adapter<ListAdapter.Holder>() {
        inner class Holder(val binding: ItemReportTimePcBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bind(item: Item) {
                binding.date = item.date
                binding.time = item.usedTime
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val itemBinding = ItemReportTimePcBinding.inflate(layoutInflater, parent, false)
            return Holder(itemBinding)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.bind(obsItems[position])
        }

        override fun getItemCount(): Int {
            return obsItems.size
        }
    }

    /**
     * Handles the delete request's response. On success it empties the list, tells
     * PCTimeReportActivity the internet data was deleted, and redraws from a freshly built
     * TimeReport.Internet instead of server data.
     */
    inner class Callback(context: Context) : XKManagerApiCallback<ResponseBody>(context) {
        override fun onSuccessful(call: Call<ResponseBody>, body: ResponseBody) {
            dismissLoading()
            obsItems.clear()
            (activity as? PCTimeReportActivity)?.let {
                it.onDeleteInternet()
            }
            initData(TimeReport.Internet())
        }

        override fun onFailure(call: Call<ResponseBody>, t: ApiException) {
            dismissLoading()
            showAlert(t.errorMessage)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LayoutReportTimePcInternetBinding.inflate(inflater, container, false)

        // Exposes the fragment to the layout's binding expressions.
        binding.frag = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val data = arguments?.getParcelable<TimeReport.Internet>("EXTRA_DATA")
        startDate = arguments?.getSerializable("EXTRA_START_DATE") as Date?
        endDate = arguments?.getSerializable("EXTRA_END_DATE") as? Date

        // Posted, so the spinner state is applied once the SwipeRefreshLayout has been laid out.
        binding.swipeRefreshLayout.post {
            binding.swipeRefreshLayout.isRefreshing = arguments?.getBoolean("EXTRA_LOADING") ?: false
        }

        obsItems.clear()
        initData(data)
    }

    /**
     * Does nothing without a start date; without data only the start-date label is set, leaving
     * the list and average untouched.
     */
    fun initData(data: TimeReport.Internet?) {
        startDate?.let { startDate ->
            val locale = Locale.getDefault()
            val startDateFormat = SimpleDateFormat("yyyy.MM.dd", locale)

            binding.strFromDate = getString(R.string.Report_Info_Format, startDateFormat.format(startDate))

            data?.let {
                // Keys in the dates map are looked up as yyyy-MM-dd in Locale.US, so the key does
                // not depend on the device locale.
                val dataDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                val itemAdapter = ListAdapter()

                var totalUsedTime = 0.0

                // Builds exactly seven rows, from startDate plus 6 days down to startDate itself,
                // so the newest day comes first.
                for (i in 0 until 7) {
                    val tempCalendar = Calendar.getInstance()
                    tempCalendar.time = startDate
                    tempCalendar.add(Calendar.DAY_OF_MONTH, 6 - i)

                    val date = dataDateFormat.format(tempCalendar.time)
                    val usedTime = it.dates?.get(date)?.let { internetDate ->
                        val nUsedTime = internetDate.runningSeconds ?: 0.0
                        totalUsedTime += nUsedTime

                        // hh is the whole number of seconds. For 5430.7 seconds: 5430 / 3600 gives
                        // 1 hour, (5430 / 60) % 60 gives 30 minutes, and the last argument gives
                        // 90 total minutes.
                        val hh = nUsedTime.toInt()
                        val mm = (hh / 60) % 60
                        getString(R.string.PC_Report_UsedTime_AvgTime_Format, (hh / 3_600), mm, (nUsedTime / 60).toInt())
                    } ?: "00시간 00분(00분)"

                    obsItems.add(Item(date, usedTime))
                }

                // A new adapter is attached on each call, so the rows just added to obsItems are
                // displayed.
                binding.recyclerView.adapter = itemAdapter

                // Divides by all seven days, days without data included. For example, 7200 seconds
                // in a single day averages to about 1028.6 seconds, shown as 0 hours, 17 minutes,
                // 17 total minutes.
                totalUsedTime /= 7.0

                val hh = totalUsedTime.toInt()
                val mm = (hh / 60) % 60
                val ss = hh % 60
                binding.strUsedTime = getString(R.string.PC_Report_UsedTime_AvgTime_Format, (hh / 3_600), mm, (totalUsedTime / 60).toInt())
            }
        }
    }

    /**
     * The list is empty only when initData got no data or no start date, because otherwise it
     * always adds seven rows.
     */
    fun onClickDelete() {
        if (obsItems.isEmpty()) {
            Snackbar.make(binding.root, R.string.Report_Delete_Empty, Snackbar.LENGTH_LONG).show()
        } else {
            (activity as? Act)?.let { act ->
                val nProductId = (act.applicationContext as? App)?.selectedProductId
                val productPlatform = (act.applicationContext as? App)?.selectedProductPlatform
                // Without a selected product id and platform, it returns without any message.
                if (nProductId == null || productPlatform == null) return

                (act.applicationContext as? App)?.products?.let { products ->
                    products.firstOrNull {
                        (it !is MobileProduct || productPlatform == ProductPlatform.Mobile)
                                && (it !is PCProduct || productPlatform == ProductPlatform.PC)
                                && it.id == nProductId
                    }?.let { selectedProduct ->
                        showConfirm(R.string.Report_Delete_Info) { ok ->
                            if (ok) {
                                showLoading()
                                ApiInstance.deletePCLogInternet(act, selectedProduct.id, startDate, endDate).enqueue(Callback(act))
                            }
                        }
                    }
                    // Keeps the let block non-null so the fetch branch runs only when no product
                    // list is cached. If no cached product matches, nothing happens.
                    Unit
                } ?: run {
                    // No cached product list: fetch it, then ask for confirmation
                    val exceptionHandler = CoroutineExceptionHandler { _, t ->
                        when {
                            // Subtypes are checked before the general ApiException branch, because
                            // the first matching branch wins.
                            t is ApiException.UnknownHostException -> act.showAlert(act.getString(R.string.ErrorMessage_NetworkConnect))
                            t is ApiException.TokenExpiredException -> {
                                // An expired token drops the cached products and restarts at
                                // SplashActivity in a new task that replaces the current one, once
                                // the alert is closed.
                                act.showAlert(R.string.Message_Error_Data_Empty) {
                                    (act.applicationContext as? App)?.products = null

                                    val intent = Intent(act, SplashActivity::class.java)
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    act.startActivity(intent)
                                    act.finish()
                                }
                            }
                            // Any other ApiException shows its errorMessage; other throwables show
                            // their message.
                            t is ApiException.LicenseExpiredException || t is ApiException -> act.showAlert((t as? ApiException)?.errorMessage)
                            else -> act.showAlert(t.message)
                        }
                    }
                    // Runs in the activity's coroutine scope, and any exception is sent to the
                    // handler above.
                    act.launch(exceptionHandler) {
                        val response = ApiInstance.fetchProducts(act, true)
                        // The failure helper is expected to throw, so the handler shows the error.
                        if (!response.isSuccessful) {
                            (act.applicationContext as App).throwRestApiFailure(response)
                        } else {
                            val app = act.applicationContext as? App
                            // Mobile and PC products are merged into a TreeSet, so the cached list
                            // is sorted and has no duplicates by Product's own ordering.
                            val productSet = TreeSet<Product>()

                            // Picked only from the list matching the selected platform, the same
                            // rule the cached-list filter applies.
                            var selected: Product? = null
                            response.body()!!.let { body ->
                                body.mobile?.forEach { product ->
                                    if (productPlatform == ProductPlatform.Mobile && product.id == nProductId) {
                                        selected = product
                                    }
                                    productSet.add(product)
                                }

                                body.pc?.forEach { product ->
                                    if (productPlatform == ProductPlatform.PC && product.id == nProductId) {
                                        selected = product
                                    }
                                    productSet.add(product)
                                }
                            }

                            app?.let {
                                it.products = ArrayList(productSet)
                                // Stores the refreshed list in the session under the last id.
                                it.setSession(it.lastId, it.products)
                            }

                            // If the fetched list has no matching product, no confirmation is
                            // shown.
                            selected?.let { selectedProduct ->
                                showConfirm(R.string.Report_Delete_Info) { ok ->
                                    if (ok) {
                                        showLoading()
                                        ApiInstance.deletePCLogInternet(act, selectedProduct.id, startDate, endDate).enqueue(Callback(act))
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Reloading belongs to PCTimeReportActivity, which is expected to refresh this tab. Under any
     * other host the spinner is stopped at once, since nothing else would stop it.
     */
    override fun onRefresh() {
        (activity as? PCTimeReportActivity)?.let {
            it.requestData()
        } ?: run {
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
