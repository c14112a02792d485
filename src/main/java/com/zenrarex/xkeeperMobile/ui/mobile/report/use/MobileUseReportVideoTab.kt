/*
 * Shows a mobile video-use report for a date range as a swipe-refreshable list, and lets the user
 * delete that range's report data. The start and end dates come in through fragment arguments and
 * are read in onViewCreated. requestData then resolves the selected product from the App's cached
 * product list, or refetches that list in a coroutine when it is null, before it enqueues the
 * report call. Callback passes the response to initData, which builds sorted Item rows in obsItems
 * and installs a ListAdapter that reads them, and tapping a row turns its raw entries into a
 * day-grouped DetailDialog. onClickDelete uses the same product lookup and asks for confirmation,
 * and on success DeleteCallback empties the list through initData(null).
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
import com.google.android.material.snackbar.Snackbar
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.MobileProduct
import com.zenrarex.xk.rest.param.MonitorReport
import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xk.rest.response.MonitorReportResponse
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.Frag
import com.zenrarex.xkeeperMobile.ProductPlatform
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.api.XKManagerApiCallback
import com.zenrarex.xkeeperMobile.databinding.ItemReportUseMobileVideoBinding
import com.zenrarex.xkeeperMobile.databinding.LayoutReportUseMobileVideoBinding
import com.zenrarex.xkeeperMobile.ui.SplashActivity
import com.zenrarex.xkeeperMobile.ui.pc.report.detail.DetailDialog
import okhttp3.ResponseBody
import retrofit2.Call
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TreeSet

/**
 * Implements the swipe refresh listener itself. start and end are set in onViewCreated, before
 * requestData first runs, and Callback and both delete paths read them.
 */
class MobileUseReportVideoTab : Frag(), SwipeRefreshLayout.OnRefreshListener {
    lateinit var binding: LayoutReportUseMobileVideoBinding
    lateinit var start: Date
    lateinit var end: Date
    /**
     * Holds the rows currently displayed. initData replaces its contents, ListAdapter and
     * onItemClick index into it, and onClickDelete refuses to run while it is empty.
     */
    val obsItems = ObservableArrayList<Item>()

    companion object {
        private const val ARGUMENT_START = "EXTRA_START_DATE"
        private const val ARGUMENT_END = "EXTRA_END_DATE"

        // Both dates are stored as Serializable arguments so they survive fragment recreation.
        // onViewCreated casts them back to non-null Date, so it needs both to be real dates.
        fun newInstance(start: Date?, end: Date?) = MobileUseReportVideoTab().apply {
            arguments = Bundle().apply {
                putSerializable(ARGUMENT_START, start)
                putSerializable(ARGUMENT_END, end)
            }
        }
    }

    /**
     * Deletes the video report for the current start..end range of the selected product after the
     * user confirms. With no rows shown it only shows a snackbar and sends nothing.
     */
    fun onClickDelete() {
        if (obsItems.isEmpty()) {
            Snackbar.make(
                binding.root,
                R.string.Report_Delete_Empty,
                Snackbar.LENGTH_LONG
            ).show()
            return
        }

        val act = activity as? Act

        act?.let {
            // Nothing happens unless App has both a selected product id and a platform. If either
            // is null, the whole lookup is skipped without any message.
            val productId = (act.applicationContext as? App)?.selectedProductId
            val platform = (act.applicationContext as? App)?.selectedProductPlatform

            productId?.let { pid ->
                platform?.let { pf ->
                    val products = (act.applicationContext as? App)?.products
                    if (products != null) {
                        // Matching checks the type against the platform as well as the id. For
                        // example, with platform Mobile, a PCProduct with the matching id fails
                        // the second clause, while a MobileProduct with that id passes all three.
                        val product =
                            products.firstOrNull { item ->
                                (item !is MobileProduct || pf == ProductPlatform.Mobile) && (item !is PCProduct || pf == ProductPlatform.PC) && item.id == pid
                            }
                        if (product != null) {
                            // Only a positive confirmation sends the request. The showLoading call
                            // here is paired with dismissLoading in both DeleteCallback outcomes.
                            showConfirm(R.string.Report_Delete_Info) { result ->
                                if (result) {
                                    showLoading()
                                    ApiInstance.deleteMobileMonitorReport(
                                        act,
                                        product.id,
                                        ApiInstance.MobileReportType.Video,
                                        start,
                                        end
                                    ).enqueue(DeleteCallback(act))
                                }
                            }
                        }
                    } else {
                        // Product list is not loaded yet: fetch it, then continue with the selected product
                        val handler = CoroutineExceptionHandler { context, ex ->
                            when (ex) {
                                is ApiException.UnknownHostException -> {
                                    // Catches anything thrown in the coroutine below, including
                                    // from fetchProducts or throwRestApiFailure. The subclass
                                    // cases must stay above the generic ApiException branch
                                    // because when picks the first match.
                                    act.showAlert(act.getString(R.string.ErrorMessage_NetworkConnect))
                                }

                                is ApiException.TokenExpiredException -> {
                                    // An expired token clears the cached products and restarts at
                                    // SplashActivity with CLEAR_TASK plus NEW_TASK, which drops
                                    // the current task's activities. finish also ends this
                                    // activity.
                                    act.showAlert(R.string.Message_Error_Data_Empty) {
                                        (act.applicationContext as? App)?.products = null
                                        act.startActivity(
                                            Intent(act, SplashActivity::class.java).apply {
                                                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                            }
                                        )
                                        act.finish()
                                    }
                                }

                                is ApiException.LicenseExpiredException,
                                is ApiException -> {
                                    // LicenseExpiredException shares the generic branch, so it
                                    // shows the exception's errorMessage like any other
                                    // ApiException.
                                    act.showAlert((ex as? ApiException)?.errorMessage)
                                }

                                else -> {
                                    // Exceptions that are not ApiException fall back to the plain
                                    // exception message, which may be null.
                                    act.showAlert(ex.message)
                                }
                            }
                        }
                        act.launch(handler) {
                            val response = ApiInstance.fetchProducts(act, true)
                            if (response.isSuccessful) {
                                val appContext = act.applicationContext as? App
                                var targetProduct: Product? = null
                                // The TreeSet orders and deduplicates the products by Product's
                                // own ordering, so mobile and PC entries end up in one sorted list
                                // rather than in arrival order.
                                val products = TreeSet<Product>()
                                response.body()!!.let { resp ->
                                    resp.mobile?.asFlow()?.collect {
                                        // Only an entry from the list that matches the selected
                                        // platform can become the target. If several entries
                                        // match, the last one collected wins.
                                        if (pf == ProductPlatform.Mobile && it.id == pid) {
                                            targetProduct = it
                                        }
                                        products.add(it)
                                    }
                                    resp.pc?.asFlow()?.collect {
                                        if (pf == ProductPlatform.PC && it.id == pid) {
                                            targetProduct = it
                                        }
                                        products.add(it)
                                    }
                                }
                                // The rebuilt list replaces the App cache, so later calls take the
                                // cached branch above instead of fetching again.
                                appContext?.products = ArrayList(products)
                                // setSession receives the last id together with the new list,
                                // which is read back from App after the assignment above.
                                appContext?.setSession(appContext.lastId, appContext.products)
                                // If the selected product is absent from the fresh list, nothing
                                // is confirmed or sent and no message is shown.
                                targetProduct?.let { pr ->
                                    showConfirm(R.string.Report_Delete_Info) { result ->
                                        if (result) {
                                            showLoading()
                                            ApiInstance.deleteMobileMonitorReport(
                                                act,
                                                pr.id,
                                                ApiInstance.MobileReportType.Video,
                                                start,
                                                end
                                            ).enqueue(DeleteCallback(act))
                                        }
                                    }
                                }
                            } else {
                                (act.applicationContext as App).throwRestApiFailure(response)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Loads the video report for start..end, using the same product resolution as onClickDelete.
     * It turns the refresh spinner on just before the request is enqueued, and Callback turns it
     * off.
     */
    fun requestData() {
        val act = activity as? Act
        act?.let {
            val productId = (act.applicationContext as? App)?.selectedProductId
            val platform = (act.applicationContext as? App)?.selectedProductPlatform

            productId?.let { pid ->
                platform?.let { pf ->
                    val products = (act.applicationContext as? App)?.products
                    if (products != null) {
                        val product =
                            products.firstOrNull { item ->
                                (item !is MobileProduct || pf == ProductPlatform.Mobile) && (item !is PCProduct || pf == ProductPlatform.PC) && item.id == pid
                            }
                        if (product != null) {
                            binding.swipeRefreshLayout.isRefreshing = true
                            ApiInstance.mobileVideoMonitorReport(act, product.id, start, end)
                                .enqueue(Callback(act))
                        }
                    } else {
                        // Product list is not loaded yet: fetch it, then continue with the selected product
                        val handler = CoroutineExceptionHandler { context, ex ->
                            when (ex) {
                                is ApiException.UnknownHostException -> {
                                    act.showAlert(act.getString(R.string.ErrorMessage_NetworkConnect))
                                }

                                is ApiException.TokenExpiredException -> {
                                    act.showAlert(R.string.Message_Error_Data_Empty) {
                                        (act.applicationContext as? App)?.products = null
                                        act.startActivity(
                                            Intent(act, SplashActivity::class.java).apply {
                                                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                            }
                                        )
                                        act.finish()
                                    }
                                }

                                is ApiException.LicenseExpiredException,
                                is ApiException -> {
                                    act.showAlert((ex as? ApiException)?.errorMessage)
                                }

                                else -> {
                                    act.showAlert(ex.message)
                                }
                            }
                        }
                        // On this branch the spinner is turned on only once the product list has
                        // been refetched and the product found. A failed fetch leaves it off and
                        // reports the error through the handler.
                        act.launch(handler) {
                            val response = ApiInstance.fetchProducts(act, true)
                            if (response.isSuccessful) {
                                val appContext = act.applicationContext as? App
                                var targetProduct: Product? = null
                                val products = TreeSet<Product>()
                                response.body()!!.let { resp ->
                                    resp.mobile?.asFlow()?.collect {
                                        if (pf == ProductPlatform.Mobile && it.id == pid) {
                                            targetProduct = it
                                        }
                                        products.add(it)
                                    }
                                    resp.pc?.asFlow()?.collect {
                                        if (pf == ProductPlatform.PC && it.id == pid) {
                                            targetProduct = it
                                        }
                                        products.add(it)
                                    }
                                }
                                appContext?.products = ArrayList(products)
                                appContext?.setSession(appContext.lastId, appContext.products)
                                targetProduct?.let { pr ->
                                    binding.swipeRefreshLayout.isRefreshing = true
                                    ApiInstance.mobileVideoMonitorReport(act, pr.id, start, end)
                                        .enqueue(Callback(act))
                                }
                            } else {
                                (act.applicationContext as App).throwRestApiFailure(response)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is created here and exposes this fragment as frag, which lets the layout
        // reach this fragment's public members.
        binding = LayoutReportUseMobileVideoBinding.inflate(inflater, container, false)
        binding.frag = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        start = arguments?.getSerializable(ARGUMENT_START) as Date
        end = arguments?.getSerializable(ARGUMENT_END) as Date

        // The header shows only the start date. The count line starts at zero groups and zero uses
        // until initData fills in the real values.
        val dateFormat = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
        binding.strFromDate =
            getString(R.string.Report_Info_Format, dateFormat.format(start))
        binding.strCount =
            getString(R.string.Report_Info_Format_Video, 0, 0)

        // The first load starts as soon as the view and the dates are ready.
        requestData()
    }

    override fun onRefresh() {
        // The spinner is switched off first. requestData switches it back on only if it actually
        // enqueues a request, so a refresh with no selected product does not leave it spinning.
        binding.swipeRefreshLayout.isRefreshing = false
        requestData()
    }

    /**
     * One row per video group. It holds the use count and the time of the group's first raw entry,
     * in both millisecond and HH:mm:ss form. It also keeps the raw entries for the detail dialog
     * and the sampling thumbnail.
     */
    class Item(
        val fileName: String?,
        val count: Int,
        val lastTimeMillis: Long,
        val lastTime: String?,
        val items: Array<MonitorReport.Video.RawItem>?,
        val videoThumbnail: String?
    )

    inner class Callback(context: Context) :
        XKManagerApiCallback<MonitorReportResponse<MonitorReport.Video.GroupItem>>(
            context
        ) {
        override fun onSuccessful(
            call: Call<MonitorReportResponse<MonitorReport.Video.GroupItem>>,
            body: MonitorReportResponse<MonitorReport.Video.GroupItem>
        ) {
            // Responses that arrive after the fragment is detached are dropped, since getString
            // and the view need an attached fragment.
            if (!isAdded) return
            val dateFormat = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
            binding.strFromDate = getString(R.string.Report_Info_Format, dateFormat.format(start))

            initData(body)

            binding.swipeRefreshLayout.isRefreshing = false
        }

        override fun onFailure(
            call: Call<MonitorReportResponse<MonitorReport.Video.GroupItem>>,
            t: ApiException
        ) {
            // A failure leaves the previous rows in place and only stops the spinner after the
            // alert.
            showAlert(t.errorMessage)
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    inner class DeleteCallback(context: Context) : XKManagerApiCallback<ResponseBody>(context) {
        override fun onSuccessful(call: Call<ResponseBody>, body: ResponseBody) {
            // The loading indicator is dismissed before the isAdded check, so it is closed even
            // when the fragment is no longer attached.
            dismissLoading()
            if (!isAdded) return

            obsItems.clear()
            // Passing null empties the list and resets the count line to zero groups and zero
            // uses.
            initData(null)
        }

        override fun onFailure(call: Call<ResponseBody>, t: ApiException) {
            dismissLoading()
            showAlert(t.errorMessage)
        }
    }

    /**
     * Builds the rows from a response, or an empty list when the response or its data is null.
     */
    fun initData(response: MonitorReportResponse<MonitorReport.Video.GroupItem>?) {
        var count = 0
        // key counts the groups in data, while count sums the raw entries across them. For
        // example, two groups with 3 and 5 entries give key 2 and count 8.
        val key = response?.data?.keys?.size ?: 0
        val dateFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())

        val tempItems = ArrayList<Item>()
        response?.data?.keys?.forEach { item ->
            val rawItem = response.data?.get(item)
            val fileName = rawItem?.fileName
            val videoThumbnail = rawItem?.sampling
            val itemCount = rawItem?.items?.size ?: 0
            // lastTime is the createdAt of the first raw entry in the order the server sent them.
            // Groups with no entries get lastTimeMillis 0 and an empty time string.
            val lastTime = if (itemCount > 0) rawItem?.items?.get(0)?.createdAt else null

            tempItems.add(
                Item(
                    fileName,
                    itemCount,
                    lastTime?.time ?: 0,
                    lastTime?.let { dateFormat.format(lastTime) } ?: "",
                    rawItem?.items,
                    videoThumbnail
                )
            )
            count += itemCount
        }

        // Most used first, then most recent first
        tempItems.sortWith { a, b ->
            when {
                // For example, counts 5 and 3 put the row with 5 first. Two rows with count 4 fall
                // back to lastTimeMillis, so the larger time comes first, and equal times return
                // 0.
                a.count > b.count -> -1
                a.count < b.count -> 1
                else -> {
                    when {
                        a.lastTimeMillis > b.lastTimeMillis -> -1
                        a.lastTimeMillis < b.lastTimeMillis -> 1
                        else -> 0
                    }
                }
            }
        }

        obsItems.clear()
        obsItems.addAll(tempItems)
        // A new adapter is installed on every call instead of notifying the old one, so the list
        // always redraws from the freshly filled obsItems.
        binding.recyclerView.adapter = ListAdapter()
        binding.strCount =
            getString(R.string.Report_Info_Format_Video, key, count)
    }

    /**
     * Reads obsItems directly rather than holding a copy, so each bind shows whatever the list
     * contains at that moment.
     */
    inner class ListAdapter : RecyclerView.Adapter<ListAdapter.Holder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val binding = ItemReportUseMobileVideoBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
            return Holder(binding)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.bind(obsItems[position])
        }

        override fun getItemCount() = obsItems.size

        inner class Holder(val binding: ItemReportUseMobileVideoBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(item: Item) {
                binding.name = item.fileName
                binding.cnt = item.count.toString()
                binding.lastTime = item.lastTime
                binding.root.setOnClickListener {
                    // adapterPosition is read at click time, not at bind time, so the click opens
                    // the row that the holder currently shows.
                    onItemClick(adapterPosition)
                }
            }
        }
    }

    /**
     * Builds the detail dialog for row i. Entries are listed newest first, with a header row each
     * time the calendar day changes.
     */
    fun onItemClick(i: Int) {
        obsItems[i]?.let { header ->
            val items = header.items?.sortedWith { a, b ->
                compareValues(b.createdAt, a.createdAt)
            }
            // compareValues with b before a sorts descending by createdAt. Entries with a null
            // createdAt sort last, because compareValues ranks null below any value.
            items?.let { arr ->
                val strForDay = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val item = ArrayList<DetailDialog.Item>()
                var day: String? = null
                arr.forEach { rawItem ->
                    val rawItemDate = rawItem.createdAt?.let { strForDay.format(it) }
                    // For example, entries on day A, day A and day B yield header A, item, item,
                    // header B, item.
                    if (day == null || day != rawItemDate) {
                        day = rawItemDate

                        // DATE
                        item.add(DetailDialog.HeaderItem(rawItemDate))
                    }

                    // ITEM
                    val dateFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
                    // Each detail entry repeats the group's file name and thumbnail with its own
                    // HH:mm:ss time, or an empty string when createdAt is null.
                    item.add(
                        DetailDialog.UseVideoItem(
                            header.fileName,
                            rawItem.createdAt?.let {
                                dateFormat.format(
                                    it
                                )
                            } ?: "",
                            header.videoThumbnail
                        )
                    )
                }
                val dialog =
                    DetailDialog.newInstance(DetailDialog.Platform.Mobile, item)
                // commitAllowingStateLoss lets the dialog be added even after the fragment's state
                // has been saved. The cost is that the dialog is not restored along with that
                // state.
                childFragmentManager.beginTransaction().add(dialog, "detail")
                    .commitAllowingStateLoss()
            }
        }
    }
}
