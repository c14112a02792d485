/*
 * Shows a PC usage report of "UCC" entries for a date range as a list of groups, and lets the user
 * delete that range's report. onViewCreated reads the start and end dates from the arguments and
 * calls requestData. requestData resolves the selected product from the App, fetching and caching
 * the product list first when it is null, then enqueues the report request. Callback passes the
 * response to initData, which rebuilds obsItems and the adapter. onClickDelete resolves the
 * product the same way and, after confirmation, sends a delete whose DeleteCallback resets the
 * list through initData(null).
 */
package com.zenrarex.xkeeperMobile.ui.pc.report.use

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
import com.zenrarex.xkeeperMobile.databinding.ItemReportUsePcUccBinding
import com.zenrarex.xkeeperMobile.databinding.LayoutReportUsePcUccBinding
import com.zenrarex.xkeeperMobile.ui.SplashActivity
import com.zenrarex.xkeeperMobile.ui.pc.report.detail.DetailDialog

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TreeSet

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import retrofit2.Call

/**
 * Fragment tab that also serves as the swipe-to-refresh listener; every refresh reruns
 * requestData.
 */
class PCUseReportUCCTab : Frag(), SwipeRefreshLayout.OnRefreshListener {

    lateinit var binding: LayoutReportUsePcUccBinding
    /**
     * Start and end of the report range, set in onViewCreated from the arguments; both report and
     * delete requests send them, so they must be set before either is called.
     */
    lateinit var start: Date
    lateinit var end: Date
    /**
     * One row per report group, in display order; ListAdapter reads it by position and onItemClick
     * indexes into it.
     */
    val obsItems = ObservableArrayList<Item>()

    /**
     * With no rows it only shows a snackbar; otherwise the product must be resolved before the
     * confirm dialog appears.
     */
    fun onClickDelete() {
        if(obsItems.isEmpty()) {
            Snackbar.make(binding.root, R.string.Report_Delete_Empty,
                Snackbar.LENGTH_LONG).show()
        } else {
            (activity as? Act)?.let { act ->
                val productId = (act.applicationContext as? App)?.selectedProductId
                val productPlatform = (act.applicationContext as? App)?.selectedProductPlatform
                // Nothing happens unless both the selected product id and platform are non-null.
                productId?.let { id ->
                    productPlatform?.let { productPlatform ->

                        val products = (act.applicationContext as? App)?.products
                        // Platform check per subtype: a MobileProduct matches only when the
                        // platform is Mobile and a PCProduct only when it is PC, and any other
                        // Product passes on id alone. Example: platform PC and id 5, so a
                        // MobileProduct with id 5 is skipped and a PCProduct with id 5 is chosen.
                        val currentProduct = products?.find { product ->
                            (product !is MobileProduct || (product is MobileProduct && productPlatform == ProductPlatform.Mobile)) &&
                                    (product !is PCProduct || (product is PCProduct && productPlatform == ProductPlatform.PC)) &&
                                    product.id == id
                        }
                        // If the cached list holds no matching product, no confirm dialog is shown
                        // and the click does nothing.
                        currentProduct?.let { product ->
                            showConfirm(R.string.Report_Delete_Info) { positive ->
                                if(positive) {
                                    showLoading()
                                    // The delete covers the UCC report type for the same start and
                                    // end range that the list shows.
                                    ApiInstance.deletePCMonitorReport(act,
                                        product.id, ApiInstance.PCReportType.UCC,
                                        start, end).enqueue(DeleteCallback(act))
                                }
                            }
                        }
                        // Product list not loaded: fetch it first, then continue
                        if (products == null) {
                            // The handler turns failures into alerts. For an expired token it
                            // clears the cached products and restarts at SplashActivity.
                            // LicenseExpiredException shares a branch with every other
                            // ApiException and shows its errorMessage.
                            act.launch(CoroutineExceptionHandler { _, throwable ->
                                when (throwable) {
                                    is ApiException.UnknownHostException -> { act.showAlert(act.getString(R.string.ErrorMessage_NetworkConnect)) }
                                    is ApiException.TokenExpiredException -> {
                                        act.showAlert(R.string.Message_Error_Data_Empty) {
                                            (act.applicationContext as? App)?.products = null
                                            act.startActivity(Intent(act, SplashActivity::class.java).apply {
                                                // CLEAR_TASK with NEW_TASK makes SplashActivity the
                                                // only activity in a new task, so the back stack is
                                                // dropped.
                                                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                            })
                                            act.finish()
                                        }
                                    }
                                    is ApiException.LicenseExpiredException, is ApiException -> act.showAlert((throwable as? ApiException)?.errorMessage)
                                    else -> act.showAlert(throwable.message)
                                }
                            }) {
                                val response = ApiInstance.fetchProducts(act, true)
                                if(response.isSuccessful) {
                                    val app = act.applicationContext as? App
                                    // A TreeSet with no comparator sorts by Product's natural
                                    // ordering and keeps only one of any products that compare
                                    // equal, so the cached list comes out sorted and without such
                                    // duplicates.
                                    val products = TreeSet<Product>()
                                    var currentProduct: Product? = null
                                    // A successful response with no body throws here, and the
                                    // exception handler above then shows the exception's message.
                                    val body = response.body()!!
                                    // Mobile and PC lists are collected in sequence. If several
                                    // entries match the id on the selected platform, the last one
                                    // wins.
                                    body.mobile?.asFlow()?.collect {
                                        if(productPlatform == ProductPlatform.Mobile && it.id == id) {
                                            currentProduct = it
                                        }
                                        products.add(it)
                                    }
                                    body.pc?.asFlow()?.collect {
                                        if(productPlatform == ProductPlatform.PC && it.id == id) {
                                            currentProduct = it
                                        }
                                        products.add(it)
                                    }
                                    app?.products = ArrayList(products)
                                    // The refreshed list is stored on the App and passed with
                                    // app.lastId to setSession, so later calls take the cached
                                    // path.
                                    app?.setSession(app.lastId, app.products)
                                    // The product found in the fresh response, not in the old
                                    // cache, gets the same confirm-then-delete flow.
                                    currentProduct?.let { product ->
                                        showConfirm(R.string.Report_Delete_Info) { positive ->
                                            if (positive) {
                                                showLoading()
                                                ApiInstance.deletePCMonitorReport(act,
                                                    product.id, ApiInstance.PCReportType.UCC,
                                                    start, end).enqueue(DeleteCallback(act))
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
    }

    /**
     * The refresh indicator is cleared first and turned on only when a request is actually
     * enqueued. If no product resolves, the spinner does not stay on.
     */
    fun requestData() {
        binding.swipeRefreshLayout.isRefreshing = false
        (activity as? Act)?.let { act ->
            val productId = (act.applicationContext as? App)?.selectedProductId
            val productPlatform = (act.applicationContext as? App)?.selectedProductPlatform
            productId?.let { id ->
                productPlatform?.let { productPlatform ->

                    val products = (act.applicationContext as? App)?.products
                    // Same subtype-and-id match as in onClickDelete.
                    val currentProduct = products?.find { product ->
                        (product !is MobileProduct || (product is MobileProduct && productPlatform == ProductPlatform.Mobile)) &&
                                (product !is PCProduct || (product is PCProduct && productPlatform == ProductPlatform.PC)) &&
                                product.id == id
                    }
                    currentProduct?.let { product ->
                        binding.swipeRefreshLayout.isRefreshing = true
                        // Callback clears the refresh indicator again when the request finishes,
                        // on success or on failure.
                        ApiInstance.pcUCCMonitorReport(act, product.id, start, end).enqueue(
                            Callback(act)
                        )
                    }
                    // Product list not loaded: fetch it first, then continue
                    if (products == null) {
                        // Same load-then-continue flow and error handling as in onClickDelete,
                        // ending in the report request instead of a delete.
                        act.launch(CoroutineExceptionHandler { _, throwable ->
                            when (throwable) {
                                is ApiException.UnknownHostException -> { act.showAlert(act.getString(R.string.ErrorMessage_NetworkConnect)) }
                                is ApiException.TokenExpiredException -> {
                                    act.showAlert(R.string.Message_Error_Data_Empty) {
                                        (act.applicationContext as? App)?.products = null
                                        act.startActivity(Intent(act, SplashActivity::class.java).apply {
                                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        })
                                        act.finish()
                                    }
                                }
                                is ApiException.LicenseExpiredException, is ApiException -> act.showAlert((throwable as? ApiException)?.errorMessage)
                                else -> act.showAlert(throwable.message)
                            }
                        }) {
                            val response = ApiInstance.fetchProducts(act, true)
                            if(response.isSuccessful) {
                                val app = act.applicationContext as? App
                                val products = TreeSet<Product>()
                                var currentProduct: Product? = null
                                val body = response.body()!!
                                body.mobile?.asFlow()?.collect {
                                    if(productPlatform == ProductPlatform.Mobile && it.id == id) {
                                        currentProduct = it
                                    }
                                    products.add(it)
                                }
                                body.pc?.asFlow()?.collect {
                                    if(productPlatform == ProductPlatform.PC && it.id == id) {
                                        currentProduct = it
                                    }
                                    products.add(it)
                                }
                                app?.products = ArrayList(products)
                                app?.setSession(app.lastId, app.products)
                                // A null currentProduct here means the fresh list has no product
                                // with the selected id on the selected platform, so no request is
                                // made.
                                currentProduct?.let { product ->
                                    binding.swipeRefreshLayout.isRefreshing = true
                                    ApiInstance.pcUCCMonitorReport(act, product.id, start, end).enqueue(
                                        Callback(act)
                                    )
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
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LayoutReportUsePcUccBinding.inflate(inflater, container, false)
        // Makes the fragment available to the layout's data-binding expressions.
        binding.frag = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both dates must be in the arguments, as newInstance puts them; a missing value makes the
        // non-null cast throw. They are read before requestData because the request uses them.
        start = arguments?.getSerializable(EXTRA_START_DATE) as Date
        end = arguments?.getSerializable(EXTRA_END_DATE) as Date
        requestData()
    }

    override fun onRefresh() {
        requestData()
    }

    /**
     * Handles the report response for the current start and end values.
     */
    inner class Callback(context: Context) : XKManagerApiCallback<MonitorReportResponse<MonitorReport.UCC.GroupItem>>(
        context) {

        override fun onSuccessful(
            call: Call<MonitorReportResponse<MonitorReport.UCC.GroupItem>>,
            response: MonitorReportResponse<MonitorReport.UCC.GroupItem>
        ) {
            // The response can arrive after the fragment is detached, and getString and the bound
            // views would then be unusable, so the response is dropped.
            if(!isAdded)
                return
            // The header text shows only the range's start date, formatted as yyyy.MM.dd.
            val sdf = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
            binding.strFromDate = getString(R.string.Report_Info_Format, sdf.format(start))
            initData(response)
            binding.swipeRefreshLayout.isRefreshing = false
        }

        override fun onFailure(
            call: Call<MonitorReportResponse<MonitorReport.UCC.GroupItem>>,
            t: ApiException
        ) {
            showAlert(t.errorMessage)
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }
    /**
     * Handles the result of the delete request sent from onClickDelete.
     */
    inner class DeleteCallback(context: Context) : XKManagerApiCallback<ResponseBody>(
        context) {

        override fun onSuccessful(call: Call<ResponseBody>, response: ResponseBody) {
            // The loading dialog is dismissed before the isAdded check, so it closes whether or
            // not the fragment is still attached.
            dismissLoading()
            if(!isAdded)
                return
            obsItems.clear()
            // With a null response, initData produces an empty list and a count line of zero
            // groups and zero entries.
            initData(null)
        }

        override fun onFailure(call: Call<ResponseBody>, t: ApiException) {
            dismissLoading()
            showAlert(t.errorMessage)
        }
    }

    /**
     * Builds one Item per key of the response's data map. count is the number of raw items in the
     * group, and the last-time fields come from the group's first raw item. A null response or
     * null data yields no rows.
     */
    fun initData(response: MonitorReportResponse<MonitorReport.UCC.GroupItem>?) {
        val uccItems = response?.data?.keys
        val uccCount = uccItems?.size ?: 0
        var entryCount = 0

        val items = arrayListOf<Item>()
        response?.data?.keys?.forEach { key ->
            val item = response.data?.get(key)
            val title = item?.title
            val count = item?.items?.size ?: 0
            val thumbnail = item?.player
            // Only the first raw item is read. With no items or a null createdAt, lastTimeMillis
            // is 0 and lastTime is an empty string.
            val rItem = if(count > 0) item?.items?.get(0) else null
            val lastTimeMillis = rItem?.createdAt?.time ?: 0
            val lastTime = rItem?.createdAt?.let {
                SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(it) } ?: ""
            items.add(Item(title, count, lastTimeMillis, lastTime, item?.items, thumbnail))
            entryCount = entryCount.plus(count)
        }
        // Rows are ordered by count descending, then by lastTimeMillis descending. Example:
        // A(count 3, time 100), B(3, 200), C(5, 50) sort as C, B, A.
        items.sortWith { item1, item2 ->
            if(item1.count > item2.count) -1
            else if(item1.count < item2.count) 1
            else if(item1.lastTimeMillis < item2.lastTimeMillis) 1
            else if(item1.lastTimeMillis > item2.lastTimeMillis) -1
            else 0
        }
        obsItems.clear()
        obsItems +=items
        // A new adapter is set on every rebuild, so the list redraws from obsItems without change
        // notifications.
        binding.recyclerView.adapter = ListAdapter()
        // Shows the group count and the entry total. Example: groups with 3 and 5 entries give 2
        // and 8.
        binding.strCount = getString(R.string.Report_Info_Format_UCC, uccCount, entryCount)
    }

    /**
     * Orders the group's raw items newest first by createdAt. compareValues treats null as
     * smallest, and the arguments are swapped, so items with no createdAt go last.
     */
    fun onItemClick(position: Int) {
        val item = obsItems[position]
        item?.items?.sortedWith { i1, i2 ->
            compareValues(i2.createdAt, i1.createdAt)
        }?.let { items ->
            var currentDate: String? = null
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val detailItems = mutableListOf<DetailDialog.Item>()
            items.forEach { raw ->
                val date = raw.createdAt?.let { sdf.format(it) }
                // Because the items are sorted, a header is added only when the day changes.
                // Example: two items on one day and one on an earlier day give header, row, row,
                // header, row.
                if(currentDate == null || currentDate != date) {
                    currentDate = date
                    detailItems.add(DetailDialog.HeaderItem(currentDate))
                }
                detailItems.add(
                    DetailDialog.UseUCCItem(item.title,
                        raw.createdAt?.let { dt -> SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(dt) } ?: "",
                        item.thumbnail
                    )
                )
            }
            val dialog = DetailDialog.newInstance(DetailDialog.Platform.PC, detailItems)
            // commitAllowingStateLoss lets the dialog be added even after the fragment's state is
            // saved; in that case the transaction can be lost on restore.
            childFragmentManager.beginTransaction().add(dialog, "detail").commitAllowingStateLoss()
        }
    }
    inner class ListAdapter : RecyclerView.Adapter<ListAdapter.Holder>() {

        inner class Holder(val binding: ItemReportUsePcUccBinding)
            : RecyclerView.ViewHolder(binding.root) {

            fun bind(item: Item) {
                binding.name = item.title
                binding.cnt = item.count.toString()
                binding.lastTime = item.lastTime
                binding.root.setOnClickListener {
                    // The position is read when the click happens, not when the row was bound, so
                    // it follows the holder's current place in the adapter.
                    onItemClick(adapterPosition)
                }

            }

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemReportUsePcUccBinding.inflate(inflater, parent, false)
            return Holder(binding)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // Rows are read straight from obsItems, which initData replaces in full before setting
            // a new adapter.
            holder.bind(obsItems[position])
        }

        override fun getItemCount(): Int {
            return obsItems.size
        }
    }

    /**
     * One display row: the group title and thumbnail, how many raw items it has, the last time as
     * millis for sorting and as HH:mm:ss text, and the raw items that onItemClick turns into
     * detail rows.
     */
    class Item(
        val title: String?,
        val count: Int,
        val lastTimeMillis: Long,
        val lastTime: String,
        val items: Array<MonitorReport.UCC.RawItem>?,
        val thumbnail: String?
    )

    companion object {

        const val EXTRA_START_DATE = "EXTRA_START_DATE"
        const val EXTRA_END_DATE = "EXTRA_END_DATE"

        /**
         * Stores both dates as Serializable arguments, so the fragment reads them again in
         * onViewCreated, including after it is recreated.
         */
        fun newInstance(from: Date, to: Date): PCUseReportUCCTab {
            val dialog = PCUseReportUCCTab()
            val bundle = Bundle()
            bundle.putSerializable(EXTRA_START_DATE, from)
            bundle.putSerializable(EXTRA_END_DATE, to)
            dialog.arguments = bundle
            return dialog
        }

    }
}
