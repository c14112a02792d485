/*
 * Shows a seven-day mobile usage report for the product selected in the App object. The tab is
 * built through newInstance, which stores a start and an end date; onViewCreated reads them back,
 * fills the header and calls requestData. requestData looks up the selected product in the App's
 * cached product list. If no list is cached, it first fetches one in a coroutine, sorts and caches
 * it, and then enqueues the time-report call handled by Callback. Callback rebuilds obsItems and
 * installs a fresh ListAdapter, while swipe-to-refresh simply repeats requestData.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.report.use

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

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
import com.zenrarex.xkeeperMobile.databinding.ItemReportUseMobileDailyBinding
import com.zenrarex.xkeeperMobile.databinding.LayoutReportUseMobileDailyBinding
import com.zenrarex.xkeeperMobile.ui.SplashActivity

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TreeSet

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.launch

import retrofit2.Call

class MobileUseReportDailyTab : Frag(), SwipeRefreshLayout.OnRefreshListener {
    lateinit var binding: LayoutReportUseMobileDailyBinding
    /**
     * Set in onViewCreated and needed before requestData runs. end is only passed to the API,
     * while the seven rows are all built from start.
     */
    lateinit var start: Date
    lateinit var end: Date
    /**
     * Rows read by ListAdapter by position; they are cleared and refilled on each successful
     * response.
     */
    val obsItems = ObservableArrayList<Item>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LayoutReportUseMobileDailyBinding.inflate(inflater, container, false)
        binding.frag = this
        return binding.root
    }

    fun requestData() {
        (activity as? Act)?.let { act ->
            val productId = (act.applicationContext as? App)?.selectedProductId
            val platform = (act.applicationContext as? App)?.selectedProductPlatform
            // Nothing happens, and the refresh indicator is left as is, unless both values exist.
            // A MobileProduct matches only when the platform is Mobile and a PCProduct only when
            // it is PC; other Product types match on id alone.
            if (productId != null && platform != null) {
                (act.applicationContext as? App)?.products?.let { products ->
                    products.firstOrNull { p ->
                        (p !is MobileProduct || platform == ProductPlatform.Mobile) &&
                                (p !is PCProduct || platform == ProductPlatform.PC) &&
                                p.id == productId
                    }?.let { product ->
                        binding.swipeRefreshLayout.isRefreshing = true
                        ApiInstance.mobileTimeReport(act, product.id, start, end).enqueue(Callback(act))
                    }
                    // Returning Unit keeps this let non-null, so the fetch below runs only when no
                    // list is cached at all, not when the cached list has no match.
                    Unit
                } ?: run {
                    // No cached product list: fetch products first, then request the report
                    val handler = CoroutineExceptionHandler { _, throwable ->
                        binding.swipeRefreshLayout.isRefreshing = false
                        // Every failure clears the indicator and maps to an alert, and only an
                        // expired token also restarts the app.
                        when (throwable) {
                            is ApiException.UnknownHostException -> {
                                act.showAlert(act.getString(R.string.ErrorMessage_NetworkConnect))
                            }
                            is ApiException.TokenExpiredException -> {
                                act.showAlert(R.string.Message_Error_Data_Empty) {
                                    (act.applicationContext as? App)?.products = null
                                    val intent = Intent(act, SplashActivity::class.java)
                                    // CLEAR_TASK together with NEW_TASK empties the task, so Back
                                    // cannot return to this screen after the restart.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                                    act.startActivity(intent)
                                    act.finish()
                                }
                            }
                            is ApiException.LicenseExpiredException, is ApiException -> {
                                    // Any other ApiException shows its own errorMessage.
                                    act.showAlert((throwable as? ApiException)?.errorMessage)
                            }
                            else -> {
                                act.showAlert(throwable.message)
                            }
                        }
                    }
                    // The launch is a kotlinx CoroutineScope launch, so exceptions thrown inside
                    // the block go to handler instead of crashing.
                    act.launch(handler) {
                        val response = ApiInstance.fetchProducts(act, true)
                        if (!response.isSuccessful) {
                            (act.applicationContext as App).throwRestApiFailure(response)
                        } else {
                            (act.applicationContext as? App).let { app ->
                                var product: Product? = null
                                // The TreeSet merges both platforms into one list ordered by
                                // Product's natural ordering and drops products that compare as
                                // equal.
                                val sortedProducts = TreeSet<Product>()
                                response.body()!!.let { body ->
                                    body.mobile?.asFlow()?.collect {
                                        // If several products match, the last one collected wins.
                                        if (platform == ProductPlatform.Mobile && it.id == productId) {
                                            product = it
                                        }

                                        sortedProducts.add(it)
                                    }
                                    body.pc?.asFlow()?.collect {
                                        if (platform == ProductPlatform.PC && it.id == productId) {
                                            product = it
                                        }

                                        sortedProducts.add(it)
                                    }
                                }
                                app?.products = ArrayList(sortedProducts)
                                // Persists the session with the freshly built list, so later calls
                                // take the cached path.
                                app?.setSession(app.lastId, app.products)
                                // Without a match, the indicator is cleared and no report is
                                // requested.
                                if (product == null) binding.swipeRefreshLayout.isRefreshing = false
                                product?.let { found ->
                                    binding.swipeRefreshLayout.isRefreshing = true
                                    ApiInstance.mobileTimeReport(act, found.id, start, end).enqueue(Callback(act))
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tab must come from newInstance, because a missing argument makes this cast throw.
        start = (arguments?.getSerializable("EXTRA_START_DATE") as Date)
        end = (arguments?.getSerializable("EXTRA_END_DATE") as Date)
        // The header shows only the start date.
        val sdf = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
        binding.strFromDate = getString(R.string.Report_Info_Format, sdf.format(start))
        requestData()
    }

    override fun onRefresh() {
        requestData()
    }

    fun onClickDelete() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * A new adapter is created per response and reads obsItems live rather than holding its own
     * copy.
     */
    inner class ListAdapter : RecyclerView.Adapter<ListAdapter.Holder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val binding = ItemReportUseMobileDailyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return Holder(binding)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.bind(obsItems[position])
        }

        override fun getItemCount(): Int = obsItems.size

        inner class Holder(val binding: ItemReportUseMobileDailyBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bind(item: Item) {
                binding.date = item.date
                binding.cnt = item.cnt
                binding.time = item.time
            }
        }


    }

    /**
     * Holds display strings only; formatting happens in Callback.
     */
    class Item(val date: String,
                   val cnt: String,
                   val time: String) {
    }

    inner class Callback(context: Context) : XKManagerApiCallback<TimeReport.Mobile>(context) {
        override fun onSuccessful(call: Call<TimeReport.Mobile>, body: TimeReport.Mobile) {
            // The response can arrive after the fragment is detached, and getString would then
            // throw, so the whole update is skipped.
            if (isAdded) {
                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val listAdapter = ListAdapter()
                obsItems.clear()

                var sum: Double = 0.0
                // Rows run newest first: i=0 is start plus 6 days and i=6 is start itself. Each
                // row's yyyy-MM-dd string is the key into body.dates.
                for (i in 0 until 7) {
                    val calendar = Calendar.getInstance()
                    calendar.time = start
                    calendar.add(Calendar.DATE, 6-i)

                    val date = sdf.format(calendar.time)
                    val detail = body.dates?.get(date)
                    // For example, runningSeconds 5430 gives h=1, m=90%60=30 and 90 total minutes.
                    // A day with no entry shows the fixed zero text and adds nothing to sum.
                    val strTime = detail?.let {
                        val total = it.runningSeconds ?: 0.0
                        sum += total
                        val running = total.toInt()

                        val m = (running / 60) % 60
                        val h = running / 3600
                        // hours, minutes, total minutes
                        return@let getString(R.string.PC_Report_UsedTime_AvgTime_Format, h, m, (total / 60).toInt())
                    } ?: "00시간 00분(00분)"
                    // The count is the number of items recorded for that day, or 0 when the day or
                    // its list is missing.
                    val cnt = body.dates?.get(date)?.items?.size ?: 0
                    obsItems.add(Item(date, cnt.toString(), strTime))
                }

                // The adapter is attached only after obsItems is fully rebuilt.
                binding.recyclerView.adapter = listAdapter

                // The average always divides by 7, empty days included. For example, a sum of
                // 12600 s gives 1800 s, which is h=0, m=30 and 30 total minutes.
                val avgTotal = sum / 7
                val avg = avgTotal.toInt()
                val m = (avg / 60) % 60
                val h = avg / 3600
                binding.strUsedTime = getString(R.string.PC_Report_UsedTime_AvgTime_Format, h, m, (avgTotal / 60).toInt())

                binding.swipeRefreshLayout.isRefreshing = false
            }
        }

        override fun onFailure(call: Call<TimeReport.Mobile>, t: ApiException) {
            // Unlike onSuccessful, this branch does not check isAdded.
            showAlert(t.errorMessage)
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    companion object {
        /**
         * The keys used here must match the ones read in onViewCreated.
         */
        fun newInstance(start: Date, end: Date): MobileUseReportDailyTab {
            return MobileUseReportDailyTab().let {
                val bundle = Bundle().apply {
                    putSerializable("EXTRA_START_DATE", start)
                    putSerializable("EXTRA_END_DATE", end)
                }
                it.arguments = bundle
                return@let it
            }
        }
    }

}
