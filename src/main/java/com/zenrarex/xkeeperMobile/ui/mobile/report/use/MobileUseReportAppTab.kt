/*
 * Shows per-app mobile usage for a date range in a swipe-to-refresh list. The fragment takes its
 * start and end dates from its arguments or saved state and passes them to MobileUseReportAppVM.
 * It then binds the view model's LiveData (messages, running flag, counts and items) to the
 * layout. ReportAdapter diffs each new list with ReportItemDiffCallback, and each ReportVH loads a
 * circular icon, preferring the installed app's icon over the item's URL. Tapping a row groups
 * that app's sessions by day and shows them in a DetailDialog.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.report.use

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
import coil.request.Disposable
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation

import com.google.android.material.snackbar.Snackbar
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.Frag
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.databinding.ItemReportUseMobileAppBinding
import com.zenrarex.xkeeperMobile.databinding.LayoutReportUseMobileAppBinding
import com.zenrarex.xkeeperMobile.ui.pc.report.detail.DetailDialog

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MobileUseReportAppTab : Frag(), SwipeRefreshLayout.OnRefreshListener {

    companion object {
        /**
         * Both dates should be non-null, because onViewCreated casts whatever is stored under
         * these keys to a non-null Date.
         */
        fun newInstance(start: Date?, end: Date?): MobileUseReportAppTab {
            return MobileUseReportAppTab().apply {
                arguments = Bundle().apply {
                    putSerializable("EXTRA_START_DATE", start)
                    putSerializable("EXTRA_END_DATE", end)
                }
            }
        }
    }

    lateinit var binding: LayoutReportUseMobileAppBinding
    lateinit var vm: MobileUseReportAppVM

    lateinit var start: Date
    lateinit var end: Date

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutReportUseMobileAppBinding.inflate(inflater, container, false).apply {
            // Setting the lifecycle owner lets LiveData expressions in the layout refresh while
            // this fragment's lifecycle is active.
            lifecycleOwner = this@MobileUseReportAppTab
        }

        // The view model is scoped to this fragment and built with the application, so the
        // fragment must be attached to an activity or the !! throws.
        vm = activity?.application?.let {
            ViewModelProvider(
                this,
                ViewModelProvider.AndroidViewModelFactory(it)
            ).get(MobileUseReportAppVM::class.java)
        }!!

        binding.vm = vm
        binding.frag = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Saved state takes precedence over the arguments, so the dates kept across recreation win
        // over the ones given at creation.
        if (savedInstanceState != null) {
            start = savedInstanceState.getSerializable("EXTRA_START_DATE") as Date
            end = savedInstanceState.getSerializable("EXTRA_END_DATE") as Date
        } else {
            start = arguments?.getSerializable("EXTRA_START_DATE") as Date
            end = arguments?.getSerializable("EXTRA_END_DATE") as Date
        }

        // This must run after start and end are assigned, because reading an unassigned lateinit
        // property throws.
        vm.setRangeDate(start, end)

        // The header shows only the start date, formatted as year.month.day in the device locale.
        binding.strFromDate = getString(
            R.string.Report_Info_Format, SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(start)
        )
        // Both counts show zero until reportCount first emits.
        binding.strCount = getString(R.string.Report_Info_Format_App, 0, 0)

        vm.message.observe(viewLifecycleOwner, {
            // Null messages are skipped, so clearing the message shows nothing.
            if (it != null) {
                it.showSnackbar(binding.root)
            }
        })

        vm.isRunning.observe(viewLifecycleOwner, {
            // The refresh spinner follows the view model's running flag in both directions.
            binding.swipeRefreshLayout.isRefreshing = it
        })

        vm.reportCount.observe(viewLifecycleOwner, {
            binding.strCount = getString(R.string.Report_Info_Format_App, it.groupCount, it.totalCount)
        })

        val adapter = ReportAdapter()
        binding.recyclerView.adapter = adapter
        vm.reportItems.observe(viewLifecycleOwner, {
            // toList hands the adapter a fresh list instance, because ListAdapter ignores a
            // resubmission of the same instance even if it was mutated.
            adapter.submitList(it.toList())
        })

    }

    /**
     * This runs after onViewCreated and reassigns the same saved dates, so start and end stay in
     * sync with the saved state.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            start = savedInstanceState.getSerializable("EXTRA_START_DATE") as Date
            end = savedInstanceState.getSerializable("EXTRA_END_DATE") as Date
        }
    }

    /**
     * The keys match those read in onViewCreated and onViewStateRestored.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putSerializable("EXTRA_START_DATE", start)
        outState.putSerializable("EXTRA_END_DATE", end)
    }

    /**
     * A swipe re-requests the report for the range already set on the view model.
     */
    override fun onRefresh() {
        vm.requestReport()
    }

    fun onClickDelete() {
        // The delete request is sent only when the confirmation callback reports true.
        showConfirm(R.string.Report_Delete_Info) {
            if (it) {
                vm.requestDeleteReportAll()
            }
        }
    }

    fun String.showSnackbar(root: View) {
        Snackbar.make(root, this, Snackbar.LENGTH_LONG).show()
    }

    class ReportAdapter : ListAdapter<MobileUseReportAppVM.ReportItem, ReportVH>(ReportItemDiffCallback()) {
        private var recyclerView: RecyclerView? = null

        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            super.onAttachedToRecyclerView(recyclerView)
            this.recyclerView = recyclerView
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportVH {
            return ItemReportUseMobileAppBinding.inflate(LayoutInflater.from(parent.context), parent, false).run {
                ReportVH(this)
            }
        }

        override fun onBindViewHolder(holder: ReportVH, position: Int) {
            val item = getItem(position)
            holder.bind(item)
        }

        override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
            super.onDetachedFromRecyclerView(recyclerView)
            this.recyclerView = null
        }

        /**
         * Disposing the pending icon request stops a slow load from drawing a previous row's icon
         * into a reused holder.
         */
        override fun onViewRecycled(holder: ReportVH) {
            super.onViewRecycled(holder)
            holder.iconRequestDisposable?.dispose()
        }
    }

    class ReportVH(private val binding: ItemReportUseMobileAppBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * This keeps the most recent request so the adapter can cancel it on recycle; a later load
         * replaces it without disposing the earlier one.
         */
        var iconRequestDisposable: Disposable? = null
            private set

        fun load(view: ImageView, drawable: Drawable) {
            // When the host is a MobileUseReportActivity, its noCachedImageLoader is used for
            // local drawables; otherwise Coil's shared loader is used.
            val imageLoader = (view.context as? MobileUseReportActivity)?.noCachedImageLoader ?: Coil.imageLoader(view.context)
            val request = ImageRequest.Builder(view.context)
                .data(drawable)
                .target(view)
                .apply {
                    crossfade(true)
                    transformations(CircleCropTransformation())
                }
                .build()
            iconRequestDisposable = imageLoader.enqueue(request)
        }

        /**
         * The same cacheKey is used for both the memory and disk caches, so loads with the same
         * key (bind passes the package name) share cache entries.
         */
        fun load(view: ImageView, url: String, cacheKey: String) {
            val imageLoader = (view.context as? MobileUseReportActivity)?.imageLoader ?: Coil.imageLoader(view.context)
            val request = ImageRequest.Builder(view.context)
                .data(url)
                .target(view)
                .apply {
                    crossfade(true)
                    transformations(CircleCropTransformation())
                    memoryCacheKey(cacheKey)
                    diskCacheKey(cacheKey)
                }
                .build()
            iconRequestDisposable = imageLoader.enqueue(request)
        }

        fun bind(item: MobileUseReportAppVM.ReportItem) {
            val context = binding.root.context
            binding.item = item

            binding.root.setOnClickListener {
                showDetail(context, item)
            }

            // The icon is cleared first, so a reused view stays blank while loading, or if the
            // item has no package name or usable icon.
            binding.ivIcon.setImageDrawable(null)
            // Prefer the locally installed app icon, fall back to the remote icon URL
            item.pkgName?.also { pkg ->
                getApplicationIconOrNull(
                    context,
                    pkg
                )?.also {
                    load(binding.ivIcon, it)
                } ?: item.icon?.also {
                    load(binding.ivIcon, it, pkg)
                }

            }
        }

        /**
         * Any exception from the package manager, such as a package that is not installed, becomes
         * null so that bind can fall back to the URL.
         */
        fun getApplicationIconOrNull(context: Context, pkg: String): Drawable? {
            return try {
                context.packageManager.getApplicationIcon(pkg)
            } catch (e: Exception) {
                null
            }
        }

        fun showDetail(context: Context, item: MobileUseReportAppVM.ReportItem) {
            // Sessions are sorted newest first; if item.items is null, no dialog is shown.
            item.items?.sortedByDescending { it.startAt }?.run {
                val format1 = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val format2 = SimpleDateFormat("HH:mm:ss", Locale.getDefault())

                val items = ArrayList<DetailDialog.Item>()
                var lastDate = ""
                this.forEach {
                    // A header row is inserted whenever the day changes
                    var currentDate = it.startAt?.run { format1.format(this) }
                    // For sessions on day B, day A, day A (newest first), this yields header B,
                    // one row, header A, two rows. A session with no startAt gets a null header
                    // and resets lastDate to empty, so the next session always starts a new
                    // header.
                    if (lastDate.isEmpty() || lastDate != currentDate) {
                        items.add(DetailDialog.HeaderItem(currentDate))
                        lastDate = currentDate ?: ""
                    }

                    items.add(
                        DetailDialog.UseAppItem(
                            item.name,
                            item.pkgName ?: "",
                            item.icon,
                            it.startAt?.run { format2.format(this)  } ?: "",
                            it.endAt?.run { format2.format(this)  } ?: ""
                        )
                    )
                }

                // The dialog is added only when the context is an Act. commitAllowingStateLoss
                // lets it be added even after that activity's state has been saved.
                val detailDlg = DetailDialog.newInstance(DetailDialog.Platform.Mobile, items)
                (context as? Act)?.supportFragmentManager?.beginTransaction()?.apply {
                    add(
                        detailDlg,
                        "detail"
                    )
                }?.commitAllowingStateLoss()
            }
        }
    }

    class ReportItemDiffCallback : DiffUtil.ItemCallback<MobileUseReportAppVM.ReportItem>() {
        override fun areItemsTheSame(
            oldItem: MobileUseReportAppVM.ReportItem,
            newItem: MobileUseReportAppVM.ReportItem
        ): Boolean {
            // Items count as the same when their hash codes match; areContentsTheSame then
            // decides, by equals, whether the row must be rebound.
            return oldItem.hashCode() == newItem.hashCode()
        }

        override fun areContentsTheSame(
            oldItem: MobileUseReportAppVM.ReportItem,
            newItem: MobileUseReportAppVM.ReportItem
        ): Boolean {
            return oldItem == newItem
        }
    }
}
