/*
 * Shows a keyword usage report for the selected product over the start and end dates passed in its
 * arguments, and lets the user delete that report. onViewCreated reads the dates and calls
 * requestData. requestData finds the selected product in the App's cached product list, or fetches
 * and caches the list first, then enqueues the keyword report request. Callback hands the response
 * to initData, which rebuilds obsItems for ListAdapter; tapping a row opens a DetailDialog grouped
 * by day. onClickDelete follows the same product lookup, asks for confirmation, and DeleteCallback
 * empties the list.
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
import com.zenrarex.xkeeperMobile.databinding.ItemReportUsePcKeywordBinding
import com.zenrarex.xkeeperMobile.databinding.LayoutReportUsePcKeywordBinding
import com.zenrarex.xkeeperMobile.ui.SplashActivity
import com.zenrarex.xkeeperMobile.ui.pc.report.detail.DetailDialog
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Call
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TreeSet

class PCUseReportKeywordTab : Frag(), SwipeRefreshLayout.OnRefreshListener {
    companion object {
        /**
         * Both dates are stored as Serializable extras under the keys onViewCreated reads back;
         * that method casts them to non-null Date, so callers must pass real dates.
         */
        fun newInstance(start: Date?, end: Date?): PCUseReportKeywordTab {
            return PCUseReportKeywordTab().apply {
                arguments = Bundle().apply {
                    putSerializable("EXTRA_START_DATE", start)
                    putSerializable("EXTRA_END_DATE", end)
                }
            }
        }
    }

    /**
     * One row per keyword. count is the number of raw hits, lastTimeMillis is 0 when no time is
     * known and only feeds sorting, lastTime is the HH:mm:ss text shown in the row, and items is
     * kept for the detail dialog.
     */
    class Item(
        val keyword: String,
        val count: Int,
        val lastTimeMillis: Long,
        val lastTime: String,
        val items: Array<MonitorReport.Keyword.RawItem>?
    )

    /**
     * Assigned in onCreateView; every callback and initData write through it, so they must not run
     * before the view exists.
     */
    lateinit var binding: LayoutReportUsePcKeywordBinding

    /**
     * Assigned in onViewCreated and read by requestData, onClickDelete and Callback; using them
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var start: Date
    lateinit var end: Date

    /**
     * Backing list that ListAdapter reads directly; initData replaces its whole contents on each
     * load.
     */
    val obsItems = ObservableArrayList<Item>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutReportUsePcKeywordBinding.inflate(inflater, container, false).apply {
            // The layout receives this fragment as its frag variable, so its bindings can reach
            // the fragment's public members.
            frag = this@PCUseReportKeywordTab
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        start = arguments?.getSerializable("EXTRA_START_DATE") as Date
        end = arguments?.getSerializable("EXTRA_END_DATE") as Date

        // First load happens as soon as the dates are known; later loads come from onRefresh.
        requestData()
    }

    /**
     * The find keeps a MobileProduct only when Mobile is selected and a PCProduct only when PC is
     * selected, then matches by id. For example, with PC and id 5 selected, a MobileProduct with
     * id 5 is skipped. The method returns silently, leaving the spinner as it was, when the host
     * is not an Act or no product id or platform is selected.
     */
    fun requestData() {
        val act = activity as? Act ?: return
        with(act) {
            val productId = (applicationContext as? App)?.selectedProductId ?: return
            val platform = (applicationContext as? App)?.selectedProductPlatform ?: return
            val products = (applicationContext as? App)?.products
            val product = products?.find {
                (it !is MobileProduct || platform == ProductPlatform.Mobile) && (it !is PCProduct || platform == ProductPlatform.PC)
                        && it.id == productId
            }

            // Products are only refetched when no product list is cached yet
            if (products != null) {
                if (product != null) {
                    with(binding) {
                        swipeRefreshLayout.isRefreshing = true
                        ApiInstance.pcKeywordMonitorReport(act, product.id, start, end)
                            .enqueue(Callback(act))
                    }
                } else {
                    // The product is not in the cached list, so no request is sent and the spinner
                    // is stopped.
                    binding.swipeRefreshLayout.isRefreshing = false
                }
            } else {
                // Errors thrown while fetching products land here. The spinner is stopped first,
                // then the message is chosen by exception type; when takes the first matching
                // branch, so the specific cases are checked before the general ApiException one.
                launch(CoroutineExceptionHandler { _, throwable ->
                    binding.swipeRefreshLayout.isRefreshing = false
                    when (throwable) {
                        is ApiException.UnknownHostException -> {
                            showAlert(getString(R.string.ErrorMessage_NetworkConnect))
                        }
                        is ApiException.TokenExpiredException -> {
                            // On an expired token the cached products are cleared and, after the
                            // alert, SplashActivity is started in a fresh task (CLEAR_TASK with
                            // NEW_TASK) and this activity finishes.
                            showAlert(R.string.Message_Error_Data_Empty) {
                                (applicationContext as? App)?.products = null
                                startActivity(
                                    Intent(
                                        this@with,
                                        SplashActivity::class.java
                                    ).apply {
                                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    })
                                finish()
                            }
                        }
                        is ApiException.LicenseExpiredException,
                        is ApiException -> {
                            // Any other ApiException, license expiry included, shows its own
                            // errorMessage.
                            val msg = (throwable as? ApiException)?.errorMessage
                            showAlert(msg)
                        }
                        else -> {
                            showAlert(throwable.message)
                        }
                    }
                }) {
                    // On a failed response, throwRestApiFailure receives it and the coroutine
                    // returns before the cache or the report is touched.
                    with(ApiInstance.fetchProducts(this@with, true)) {
                        if (!isSuccessful) {
                            (applicationContext as App).throwRestApiFailure(this)
                            return@launch
                        }

                        val app = applicationContext as? App
                        // The TreeSet orders products by their own comparison and keeps only one
                        // of any two that compare equal.
                        val products = TreeSet<Product>()
                        var targetProduct: Product? = null

                        body()!!.let {
                            // Mobile products are read first, then PC ones. Only the list matching
                            // the selected platform can set targetProduct, and a later matching
                            // entry in that list replaces an earlier one.
                            it.mobile?.asFlow()
                                ?.collect {
                                    if (platform == ProductPlatform.Mobile && it.id == productId) {
                                        targetProduct = it
                                    }
                                    products.add(it)
                                }
                            it.pc?.asFlow()
                                ?.collect {
                                    if (platform == ProductPlatform.PC && it.id == productId) {
                                        targetProduct = it
                                    }
                                    products.add(it)
                                }
                        }

                        // Caching the list and saving it to the session with lastId means the next
                        // requestData takes the cached branch instead of fetching again.
                        app?.products = ArrayList(products)
                        app?.setSession(app.lastId, app.products)

                        targetProduct?.let { target ->
                            with(binding) {
                                swipeRefreshLayout.isRefreshing = true
                                ApiInstance.pcKeywordMonitorReport(
                                    act,
                                    target.id,
                                    start,
                                    end
                                )
                                    .enqueue(Callback(act))
                            }
                        } ?: run {
                            // The selected product is not in the fresh list, so no report is
                            // requested.
                            binding.swipeRefreshLayout.isRefreshing = false
                        }
                    }
                }
            }
        }
    }

    /**
     * An empty list only shows a snackbar. Otherwise the product is resolved as in requestData,
     * and on confirmation a loading view is shown while the Keyword report for start to end is
     * deleted. If the cached list lacks the product, nothing happens.
     */
    fun onClickDelete(){
        if(obsItems.isEmpty()){
            Snackbar.make(binding.root, R.string.Report_Delete_Empty, Snackbar.LENGTH_LONG).show()
            return
        }

        val act = activity as? Act ?: return
        with(act) {
            val productId = (applicationContext as? App)?.selectedProductId ?: return
            val platform = (applicationContext as? App)?.selectedProductPlatform ?: return
            val products = (applicationContext as? App)?.products
            val product = products?.find {
                (it !is MobileProduct || platform == ProductPlatform.Mobile) && (it !is PCProduct || platform == ProductPlatform.PC)
                        && it.id == productId
            }

            // Products are only refetched when no product list is cached yet
            if (products != null) {
                if (product != null) {
                    // The confirm callback passes true only when the user accepts; declining sends
                    // no request.
                    this@PCUseReportKeywordTab.showConfirm(R.string.Report_Delete_Info){
                        if(it){
                            this@PCUseReportKeywordTab.showLoading()
                            ApiInstance.deletePCMonitorReport(act, product.id, ApiInstance.PCReportType.Keyword, start, end).enqueue(DeleteCallback(act))
                        }
                    }
                }
            } else {
                // Unlike requestData, this handler does not touch the spinner, because this path
                // never starts it.
                launch(CoroutineExceptionHandler { _, throwable ->
                    when (throwable) {
                        is ApiException.UnknownHostException -> {
                            showAlert(getString(R.string.ErrorMessage_NetworkConnect))
                        }
                        is ApiException.TokenExpiredException -> {
                            showAlert(R.string.Message_Error_Data_Empty) {
                                (applicationContext as? App)?.products = null
                                startActivity(
                                    Intent(
                                        this@with,
                                        SplashActivity::class.java
                                    ).apply {
                                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    })
                                finish()
                            }
                        }
                        is ApiException.LicenseExpiredException,
                        is ApiException -> {
                            val msg = (throwable as? ApiException)?.errorMessage
                            showAlert(msg)
                        }
                        else -> {
                            showAlert(throwable.message)
                        }
                    }
                }) {
                    with(ApiInstance.fetchProducts(this@with, true)) {
                        if (!isSuccessful) {
                            (applicationContext as App).throwRestApiFailure(this)
                            return@launch
                        }

                        val app = applicationContext as? App
                        val products = TreeSet<Product>()
                        var targetProduct: Product? = null

                        body()!!.let {
                            it.mobile?.asFlow()
                                ?.collect {
                                    if (platform == ProductPlatform.Mobile && it.id == productId) {
                                        targetProduct = it
                                    }
                                    products.add(it)
                                }
                            it.pc?.asFlow()
                                ?.collect {
                                    if (platform == ProductPlatform.PC && it.id == productId) {
                                        targetProduct = it
                                    }
                                    products.add(it)
                                }
                        }

                        app?.products = ArrayList(products)
                        app?.setSession(app.lastId, app.products)

                        // When no product matches, no confirmation is shown and the delete is not
                        // sent.
                        targetProduct?.let { target ->
                            this@PCUseReportKeywordTab.showConfirm(R.string.Report_Delete_Info){
                                if(it){
                                    this@PCUseReportKeywordTab.showLoading()
                                    ApiInstance.deletePCMonitorReport(act, target.id, ApiInstance.PCReportType.Keyword, start, end).enqueue(DeleteCallback(act))
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onRefresh() {
        // Swipe-to-refresh reloads the same date range; the dates are not re-read.
        requestData()
    }

    /**
     * Sums per keyword group. For example, keys "a" with 3 items and "b" with 1 give uniqueCnt 2
     * and totalCnt 4. A null response gives an empty list with both counts 0; DeleteCallback
     * relies on this to show an empty report.
     */
    fun initData(response: MonitorReportResponse<MonitorReport.Keyword.GroupItem>?){
        val uniqueCnt = response?.data?.keys?.size ?: 0
        var totalCnt = 0
        val timeF = SimpleDateFormat("HH:mm:ss", Locale.getDefault())

        val list = mutableListOf<Item>()

        response?.data?.keys?.forEach { key ->
            val group = response.data?.get(key)
            val cnt = group?.items?.size ?: 0
            // The group's first raw item supplies the shown last time, so the server's item order
            // decides which time appears.
            val lastTime = if (cnt > 0) group?.items?.getOrNull(0)?.createdAt else null
            // A missing time shows as empty text and sorts as 0.
            val sLastTime = lastTime?.let(timeF::format) ?: ""
            list.add(Item(key, cnt, lastTime?.time ?: 0L, sLastTime, group?.items))

            totalCnt += cnt
        }


        // Most frequent keywords first, then most recent
        list.sortWith { o1, o2 ->
            when {
                // Worked cases: counts 5 and 3 give -1, so 5 comes first. With equal counts of 2,
                // times 2000 and 1000 give -1, so the later hit comes first.
                o1.count > o2.count -> {
                    -1
                }
                o1.count <= o2.count -> {
                    when {
                        o2.count > o1.count -> 1
                        o1.lastTimeMillis > o2.lastTimeMillis -> -1
                        o1.lastTimeMillis < o2.lastTimeMillis -> 1
                        else -> 0
                    }
                }
                else -> {
                    0
                }
            }
        }

        obsItems.clear()
        obsItems.addAll(list)
        with(binding) {
            // A new adapter is set on every load instead of notifying the old one, so the rows
            // always reflect the refilled obsItems.
            recyclerView.adapter = ListAdapter()
            strCount = getString(R.string.Report_Info_Format_Keyword, uniqueCnt, totalCnt)
        }
    }

    /**
     * Sorts a copy of the row's raw items newest first and returns without a dialog when the row
     * has none. compareValues treats null as smallest, so items without createdAt end up last.
     */
    fun onItemClick(i: Int) {
        val item = obsItems[i]
        val list = item.items?.sortedWith { o1, o2 ->
            compareValues(o2.createdAt, o1.createdAt)
        } ?: return

        val dialogItems = mutableListOf<DetailDialog.Item>()
        var lastDay: String? = null

        list.forEachIndexed { index, rawItem ->
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val date = rawItem.createdAt?.let(format::format)
            // A header is added whenever the day text changes. For example, three hits spread over
            // two days give header, item, item, header, item. Because lastDay stays null for items
            // without a time, each such item gets its own header.
            if (lastDay == null || lastDay != date) {
                dialogItems.add(DetailDialog.HeaderItem(date))
                lastDay = date
            }

            val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
            val timeDate = rawItem.createdAt?.let(timeFormat::format) ?: ""
            dialogItems.add(DetailDialog.UseKeywordItem(item.keyword, timeDate))
        }

        val dialog = DetailDialog.newInstance(DetailDialog.Platform.PC, dialogItems)
        // commitAllowingStateLoss still shows the dialog after the state has been saved; the
        // dialog may then be missing when the fragment is restored.
        childFragmentManager.beginTransaction().add(dialog, "detail").commitAllowingStateLoss()
    }

    inner class ListAdapter : RecyclerView.Adapter<ListAdapter.Holder>() {
        inner class Holder(
            val binding: ItemReportUsePcKeywordBinding
        ) : RecyclerView.ViewHolder(binding.root) {
            fun bind(item: Item) {
                with(binding) {
                    keyword = item.keyword
                    cnt = item.count.toString()
                    lastTime = item.lastTime

                    // adapterPosition is read at click time, so the index matches the row's
                    // current place in obsItems.
                    root.setOnClickListener {
                        onItemClick(adapterPosition)
                    }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            return Holder(
                ItemReportUsePcKeywordBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.bind(obsItems[position])
        }

        override fun getItemCount(): Int {
            return obsItems.size
        }

    }

    inner class Callback(context: Context) :
        XKManagerApiCallback<MonitorReportResponse<MonitorReport.Keyword.GroupItem>>(context) {
        override fun onSuccessful(
            call: Call<MonitorReportResponse<MonitorReport.Keyword.GroupItem>>,
            body: MonitorReportResponse<MonitorReport.Keyword.GroupItem>
        ) {
            // A response that arrives after the fragment is detached is dropped, so getString and
            // binding are not used without a host.
            if(!isAdded){
                return
            }
            val dateFormat = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
            // The header line shows the start date in yyyy.MM.dd form.
            binding.strFromDate = getString(R.string.Report_Info_Format, dateFormat.format(start))
            initData(body)
            // The spinner stops only after initData has rebuilt the rows.
            binding.swipeRefreshLayout.isRefreshing = false
        }

        override fun onFailure(
            call: Call<MonitorReportResponse<MonitorReport.Keyword.GroupItem>>,
            t: ApiException
        ) {
            // The failure message comes from the ApiException, and the spinner is stopped so
            // another swipe can retry.
            showAlert(t.errorMessage)
            binding.swipeRefreshLayout.isRefreshing = false
        }

    }

    inner class DeleteCallback(context: Context) :
        XKManagerApiCallback<ResponseBody>(context) {
        override fun onSuccessful(
            call: Call<ResponseBody>,
            body: ResponseBody
        ) {
            // Loading is dismissed before the isAdded check, so the indicator closes even when the
            // fragment has already been detached.
            dismissLoading()
            if(!isAdded){
                return
            }
            obsItems.clear()
            // The report is not fetched again after deletion; initData(null) shows an empty list
            // with both counts at 0.
            initData(null)
        }

        override fun onFailure(
            call: Call<ResponseBody>,
            t: ApiException
        ) {
            // A failed delete leaves the current rows as they are and only reports the error.
            dismissLoading()
            showAlert(t.errorMessage)
        }

    }

}
