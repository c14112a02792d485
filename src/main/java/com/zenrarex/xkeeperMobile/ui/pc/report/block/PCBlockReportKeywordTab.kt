/*
 * Shows the blocked-keyword part of a PC block report as a list with one row per keyword, and lets
 * the user open a keyword's hits or delete the report for the current period. The tab takes its
 * data and date range from the hosting PCBlockReportActivity when its view is created. initData
 * turns the keyword groups into Item rows in obsItems and installs a fresh ListAdapter that reads
 * obsItems directly. Pull-to-refresh and a successful delete both go back through the activity,
 * and a delete rebuilds the tab by calling initData with null.
 */
package com.zenrarex.xkeeperMobile.ui.pc.report.block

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
import com.zenrarex.xk.rest.param.BlockReport
import com.zenrarex.xk.rest.param.MobileProduct
import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.Frag
import com.zenrarex.xkeeperMobile.ProductPlatform
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.api.XKManagerApiCallback
import com.zenrarex.xkeeperMobile.databinding.ItemReportBlockPcKeywordBinding
import com.zenrarex.xkeeperMobile.databinding.LayoutReportBlockPcKeywordBinding
import com.zenrarex.xkeeperMobile.ui.SplashActivity
import com.zenrarex.xkeeperMobile.ui.pc.report.detail.DetailDialog
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.TreeSet
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Call

class PCBlockReportKeywordTab: Frag(), SwipeRefreshLayout.OnRefreshListener
{
    companion object
    {
        fun newInstance(): PCBlockReportKeywordTab
        {
            return PCBlockReportKeywordTab()
        }
    }

    lateinit var binding: LayoutReportBlockPcKeywordBinding

    // Rows shown by ListAdapter. initData replaces them all at once, and a successful delete
    // empties them.
    val obsItems: ObservableArrayList<Item> = ObservableArrayList()

    // Period of the report, copied from the activity in onViewCreated. It is also sent as the
    // range when the report is deleted.
    var startDate: Date? = null
        private set
    var endDate: Date? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View
    {
        binding = LayoutReportBlockPcKeywordBinding.inflate(inflater, container, false)
        binding.frag = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedState: Bundle?)
    {
        super.onViewCreated(view, savedState)

        // If the host is not a PCBlockReportActivity, data, start and end all stay null, so
        // initData only resets the adapter.
        val act = activity as? PCBlockReportActivity
        val data = act?.keyword

        this.startDate = act?.start
        this.endDate = act?.end

        if (act != null)
        {
            // Posted so the spinner state is set once the layout is ready. The spinner keeps
            // turning until the activity has a response.
            binding.swipeRefreshLayout.post {
                binding.swipeRefreshLayout.isRefreshing = !act.hasResponse
            }
        }

        this.initData(data)
    }

    override fun onRefresh()
    {
        val act = activity as? PCBlockReportActivity
        // The activity reloads the data. Without such an activity, the spinner is stopped at once.
        act?.let {
            act.requestData()
        } ?: run {
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
    }

    fun onClickDelete()
    {
        // With no rows there is nothing to delete, so only a message is shown.
        if(this.obsItems.isEmpty())
        {
            Snackbar.make(this.binding.root, R.string.Report_Delete_Empty, Snackbar.LENGTH_SHORT).show()
            return
        }

        val act = this.activity as? Act ?: return
        val app = act.applicationContext as? App
        val productId = app?.selectedProductId
        val platform = app?.selectedProductPlatform
        // Without a selected product and platform, the delete does nothing.
        if(productId == null || platform == null)
            return

        (act.applicationContext as? App)?.products?.filter {
            (it !is MobileProduct || platform == ProductPlatform.Mobile) &&
                    (it !is PCProduct || platform == ProductPlatform.PC) && it.id == productId
        }?.apply {
            // The filter keeps the product whose id matches and whose subclass fits the selected
            // platform. If the cached list exists but holds no match, nothing happens. Only a null
            // product list falls through to the run block below, which reloads the products first.
            this.firstOrNull()?.let { product ->
                this@PCBlockReportKeywordTab.showConfirm(R.string.Report_Delete_Info) { result ->
                    if(!result) return@showConfirm

                    // Callback dismisses this spinner on either result.
                    this@PCBlockReportKeywordTab.showLoading()
                    ApiInstance.deletePCBlockReport(act, product.id, ApiInstance.PCReportType.Keyword, this@PCBlockReportKeywordTab.startDate, this@PCBlockReportKeywordTab.endDate).enqueue(this@PCBlockReportKeywordTab.Callback(act))
                }
            }
        } ?: run {
            // Shows API errors to the user; an expired token sends the user back to the splash screen
            val handler = object: AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler
            {
                override fun handleException(context: CoroutineContext, exception: Throwable)
                {
                    when(exception)
                    {
                        is ApiException.UnknownHostException -> act.showAlert(act.getString(R.string.ErrorMessage_NetworkConnect))
                        is ApiException.TokenExpiredException -> act.showAlert(R.string.Message_Error_Data_Empty) {
                            (act.applicationContext as? App)?.products = null

                            // Clear task together with new task leaves the splash screen as the
                            // only activity in the task.
                            val intent = Intent(act, SplashActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            act.startActivity(intent)
                            act.finish()
                        }
                        is ApiException.LicenseExpiredException, is ApiException -> act.showAlert((exception as? ApiException)?.errorMessage)
                        else -> act.showAlert(exception.message)
                    }
                }
            }

            // Runs in the activity's scope, and errors thrown inside the block go to handler.
            act.launch (handler) {
                val response = ApiInstance.fetchProducts(act, true)
                if(!response.isSuccessful)
                {
                    (act.applicationContext as App).throwRestApiFailure(response)
                    return@launch
                }

                var product: Product? = null
                // The TreeSet merges mobile and PC products into one list in their natural order.
                // Products that compare equal are kept only once.
                val products = TreeSet<Product>()

                response.body()!!.run {
                    this.mobile?.asFlow()?.collect {
                        // If several products match, the last one seen wins.
                        if(platform == ProductPlatform.Mobile && it.id == productId) product = it

                        products.add(it)
                    }

                    this.pc?.asFlow()?.collect {
                        if(platform == ProductPlatform.PC && it.id == productId) product = it

                        products.add(it)
                    }
                }

                // The cache and session are refreshed before the confirm, so a later delete can
                // take the cached path above.
                app?.products = ArrayList(products)
                app?.setSession(app.lastId, app.products)
                // If the fetched lists hold no match, no confirm is shown.
                product?.let pd@ { pd ->
                    this@PCBlockReportKeywordTab.showConfirm(R.string.Report_Delete_Info) { result ->
                        if(!result) return@showConfirm

                        this@PCBlockReportKeywordTab.showLoading()
                        ApiInstance.deletePCBlockReport(act, pd.id, ApiInstance.PCReportType.Keyword, this@PCBlockReportKeywordTab.startDate, this@PCBlockReportKeywordTab.endDate).enqueue(this@PCBlockReportKeywordTab.Callback(act))
                    }
                }
            }
        }
    }

    fun initData(data: BlockReport.Keyword?)
    {
        // Counts, date text and rows are rebuilt only when a start date is known. The adapter
        // below is replaced in every case.
        this.startDate?.let {
            val sdf = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
            binding.strFromDate = getString(R.string.Report_Info_Format, sdf.format(it))

            // cnt is the number of distinct keyword groups, and total is the number of raw hits.
            val cnt = data?.group?.size ?: 0
            val total = data?.raw?.size ?: 0
            binding.strCount = getString(R.string.PC_Report_Info_Format_Keyword, cnt, total)

            val temp = ArrayList<Item>()

            data?.let { d ->
                val sdf = SimpleDateFormat("HH:mm:ss", Locale.getDefault())

                d.group?.let { g ->
                    for(k in g.keys)
                    {
                        // Sorted newest first, so index 0 gives the keyword text and the latest
                        // time for the row.
                        val list = g[k]?.sortedWith { o1, o2 -> compareValues(o2.createdAt, o1.createdAt) }

                        val total = list?.size ?: 0
                        val data = if(total > 0) list?.get(0) else null

                        val keyword = data?.keyword
                        val createdAt = data?.createdAt
                        val createdAtStr = createdAt?.run { sdf.format(this) }

                        // Keeps the unsorted group, which onItemClick sorts again. A row with no
                        // time counts as 0 millis when sorting.
                        temp.add(Item(keyword, total, createdAt?.time ?: 0L, createdAtStr, g[k]))
                    }
                }
            }

            // Puts rows with the most hits first, and ties go to the newer latest hit. For
            // example, counts 5 and 3 put 5 first. Two rows with 2 hits each, at 2000 and 1000
            // millis, put 2000 first.
            temp.sortWith { o1, o2 ->
                if(o1.cnt > o2.cnt || (o1.cnt == o2.cnt && o1.createdAtMillis > o2.createdAtMillis)) return@sortWith -1
                if(o1.cnt == o2.cnt && o1.createdAtMillis == o2.createdAtMillis) return@sortWith 0

                return@sortWith 1
            }

            this@PCBlockReportKeywordTab.obsItems.run {
                this.clear()
                this.addAll(temp)
            }
        }

        // A new adapter makes the list redraw from obsItems without change notifications.
        binding.recyclerView.adapter = ListAdapter()
    }

    fun onItemClick(position: Int)
    {
        val item = this.obsItems[position] ?: return
        // Sorted newest first, so the day headers run from the latest day down.
        val data = item.items?.sortedWith { o1, o2 -> compareValues(o2.createdAt, o1.createdAt) } ?: return

        val sdf1 = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        val list = ArrayList<DetailDialog.Item>()
        var createdAt1: String? = null
        for(i in data)
        {
            val str = i.createdAt?.run { sdf1.format(this) }
            // A header row is added whenever the day text changes. For example, three hits, two on
            // one day and one on the day before, give a header, two rows, a header and one row.
            if(createdAt1 == null || createdAt1 != str)
            {
                list.add(DetailDialog.HeaderItem(str))
                createdAt1 = str
            }

            val sdf2 = SimpleDateFormat("HH:mm:ss", Locale.getDefault())

            val keyword = item.keyword
            // A hit with no time shows an empty time string.
            val createdAt2 = i.createdAt?.run { sdf2.format(this) } ?: ""

            list.add(DetailDialog.BlockKeywordItem(keyword, createdAt2))
        }

        val dialog = DetailDialog.newInstance(DetailDialog.Platform.PC, list)

        // commitAllowingStateLoss lets the dialog be added even after the fragment state is saved.
        this.childFragmentManager.beginTransaction().add(dialog, "detail").commitAllowingStateLoss()
    }

    inner class ListAdapter: RecyclerView.Adapter<ListAdapter.Holder>()
    {
        inner class Holder(val binding: ItemReportBlockPcKeywordBinding): RecyclerView.ViewHolder(binding.root)
        {
            fun bind(item: Item)
            {
                binding.keyword = item.keyword
                binding.cnt = item.cnt.toString()
                binding.createdAt = item.createdAt

                binding.root.setOnClickListener {
                    // The position is read at click time rather than at bind time.
                    this@PCBlockReportKeywordTab.onItemClick(this.adapterPosition)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder
        {
            val binding = ItemReportBlockPcKeywordBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return Holder(binding)
        }

        override fun getItemCount(): Int = this@PCBlockReportKeywordTab.obsItems.size

        override fun onBindViewHolder(holder: Holder, position: Int)
        {
            holder.bind(this@PCBlockReportKeywordTab.obsItems[position])
        }
    }

    // Shared result handler for both delete paths. It dismisses the spinner shown in
    // onClickDelete.
    inner class Callback(context: Context): XKManagerApiCallback<ResponseBody>(context)
    {
        override fun onSuccessful(call: Call<ResponseBody>, body: ResponseBody)
        {
            this@PCBlockReportKeywordTab.dismissLoading()

            // Cleared before initData(null), which, when a start date is set, rebuilds the header
            // with zero counts and an empty list.
            this@PCBlockReportKeywordTab.obsItems.clear()

            (this@PCBlockReportKeywordTab.activity as? PCBlockReportActivity)?.onDeleteKeyword()

            this@PCBlockReportKeywordTab.initData(null)
        }

        override fun onFailure(call: Call<ResponseBody>, t: ApiException)
        {
            this@PCBlockReportKeywordTab.dismissLoading()

            this@PCBlockReportKeywordTab.showAlert(t.errorMessage)
        }
    }

    // cnt is the number of hits in the group. createdAtMillis is the latest hit and is used only
    // for sorting, and createdAt is that hit's HH:mm:ss text.
    class Item(val keyword: String?, val cnt: Int, val createdAtMillis: Long, val createdAt: String?, val items: Array<BlockReport.Keyword.Item>?)
}
