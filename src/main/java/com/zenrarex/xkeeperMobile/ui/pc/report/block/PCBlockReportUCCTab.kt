/*
 * Shows one tab of a PC block report, listing UCC entries grouped by key with a count and latest
 * time for each group. onViewCreated copies the host PCBlockReportActivity's ucc data and date
 * range into the tab, then initData turns the groups into sorted Item rows in obsItems and
 * attaches a new ListAdapter. Tapping a row opens a DetailDialog with that group's entries split
 * into days. The delete action finds the selected product, reloading the product list if none is
 * cached, asks for confirmation and calls the delete API. On success, Callback empties the rows
 * and notifies the activity.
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
import com.zenrarex.xkeeperMobile.databinding.ItemReportBlockPcUccBinding
import com.zenrarex.xkeeperMobile.databinding.LayoutReportBlockPcUccBinding
import com.zenrarex.xkeeperMobile.ui.SplashActivity
import com.zenrarex.xkeeperMobile.ui.pc.report.detail.DetailDialog
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.asFlow
import okhttp3.ResponseBody
import retrofit2.Call
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PCBlockReportUCCTab : Frag(), SwipeRefreshLayout.OnRefreshListener {

    companion object {
        fun newInstance(): PCBlockReportUCCTab {
            return PCBlockReportUCCTab()
        }
    }

    lateinit var binding: LayoutReportBlockPcUccBinding
    /**
     * Set only in onViewCreated from the host activity; while startDate is null, initData leaves
     * the rows untouched and only resets the adapter.
     */
    var startDate: Date? = null
        private set
    var endDate: Date? = null
        private set
    /**
     * Backs ListAdapter, which reads rows by position, so every change must come with a new or
     * notified adapter.
     */
    val obsItems = ObservableArrayList<Item>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LayoutReportBlockPcUccBinding.inflate(inflater, container, false)
        // Exposes this fragment to the layout's data-binding variables.
        binding.frag = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = activity as? PCBlockReportActivity
        val ucc = activity?.ucc
        startDate = activity?.start
        endDate = activity?.end
        if(activity != null) {
            // Posted so it runs after the layout is attached; the spinner stays on only while the
            // activity has no response yet.
            binding.swipeRefreshLayout.post { binding.swipeRefreshLayout.isRefreshing = !activity.hasResponse }
        }
        initData(ucc)
    }

    /**
     * With no PCBlockReportActivity host nothing can reload, so the spinner is stopped to keep it
     * from spinning forever.
     */
    override fun onRefresh() {
        (activity as? PCBlockReportActivity)?.requestData() ?: let { binding.swipeRefreshLayout.isRefreshing = false }
    }

    /**
     * Shows a snackbar when the tab has no rows; otherwise it needs a host Act plus a selected
     * product id and platform from App before anything is sent.
     */
    fun onClickDelete() {
        if(obsItems.isEmpty()) {
            Snackbar.make(binding.root, R.string.Report_Delete_Empty, Snackbar.LENGTH_LONG).show()
            return
        }
        val activity = activity as? Act
        val productId = (activity?.applicationContext as? App)?.selectedProductId
        val productPlatform = (activity?.applicationContext as? App)?.selectedProductPlatform
        if (activity != null && productId != null && productPlatform != null) {
            val product = (activity.applicationContext as? App)?.products?.find {
                // A MobileProduct is accepted only when Mobile is selected, and a PCProduct only
                // when PC is selected. Any other Product passes both checks and matches on id
                // alone. Example: with PC and id 5 selected, a MobileProduct with id 5 is skipped
                // and a PCProduct with id 5 matches.
                if(((it !is MobileProduct) || (productPlatform == com.zenrarex.xkeeperMobile.ProductPlatform.Mobile))
                    && ((it !is PCProduct) || (productPlatform == com.zenrarex.xkeeperMobile.ProductPlatform.PC))) {
                    it.id == productId
                } else false
            }
            if (product != null) {
                showConfirm(R.string.Report_Delete_Info) {
                    if (it) {
                        showLoading()
                        ApiInstance.deletePCBlockReport(
                            activity, product.id, ApiInstance.PCReportType.UCC, startDate, endDate
                        ).enqueue(Callback(activity))
                    }
                }
            } else if ((activity.applicationContext as? App)?.products == null) {
                // No product list cached: reload it, then ask for confirmation
                activity.launch(CoroutineExceptionHandler { _, throwable ->
                    when (throwable) {
                        is ApiException.UnknownHostException -> activity.showAlert(activity.getString(R.string.ErrorMessage_NetworkConnect))
                        is ApiException.TokenExpiredException -> activity.showAlert(R.string.Message_Error_Data_Empty) {
                            (activity.applicationContext as? App)?.products = null
                            // The cached products were cleared just above; the app restarts at
                            // SplashActivity in a cleared task.
                            val intent = Intent(activity, SplashActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            activity.startActivity(intent)
                            activity.finish()
                        }
                        is ApiException.LicenseExpiredException, is ApiException -> activity.showAlert((throwable as? ApiException)?.errorMessage)
                        else -> activity.showAlert(throwable.message)
                    }
                }) {
                    // Runs inside the coroutine, so a thrown ApiException reaches the handler
                    // above and does not crash the app.
                    val response = ApiInstance.fetchProducts(activity, true)
                    if (response.isSuccessful) {
                        val app = activity.applicationContext as? App
                        // sortedSetOf keeps products in their natural order, and entries that
                        // compare as equal are stored once.
                        val products = sortedSetOf<Product>()
                        var sameProduct: Product? = null
                        response.body()!!.apply {
                            mobile?.asFlow()?.collect {
                                // When more than one entry matches, the last one collected wins.
                                if (productPlatform == com.zenrarex.xkeeperMobile.ProductPlatform.Mobile && it.id == productId) sameProduct = it
                                products.add(it)
                            }
                            pc?.asFlow()?.collect {
                                if (productPlatform == com.zenrarex.xkeeperMobile.ProductPlatform.PC && it.id == productId) sameProduct = it
                                products.add(it)
                            }
                            // Replaces the cached list and saves it to the session, so the next
                            // delete can use the fast path above.
                            app?.products = ArrayList(products)
                            app?.setSession(app.lastId, app.products)
                        }
                        // If no product matches even after the reload, no confirmation is shown
                        // and nothing is deleted.
                        sameProduct?.let { sameNameProduct ->
                            showConfirm(R.string.Report_Delete_Info) {
                                if(it) {
                                    showLoading()
                                    ApiInstance.deletePCBlockReport(
                                        activity, sameNameProduct.id, ApiInstance.PCReportType.UCC, startDate, endDate
                                    ).enqueue(Callback(activity))
                                }
                            }
                        }
                    } else {
                        (activity.applicationContext as App).throwRestApiFailure(response)
                    }
                }
            }
        }
    }

    /**
     * Builds one row per group key. A null ucc yields counts of 0 and 0 and an empty list, which
     * is how a successful delete blanks the tab.
     */
    fun initData(ucc: BlockReport.UCC?) {
        if(startDate != null) {
            val dateFormat = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
            binding.strFromDate = getString(R.string.Report_Info_Format, dateFormat.format(startDate!!))
            val groupSize = ucc?.group?.size ?: 0
            val rawSize = ucc?.raw?.size ?: 0
            // The first number is the number of groups, the second the number of raw entries.
            binding.strCount = getString(R.string.PC_Report_Info_Format_UCC, groupSize, rawSize)
            val list = mutableListOf<Item>()
            ucc?.apply {
                val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
                val groups = group
                groups?.keys?.forEach {
                    val rawItems = groups[it]
                    // The arguments are reversed, so entries run newest first and entries with a
                    // null createdAt go last.
                    val items = rawItems?.sortedWith { i1, i2 ->
                        compareValues(i2.createdAt, i1.createdAt)
                    }
                    val cnt = items?.size ?: 0
                    // The row takes the newest entry's title and time; an empty or null group
                    // gives a null name and 0 millis.
                    val item = if(cnt > 0) items?.firstOrNull() else null
                    // The row keeps the unsorted rawItems; onItemClick sorts them again when
                    // opened.
                    list.add(Item(item?.title, cnt, item?.createdAt?.time ?: 0, item?.createdAt?.let { date ->
                        timeFormat.format(date)
                    }, rawItems))
                }
            }
            // Highest count first, then most recent first
            list.sortWith {
                    // Example: counts 3 and 5 put the 5-count row first; two rows with count 2 and
                    // millis 1000 and 2000 put the 2000 row first.
                    i1, i2 -> when {
                i1.cnt > i2.cnt -> -1
                i2.cnt > i1.cnt -> 1
                i1.createdAtMillis > i2.createdAtMillis -> -1
                i2.createdAtMillis > i1.createdAtMillis -> 1
                else -> 0
            }
            }
            // Clear and refill in place, so the same list object stays bound.
            obsItems.clear()
            obsItems.addAll(list)
        }
        // A fresh adapter is attached on every call instead of notifying the old one, so the list
        // shows the new rows.
        binding.recyclerView.adapter = ListAdapter()
    }

    inner class ListAdapter : RecyclerView.Adapter<ListAdapter.Holder>() {

        /**
         * Each holder routes clicks back to the fragment with its current adapter position.
         */
        inner class Holder(val binding: ItemReportBlockPcUccBinding) : RecyclerView.ViewHolder(binding.root) {

            fun bind(item: Item) {
                binding.name = item.name
                binding.cnt = item.cnt.toString()
                binding.createdAt = item.createdAt
                binding.root.setOnClickListener {
                    onItemClick(adapterPosition)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            return Holder(ItemReportBlockPcUccBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.bind(obsItems[position])
        }

        override fun getItemCount(): Int {
            return obsItems.size
        }
    }

    /**
     * A row for one group: cnt and createdAtMillis drive the sort, createdAt is the display text
     * and items opens the detail view.
     */
    class Item(val name: String?, val cnt: Int, val createdAtMillis: Long, val createdAt: String?, val items: Array<BlockReport.UCC.Item>?)

    /**
     * Sorts the group's entries newest first and adds a day header each time the formatted date
     * changes. Example: two entries on one day and one on the day before give header, entry,
     * entry, header, entry.
     */
    fun onItemClick(position: Int) {
        val item = obsItems[position]
        item?.items?.sortedWith {
            i1, i2 -> compareValues(i2.createdAt, i1.createdAt)
        }?.apply {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            var last: String? = null
            val list = mutableListOf<DetailDialog.Item>()
            forEach { ucc ->
                val createdAt = ucc.createdAt?.let { dateFormat.format(it) }
                if(last == null || last != createdAt) {
                    list.add(DetailDialog.HeaderItem(createdAt))
                    last = createdAt
                }
                val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
                // Every detail line repeats the group's name and shows only the time, or an empty
                // string when there is no createdAt.
                list.add(DetailDialog.BlockUCCItem(item.name, ucc.createdAt?.let { timeFormat.format(it) } ?: ""))
            }
            val dialog = DetailDialog.newInstance(DetailDialog.Platform.PC, list)
            // Committing while allowing state loss lets the dialog be added even after the
            // fragment's state is saved.
            childFragmentManager.beginTransaction().add(dialog, "detail").commitAllowingStateLoss()
        }
    }

    /**
     * Handles the delete call, hiding the loading indicator on success and on failure.
     */
    inner class Callback(context: Context) : XKManagerApiCallback<ResponseBody>(context) {
        override fun onSuccessful(call: Call<ResponseBody>, body: ResponseBody) {
            dismissLoading()
            // Rows are cleared and the host activity is told the UCC data is gone before the view
            // is rebuilt with null data.
            obsItems.clear()
            (this@PCBlockReportUCCTab.activity as? PCBlockReportActivity)?.onDeleteUCC()
            initData(null)
        }

        /**
         * On failure the current rows stay as they are and the API error message is shown in an
         * alert.
         */
        override fun onFailure(call: Call<ResponseBody>, t: ApiException) {
            dismissLoading()
            showAlert(t.errorMessage)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
