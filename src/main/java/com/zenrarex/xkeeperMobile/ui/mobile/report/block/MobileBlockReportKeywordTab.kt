/*
 * Shows one product's keyword block report as a list of rows, one per keyword group, each with its
 * entry count and newest time. The date range, product id and any loaded result are copied from
 * the hosting MobileBlockReportActivity in onViewCreated. initData turns the grouped result into
 * rows, sorts them and submits them to ReportListAdapter. Tapping a row opens a DetailDialog with
 * that group's entries split by day. Delete-all asks for confirmation, calls the API for the
 * stored range, clears the list and tells the activity; pull-to-refresh asks the activity to fetch
 * again.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.report.block

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.BlockReport
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.BindingAdapter
import com.zenrarex.xkeeperMobile.Frag
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.databinding.ItemReportBlockMobileKeywordBinding
import com.zenrarex.xkeeperMobile.databinding.LayoutReportBlockMobileKeywordBinding
import com.zenrarex.xkeeperMobile.ui.SplashActivity
import com.zenrarex.xkeeperMobile.ui.pc.report.detail.DetailDialog
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MobileBlockReportKeywordTab : Frag(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * The items array is left out of equals and hashCode, so DiffUtil treats a row as unchanged
     * whenever its keyword, count, millis and time text all match.
     */
    class ReportItem(val keyword: String?, val cnt: Int, val createdAtMillis: Long,
                     val createdAt: String?) {
        /**
         * Holds the group's raw entries and is set by initData after construction; onItemClick
         * reads it, and a null value makes a tap on the row do nothing.
         */
        var items: Array<BlockReport.Keyword.Item>? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ReportItem) return false

            if (keyword != other.keyword) return false
            if (cnt != other.cnt) return false
            if (createdAtMillis != other.createdAtMillis) return false
            if (createdAt != other.createdAt) return false

            return true
        }

        override fun hashCode(): Int {
            var result = keyword?.hashCode() ?: 0
            result = 31 * result + cnt
            result = 31 * result + createdAtMillis.hashCode()
            result = 31 * result + (createdAt?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ReportItem(keyword=$keyword, cnt=$cnt, createdAtMillis=$createdAtMillis, createdAt=$createdAt)"
        }
    }

    class ReportItemDiffCallback : DiffUtil.ItemCallback<ReportItem>() {
        override fun areItemsTheSame(oldItem: ReportItem, newItem: ReportItem): Boolean {
            // Row identity is the keyword, so a row whose count or newest time changes is treated
            // as an updated row.
            return oldItem.keyword == newItem.keyword
        }

        override fun areContentsTheSame(oldItem: ReportItem, newItem: ReportItem): Boolean {
            return oldItem == newItem
        }
    }

    class ReportViewHolder(val binding: ItemReportBlockMobileKeywordBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: ReportItem) {
            binding.keyword = item.keyword
            binding.cnt = item.cnt.toString()
            binding.createdAt = item.createdAt
            binding.root.setOnClickListener {
                // The adapter and position are looked up when the click happens; if the holder no
                // longer belongs to a ReportListAdapter, the cast yields null and the tap is
                // ignored.
                val adapter = this@ReportViewHolder.bindingAdapter as? ReportListAdapter
                adapter?.onItemClick(layoutPosition)
            }
        }
    }

    /**
     * It is an inner class so that row clicks can reach the fragment's onItemClick with the item
     * at that position.
     */
    inner class ReportListAdapter : ListAdapter<ReportItem, ReportViewHolder>(ReportItemDiffCallback()) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportViewHolder {
            return ReportViewHolder(ItemReportBlockMobileKeywordBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: ReportViewHolder, position: Int) {
            holder.onBind(getItem(position))
        }

        fun onItemClick(position: Int) {
            this@MobileBlockReportKeywordTab.onItemClick(getItem(position))
        }
    }

    companion object {
        fun newInstance() = MobileBlockReportKeywordTab()
    }

    /**
     * These three values are filled in onViewCreated, and deleteAll needs all of them; a productId
     * of -1 means no product was found.
     */
    private var startDate: Date? = null
    private var endDate: Date? = null
    var productId: Int = -1
        private set

    lateinit var binding: LayoutReportBlockMobileKeywordBinding

    fun deleteAll() {
        // The method returns without any message if the fragment is detached, has no product, or
        // lacks either date.
        val context = this.context ?: return
        if (productId < 0) {
            return
        }
        val startDate = this.startDate ?: return
        val endDate = this.endDate ?: return

        // With an Act host, failures become an alert. A network failure shows the connection
        // message. An expired token clears the cached products and restarts at SplashActivity in a
        // fresh task. Any other ApiException shows its errorMessage, and other throwables show
        // their message. Without an Act host, the loading view is only dismissed.
        CoroutineScope(Dispatchers.Main + ((activity as? Act)?.let {
            object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
                override fun handleException(context: CoroutineContext, exception: Throwable) {
                    dismissLoading()
                    val message = when (exception) {
                        is ApiException.UnknownHostException -> it.getString(R.string.ErrorMessage_NetworkConnect)
                        is ApiException.TokenExpiredException -> {
                            it.showAlert(R.string.Message_Error_Data_Empty) {
                                (it.applicationContext as? App)?.products = null
                                it.startActivity(Intent(it, SplashActivity::class.java).apply {
                                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                })
                                it.finish()
                            }
                            // Returning here skips the generic showAlert, because this branch has
                            // already shown its own alert.
                            return
                        }
                        is ApiException.LicenseExpiredException, is ApiException -> (exception as? ApiException)?.errorMessage
                        else -> exception.message
                    }
                    showAlert(message)
                }
            }
        } ?: CoroutineExceptionHandler { _, _ -> dismissLoading() })).launch {
            showLoading()
            val response = ApiInstance.fetchDeleteMobileBlockLogKeyword(context, productId, startDate, endDate)
            // Only on success is the list emptied and the activity told. initData(null) then
            // resets the count text to zero groups and zero entries and shows the empty layout. A
            // response that is not successful only hides the loading view.
            if (response.isSuccessful) {
                (binding.recyclerView.adapter as? ReportListAdapter)?.submitList(ArrayList())
                (activity as? MobileBlockReportActivity)?.onDeleteKeyword()
                initData(null)
            }
            dismissLoading()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LayoutReportBlockMobileKeywordBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.swipeRefreshLayout.apply {
            BindingAdapter.initWith(this, this@MobileBlockReportKeywordTab)
        }
        val reportActivity = activity as? MobileBlockReportActivity
        startDate = reportActivity?.start
        endDate = reportActivity?.end
        productId = reportActivity?.productId ?: -1
        val startDate = this.startDate
        if (startDate != null) {
            // The start date appears as year.month.day separated by dots, in the default locale.
            val dateFormat = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
            binding.strFromDate = getString(R.string.Report_Info_Format, dateFormat.format(startDate))
        }
        binding.btnDeleteAll.setOnClickListener {
            onClickDeleteAll()
        }
        // The adapter must be set before initData, because initData submits its rows through this
        // adapter; otherwise the rows would never appear.
        binding.recyclerView.adapter = ReportListAdapter()
        initData(reportActivity?.searchKeyword)
        reportActivity?.let {
            // Posting waits until the view is laid out. The spinner stays on while the activity
            // has no response yet.
            binding.swipeRefreshLayout.post {
                binding.swipeRefreshLayout.isRefreshing = !it.hasResponse
            }
        }
    }

    /**
     * The count text uses the number of groups and the total number of raw entries. Each group
     * becomes one row: its count is the number of entries, and its keyword and time come from the
     * newest entry. For example, a group of 3 entries whose newest is at 14:05:09 gives cnt 3 and
     * time "14:05:09". Only the time of day is shown, not the date.
     */
    fun initData(keyword: BlockReport.Keyword?) {
        val group = keyword?.group?.size ?: 0
        val raw = keyword?.raw?.size ?: 0
        binding.strCount = getString(R.string.PC_Report_Info_Format_Keyword, group, raw)

        val output = java.util.ArrayList<ReportItem>()
        keyword?.let {
            val formatTime = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
            it.group?.keys?.forEach {
                val items = keyword.group?.get(it)
                // Newest entry first
                val values = items?.sortedWith(Comparator { o1, o2 -> compareValues(o2.createdAt, o1.createdAt) })
                val cnt = values?.size ?: 0
                val item = if (cnt > 0 && values != null) values[0] else null
                // This local shadows the parameter, and the row's keyword is taken from the newest
                // entry rather than the map key. An empty group gives a null keyword, cnt 0 and
                // millis 0.
                val keyword = item?.keyword
                val createdAtMillis = item?.createdAt
                val createdAt = createdAtMillis?.let {
                    formatTime.format(createdAtMillis)
                }
                val reportItem = ReportItem(keyword, cnt, createdAtMillis?.time ?: 0L, createdAt)
                reportItem.items = items
                output += reportItem
            }
            // Higher counts come first, and equal counts are ordered newest first. For example,
            // A(5, older), B(5, newer) and C(7) end up as C, B, A.
            output.sortWith(Comparator { o1, o2 ->
                when {
                    o1.cnt > o2.cnt -> -1
                    o1.cnt < o2.cnt -> 1
                    else -> if (o1.createdAtMillis > o2.createdAtMillis) -1 else if (o1.createdAtMillis < o2.createdAtMillis) 1 else 0
                }
            })
        }
        (binding.recyclerView.adapter as? ReportListAdapter)?.submitList(output)
        // The empty layout is also shown when keyword is null, because output then stays empty.
        binding.layoutEmpty.isVisible = output.isEmpty()
    }

    fun onClickDeleteAll() {
        // The adapter's itemCount reflects the last list submitted; with zero rows, a snackbar is
        // shown instead of the confirmation.
        val count = binding.recyclerView.adapter?.itemCount ?: 0
        if (count == 0) {
            Snackbar.make(binding.root, R.string.Report_Delete_Empty, Snackbar.LENGTH_LONG).show()
            return
        }
        showConfirm(R.string.Report_Delete_Info) {
            if (it) {
                deleteAll()
            }
        }
    }

    /**
     * Entries are sorted newest first, and a HeaderItem is added each time the formatted day
     * changes, followed by one BlockKeywordItem per entry. For example, two entries on one day and
     * one on an earlier day give header, item, item, header, item.
     */
    fun onItemClick(item: ReportItem) {
        val items = item.items ?: return
        val sorted = items.sortedWith(Comparator { o1, o2 -> compareValues(o2.createdAt, o1.createdAt) })
        val formatDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val output = ArrayList<DetailDialog.Item>()
        var prevDate: String? = null
        sorted.forEach {
            val createdAt = it.createdAt
            val date = createdAt?.let { formatDate.format(createdAt) }
            if (prevDate == null || prevDate != date) {
                output += DetailDialog.HeaderItem(date)
                prevDate = date
            }

            val formatTime = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
            // Every entry is labelled with the clicked row's keyword; an entry without a time gets
            // an empty time string.
            output += DetailDialog.BlockKeywordItem(item.keyword, it.createdAt?.let { formatTime.format(it) } ?: "")
        }
        val detailDialog = DetailDialog.newInstance(DetailDialog.Platform.PC, output)
        childFragmentManager.beginTransaction()
                .add(detailDialog, "detail")
                .commitAllowingStateLoss()
    }

    /**
     * Refreshing goes to the activity. If the host is not a MobileBlockReportActivity, or the call
     * yields null, the spinner is turned off here.
     */
    override fun onRefresh() {
        (activity as? MobileBlockReportActivity)?.requestData() ?: run {
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }
}
