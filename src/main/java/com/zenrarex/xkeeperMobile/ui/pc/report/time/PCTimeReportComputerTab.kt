/*
 * Shows one computer's usage over the seven days from startDate and lets the user delete that
 * computer's logs. newInstance packs the computer, the two dates and a loading flag into
 * arguments, and onViewCreated reads them back before calling initData. initData turns each day
 * into an Item in obsItems, then attaches a ListAdapter that reads the same list, and it also sets
 * the weekly average text. Pull-to-refresh hands off to the hosting PCTimeReportActivity. Deleting
 * needs the selected product, taken from the App's cached list or fetched first, then a
 * confirmation, then the delete request whose Callback redraws an empty week.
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
import com.zenrarex.xkeeperMobile.databinding.LayoutReportTimePcComputerBinding
import com.zenrarex.xkeeperMobile.ui.SplashActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TreeSet
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Call

class PCTimeReportComputerTab : Frag() , SwipeRefreshLayout.OnRefreshListener {

    companion object {
        const val EXTRA_DATA = "EXTRA_DATA"
        const val EXTRA_START_DATE = "EXTRA_START_DATE"
        const val EXTRA_END_DATE = "EXTRA_END_DATE"
        const val EXTRA_LOADING = "EXTRA_LOADING"

        /**
         * Null dates and a null computer are stored as they are; onViewCreated reads them back
         * with the same keys.
         */
        fun newInstance(
            computer: TimeReport.Computer?,
            startDate: Date?, endDate: Date?,
            loading : Boolean
        ): PCTimeReportComputerTab {
            val fragment = PCTimeReportComputerTab()
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_DATA, computer)
            bundle.putSerializable(EXTRA_START_DATE, startDate)
            bundle.putSerializable(EXTRA_END_DATE, endDate)
            bundle.putBoolean(EXTRA_LOADING, loading)
            fragment.setArguments(bundle)
            return fragment
        }
    }

    lateinit var binding: LayoutReportTimePcComputerBinding

    /**
     * Set only from the arguments; while it is null, initData draws neither the header nor the
     * list.
     */
    var startDate: Date? = null
        private set
    var endDate: Date? = null
        private set
    /**
     * initData writes this list and ListAdapter reads it directly, with no change notifications,
     * so initData fills it before the adapter is attached.
     */
    val obsItems = ObservableArrayList<Item>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LayoutReportTimePcComputerBinding.inflate(inflater, container, false)
        binding.setFrag(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val computer = arguments?.getParcelable<TimeReport.Computer>(EXTRA_DATA)
        startDate = arguments?.getSerializable(EXTRA_START_DATE) as Date?
        endDate = arguments?.getSerializable(EXTRA_END_DATE) as? Date
        // Posted so the spinner state is applied after the layout is attached; a missing argument
        // counts as not loading.
        binding.swipeRefreshLayout.post { binding.swipeRefreshLayout.setRefreshing(arguments?.getBoolean(EXTRA_LOADING) ?: false) }
        // Cleared because the view can be created again for the same fragment, and initData only
        // appends, which would add a second week.
        obsItems.clear()
        initData(computer)
    }

    fun initData(computer: TimeReport.Computer?) {
        if (null == startDate) {
            return
        }

        val sdf1 = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
        binding.strFromDate = getString(R.string.Report_Info_Format, sdf1.format(startDate!!))

        // With no computer, the header shows but the list stays empty and the average text is not
        // set.
        computer ?: return

        // Fixed to the US locale so the formatted day matches the keys of computer.dates whatever
        // the device locale is.
        val sdf2 = SimpleDateFormat("yyyy-MM-dd", Locale.US)

        val adapter = ListAdapter()
        var totalTime = 0.0
        // Offsets run from 6 down to 0, so the first row is startDate plus six days and the last
        // row is startDate itself, newest first.
        for (i in 0 until 7) {
            val calendar: Calendar = Calendar.getInstance()
            calendar.time = startDate
            calendar.add(Calendar.DATE, 6 - i)
            val date = sdf2.format(calendar.time)
            val group = computer.dates?.get(date)
            // A day with no entry shows the fixed zero text and adds nothing to totalTime.
            val value = if (null == group)
                "00시간 00분(00분)"
            else {
                // A group with null runningSeconds counts as zero seconds but still goes through
                // the format string.
                val seconds = group.runningSeconds ?: 0.0
                totalTime += seconds
                // Example: 5000 seconds gives 1 hour, 5000/60 = 83 minutes, 83 % 60 = 23 minutes
                // past the hour, and 83 total minutes.
                val secondInt = seconds.toInt()
                val hours = secondInt / 3600
                val minute = secondInt / 60 % 60
                // hours, minutes of the hour, total minutes
                getString(R.string.PC_Report_UsedTime_AvgTime_Format, hours, minute, (seconds / 60).toInt())
            }
            obsItems.add(Item(date, value))
        }
        binding.recyclerView.adapter = adapter

        // Always divides by seven, even when days have no data. Example: 25200 seconds in all
        // gives 3600, shown as 1 hour 0 minutes (60 minutes).
        val avgSeconds = totalTime / 7
        val avgTime = avgSeconds.toInt()
        val hours: Int = avgTime / 3600
        val minute: Int = avgTime / 60 % 60
        binding.strUsedTime = getString(R.string.PC_Report_UsedTime_AvgTime_Format, hours, minute, (avgSeconds / 60).toInt())
    }

    override fun onRefresh() {
        // Only the report activity can reload the data; under any other host the spinner is
        // stopped so it does not keep spinning.
        val activity = activity as? PCTimeReportActivity
        if (null != activity) {
            activity!!.requestData()
        } else {
            binding.swipeRefreshLayout.setRefreshing(false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    //region List Adapter
    inner class ListAdapter : RecyclerView.Adapter<ListAdapter.Holder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            return Holder(ItemReportTimePcBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun getItemCount(): Int {
            return obsItems.size
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // Only non-null Items are ever added to obsItems, so the non-null assertion holds.
            holder.bind(obsItems[position]!!)
        }

        inner class Holder(val binding: ItemReportTimePcBinding) : RecyclerView.ViewHolder(binding.root) {

            fun bind(item: Item) {
                binding.date = item.date
                binding.time = item.usedTime
            }
        }
    }

    /**
     * date is the yyyy-MM-dd key string; usedTime is the already formatted duration text.
     */
    class Item(val date: String, val usedTime: String)
    //endregion

    //region Network
    fun onClickDelete() {
        /**
         * An empty list means nothing is shown yet, so the user only gets a message.
         */
        if (obsItems.isEmpty()) {
            Snackbar.make(binding.root, R.string.Report_Delete_Empty, Snackbar.LENGTH_LONG).show()
            return
        }
        /**
         * Returns with no message when the host is not an Act or the App has no selected product
         * id or platform.
         */
        val act = (activity as? Act) ?: return
        val app = act.applicationContext as? App
        val selectedProductId = app?.selectedProductId ?: return
        val selectedProductPlatform = app?.selectedProductPlatform ?: return

        var selectedProduct: Product? = null
        var consumed = false
        /**
         * A cached list is searched for the product whose id matches and whose type fits the
         * selected platform; mobile products are skipped unless Mobile is selected, and PC
         * products unless PC is selected.
         */
        app?.products?.let {
            for(it in it) {
                if(it is MobileProduct && selectedProductPlatform != ProductPlatform.Mobile) {
                    continue
                }
                if(it is PCProduct && selectedProductPlatform != ProductPlatform.PC) {
                    continue
                }
                if(it.id != selectedProductId) {
                    continue
                }
                selectedProduct = it
                break
            }
            selectedProduct?.let { product ->
                showConfirm(R.string.Report_Delete_Info) {
                    // The request runs only if the confirmation result is true, and it covers the
                    // product id over the startDate to endDate range.
                    if(true == it) {
                        showLoading()
                        ApiInstance.deletePCLogComputer(
                            act, product.id,
                            startDate, endDate
                        ).enqueue(Callback(act))
                    }
                }
            }
            // Set whenever a cached list exists, even if no product matched, so the fetch below
            // runs only when the cache is null.
            consumed = true
        }

        // No cached product list: fetch the products first, then ask for confirmation
        if(false == consumed) {
            // Maps coroutine failures to alerts on the activity; an expired token clears the
            // product cache and restarts the app at SplashActivity in a fresh task.
            val exceptionHandler = CoroutineExceptionHandler { context, throwable ->
                when (throwable) {
                    is ApiException.UnknownHostException -> {
                        act.showAlert(act.getString(R.string.ErrorMessage_NetworkConnect))
                    }
                    is ApiException.TokenExpiredException ->
                        act.showAlert(R.string.Message_Error_Data_Empty) {
                            val app = act.applicationContext as? App
                            app?.products = null
                            val intent = Intent(act, SplashActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            act.startActivity(intent)
                            act.finish()
                        }
                    is ApiException.LicenseExpiredException, is ApiException -> {
                        act.showAlert((throwable as? ApiException)?.errorMessage)
                    }
                    else -> {
                        act.showAlert(throwable.message)
                    }
                }
            }
            act.launch(exceptionHandler) {
                val response = ApiInstance.fetchProducts(act, true)
                // A failed response goes to throwRestApiFailure and nothing is cached or
                // confirmed.
                if (!response.isSuccessful) {
                    val app = act.applicationContext as App
                    app.throwRestApiFailure(response)
                    return@launch
                }

                val app = act.applicationContext as? App
                // 제품 목록을 보관합니다.
                val children = response.body()!!
                // A TreeSet with no comparator orders products by their natural ordering and keeps
                // one of any two that compare equal.
                val allProducts = TreeSet<Product>()
                // Mobile products are read before PC ones; the selected product is only taken from
                // the list that fits the selected platform.
                children.mobile?.asFlow()?.collect {
                    if(selectedProductPlatform == ProductPlatform.Mobile && it.id == selectedProductId) {
                        selectedProduct = it
                    }
                    allProducts.add(it)
                }
                children.pc?.asFlow()?.collect {
                    if(selectedProductPlatform == ProductPlatform.PC && it.id == selectedProductId) {
                        selectedProduct = it
                    }
                    allProducts.add(it)
                }
                // The fetched list replaces the cache and is saved with the session, so the next
                // delete takes the cached path above.
                app?.products = ArrayList(allProducts)
                app?.setSession(app?.lastId, app?.products)

                // Same confirm-then-delete step as the cached path, now using the fetched product.
                selectedProduct?.let { product ->
                    showConfirm(R.string.Report_Delete_Info) {
                        if(true == it) {
                            showLoading()
                            ApiInstance.deletePCLogComputer(
                                act, product.id,
                                startDate, endDate
                            ).enqueue(Callback(act))
                        }
                    }
                }
            }
        }
    }

    inner class Callback(context : Context) : XKManagerApiCallback<ResponseBody>(context) {
        /**
         * Clears the list, tells the host activity, then redraws with a new empty Computer; each
         * day lookup then finds nothing and shows the zero text.
         */
        override fun onSuccessful(call: Call<ResponseBody>, response: ResponseBody) {
            dismissLoading()
            obsItems.clear()
            (activity as? PCTimeReportActivity)?.onDeleteComputer()
            initData(TimeReport.Computer())
        }

        /**
         * The loading state is cleared on failure too, and the current list is kept.
         */
        override fun onFailure(call: Call<ResponseBody>, exception: ApiException) {
            dismissLoading()
            showAlert(exception.errorMessage)
        }
    }
    //endregion
}
