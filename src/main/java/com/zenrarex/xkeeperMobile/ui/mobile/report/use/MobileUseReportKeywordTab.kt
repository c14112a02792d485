/*
 * Shows one product's keyword usage report for a date range as a list, with pull-to-refresh,
 * delete-all and a per-keyword detail dialog. newInstance stores the range and product id in the
 * arguments, and onViewCreated reads them back. It then gets the activity-scoped
 * UseReportKeywordVM, binds a ListAdapter to vm.reports and starts the first load. Loads and
 * deletes run as main-thread coroutines: they only toggle progress UI and call the view model,
 * results reach the screen through the vm.reports observer, and failures go to
 * messageExceptionHandler.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.report.use

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.BindingAdapter
import com.zenrarex.xkeeperMobile.Frag
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.databinding.ItemReportUseMobileKeywordBinding
import com.zenrarex.xkeeperMobile.databinding.LayoutReportUseMobileKeywordBinding
import com.zenrarex.xkeeperMobile.ui.SplashActivity
import com.zenrarex.xkeeperMobile.ui.pc.report.detail.DetailDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MobileUseReportKeywordTab: Frag(), SwipeRefreshLayout.OnRefreshListener {

    lateinit var binding: LayoutReportUseMobileKeywordBinding

    companion object {
        /**
         * Dates travel as epoch milliseconds under keys that onViewCreated reads back unchanged,
         * so renaming a key here means renaming it there too.
         */
        fun newInstance(productId: Int, start: Date, end: Date): MobileUseReportKeywordTab {
            return MobileUseReportKeywordTab().also {
                it.arguments = Bundle().apply {
                    putLong("EXTRA_START", start.time)
                    putLong("EXTRA_END", end.time)
                    putInt("EXTRA_PRODUCT_ID", productId)
                }
            }
        }
    }

    class ReportViewHolder(
        val binding: ItemReportUseMobileKeywordBinding
    ): RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: UseReportKeywordVM.ReportItem) {
            binding.keyword = item.keyword
            binding.cnt = item.count.toString()
            binding.lastTime = item.lastTime

            // The adapter and layoutPosition are looked up at click time, not bind time, so a
            // recycled or moved holder still reports the row it currently shows; clicks are
            // forwarded only when the adapter is a ReportListAdapter.
            binding.root.setOnClickListener {
                this@ReportViewHolder.bindingAdapter?.let {
                    if (it is ReportListAdapter) it.onClickItem(layoutPosition)
                }
            }
        }
    }

    /**
     * Declared inner so a row click can reach the fragment's onClickItem.
     */
    inner class ReportListAdapter: ListAdapter<UseReportKeywordVM.ReportItem, ReportViewHolder>(
        UseReportKeywordVM.ReportItemDiffCallback()
    ) {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ReportViewHolder {
            return ReportViewHolder(ItemReportUseMobileKeywordBinding.inflate(
                LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: ReportViewHolder, position: Int) {
            holder.onBind(getItem(position))
        }

        /**
         * The position comes from layoutPosition, and getItem reads the list most recently
         * submitted from the vm.reports observer.
         */
        fun onClickItem(position: Int) {
            this@MobileUseReportKeywordTab.onClickItem(getItem(position))
        }
    }

    /**
     * Assigned in onViewCreated only when the fragment has an activity; the instance comes from
     * the activity's ViewModelProvider, so other fragments of the same activity asking for this
     * class share it.
     */
    lateinit var vm: UseReportKeywordVM
    lateinit var start: Date
    lateinit var end: Date
    @JvmField
    var productId: Int = -1

    // Shows API errors as alerts; an expired token sends the user back to the splash screen.
    private fun messageExceptionHandler(): CoroutineExceptionHandler {
        // A host that is not an Act gets a handler that drops every exception with no message.
        val act = activity as? Act ?: return CoroutineExceptionHandler { _, _ -> }
        // A network failure shows the connection message. An expired token shows an alert whose
        // callback clears App.products and restarts SplashActivity in a cleared task. Any other
        // ApiException shows its errorMessage, and other exceptions show their message.
        return CoroutineExceptionHandler { _, e ->
            when (e) {
                is ApiException.UnknownHostException -> showAlert(act.getString(R.string.ErrorMessage_NetworkConnect))
                is ApiException.TokenExpiredException -> act.showAlert(R.string.Message_Error_Data_Empty) {
                    (act.applicationContext as? App)?.products = null
                    val intent = Intent(act, SplashActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    act.startActivity(intent)
                    act.finish()
                }
                is ApiException.LicenseExpiredException, is ApiException -> showAlert((e as? ApiException)?.errorMessage)
                else -> showAlert(e.message)
            }
        }
    }

    fun requestReports() {
        // The count text is reset to zero before the call and refilled by the vm.reports observer.
        // The finally block hides the spinner even when the call throws, and the exception then
        // reaches the handler.
        CoroutineScope(Dispatchers.Main + messageExceptionHandler()).launch {
            binding.strCount = getString(R.string.Report_Info_Format_Keyword,0,0)
            binding.swipeRefreshLayout.isRefreshing = true
            try {
                vm.requestReports(productId, start, end)
            } finally {
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    fun requestDeleteReports() {
        // The loading dialog is dismissed in finally, so a failed delete never leaves it on
        // screen.
        CoroutineScope(Dispatchers.Main + messageExceptionHandler()).launch {
            showLoading()
            try {
                vm.requestDeleteAllReports(productId, start, end)
            } finally {
                dismissLoading()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutReportUseMobileKeywordBinding.inflate(inflater, container, false)
        // Without a lifecycle owner, LiveData used in the layout binding would not update the
        // views.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        BindingAdapter.initWith(binding.swipeRefreshLayout, this)

        activity?.let {
            vm = ViewModelProvider(it, ViewModelProvider.AndroidViewModelFactory(it.application)).get(UseReportKeywordVM::class.java)
            binding.vm = vm
        }

        // Calendar.time returns a new Date on each call, so start and end stay separate objects
        // even though one Calendar is reused. The arguments must exist (newInstance sets them), or
        // start is still uninitialized when it is formatted below.
        val calendar = Calendar.getInstance()
        arguments?.let {
            val timeMillis = it.getLong("EXTRA_START")
            calendar.timeInMillis = timeMillis
            start = calendar.time
        }
        arguments?.let {
            val timeMillis = it.getLong("EXTRA_END")
            calendar.timeInMillis = timeMillis
            end = calendar.time
        }
        productId = arguments?.getInt("EXTRA_PRODUCT_ID") ?: -1

        // Only the start date appears in the header text.
        val sdf = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
        binding.strFromDate = getString(R.string.Report_Info_Format, sdf.format(start))

        binding.btnDeleteAll.setOnClickListener { onClickDeleteAll() }

        val adapter = ReportListAdapter()
        binding.recyclerView.adapter = adapter

        // Observing with viewLifecycleOwner stops updates once the view is destroyed. Each
        // emission replaces the whole list and recomputes the keyword and total counts.
        vm.reports.observe(viewLifecycleOwner, Observer {
            adapter.submitList(it)
            binding.strCount = getString(R.string.Report_Info_Format_Keyword, vm.keywordCount, vm.totalCount)
        })

        requestReports()
    }


    override fun onRefresh() {
        requestReports()
    }

    fun onClickItem(item: UseReportKeywordVM.ReportItem) {
        // Nothing happens when the row has no raw items. Records are sorted newest first, and a
        // date header goes in whenever the day changes. Example: A 10:00, A 09:00, B 18:00 gives
        // header A, 10:00:00, 09:00:00, header B, 18:00:00. Records with no createdAt sort last
        // and each get their own null header with an empty time, because previousDate stays null.
        item.items?.let {array ->
            val sortedArray = array.sortedWith(compareByDescending { it.createdAt })

            val sdfDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val items = ArrayList<DetailDialog.Item>()
            var previousDate: String? = null
            sortedArray.forEach {rawItem ->
                val dateStr = rawItem.createdAt?.let {
                    sdfDate.format(it)
                }
                if (previousDate == null || previousDate!! != dateStr) {
                    items.add(DetailDialog.HeaderItem(dateStr))
                    previousDate = dateStr
                }

                val sdfTime = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
                items.add(DetailDialog.UseKeywordItem(item.keyword, rawItem.createdAt?.let { sdfTime.format(it) } ?: ""))
            }

            val detailDialog = DetailDialog.newInstance(DetailDialog.Platform.PC, items)

            // Committing while allowing state loss lets the dialog show even after the state is
            // saved, though it can then be lost if the activity is recreated.
            childFragmentManager.beginTransaction().add(detailDialog, "detail").commitAllowingStateLoss()
        }
    }

    fun onClickDeleteAll() {
        // A list that is null or empty shows a snackbar instead of asking; otherwise the delete
        // runs only if the user confirms.
        val reports = vm.reports.value ?: emptyList()
        if (reports.isEmpty()) {
            Snackbar.make(binding.root, R.string.Report_Delete_Empty, Snackbar.LENGTH_SHORT).show()
            return
        }
        showConfirm(R.string.Report_Delete_Info) {
            if (it) requestDeleteReports()
        }
    }


}
