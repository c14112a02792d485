/*
 * Shows the program-block part of a PC block report as a list with one row per group of raw block
 * records, plus a detail dialog and a delete action for the report's date range. The hosting
 * PCBlockReportActivity supplies the data: onViewCreated copies its start and end dates and
 * program, initData turns the program into rows in obsItems, and ListAdapter reads obsItems
 * directly. Pull-to-refresh asks the activity to request data again. Deletion finds the selected
 * product in the App's cached product list, or fetches that list first, then confirms and calls
 * the delete API. On success, Callback clears the rows and rebuilds the view with no program.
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
import com.zenrarex.xkeeperMobile.databinding.ItemReportBlockPcProgramBinding
import com.zenrarex.xkeeperMobile.databinding.LayoutReportBlockPcProgramBinding
import com.zenrarex.xkeeperMobile.ui.SplashActivity
import com.zenrarex.xkeeperMobile.ui.pc.report.detail.DetailDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TreeSet
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Call

class PCBlockReportProgramTab : Frag(), SwipeRefreshLayout.OnRefreshListener {
    lateinit var binding: LayoutReportBlockPcProgramBinding
    /**
     * Set only from the activity in onViewCreated; while it is null, initData builds no rows, and
     * it is also the range start sent to the delete call.
     */
    var startDate: Date? = null
        private set
    var endDate: Date? = null
        private set
    /**
     * Backing list that ListAdapter reads by position; initData replaces its whole contents rather
     * than editing single rows.
     */
    val obsItems = ObservableArrayList<Item>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LayoutReportBlockPcProgramBinding.inflate(inflater, container, false)
        // Exposes this fragment to the layout's data binding.
        binding.frag = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the host is not a PCBlockReportActivity, the program and dates stay null, so the list
        // stays empty but an adapter is still attached.
        val act = activity as? PCBlockReportActivity
        val program = act?.program

        startDate = act?.start
        endDate = act?.end
        act?.let {
            // Posted so the spinner state is applied after layout; the spinner shows while the
            // activity has no response yet.
            binding.swipeRefreshLayout.post { binding.swipeRefreshLayout.isRefreshing = !it.hasResponse }
        }

        initData(program)
    }

    override fun onRefresh() {
        val act = activity as? PCBlockReportActivity

        if (act != null) {
            act.requestData()
        } else {
            // Without the activity nothing else would end the refresh, so the indicator is turned
            // off here.
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    fun initData(program: BlockReport.Program?) {
        // When startDate is null the labels and obsItems are left untouched, and only the adapter
        // is reset below.
        startDate?.let {
            val dateFormat = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
            binding.strFromDate = getString(R.string.Report_Info_Format, dateFormat.format(it))
            // cntGroup counts distinct group keys, while cntTotal counts every raw record.
            val cntGroup = program?.group?.size ?: 0
            val cntTotal = program?.raw?.size ?: 0
            binding.strCount = getString(R.string.PC_Report_Info_Format_Program, cntGroup, cntTotal)

            val items = arrayListOf<Item>()

            program?.let {
                val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
                it.group?.let { group ->
                    for (key in group.keys) {
                        var lastItem: BlockReport.Program.Item? = null
                        val rawItems = group[key]
                        // Newest first; compareValues ranks null below any date, so records
                        // without createdAt end up last.
                        val programItems = rawItems?.sortedWith { o1, o2 -> compareValues(o2.createdAt, o1.createdAt) }
                        val programItemsSize = programItems?.size ?: 0

                        if (programItemsSize > 0 && programItems != null) {
                            // The newest record names the row and gives its time; an empty or null
                            // group gives a null name and time and 0 millis.
                            lastItem = programItems[0]
                        }

                        val name = lastItem?.title
                        val createdAt = lastItem?.createdAt?.let { timeFormat.format(it) }
                        val createdAtMillis = lastItem?.createdAt?.time ?: 0L

                        // cnt is the group's record count; the unsorted raw array is kept for the
                        // detail dialog.
                        items.add(Item(name, programItemsSize, createdAtMillis, createdAt, rawItems))
                    }
                }
            }

            // Most blocked programs first, then most recent
            items.sortWith { o1, o2 ->
                if (o1.cnt < o2.cnt) {
                    // For example, counts 5 and 3 put the 5 first; on equal counts the larger
                    // createdAtMillis comes first, so groups with no time (0) sink to the end.
                    1
                } else if (o1.cnt > o2.cnt) {
                    -1
                } else {
                    if (o1.createdAtMillis < o2.createdAtMillis) {
                        1
                    } else if (o2.createdAtMillis < o1.createdAtMillis) {
                        -1
                    } else {
                        0
                    }
                }
            }

            obsItems.clear()
            obsItems.addAll(items)
        }

        // A new adapter is attached on every call instead of notifying an existing one, so the
        // whole list is rebound.
        binding.recyclerView.adapter = ListAdapter()
    }

    fun onItemClick(position: Int) {
        obsItems[position]?.let { item ->
            item.items?.let {
                // Sorted newest first again so day headers come out in descending order.
                val programItems = it.sortedWith { o1, o2 -> compareValues(o2.createdAt, o1.createdAt) }
                val items = arrayListOf<DetailDialog.Item>()
                val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                var itemDate: String? = null

                for (programItem in programItems) {
                    val lastAt = programItem.createdAt?.let { date -> dateFormat.format(date) }

                    // A header is inserted whenever the day changes; for example, two records on
                    // one day and one on an earlier day give header, item, item, header, item.
                    if (itemDate == null || itemDate != lastAt) {
                        itemDate = lastAt
                        items.add(DetailDialog.HeaderItem(itemDate))
                    }

                    val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
                    // Every detail row shows the group's name, not each record's own title.
                    val name = item.name
                    val createdAt = programItem.createdAt?.let { date -> timeFormat.format(date) }.orEmpty()

                    items.add(DetailDialog.BlockProgramItem(name, createdAt))
                }

                val dialog = DetailDialog.newInstance(DetailDialog.Platform.PC, items)

                // commitAllowingStateLoss lets the dialog be added even after state is saved, at
                // the cost of not restoring it.
                childFragmentManager.beginTransaction()
                    .add(dialog, "detail")
                    .commitAllowingStateLoss()
            }
        }
    }

    fun onClickDelete() {
        // With no rows there is nothing to delete, so only a message is shown.
        if (obsItems.isEmpty()) {
            Snackbar.make(binding.root, R.string.Report_Delete_Empty, Snackbar.LENGTH_LONG).show()
        } else {
            (activity as? Act)?.let { act ->
                val app = act.applicationContext as? App
                val productId = app?.selectedProductId
                val productPlatform = app?.selectedProductPlatform

                // If the App has no selected product or platform, the click does nothing.
                if (productId != null && productPlatform != null) {
                    var handled = false

                    (act.applicationContext as? App)?.products?.let { products ->
                        val product2 = products.find {
                            (it !is MobileProduct || productPlatform == ProductPlatform.Mobile)
                                    && (it !is PCProduct || productPlatform == ProductPlatform.PC)
                                    && it.id == productId
                        }

                        // Mobile and PC products must also match the selected platform; products
                        // of any other type match on id alone.
                        if (product2 != null) {
                            showConfirm(R.string.Report_Delete_Info) { result ->
                                if (result) {
                                    showLoading()
                                    ApiInstance.deletePCBlockReport(act, product2.id, ApiInstance.PCReportType.Program, startDate, endDate).enqueue(Callback(act))
                                }
                            }
                        }

                        // Marks that a cached list existed, so an id missing from it ends here
                        // quietly instead of triggering a fetch.
                        handled = true
                    }

                    // No cached product list: fetch it, then look up the selected product
                    if (!handled) {
                        // Turns exceptions from the product fetch into alerts; token expiry clears
                        // the cached products and restarts at SplashActivity in a cleared task.
                        val handler = object: AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
                            override fun handleException(context: CoroutineContext, exception: Throwable) {
                                if (exception is ApiException.UnknownHostException) {
                                    act.showAlert(act.getString(R.string.ErrorMessage_NetworkConnect))
                                } else if (exception is ApiException.TokenExpiredException) {
                                    act.showAlert(R.string.Message_Error_Data_Empty) {
                                        (act.applicationContext as? App)?.products = null

                                        val intent = Intent(act, SplashActivity::class.java)
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        act.startActivity(intent)
                                        act.finish()
                                    }
                                } else if (exception is ApiException.LicenseExpiredException || exception is ApiException) {
                                    act.showAlert((exception as? ApiException)?.errorMessage)
                                } else {
                                    act.showAlert(exception.message)
                                }
                            }
                        }

                        // The fetch runs in a coroutine started from the activity, with the
                        // handler above receiving any thrown exception.
                        act.launch(handler) {
                            val response = ApiInstance.fetchProducts(act, true)

                            if (response.isSuccessful) {
                                val app2: App? = act.applicationContext as? App
                                val product2 = response.body()!!.let {
                                    // TreeSet orders the merged products by their natural ordering
                                    // and keeps one of any that compare equal.
                                    val products = TreeSet<Product>()
                                    var selectedP: Product? = null

                                    // do-while(false) runs the body exactly once.
                                    do {
                                        val mobiles = it.mobile
                                        if (mobiles != null) {
                                            for (mobile in mobiles)
                                                // Only products of the selected platform can be
                                                // chosen; if ids repeat, the last match wins.
                                                if (productPlatform == ProductPlatform.Mobile) {
                                                    when {
                                                        mobile.id == productId -> selectedP = mobile
                                                    }
                                                }

                                            products.addAll(mobiles)
                                        }

                                        val pcs = it.pc
                                        if (pcs != null) {
                                            for (pc in pcs)
                                                if (productPlatform == ProductPlatform.PC) {
                                                    when {
                                                        pc.id == productId -> selectedP = pc
                                                    }
                                                }

                                            products.addAll(pcs)
                                        }

                                    } while (false)

                                    if (app2 != null) {
                                        app2.products = ArrayList(products)
                                        // Caches the refreshed list on App and stores it in the
                                        // session under lastId.
                                        app2.setSession(app2.lastId, app2.products)
                                    }

                                    // Returns the chosen product as the let block's value, or null
                                    // when no id matched, in which case no confirm is shown.
                                    return@let selectedP
                                }

                                if (product2 != null) {
                                    showConfirm(R.string.Report_Delete_Info) { result ->
                                        if (result) {
                                            showLoading()
                                            ApiInstance.deletePCBlockReport(act, product2.id, ApiInstance.PCReportType.Program, startDate, endDate).enqueue(Callback(act))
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

    inner class ListAdapter: RecyclerView.Adapter<ListAdapter.Holder>() {
        override fun onBindViewHolder(holder: Holder, position: Int) {
            // Binds straight from obsItems, so the adapter always reflects the list's current
            // contents.
            holder.bind(obsItems[position])
        }

        override fun getItemCount() = obsItems.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : Holder {
            val binding = ItemReportBlockPcProgramBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return Holder(binding)
        }

        inner class Holder(val binding: ItemReportBlockPcProgramBinding): RecyclerView.ViewHolder(binding.root) {
            fun bind(item: Item) {
                binding.name = item.name
                binding.cnt = item.cnt.toString()
                binding.createdAt = item.createdAt

                binding.root.setOnClickListener {
                    // adapterPosition is read at click time, so the position matches the current
                    // binding rather than the one at bind time.
                    onItemClick(adapterPosition)
                }
            }
        }
    }

    /**
     * Success clears the rows, tells the activity the programs are gone, and rebuilds with a null
     * program, so the counts read 0 of 0 while startDate keeps the date label.
     */
    inner class Callback(context: Context) : XKManagerApiCallback<ResponseBody>(context) {
        override fun onSuccessful(call: Call<ResponseBody>, body: ResponseBody) {
            dismissLoading()
            obsItems.clear()

            val act = activity as? PCBlockReportActivity
            act?.onDeleteProgram()

            initData(null)
        }

        override fun onFailure(call: Call<ResponseBody>, t: ApiException) {
            dismissLoading()
            // Any failure ends the loading state and shows the error text from the API exception.
            showAlert(t.errorMessage)
        }
    }

    /**
     * One list row: cnt and createdAtMillis drive sorting, createdAt is the displayed time, and
     * items holds the group's raw records for the detail dialog.
     */
    class Item(
        val name: String?,
        val cnt: Int,
        val createdAtMillis: Long,
        val createdAt: String?,
        val items: Array<BlockReport.Program.Item>?
    )

    companion object {
        /**
         * Creates the tab with no arguments; all data comes from the hosting activity.
         */
        fun newInstance() = PCBlockReportProgramTab()
    }
}
