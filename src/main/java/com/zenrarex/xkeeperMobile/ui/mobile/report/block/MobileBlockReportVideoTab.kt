/*
 * Fragment tab that lists blocked-video report entries for the selected product, grouped into rows
 * ranked by count and recency, and lets the user open a per-group detail dialog or delete the
 * report for a date range. onViewCreated copies the date range and video data from
 * MobileBlockReportActivity, initData turns the groups into Item rows in obsItems, and ListAdapter
 * reads obsItems directly. onClickDelete finds the selected product, fetching the product list
 * first when App has none, and after confirmation sends the delete request handled by Callback.
 * Callback then empties the list and rebuilds it. binding must be inflated in onCreateView before
 * any other method touches it.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.report.block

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
import com.zenrarex.xkeeperMobile.databinding.ItemReportBlockMobileVideoBinding
import com.zenrarex.xkeeperMobile.databinding.LayoutReportBlockMobileVideoBinding
import com.zenrarex.xkeeperMobile.ui.SplashActivity
import com.zenrarex.xkeeperMobile.ui.pc.report.detail.DetailDialog

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import retrofit2.Call

class MobileBlockReportVideoTab : Frag(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set only in onViewCreated from the host activity; initData fills the list only when this is
     * non-null, and both dates are passed to the delete request.
     */
    var startDate: Date? = null
        private set
    var endDate: Date? = null
        private set
    lateinit var binding: LayoutReportBlockMobileVideoBinding

    /**
     * One list row per group: name is the last path segment of the group's newest entry, cnt the
     * entry count, createdAtMillis that entry's time (0 if absent), and items the group's unsorted
     * entries.
     */
    class Item(
        val name: String?,
        val cnt: Int,
        val createdAtMillis: Long,
        val items: Array<BlockReport.MobileVideo.Item>?
    )

    /**
     * Shared by initData, onClickDelete, onItemClick and ListAdapter; the adapter reads it by
     * position, so it must match what the adapter was last given.
     */
    val obsItems = ObservableArrayList<Item>()

    companion object {
        fun newInstance(): MobileBlockReportVideoTab {
            return MobileBlockReportVideoTab()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        /**
         * DataBinding 초기화
         */
        binding = LayoutReportBlockMobileVideoBinding.inflate(inflater, container, false)

        binding.frag = this

        return binding.root
    }

    /**
     * Result handler for the delete request; every path first hides the loading indicator shown
     * before enqueue.
     */
    inner class Callback(context: Context) : XKManagerApiCallback<ResponseBody>(context) {
        override fun onSuccessful(call: Call<ResponseBody>, body: ResponseBody) {
            dismissLoading()

            obsItems.clear()

            (activity as? MobileBlockReportActivity)?.onDeleteVideo()

            // initData(null) empties the rows and shows zero counts; the isAdded check matters
            // because getString needs an attached fragment.
            if (isAdded) initData(null)
        }

        override fun onFailure(call: Call<ResponseBody>, t: ApiException) {
            dismissLoading()

            showAlert(t.errorMessage)
        }

    }

    fun onClickDelete() {
        if (obsItems.isEmpty()) {
            Snackbar.make(binding.root, R.string.Report_Delete_Empty, Snackbar.LENGTH_SHORT)
                .show()
        } else {
            // Any missing activity, app, product id or platform ends the method silently.
            val act = activity as? Act ?: return

            val app = act.applicationContext as? App

            val productId = app?.selectedProductId ?: return
            val platform = app.selectedProductPlatform ?: return

            var product: Product? = null

            // The block yields true only when app.products is non-null, so the fetch branch runs
            // only when no product list is cached; otherwise the cached list is searched.
            if (app.let { it1 ->
                    it1.products?.let { products ->
                        for (p in products) {
                            // Entries whose type differs from the selected platform are skipped,
                            // so an id match counts only within that platform.
                            if (p is MobileProduct && platform != ProductPlatform.Mobile) continue
                            if (p is PCProduct && platform != ProductPlatform.PC) continue
                            if (p.id == productId) {
                                product = p
                                break
                            }
                        }

                        true
                    }
                } != true
            ) {
                act.launch(CoroutineExceptionHandler { _, ex ->
                    when (ex) {
                        is ApiException.UnknownHostException -> {
                            act.showAlert(act.getString(R.string.ErrorMessage_NetworkConnect))
                        }
                        is ApiException.TokenExpiredException -> {
                            // A token-expired error shows an alert, and its handler clears the
                            // cached products and restarts at SplashActivity in a new, cleared
                            // task.
                            act.showAlert(R.string.Message_Error_Data_Empty) {
                                val app = act.applicationContext as? App

                                app?.products = null

                                val intent = Intent(act, SplashActivity::class.java)
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                act.startActivity(intent)
                                act.finish()
                            }
                        }
                        is ApiException.LicenseExpiredException, is ApiException -> {
                            act.showAlert((ex as? ApiException)?.errorMessage)
                        }
                        else -> {
                            act.showAlert(ex.message)
                        }
                    }
                }) {
                    val response = ApiInstance.fetchProducts(act, true)

                    // On an HTTP failure App handles the error and nothing is cached or deleted.
                    if (!response.isSuccessful) {
                        (act.applicationContext as App).throwRestApiFailure(response)

                        return@launch
                    }

                    val app =
                        act.applicationContext as? App
                    val list = response.body()!!

                    // sortedSetOf keeps Products ordered by their natural comparison and drops any
                    // whose compareTo reports equal, so the cached list is sorted and free of
                    // those duplicates.
                    val set = sortedSetOf<Product>()

                    var selectedProduct: Product? = null

                    // Mobile entries are collected before PC entries; only the list matching the
                    // selected platform can set selectedProduct.
                    list.let { listApi ->
                        listApi.mobile?.asFlow()?.collect { item ->
                            if (platform == ProductPlatform.Mobile) {
                                if (item.id == productId) {
                                    selectedProduct = item
                                }
                            }

                            set.add(item)
                        }

                        listApi.pc?.asFlow()?.collect { item ->
                            if (platform == ProductPlatform.PC) {
                                if (item.id == productId) {
                                    selectedProduct = item
                                }
                            }

                            set.add(item)
                        }
                    }

                    app?.products = ArrayList(set)

                    // The refreshed list is stored on the session along with the app's lastId.
                    app?.setSession(app.lastId, app.products)

                    // If the refreshed list holds no matching product, no confirmation appears and
                    // nothing is deleted.
                    selectedProduct?.let { p ->
                        showConfirm(R.string.Report_Delete_Info) {
                            if (it) {
                                showLoading()

                                ApiInstance.deleteMobileBlockReport(
                                    act,
                                    p.id,
                                    ApiInstance.MobileReportType.Video,
                                    startDate,
                                    endDate
                                )
                                    .enqueue(Callback(act))
                            }
                        }
                    }
                }
            } else {
                // When the cached list has no matching product, product stays null and the tap
                // does nothing.
                product?.let { p ->
                    showConfirm(R.string.Report_Delete_Info) {
                        if (it) {
                            showLoading()

                            ApiInstance.deleteMobileBlockReport(
                                act,
                                p.id,
                                ApiInstance.MobileReportType.Video,
                                startDate,
                                endDate
                            )
                                .enqueue(Callback(act))
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = activity as? MobileBlockReportActivity
        val video = activity?.video

        startDate = activity?.start
        endDate = activity?.end

        activity?.let {
            // Posted so the indicator is set once the view is laid out; it spins while the
            // activity has no response yet.
            binding.swipeRefreshLayout.post {
                binding.swipeRefreshLayout.isRefreshing = !it.hasResponse
            }
        }

        initData(video)
    }

    /**
     * Builds the header strings and rows from a MobileVideo; passing null keeps the dates but
     * empties the list and shows zero counts.
     */
    fun initData(video: BlockReport.MobileVideo?) {
        startDate?.let {
            val dateFormat = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
            binding.strFromDate = getString(R.string.Report_Info_Format, dateFormat.format(it))

            // count is the number of groups and total the number of raw entries, e.g. groups A (3
            // entries) and B (1) with 4 raw entries give 2 and 4.
            val count = video?.group?.size ?: 0
            val total = video?.raw?.size ?: 0

            binding.strCount = getString(R.string.Report_Info_Format_Video, count, total)

            val list = arrayListOf<Item>()
            video?.group?.run {
                for (key in keys) {
                    (this[key]).run {
                        // Newest first: arguments are swapped in compareValues, giving descending
                        // createdAt, so firstItem is the latest entry.
                        val sorted = this
                            ?.sortedWith { thisItem: BlockReport.MobileVideo.Item, item: BlockReport.MobileVideo.Item ->
                                compareValues(
                                    item.createdAt,
                                    thisItem.createdAt
                                )
                            }

                        val size = sorted?.size ?: 0

                        val firstItem = sorted?.firstOrNull()

                        list.add(
                            Item(
                                firstItem?.path?.split("/")?.last(),
                                size,
                                firstItem?.createdAt?.time ?: 0,
                                this
                            )
                        )
                    }
                }
            }

            // Descending by cnt, ties by newer createdAtMillis; rows (3, t=100), (3, t=200), (5,
            // t=50) end up as (5, 50), (3, 200), (3, 100).
            list.sortWith { lhs, rhs ->
                when {
                    lhs.cnt > rhs.cnt -> {
                        -1
                    }
                    rhs.cnt > lhs.cnt -> {
                        1
                    }
                    lhs.createdAtMillis > rhs.createdAtMillis -> {
                        -1
                    }
                    rhs.createdAtMillis > lhs.createdAtMillis -> {
                        1
                    }
                    else -> 0
                }
            }

            obsItems.clear()
            obsItems.addAll(list)
        }

        // A new adapter is set on every call instead of notifying the old one, so the RecyclerView
        // rereads obsItems in full.
        binding.recyclerView.adapter = ListAdapter()
    }

    /**
     * If the host is not MobileBlockReportActivity, the spinner is stopped at once because no
     * reload can be requested.
     */
    override fun onRefresh() {
        (activity as? MobileBlockReportActivity)?.requestData()
            ?: run { binding.swipeRefreshLayout.isRefreshing = false }
    }

    /**
     * position comes from the row's adapterPosition at click time and indexes obsItems.
     */
    fun onItemClick(position: Int) {
        val item = obsItems[position]

        item?.items
            ?.sortedWith { thisItem: BlockReport.MobileVideo.Item, item: BlockReport.MobileVideo.Item ->
                compareValues(
                    item.createdAt,
                    thisItem.createdAt
                )
            }
            ?.let { sorted ->
                val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

                var lastGroupDate: String? = null

                // Entries are sorted newest first, so a HeaderItem is added whenever the day
                // string changes, giving one header per day in descending order.
                val detailItemList = ArrayList<DetailDialog.Item>().apply {
                    for (it in sorted) {
                        val date = it.createdAt?.let { date ->
                            dateFormat.format(date)
                        }

                        // An entry with no createdAt gives a null date; that leaves lastGroupDate
                        // null, so the next entry also gets a header.
                        if (lastGroupDate == null || lastGroupDate != date) {
                            lastGroupDate = date

                            add(DetailDialog.HeaderItem(date))
                        }

                        val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())

                        val createdAt = it.createdAt?.let { date -> timeFormat.format(date) } ?: ""

                        // Each detail row shows the group's name with that entry's time, not the
                        // entry's own path.
                        add(DetailDialog.BlockVideoItem(item.name, createdAt))
                    }
                }

                DetailDialog.newInstance(DetailDialog.Platform.Mobile, detailItemList)
                    .apply {
                        // commitAllowingStateLoss lets the dialog show even after the fragment's
                        // state has been saved, at the cost of that transaction not being
                        // restored.
                        this@MobileBlockReportVideoTab.childFragmentManager.beginTransaction().add(this, "detail")
                            .commitAllowingStateLoss()
                    }
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Binds rows straight from obsItems; it relies on initData replacing the adapter rather than
     * on change notifications.
     */
    inner class ListAdapter : RecyclerView.Adapter<ListAdapter.Holder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            return Holder(
                ItemReportBlockMobileVideoBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.bind(obsItems[position])
        }

        override fun getItemCount(): Int {
            return obsItems.size
        }

        inner class Holder(val binding: ItemReportBlockMobileVideoBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(item: Item) {
                binding.name = item.name
                binding.cnt = item.cnt.toString()
                val sdf = SimpleDateFormat("HH:mm:ss", Locale.getDefault())

                // DateFormat.format accepts the Long as a Number of epoch milliseconds; a 0 from a
                // missing createdAt formats as the epoch in the local time zone.
                binding.createdAt = sdf.format(item.createdAtMillis)

                // adapterPosition is read when tapped, so a holder rebound to another row opens
                // that row's details.
                binding.root.setOnClickListener { onItemClick(adapterPosition) }
            }
        }
    }
}
