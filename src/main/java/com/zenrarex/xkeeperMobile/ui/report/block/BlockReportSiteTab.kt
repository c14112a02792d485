/*
 * A fragment base class that shows one day's blocked-site report as a list. Each group of block
 * entries becomes one row with its hit count and latest time, ordered most-blocked first.
 * Subclasses supply the bindings, the RecyclerView, the header, the platform and the delete
 * request. The base class fills obsItems from the Site data, and ListAdapter reads rows from
 * obsItems by position. A tap opens a detail dialog of the group's hits, and delete resolves the
 * selected product, asks for confirmation and hands off to the subclass, whose response can go
 * through Callback.
 */
package com.zenrarex.xkeeperMobile.ui.report.block

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableArrayList
import androidx.databinding.ViewDataBinding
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
import com.zenrarex.xkeeperMobile.ui.SplashActivity
import com.zenrarex.xkeeperMobile.ui.pc.report.detail.DetailDialog
import kotlin.comparisons.compareValues
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Call
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TreeSet

/**
 * Binding is the fragment layout, built by onCreateBinding. ItemBinding is one row, built by
 * onCreateItemBinding for each view holder.
 */
abstract class BlockReportSiteTab<Binding : ViewDataBinding, ItemBinding : ViewDataBinding>
    : Frag()
    , SwipeRefreshLayout.OnRefreshListener
{
    lateinit var binding: Binding
    lateinit var recyclerView: RecyclerView

    // initData refills this list and Callback empties it after a successful delete. The adapter
    // reads it by position.
    val obsItems = ObservableArrayList<Item>()
    lateinit var platform: DetailDialog.Platform

    // onViewCreated passes data to initData, and initData only builds rows when startDate is set,
    // so both are read once the view exists.
    var data: BlockReport.Site? = null
    var startDate: Date? = null
    var endDate: Date? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // binding is assigned before the other two hooks run, so they can read it. Reading it
        // earlier would throw, because it is lateinit.
        binding = onCreateBinding(inflater, container)
        recyclerView = onCreateRecyclerView()
        platform = onDeterminePlatform()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData(data)
    }

    fun initData(site: BlockReport.Site?) {
        // With a null startDate, no header is set and obsItems keeps its old rows, but a new
        // adapter is still attached below.
        startDate?.let { startDate ->
            val info = getString(
                    R.string.Report_Info_Format,
                    SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(startDate)
            )
            // The unique count is the number of groups and the total is the number of raw entries.
            // For example, 3 groups built from 10 raw hits give 3 and 10.
            val uniqueCount = site?.group?.size ?: 0
            val totalCount = site?.raw?.size ?: 0
            val block = getString(R.string.Report_Block_Format_Site, uniqueCount, totalCount)
            onDetermineHeader(info, block)

            val list = ArrayList<Item>()
            site?.let { site ->
                val sdf = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
                site.group?.let { map ->
                    map.keys.forEach { key ->
                        val items = map[key]?.sortedWith { a, b -> compareValues(b.createdAt, a.createdAt) }
                        val cnt = items?.size ?: 0
                        // A null or empty group still yields a row, with a null url, a count of 0
                        // and a time of 0.
                        val item = if (cnt > 0) items?.get(0) else null
                        val url = item?.url
                        val createdAt = item?.createdAt?.let { sdf.format(it) }
                        // The row keeps the group's unsorted array, and onItemClick sorts it again
                        // for the dialog.
                        list += Item(url, cnt, item?.createdAt?.time ?: 0L, createdAt, map[key])
                    }
                }
            }

            // Most blocked first, then most recent first
            list.sortWith { a, b ->
                if (a.cnt > b.cnt) -1
                else if (b.cnt > a.cnt) 1
                else if (a.createdAtMillis > b.createdAtMillis) -1
                else if (b.createdAtMillis > a.createdAtMillis) 1
                else 0
            }

            // Clearing before adding replaces the previous rows instead of appending to them.
            obsItems.clear()
            obsItems += list
        }

        // A fresh adapter is set on every call, so all rows are rebound from obsItems.
        recyclerView.adapter = ListAdapter()
    }

    fun onClickDelete() {
        // With no rows there is nothing to delete, so a snackbar is shown and the method returns.
        if (obsItems.isEmpty()) {
            Snackbar.make(binding.root, R.string.Report_Delete_Empty, Snackbar.LENGTH_LONG)
                    .show()
            return
        }

        val activity = activity as? Act
        val id = (activity?.applicationContext as? App)?.selectedProductId
        val platform = (activity?.applicationContext as? App)?.selectedProductPlatform
        // If the activity, product id or platform is missing, the method does nothing.
        if (activity != null && id != null && platform != null) {
            val products = (activity.applicationContext as? App)?.products
            if (products != null) {
                // A product matches only when its id is equal and its type fits the platform. For
                // example, a PCProduct with the right id is skipped while Mobile is selected.
                val product = products.firstOrNull { p ->
                    if (p is MobileProduct && platform != ProductPlatform.Mobile) false
                    else if (p is PCProduct && platform != ProductPlatform.PC) false
                    else p.id == id
                }

                // If the cached list holds no match, nothing happens and no refetch is made.
                if (product != null) showConfirm(R.string.Report_Delete_Info) {
                    if (it) {
                        showLoading()
                        onDeleteReport(activity, product)
                    }
                }
            } else {
                // This handler maps failures of the fetch coroutine to alerts. On token expiry it
                // drops the cached products and restarts at SplashActivity in a new, cleared task.
                val handler = CoroutineExceptionHandler { _, throwable ->
                    when (throwable) {
                        is ApiException.UnknownHostException -> activity.showAlert(activity.getString(R.string.ErrorMessage_NetworkConnect))
                        is ApiException.TokenExpiredException -> activity.showAlert(R.string.Message_Error_Data_Empty) {
                            (activity.applicationContext as? App)?.products = null
                            val intent = Intent(activity, SplashActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            activity.startActivity(intent)
                            activity.finish()
                        }
                        is ApiException.LicenseExpiredException, is ApiException -> activity.showAlert((throwable as? ApiException)?.errorMessage)
                        else -> activity.showAlert(throwable.message)
                    }
                }

                activity.launch(handler) {
                    val response = ApiInstance.fetchProducts(activity, true)
                    // A failed response goes to throwRestApiFailure, and the coroutine stops
                    // before the cache is touched.
                    if (!response.isSuccessful) {
                        (activity.applicationContext as App).throwRestApiFailure(response)
                        return@launch
                    }
                    val app = activity.applicationContext as? App
                    // The TreeSet merges the mobile and PC lists in their natural order and drops
                    // products that compare equal. selectedProduct is only taken from the list
                    // that matches the platform.
                    val sorted = TreeSet<Product>()
                    var selectedProduct: Product? = null
                    val body = response.body()!!
                    body.mobile?.asFlow()?.collect { m ->
                        if (platform == ProductPlatform.Mobile) {
                            if (m.id == id) selectedProduct = m
                        }
                        sorted += m
                    }
                    body.pc?.asFlow()?.collect { p ->
                        if (platform == ProductPlatform.PC) {
                            if (p.id == id) selectedProduct = p
                        }
                        sorted += p
                    }
                    // The cache and session are refreshed, so a later delete takes the cached path
                    // above.
                    app?.products = ArrayList(sorted)
                    app?.setSession(app.lastId, app.products)
                    // The confirmation appears only if the selected id was found in the fetched
                    // lists.
                    selectedProduct?.let {
                        showConfirm(R.string.Report_Delete_Info) { ok ->
                            if (ok) {
                                showLoading()
                                onDeleteReport(activity, it)
                            }
                        }
                    }
                }
            }
        }
    }

    // One list row per group. cnt and createdAtMillis drive the sort, createdAt is the formatted
    // time, and items is the raw group used by the detail dialog.
    class Item(
            val url: String?,
            val cnt: Int,
            val createdAtMillis: Long,
            val createdAt: String?,
            val items: Array<BlockReport.Site.Item>?
    )

    abstract fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): Binding

    abstract fun onCreateRecyclerView(): RecyclerView

    abstract fun onDeterminePlatform(): DetailDialog.Platform

    abstract fun onDetermineHeader(info: String, block: String)

    abstract fun onCreateItemBinding(parent: ViewGroup): ItemBinding

    abstract fun onBindItemBinding(position: Int, binding: ItemBinding, item: Item)

    abstract fun onDeleteReport(activity: Act, product: Product)

    abstract fun onDeleteReportSuccess()

    // The dialog list runs newest first, with a header inserted whenever the formatted day
    // changes. For example, two hits on one day and one on an earlier day give a header, two hits,
    // a header and one hit.
    fun onItemClick(position: Int) {
        val item = obsItems[position]
        item?.items?.let {
            val items = it.sortedWith { a, b -> compareValues(b.createdAt, a.createdAt) }
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            var prevDate: String? = null
            val list = ArrayList<DetailDialog.Item>()
            items.forEach { item ->
                val currDate = item.createdAt?.let { sdf.format(it) }
                if (prevDate == null || prevDate != currDate) {
                    prevDate = currDate
                    list += DetailDialog.HeaderItem(currDate)
                }
                val sdfTime = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
                // An entry without a time gets an empty time string.
                list += DetailDialog.BlockSiteItem(item.url, item.createdAt?.let(sdfTime::format) ?: "")
            }
            // The dialog is added through childFragmentManager. commitAllowingStateLoss lets the
            // commit go ahead after state is saved, and in that case the transaction can be lost
            // on restore.
            val dialog = DetailDialog.newInstance(platform, list)
            childFragmentManager.beginTransaction()
                    .add(dialog, "detail")
                    .commitAllowingStateLoss()
        }
    }

    inner class ListAdapter : RecyclerView.Adapter<ListAdapter.Holder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val binding = onCreateItemBinding(parent)
            return Holder(binding)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = obsItems[position]
            holder.bind(item)
        }

        override fun getItemCount(): Int {
            return obsItems.size
        }

        inner class Holder(
                val binding: ItemBinding
        ) : RecyclerView.ViewHolder(binding.root) {
            fun bind(item: Item) {
                // adapterPosition is passed so subclasses know where the row sits.
                onBindItemBinding(adapterPosition, binding, item)
            }
        }
    }

    inner class Callback(context: Context) : XKManagerApiCallback<ResponseBody>(context) {
        /**
         * On success the loading indicator is hidden, the rows are cleared and the subclass is
         * told.
         */
        override fun onSuccessful(call: Call<ResponseBody>, body: ResponseBody) {
            dismissLoading()
            obsItems.clear()
            onDeleteReportSuccess()
            // initData needs resources and recyclerView, so it only runs while the fragment is
            // attached. Passing null redraws the header with zero counts when startDate is set.
            if (!isAdded) return
            initData(null)
        }

        override fun onFailure(call: Call<ResponseBody>, t: ApiException) {
            dismissLoading()
            showAlert(t.errorMessage)
        }
    }
}
