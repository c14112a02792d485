/*
 * Shows the PC video block report as a list with one row per group, and lets the user delete that
 * report for a date range. onViewCreated copies the video data and the start and end dates from
 * the parent PCBlockReportActivity. initData then turns each group into an Item, sorts the rows
 * and fills obsItems, which ListAdapter reads directly. A pull to refresh asks the activity to
 * fetch the data again. A delete is sent for the selected product, fetching the product list first
 * if it has not been loaded; when the delete succeeds, Callback empties the list and tells the
 * activity.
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
import com.zenrarex.xkeeperMobile.databinding.ItemReportBlockPcVideoBinding
import com.zenrarex.xkeeperMobile.databinding.LayoutReportBlockPcVideoBinding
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

class PCBlockReportVideoTab: Frag(), SwipeRefreshLayout.OnRefreshListener {
    companion object {
        fun newInstance() = PCBlockReportVideoTab()
    }

    lateinit var binding: LayoutReportBlockPcVideoBinding

    /**
     * Copied from the parent activity. The start date is shown in the header and gates initData,
     * and both dates bound the range sent with a delete.
     */
    var startDate: Date? = null
        private set
    var endDate: Date? = null
        private set

    /**
     * One list row. cnt is the number of entries in the group, createdAtMillis is used only for
     * sorting (0 when there is no date), and items keeps the raw entries for the detail dialog.
     */
    class Item (
        val name: String?,
        val cnt: Int,
        val createdAtMillis: Long,
        val createdAt: String?,
        val items: Array<BlockReport.PCVideo.Item>?
    )

    /**
     * ListAdapter reads its size and rows straight from this list, so a new adapter is set after
     * each change.
     */
    val obsItems = ObservableArrayList<Item>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutReportBlockPcVideoBinding.inflate(inflater, container, false)
        binding.frag = this
        return binding.root
    }

    /**
     * Resolves the selected product before confirming. If the App already holds products, it
     * deletes right away; otherwise it fetches them in a coroutine and runs the same
     * confirm-and-delete step on the match.
     */
    fun onClickDelete() {
        if (obsItems.isEmpty()) {
            Snackbar.make(binding.root, R.string.Report_Delete_Empty, Snackbar.LENGTH_LONG).show()
            return
        }
        val ctx = activity as? Act ?: return

        val app = ctx.applicationContext as? App
        val productId = app?.selectedProductId
        val selectedProductPlatform = app?.selectedProductPlatform
        if (productId != null && selectedProductPlatform != null) {
            val products = (ctx.applicationContext as? App)?.products
            if (products != null) {
                // A MobileProduct matches only when the platform is Mobile, and a PCProduct only
                // when it is PC. Any other Product subtype matches on id alone.
                val selected = products.find {
                    (it !is MobileProduct || selectedProductPlatform == ProductPlatform.Mobile) &&
                            (it !is PCProduct || selectedProductPlatform == ProductPlatform.PC) &&
                            it.id == productId
                }
                if (selected != null) {
                    showConfirm(R.string.Report_Delete_Info) { confirmed ->
                        if (confirmed) {
                            showLoading()
                            ApiInstance.deletePCBlockReport(
                                ctx,
                                selected.id,
                                ApiInstance.PCReportType.Video,
                                startDate,
                                endDate).enqueue(Callback(ctx))
                        }
                    }
                }
            } else {
                // products not loaded yet
                // request Products
                val errHandler = CoroutineExceptionHandler { _, err ->
                    if (err is ApiException.UnknownHostException) {
                        val errMsg = ctx.getString(R.string.ErrorMessage_NetworkConnect)
                        ctx.showAlert(errMsg)
                    } else if (err is ApiException.TokenExpiredException) {
                        // An expired token clears the cached products and restarts SplashActivity
                        // in a fresh task with the old one cleared, then finishes this activity.
                        ctx.showAlert(R.string.Message_Error_Data_Empty) {
                            val session = ctx.applicationContext as? App
                            session?.products = null

                            val intent = Intent(ctx, SplashActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)    // 새로운 Task에서 열기
                            ctx.startActivity(intent)
                            ctx.finish()
                        }
                    } else if (err is ApiException.LicenseExpiredException || err is ApiException) {
                        // 라이선스 만료
                        val errMessage = (err as? ApiException)?.errorMessage
                        ctx.showAlert(errMessage)
                    } else {
                        ctx.showAlert(err.message)
                    }
                }
                ctx.launch (errHandler) {
                    val response = ApiInstance.fetchProducts(ctx, true)
                    // A failed response is passed to App.throwRestApiFailure and the coroutine
                    // stops, so no confirm is shown.
                    if (!response.isSuccessful) {
                        (ctx.applicationContext as App).throwRestApiFailure(response)
                        return@launch
                    }

                    val session = (ctx.applicationContext as? App)
                    // Mobile and PC products are merged into one TreeSet. It orders them by
                    // Product's own comparison and keeps only one of any products that compare
                    // equal; the result is then stored on the App and saved with setSession.
                    val fetched = TreeSet<Product>()
                    var selected: Product? = null
                    response.body()!!.let { result ->
                        result.mobile?.asFlow()?.collect {
                            if (selectedProductPlatform == ProductPlatform.Mobile &&
                                it.id == productId) selected = it
                            fetched.add(it)
                        }
                        result.pc?.asFlow()?.collect {
                            if (selectedProductPlatform == ProductPlatform.PC &&
                                it.id == productId) selected = it
                            fetched.add(it)
                        }
                        session?.products = ArrayList(fetched)
                        session?.setSession(session.lastId, session.products)
                    }

                    if (selected != null) {
                        // Copied into a val so the confirm lambda captures a fixed value rather
                        // than the mutable local.
                        val store = selected
                        showConfirm(R.string.Report_Delete_Info) { confirmed ->
                            if (confirmed) {
                                showLoading()
                                ApiInstance.deletePCBlockReport(
                                    ctx,
                                    store!!.id,
                                    ApiInstance.PCReportType.Video,
                                    startDate,
                                    endDate).enqueue(Callback(ctx))
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val actParent = activity as? PCBlockReportActivity
        val videoData = actParent?.video
        startDate = actParent?.start
        endDate = actParent?.end
        // Posted to the layout's queue. The refresh spinner stays on while the activity has no
        // response yet.
        actParent?.let { act ->
            binding.swipeRefreshLayout.post {
                binding.swipeRefreshLayout.isRefreshing = !act.hasResponse
            }
        }
        initData(videoData)
    }

    /**
     * Data is owned by the activity, so a refresh is passed to requestData. Without that activity,
     * the spinner is turned off right away.
     */
    override fun onRefresh() {
        val act = activity as? PCBlockReportActivity
        if (act != null) {
            act.requestData()
        } else {
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    /**
     * Header text, counts and rows change only when startDate is set. The adapter is replaced in
     * every case, so a null startDate leaves the old rows shown. A null data shows counts of 0 for
     * both groups and raw, and leaves an empty list.
     */
    fun initData(data: BlockReport.PCVideo?) {
        startDate?.let { date ->
            val dateFormat = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
            binding.strFromDate = getString(R.string.Report_Info_Format, dateFormat.format(date))

            binding.strCount = getString(R.string.PC_Report_Info_Format_Video, data?.group?.size ?: 0, data?.raw?.size ?: 0)

            val items = ArrayList<Item>()
            if (data != null) {
                val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
                data.group?.let { group ->
                    for (key in group.keys) {
                        val grp = group[key]
                        // Sorted newest first. compareValues ranks null below any date, so entries
                        // without createdAt end up last and are never picked as the latest.
                        val sorted = grp?.sortedWith { o1, o2 -> compareValues(o2.createdAt, o1.createdAt) }
                        val cnt = sorted?.size ?: 0
                        val latestItem = if (cnt > 0) sorted?.get(0) else null
                        // The row name is the last backslash-separated segment of the newest
                        // entry's path, so a path with folders a and b and file c.mp4 gives c.mp4.
                        val latest = latestItem?.path?.split("\\")?.last()
                        val createdAt = latestItem?.createdAt
                        // The row keeps the unsorted group array; onItemClick sorts it again.
                        val report = Item(latest, cnt, createdAt?.time ?: 0, createdAt?.let { d -> timeFormat.format(d) }, grp)
                        items.add(report)
                    }
                }
            }

            // most blocked first, then most recent first
            items.sortWith { o1, o2 ->
                if (o1.cnt <= o2.cnt &&
                            (o2.cnt > o1.cnt || o1.createdAtMillis < o2.createdAtMillis)) 1
                else if (o2.cnt >= o1.cnt && (o2.cnt < o1.cnt ||
                            o2.createdAtMillis >= o1.createdAtMillis)) 0
                else -1
            }

            obsItems.clear()
            obsItems.addAll(items)
        }

        binding.recyclerView.adapter = ListAdapter()
    }

    /**
     * Builds the detail list newest first and inserts a date header each time the formatted day
     * changes. For example, two entries on one day and one on the day before give header, time,
     * time, header, time.
     */
    fun onItemClick(position: Int) {
        val data = obsItems[position]
        data?.items?.let { items ->
            val sortedItems = items.sortedWith { o1, o2 -> compareValues(o2.createdAt, o1.createdAt) }

            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            var prevDate: String? = null
            val details = ArrayList<DetailDialog.Item>()
            for (item in sortedItems) {
                val createdAt = item.createdAt?.let { dateFormat.format(it) }
                if (prevDate == null || prevDate != createdAt) {
                    val headerItem = DetailDialog.HeaderItem(createdAt)
                    details.add(headerItem)
                    prevDate = createdAt
                }

                // Each time row carries the group's name and the time of day, or an empty string
                // when the entry has no date.
                val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
                val timeItem = DetailDialog.BlockVideoItem(data.name,
                    item.createdAt?.let { timeFormat.format(it) } ?: "")
                details.add(timeItem)
            }

            val dialog = DetailDialog.newInstance(DetailDialog.Platform.PC, details)
            // Uses commitAllowingStateLoss, so the dialog is still added if the click arrives
            // after the state has been saved.
            childFragmentManager.beginTransaction().add(dialog, "detail").commitAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Handles the delete response on the calling context. Both outcomes dismiss the loading view
     * that was shown before the call was enqueued.
     */
    inner class Callback(context: Context) : XKManagerApiCallback<ResponseBody>(context) {
        override fun onSuccessful(call: Call<ResponseBody>, response: ResponseBody) {
            dismissLoading()
            // On success the rows are cleared and the activity is told about the delete.
            // initData(null) then resets the counts to 0 and sets an empty adapter.
            obsItems.clear()
            (activity as? PCBlockReportActivity)?.onDeleteVideo()
            initData(null)
        }

        override fun onFailure(call: Call<ResponseBody>, throwable: ApiException) {
            dismissLoading()
            showAlert(throwable.errorMessage)
        }
    }

    inner class ListAdapter : RecyclerView.Adapter<ListAdapter.Holder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            return Holder(ItemReportBlockPcVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.bind(obsItems[position])
        }

        override fun getItemCount(): Int {
            return obsItems.size
        }

        inner class Holder(val binding: ItemReportBlockPcVideoBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bind(item: Item) {
                binding.name = item.name
                binding.cnt = item.cnt.toString()
                binding.createdAt = item.createdAt

                binding.root.setOnClickListener {
                    // Reads adapterPosition at click time, so the click follows the row's current
                    // position rather than the one it was bound at.
                    onItemClick(adapterPosition)
                }
            }
        }
    }
}
