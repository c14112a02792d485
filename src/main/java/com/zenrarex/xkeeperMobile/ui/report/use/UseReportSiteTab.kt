/*
 * Abstract fragment base that shows a date range's site report as one row per group, sorted by
 * visit count and then by recency, and lets the user delete the report or open a per-visit detail
 * dialog. Subclasses supply the bindings, the RecyclerView, header rendering, the delete request
 * and the dialog platform. Callback feeds a fetched response into initData, and DeleteCallback
 * calls initData with null after a delete. initData needs recyclerView from onCreateView and start
 * from onViewCreated, so it must not run before both. Deletion finds the selected product in App's
 * cached products, or refetches them first, and then asks for confirmation before calling
 * onDeleteReport.
 */
package com.zenrarex.xkeeperMobile.ui.report.use

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableArrayList
import androidx.databinding.ViewDataBinding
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
import com.zenrarex.xkeeperMobile.ui.SplashActivity
import com.zenrarex.xkeeperMobile.ui.pc.report.detail.DetailDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TreeSet
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Call

abstract class UseReportSiteTab<Binding : ViewDataBinding, ItemBinding : ViewDataBinding> : Frag(),
                                                                                            SwipeRefreshLayout.OnRefreshListener {
    /**
     * One row per group: count is the number of raw items, lastTimeMillis is 0 and lastTime is
     * empty when the group has no timestamped first item.
     */
    class Item(val url: String?, val count: Int, val lastTimeMillis: Long, val lastTime: String,
               val items: Array<MonitorReport.Site.RawItem>?)

    inner class Callback(context: Context) : XKManagerApiCallback<MonitorReportResponse<MonitorReport.Site.GroupItem>>(context) {
        override fun onSuccessful(
            call: Call<MonitorReportResponse<MonitorReport.Site.GroupItem>>,
            body: MonitorReportResponse<MonitorReport.Site.GroupItem>
        ) {
            // initData calls getString and touches recyclerView, so a detached fragment returns
            // here, which also skips dismissRefreshing.
            if (!isAdded) return

            initData(body)
            dismissRefreshing()
        }

        override fun onFailure(
            call: Call<MonitorReportResponse<MonitorReport.Site.GroupItem>>,
            t: ApiException
        ) {
            showAlert(t.errorMessage)
            dismissRefreshing()
        }
    }

    inner class DeleteCallback(context: Context) : XKManagerApiCallback<ResponseBody>(context) {
        override fun onSuccessful(call: Call<ResponseBody>, body: ResponseBody) {
            // Loading is dismissed before the attachment check, so the indicator is cleared even
            // when the fragment is gone.
            dismissLoading()
            // initData calls getString, which needs an attached fragment.
            if (!isAdded) return
            obsItems.clear()
            // A null response resets the list to empty and the header to zero sites and zero
            // records.
            initData(null)
        }

        override fun onFailure(call: Call<ResponseBody>, t: ApiException) {
            dismissLoading()
            showAlert(t.errorMessage)
        }
    }

    inner class ListAdapter : RecyclerView.Adapter<ListAdapter.Holder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            return Holder(onCreateItemBinding(parent))
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // Rows read obsItems directly, and the adapter is replaced in initData rather than
            // notified of changes.
            holder.bind(obsItems[position])
        }

        override fun getItemCount() = obsItems.size

        inner class Holder(val binding: ItemBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bind(item: Item) {
                // Passes the holder's adapterPosition, not the position given to onBindViewHolder.
                onBindItemBinding(adapterPosition, binding, item)
            }
        }
    }

    /**
     * Shared list read by the adapter, by onClickDelete's emptiness check and by onItemClick.
     */
    val obsItems = ObservableArrayList<Item>()

    lateinit var start: Date
    lateinit var end: Date

    lateinit var binding: Binding
    lateinit var recyclerView: RecyclerView

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = onCreateBinding(inflater, container)
        recyclerView = onCreateRecyclerView()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The casts throw if arguments or either date is missing, so callers must supply both
        // extras; end is stored but not shown in the header.
        start = arguments?.getSerializable("EXTRA_START_DATE") as Date
        end = arguments?.getSerializable("EXTRA_END_DATE") as Date

        val simpleDateFormat = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())

        val date = getString(R.string.Report_Info_Format, simpleDateFormat.format(start))
        // Until data arrives, the header shows zero sites and zero records.
        val info = getString(R.string.Report_Info_Format_Site, 0, 0)

        onDetermineHeader(date, info)
    }

    abstract fun onCreateRecyclerView(): RecyclerView

    abstract fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): Binding

    abstract fun onCreateItemBinding(parent: ViewGroup): ItemBinding

    abstract fun onBindItemBinding(position: Int, binding: ItemBinding, item: Item)

    abstract fun onDetermineHeader(date: String?, info: String?)

    abstract fun onDeleteReport(act: Act, product: Product)

    abstract fun onDeterminePlatform(): DetailDialog.Platform

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun initData(response: MonitorReportResponse<MonitorReport.Site.GroupItem>?) {
        val data = response?.data
        // Counts groups, i.e. distinct keys, not raw visits.
        val uniqueSize = data?.size ?: 0

        var totalRecord = 0

        val format = SimpleDateFormat("HH:mm:ss", Locale.getDefault())

        val items = ArrayList<Item>()
        if (response != null && data != null) {
            for (key in data.keys) {
                val value = data[key]

                // Counts raw items one by one; a group with three items gives 3, and null items
                // gives 0.
                var count = 0
                value?.items?.forEach {
                    count++
                }

                // The first raw item is taken as the latest visit, so the order in the response
                // decides the shown time.
                val lastTime = value?.items?.firstOrNull()
                items.add(Item(value?.url,
                               count,
                               lastTime?.createdAt?.time ?: 0,
                               lastTime?.createdAt?.let { format.format(it) } ?: "",
                               value?.items))

                totalRecord += count
            }
        }

        // Sorts by count descending, then by lastTimeMillis descending: rows (5 visits, t=100) and
        // (5 visits, t=200) put the t=200 row first.
        items.sortWith { a, b ->
            when {
                (a.count > b.count) -> -1 // a가 b보다 위로
                (a.count < b.count) -> 1 // b가 a보다 위로
                (a.lastTimeMillis < b.lastTimeMillis) -> 1 // b가 a보다 위로(최신순)
                (a.lastTimeMillis > b.lastTimeMillis) -> -1 // a가 b보다 위로(최신순)
                else -> 0
            }
        }

        obsItems.clear()
        obsItems.addAll(items)

        // A fresh adapter is set on each call, so the list always reflects the new obsItems.
        recyclerView.adapter = ListAdapter()

        val simpleDateFormat = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
        val date = getString(R.string.Report_Info_Format, simpleDateFormat.format(start))
        // For example, two groups with 3 and 1 items produce info built from 2 and 4.
        val info = getString(R.string.Report_Info_Format_Site, uniqueSize, totalRecord)

        onDetermineHeader(date, info)
    }

    fun onClickDelete() {
        if (obsItems.isEmpty()) {
            Snackbar.make(binding.root, R.string.Report_Delete_Empty, Snackbar.LENGTH_LONG).show()
            return
        }

        // Returns silently if the host is not an Act or no product or platform is selected.
        val act = activity as? Act ?: return
        val app = act.applicationContext as? App
        val productId = app?.selectedProductId ?: return
        val platform = app.selectedProductPlatform ?: return
        // Without cached products, reload them from the server before asking for confirmation
        val products = app.products ?: run {
            // Token expiry clears the cached products and restarts SplashActivity in a cleared new
            // task; other errors only show an alert.
            val handler = CoroutineExceptionHandler { _, e ->
                when (e) {
                    is ApiException.UnknownHostException -> {
                        act.showAlert(act.getString(R.string.ErrorMessage_NetworkConnect))
                    }
                    is ApiException.TokenExpiredException -> {
                        act.showAlert(R.string.Message_Error_Data_Empty) {
                            (act.applicationContext as? App)?.products = null
                            val intent = Intent(act, SplashActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            act.startActivity(intent)
                            act.finish()
                        }
                    }
                    is ApiException.LicenseExpiredException, is ApiException -> {
                        act.showAlert((e as? ApiException)?.errorMessage)
                    }
                    else -> act.showAlert(e.message)
                }
            }

            act.launch(handler) {
                val response = ApiInstance.fetchProducts(act, true)
                if (!response.isSuccessful) {
                    (act.applicationContext as App).throwRestApiFailure(response)
                    return@launch
                }

                val app = act.applicationContext as? App
                var item: Product? = null
                // TreeSet orders the combined list and drops products that compare equal, so
                // Product must be comparable.
                val items = TreeSet<Product>()

                response.body()!!.mobile?.asFlow()?.collect {
                    if (platform == ProductPlatform.Mobile) {
                        // The id is matched only in the list for the selected platform, so a
                        // same-id product of the other platform is not chosen.
                        if (it.id == productId) item = it
                    }
                    items.add(it)
                }

                response.body()!!.pc?.asFlow()?.collect {
                    if (platform == ProductPlatform.PC) {
                        if (it.id == productId) item = it
                    }
                    items.add(it)
                }

                // Caching the fetched products lets the next delete skip this request.
                app?.products = ArrayList(items)
                app?.setSession(app.lastId, app.products)

                // If no product matches, no confirmation is shown.
                item?.let { product ->
                    showConfirm(R.string.Report_Delete_Info) {
                        if (it) {
                            showLoading()
                            onDeleteReport(act, product)
                        }
                    }
                }
            }

            // Leaves before the cached-path lookup; confirmation happens later inside the
            // coroutine.
            return
        }

        // A MobileProduct or PCProduct must match the selected platform; any other Product type is
        // matched by id alone.
        val product = products.firstOrNull {
            return@firstOrNull (it !is MobileProduct || platform == ProductPlatform.Mobile) &&
                    (it !is PCProduct || platform == ProductPlatform.PC) &&
                    it.id == productId
        } ?: return

        showConfirm(R.string.Report_Delete_Info) {
            if (it) {
                showLoading()
                onDeleteReport(act, product)
            }
        }
    }

    abstract fun dismissRefreshing()

    fun onItemClick(position: Int) {
        // Sorts newest first; compareValues treats null as smallest, so with the arguments
        // reversed, items without createdAt go last.
        val items = obsItems[position]?.items?.sortedWith(Comparator { a, b -> compareValues(b.createdAt, a.createdAt) })
                ?: return

        val formatDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val details = ArrayList<DetailDialog.Item>()

        var cacheDate: String? = null
        items.forEach {
            val date = it.createdAt?.let { formatDate.format(it) }

            // A header is inserted each time the day changes, e.g. visits on two days give header,
            // visits, header, visits; consecutive undated items each get their own header.
            if (cacheDate == null || cacheDate != date) {
                details.add(DetailDialog.HeaderItem(date))

                cacheDate = date
            }

            val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
            val time = it.createdAt?.let { createdAt -> timeFormat.format(createdAt) }

            details.add(DetailDialog.UseSiteItem(it.url, time ?: ""))
        }

        val dialog = DetailDialog.newInstance(onDeterminePlatform(), details)
        // commitAllowingStateLoss avoids an exception if the click arrives after the state is
        // saved.
        childFragmentManager.beginTransaction().add(dialog, "detail").commitAllowingStateLoss()
    }

    companion object
}
