/*
 * Shows the block report for one mobile app. It reads the date range and the app from the hosting
 * MobileBlockReportActivity and hands them to MobileBlockReportAppVM. It then observes the view
 * model's LiveData to fill the RecyclerView, the count text, snackbar messages and the refresh
 * spinner. Pull-to-refresh asks the activity to request data again, and onClickDelete asks for
 * confirmation before the view model deletes every report. Each row loads the app icon, trying the
 * installed package's icon first and otherwise a URL. Tapping a row opens a DetailDialog that
 * lists that app's block events grouped by day, newest first.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.report.block

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import coil.Coil
import coil.ImageLoader
import coil.request.Disposable
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.google.android.material.snackbar.Snackbar
import com.zenrarex.xk.rest.param.BlockReport
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.Frag
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.databinding.ItemReportBlockMobileAppBinding
import com.zenrarex.xkeeperMobile.databinding.LayoutReportBlockMobileAppBinding
import com.zenrarex.xkeeperMobile.ui.pc.report.detail.DetailDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Suppress("PropertyName", "FunctionName")
class MobileBlockReportAppTab:
    Frag(),
    SwipeRefreshLayout.OnRefreshListener {

    companion object {
        fun newInstance(): MobileBlockReportAppTab {
            return MobileBlockReportAppTab()
        }
    }

    /**
     * Both are assigned in onCreateView, so they must not be read before the view has been
     * created.
     */
    lateinit var vm: MobileBlockReportAppVM
    lateinit var binding: LayoutReportBlockMobileAppBinding

    private var startDate: Date? = null
    private var endDate: Date? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding =
            LayoutReportBlockMobileAppBinding.inflate(inflater, container, false)

        binding.frag = this
        binding.lifecycleOwner = this

        // The view model is scoped to this fragment; the !! throws if the fragment is not attached
        // to an activity.
        vm = ViewModelProvider(
            this, ViewModelProvider.AndroidViewModelFactory(activity?.application!!)
        ).get(MobileBlockReportAppVM::class.java)

        binding.vm = vm

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The safe cast lets the tab run under another activity, but then both dates stay null and
        // no report is requested.
        val act = this.activity as? MobileBlockReportActivity

        startDate = act?.start
        endDate = act?.end

        // Only the start date goes into the header text, formatted as year.month.day.
        startDate?.let { date ->
            val strDate =
                SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(date)
            binding.strFromDate = getString(R.string.Report_Info_Format, strDate)
        }

        // A report is requested only when both bounds are known, and the range is set before the
        // app report.
        if (startDate != null && endDate != null) {
            vm.setRangeDate(startDate!!, endDate!!)
            vm.setAppBlockReport(act?.app)
        }

        // Null messages are skipped, so clearing the message does not show an empty snackbar.
        vm.message.observe(viewLifecycleOwner) { m -> m?.let { showSnackbar(it, binding.root) } }
        vm.isRunning.observe(viewLifecycleOwner) { b ->
            binding.swipeRefreshLayout.isRefreshing = b
        }

        val adapter = ReportAdapter()
        binding.recyclerView.adapter = adapter
        // toList builds a new list, so ListAdapter always gets a fresh instance to diff against
        // the previous one.
        vm.reportItems.observe(viewLifecycleOwner) { x ->
            adapter.submitList(x?.toList().orEmpty())
        }

        // Null report data tells the activity the app was deleted, yet the count text still
        // updates with zeros. For example, 3 groups and 10 raw entries format as 3 and 10.
        vm.reportData.observe(viewLifecycleOwner) { x ->
            if (x == null) { (activity as? MobileBlockReportActivity)?.onDeleteApp() }
            val groupCnt = x?.group?.size ?: 0
            val totalCnt = x?.raw?.size ?: 0
            binding
                .run { strCount = getString(R.string.Report_Info_Format_App, groupCnt, totalCnt) }
        }

        // The post runs after layout, so the spinner keeps spinning while the activity has no
        // response yet.
        act?.run {
            this@MobileBlockReportAppTab.binding.swipeRefreshLayout.post {
                this@MobileBlockReportAppTab.binding.swipeRefreshLayout.isRefreshing = !hasResponse
            }
        }
    }

    fun onClickDelete() {
        showConfirm(R.string.Report_Delete_Info) { confirmed ->
            if (confirmed) {
                vm.requestDeleteReportAll()
            }
        }
    }

    //region SwipeRefreshLayout.OnRefreshListener

    override fun onRefresh() {
        (activity as? MobileBlockReportActivity)?.requestData() ?:
        kotlin.run { binding.swipeRefreshLayout.isRefreshing = false }
    }

    //endregion
    //region SnackBar

    fun showSnackbar(s: String, root: View) {
        // Shown for LENGTH_LONG on whatever root view the caller passes.
        Snackbar.make(root, s, Snackbar.LENGTH_LONG).show()
    }

    //endregion

    override fun onDestroyView() {
        super.onDestroyView()
    }

    //region ReportAdapter

    class ReportItemDiffCallback : DiffUtil.ItemCallback<MobileBlockReportAppVM.ReportItem>() {
        /**
         * Two items count as the same row when their hash codes match. An item whose hash changes
         * is therefore treated as removed and inserted rather than updated.
         */
        override fun areItemsTheSame(
            oldItem: MobileBlockReportAppVM.ReportItem,
            newItem: MobileBlockReportAppVM.ReportItem
        ): Boolean {
            return oldItem.hashCode() == newItem.hashCode()
        }

        override fun areContentsTheSame(
            oldItem: MobileBlockReportAppVM.ReportItem,
            newItem: MobileBlockReportAppVM.ReportItem
        ): Boolean {
            // Equality decides whether a row that counts as the same is rebound.
            return oldItem == newItem
        }
    }

    class ReportAdapter :
        ListAdapter<MobileBlockReportAppVM.ReportItem, ReportVH>(ReportItemDiffCallback()) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportVH {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemReportBlockMobileAppBinding.inflate(layoutInflater, parent, false)
            return ReportVH(binding)
        }

        override fun onBindViewHolder(holder: ReportVH, position: Int) {
            holder.bind(getItem(position))
        }

        /**
         * Cancels a pending icon load so it cannot draw into a view that is being reused.
         */
        override fun onViewRecycled(holder: ReportVH) {
            super.onViewRecycled(holder)
            holder.iconRequestDisposable?.dispose()
        }
    }

    class ReportVH(val binding: ItemReportBlockMobileAppBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Keeps the latest icon request so bind and onViewRecycled can cancel it; only this class
         * may replace it.
         */
        var iconRequestDisposable: Disposable? = null
            private set

        /**
         * The drawable comes from PackageManager, so it goes through the activity's
         * noCachedImageLoader when there is one, else Coil's shared loader.
         */
        private fun load(iv: ImageView, d: Drawable) {
            val act = iv.context as? MobileBlockReportActivity
            val imageLoader: ImageLoader =
                act?.noCachedImageLoader ?: Coil.imageLoader(iv.context)

            val req = ImageRequest.Builder(iv.context)
                .run {
                    data(d)
                    target(iv)
                    crossfade(true)
                    transformations(CircleCropTransformation())
                    build()
                }

            iconRequestDisposable =
                imageLoader.enqueue(req)
        }

        /**
         * The package name is used as both the memory and the disk cache key, so rows for the same
         * app reuse one cached icon.
         */
        private fun load(iv: ImageView, url: String, key: String) {
            val act = iv.context as? MobileBlockReportActivity
            val imageLoader: ImageLoader =
                act?.imageLoader ?: Coil.imageLoader(iv.context)

            val req = ImageRequest.Builder(iv.context)
                .run {
                    data(url)
                    target(iv)
                    crossfade(true)
                    transformations(CircleCropTransformation())
                    memoryCacheKey(key)
                    diskCacheKey(key)
                    build()
                }

            iconRequestDisposable =
                imageLoader.enqueue(req)
        }

        fun bind(item: MobileBlockReportAppVM.ReportItem) {
            val ctx = binding.root.context
            binding.item = item

            val hhmmss = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
                .format(item.createdAtMillis)

            binding.createdAt = hhmmss

            binding.root.setOnClickListener { showDetail(ctx, item) }

            // The earlier request is cancelled and the image cleared first. Otherwise an item with
            // no package name or icon would keep the previous row's icon.
            iconRequestDisposable?.dispose()
            binding.ivIcon.setImageDrawable(null)
            item.pkgName?.let { pkgName ->
                val icon = getApplicationIconOrNull(ctx, pkgName)
                if (icon != null) {
                    load(binding.ivIcon, icon)
                } else {
                    item.icon?.let {
                        load(binding.ivIcon, it, pkgName)
                    }
                }
            }
        }

        /**
         * Returns null when the package is not installed or the lookup fails for any other reason,
         * so bind falls back to the icon URL.
         */
        private fun getApplicationIconOrNull(ctx: Context, packageName: String): Drawable? {
            return try {
                ctx.packageManager.getApplicationIcon(packageName)
            } catch (_: Exception) {
                null
            }
        }

        /**
         * A null item, or one with no items, returns without opening a dialog.
         */
        fun showDetail(ctx: Context, item: MobileBlockReportAppVM.ReportItem?) {
            val safeItems: Array<BlockReport.App.Item> = item?.items ?: return
            // newest first
            val items = safeItems.sortedByDescending { it.createdAt }

            val df = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val items2 = ArrayList<DetailDialog.Item>()
            var lastDateKey: String? = null

            // A header is added whenever the day changes. For example, two events today and one
            // yesterday give Header(today), row, row, Header(yesterday), row. An event without
            // createdAt gets a null key, and a null lastDateKey always starts a new header, so
            // each such event gets its own header.
            items.forEach { item1 ->
                val dateKey = item1.createdAt?.let { df.format(it) }
                if (lastDateKey == null || lastDateKey != dateKey) {
                    items2.add(DetailDialog.HeaderItem(dateKey))
                    lastDateKey = dateKey
                }

                val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
                // Name, package and icon come from the outer app item; only the time comes from
                // the event, with an empty string when it is missing.
                items2 += DetailDialog.BlockAppItem(
                    item.name,
                    item.pkgName,
                    item.icon,
                    item1.createdAt?.let { timeFormat.format(it) } ?: ""
                )
            }

            // The dialog opens only when ctx is an Act. commitAllowingStateLoss lets it be added
            // even after the activity state is saved.
            val df2 =
                DetailDialog.newInstance(DetailDialog.Platform.Mobile, items2)

            (ctx as? Act)?.supportFragmentManager?.beginTransaction()
                ?.add(df2, "detail")?.commitAllowingStateLoss()
        }
    }

    //endregion
}
