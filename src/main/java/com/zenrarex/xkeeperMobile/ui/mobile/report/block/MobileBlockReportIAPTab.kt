/*
 * Shows one tab of a blocked in-app-purchase report. The fragment copies the date range and IAP
 * data from its hosting MobileBlockReportActivity into MobileBlockReportIAPVM, then renders the
 * view model's LiveData through data binding and a RecyclerView: snackbar messages, the refresh
 * spinner, the count label and the item list. Swipe-to-refresh hands reloading back to the
 * activity. Each row shows an icon, taking the installed package's own icon first and a remote URL
 * second. Tapping a row opens a DetailDialog that lists that item's raw events grouped by day.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.report.block

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import coil.Coil
import coil.request.Disposable
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.google.android.material.snackbar.Snackbar
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.Frag
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.databinding.ItemReportBlockMobileIapBinding
import com.zenrarex.xkeeperMobile.databinding.LayoutReportBlockMobileIapBinding
import com.zenrarex.xkeeperMobile.ui.pc.report.detail.DetailDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MobileBlockReportIAPTab : Frag(), SwipeRefreshLayout.OnRefreshListener {

    companion object {
        fun newInstance(): MobileBlockReportIAPTab {
            return MobileBlockReportIAPTab()
        }
    }

    lateinit var binding: LayoutReportBlockMobileIapBinding
    lateinit var vm: MobileBlockReportIAPVM

    /**
     * Filled in onViewCreated from the host activity; both stay null when the host is not a
     * MobileBlockReportActivity.
     */
    var startDate: Date? = null
    var endDate: Date? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LayoutReportBlockMobileIapBinding.inflate(inflater, container, false).apply {
            frag = this@MobileBlockReportIAPTab
            lifecycleOwner = this@MobileBlockReportIAPTab
        }
        // The view model is scoped to this fragment, and the non-null assertion throws if the
        // fragment has no activity at this point.
        vm = ViewModelProvider(
                this, ViewModelProvider.AndroidViewModelFactory(activity?.application!!)
        ).get(MobileBlockReportIAPVM::class.java)
        binding.vm = vm
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val act = activity as? MobileBlockReportActivity
        this.startDate = act?.start
        this.endDate = act?.end
        this.startDate?.let {
            // Only the start date reaches the label; endDate is used just for the range given to
            // the view model.
            binding.strFromDate = getString(R.string.Report_Info_Format, SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(it))
        }
        // The view model gets a range and data only when both dates are present; otherwise it
        // keeps whatever state it already holds.
        if (startDate != null && endDate != null) {
            this.vm.setRangeDate(startDate!!, endDate!!)
            this.vm.setIAPBlockReport(act?.iap)
        }
        this.vm.message.observe(viewLifecycleOwner, Observer {
            it?.let { msg -> msg.showSnackbar(binding.root) }
        })
        this.vm.isRunning.observe(viewLifecycleOwner, Observer {
            binding.swipeRefreshLayout.isRefreshing = it
        })
        // A null report tells the activity to drop its IAP data. The count label still updates,
        // falling back to 0 and 0; a report with 3 groups and 10 raw entries formats with 3 and
        // 10.
        this.vm.reportData.observe(viewLifecycleOwner, Observer {
            if (it == null) {
                (activity as? MobileBlockReportActivity)?.onDeleteIAP()
            }
            val groupSize = it?.group?.size ?: 0
            val rawSize = it?.raw?.size ?: 0
            binding.strCount = getString(R.string.Report_Info_Format_Payment, groupSize, rawSize)
        })
        val adapter = ReportAdapter()
        binding.recyclerView.adapter = adapter
        this.vm.reportItems.observe(viewLifecycleOwner, Observer {
            // toList hands ListAdapter a new list instance, since submitting the same instance
            // again is ignored and no diff would run.
            adapter.submitList(it?.toList() ?: emptyList())
        })
        if (act != null) {
            // Posting waits until the layout is attached; the spinner stays on while the activity
            // has no response yet.
            binding.swipeRefreshLayout.post {
                binding.swipeRefreshLayout.isRefreshing = !act.hasResponse
            }
        }
    }

    /**
     * When the host is not a MobileBlockReportActivity, the run block turns the spinner off so it
     * does not stay stuck after the swipe.
     */
    override fun onRefresh() {
        (activity as? MobileBlockReportActivity)?.requestData() ?: run {
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    fun onClickDelete() {
        // Deletion runs only when the confirm callback reports true.
        showConfirm(R.string.Report_Delete_Info) {
            if (it) {
                vm.requestDeleteReportAll()
            }
        }
    }

    /**
     * Declared inside the fragment, this extension is usable only from this class.
     */
    fun String.showSnackbar(root: View) {
        val snackbar = Snackbar.make(root, this, Snackbar.LENGTH_LONG)
        snackbar.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class ReportAdapter :
            ListAdapter<MobileBlockReportIAPVM.ReportItem, ReportVH>(ReportItemDiffCallback()) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportVH {
            val binding = ItemReportBlockMobileIapBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
            )
            return ReportVH(binding)
        }

        override fun onBindViewHolder(holder: ReportVH, position: Int) {
            val item = getItem(position)
            holder.bind(item)
        }

        override fun onViewRecycled(holder: ReportVH) {
            super.onViewRecycled(holder)
            // Disposing the pending icon request stops a late result from landing in a view that
            // is being reused for another item.
            holder.iconRequestDisposable?.dispose()
        }
    }

    class ReportItemDiffCallback : DiffUtil.ItemCallback<MobileBlockReportIAPVM.ReportItem>() {

        override fun areItemsTheSame(
                oldItem: MobileBlockReportIAPVM.ReportItem,
                newItem: MobileBlockReportIAPVM.ReportItem
        ): Boolean {
            // Rows count as the same when their hash codes match; areContentsTheSame then decides
            // whether the row is rebound.
            val oldHash = oldItem.hashCode()
            val newHash = newItem.hashCode()
            return oldHash == newHash
        }

        override fun areContentsTheSame(
                oldItem: MobileBlockReportIAPVM.ReportItem,
                newItem: MobileBlockReportIAPVM.ReportItem
        ): Boolean {
            return oldItem == newItem
        }
    }

    class ReportVH(val binding: ItemReportBlockMobileIapBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Only the load methods assign this, so the adapter can cancel the latest request but not
         * replace it.
         */
        var iconRequestDisposable: Disposable? = null
            private set

        fun bind(item: MobileBlockReportIAPVM.ReportItem) {
            val context = binding.root.context
            binding.item = item
            val createdAtText = SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(item.createdAtMillis)
            binding.createdAt = createdAtText
            binding.root.setOnClickListener {
                showDetail(context, item)
            }
            // The previous request is cancelled and the image cleared so an icon from an earlier
            // item never shows. If pkgName is null, or the app is not installed and there is no
            // icon URL, the view stays blank.
            iconRequestDisposable?.dispose()
            binding.ivIcon.setImageDrawable(null)
            item.pkgName?.let { pkgName ->
                getApplicationIconOrNull(context, pkgName)?.let {
                    load(binding.ivIcon, it)
                } ?: item.icon?.let {
                    load(binding.ivIcon, it, pkgName)
                }
            }
        }

        private fun load(view: ImageView, drawable: Drawable) {
            val activity = view.context as? MobileBlockReportActivity
            // Drawable loads use the activity's noCachedImageLoader when one is available, and
            // otherwise Coil's shared loader.
            val imageLoader = activity?.noCachedImageLoader ?: Coil.imageLoader(view.context)
            iconRequestDisposable = imageLoader.enqueue(
                    ImageRequest.Builder(view.context)
                            .data(drawable)
                            .target(view)
                            .apply {
                                crossfade(true)
                                transformations(CircleCropTransformation())
                            }
                            .build()
            )
        }

        private fun load(view: ImageView, url: String, packageName: String) {
            val activity = view.context as? MobileBlockReportActivity
            val imageLoader = activity?.imageLoader ?: Coil.imageLoader(view.context)
            iconRequestDisposable = imageLoader.enqueue(
                    ImageRequest.Builder(view.context)
                            .data(url)
                            .target(view)
                            .apply {
                                crossfade(true)
                                transformations(CircleCropTransformation())
                                // Both caches are keyed by package name, so an icon cached for a
                                // package is reused for that package's later rows.
                                memoryCacheKey(packageName)
                                diskCacheKey(packageName)
                            }
                            .build()
            )
        }

        /**
         * Any failure, such as a package that is not installed, gives null, which makes bind fall
         * back to the icon URL.
         */
        private fun getApplicationIconOrNull(context: Context, packageName: String): Drawable? = try {
            context.packageManager.getApplicationIcon(packageName)
        } catch (e: Exception) {
            null
        }

        // Lists the blocked purchases newest first, with a header row for each day.
        fun showDetail(ctx: Context, item: MobileBlockReportIAPVM.ReportItem?) {
            // Nothing opens when the item or its event list is null.
            item?.items?.let { items ->
                val sorted = items.sortedByDescending { it.createdAt }
                val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val list = ArrayList<DetailDialog.Item>()
                var lastDate: String? = null
                for (raw in sorted) {
                    val date = raw.createdAt?.let { dateFormat.format(it) }
                    // Because events are sorted newest first, a header is added each time the
                    // formatted day changes. Two events on one day and one the day before give:
                    // header, row, row, header, row. Events without a time have a null day, and
                    // each of them starts a new header.
                    if (lastDate == null || lastDate != date) {
                        list.add(DetailDialog.HeaderItem(date))
                        lastDate = date
                    }
                    // Each entry repeats the parent item's name, package and icon and adds its own
                    // time, which becomes an empty string when createdAt is null.
                    val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
                    list.add(
                            DetailDialog.BlockIAPItem(
                                    item.name,
                                    item.pkgName,
                                    item.icon,
                                    raw.createdAt?.let { timeFormat.format(it) } ?: ""
                            )
                    )
                }
                // The dialog is added only when the context is an Act. commitAllowingStateLoss
                // lets the transaction go through even after the activity's state has been saved.
                val dialog = DetailDialog.newInstance(DetailDialog.Platform.Mobile, list)
                (ctx as? Act)?.supportFragmentManager?.beginTransaction()?.add(dialog, "detail")
                        ?.commitAllowingStateLoss()
            }
        }
    }
}
