/*
 * Shows a PC program-usage report for a fixed date range as one row per program, with its run
 * count and summed running time, sorted longest first. requestData and onClickDelete both resolve
 * the selected product the same way. They use App's cached product list, or refetch and re-cache
 * it in a coroutine when that list is null, and then enqueue either the report call or the delete
 * call. Callback passes the report to initData, which rebuilds obsItems. ListAdapter and
 * onItemClick both read that list by position. start and end come from the arguments in
 * onViewCreated and must be set before any request runs.
 */
package com.zenrarex.xkeeperMobile.ui.pc.report.use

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
import com.zenrarex.xk.rest.param.MobileProduct
import com.zenrarex.xk.rest.param.MonitorReport
import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xk.rest.response.MonitorReportResponse
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.Frag
import com.zenrarex.xkeeperMobile.ProductPlatform
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.api.XKManagerApiCallback
import com.zenrarex.xkeeperMobile.databinding.ItemReportUsePcProgramBinding
import com.zenrarex.xkeeperMobile.databinding.LayoutReportUsePcProgramBinding
import com.zenrarex.xkeeperMobile.ui.SplashActivity
import com.zenrarex.xkeeperMobile.ui.pc.report.detail.DetailDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TreeSet
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Call

class PCUseReportProgramTab : Frag() , SwipeRefreshLayout.OnRefreshListener{

    /**
     * Pull-to-refresh re-requests the same start..end range; the dates never change after
     * onViewCreated.
     */
    override fun onRefresh() {
        requestData()
    }

    /**
     * One row per report key. runningSec is the summed run time truncated to whole seconds and is
     * the sort key. runningTime is the same value as h:mm:ss text, and items keeps the raw runs
     * for the detail dialog.
     */
    class Item(
        val name:String?,
        val count:Int,
        val runningSec:Int,
        val runningTime:String,
        val items:Array<MonitorReport.Program.RawItem>?
    )


    companion object{
        /**
         * Both dates are stored under keys that onViewCreated reads back with a cast to Date, so
         * passing null here makes that cast throw when the view is created.
         */
        fun newInstance(start:Date?, end:Date?) = PCUseReportProgramTab().apply {
            val bundle = Bundle()
            bundle.putSerializable("EXTRA_START_DATE", start)
            bundle.putSerializable("EXTRA_END_DATE", end)
            arguments = bundle
        }
    }
    lateinit var binding: LayoutReportUsePcProgramBinding
    /**
     * Holds the rows initData last produced; the adapter and onItemClick index into it directly,
     * so it must only be replaced through initData.
     */
    val obsItems = ObservableArrayList<Item>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LayoutReportUsePcProgramBinding.inflate(inflater, container, false)
        // Exposes this fragment to the layout's data-binding expressions.
        binding.frag = this

        return binding.root
    }
    /**
     * Assigned in onViewCreated; reading start or end before that throws
     * UninitializedPropertyAccessException, so every request path depends on the view having been
     * created.
     */
    lateinit var start: Date
    lateinit var end : Date
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        start = arguments?.getSerializable("EXTRA_START_DATE") as Date
        end = arguments?.getSerializable("EXTRA_END_DATE") as Date
        requestData()

    }


    fun requestData() {
        // Returns silently when not attached to an Act or when App has no selected id or platform,
        // and leaves the refresh spinner as it was.
        val activity = activity as? Act ?: return
        val selectedProductId = (activity.applicationContext as? App)?.selectedProductId ?: return
        val selectedProductPlatform = (activity.applicationContext as? App)?.selectedProductPlatform ?:return

        // Use the cached product list when available; otherwise reload it from the server
        val products = (activity.applicationContext as? App)?.products
        if (products != null) {
            // A product matches only if its subclass agrees with the selected platform and its id
            // equals the selected id. For example, with PC and id 5 selected, a MobileProduct with
            // id 5 is skipped. A Product that is neither subclass passes both type checks and
            // matches on id alone.
            val product = products.find { item ->
                (item !is MobileProduct || selectedProductPlatform == ProductPlatform.Mobile) &&
                    (item !is PCProduct || selectedProductPlatform == ProductPlatform.PC) &&
                    item.id == selectedProductId
            }
            if (product != null) {
                binding.swipeRefreshLayout.isRefreshing = true
                ApiInstance.pcProgramMonitorReport(activity, product.id, start, end).enqueue(Callback(activity))
            } else {
                // No matching cached product: the spinner is cleared and obsItems keeps whatever
                // it showed before.
                binding.swipeRefreshLayout.isRefreshing = false
            }
            // Returning here keeps the cached path from also refetching the product list.
            return
        }

        // Handles any failure in the refetch coroutine. It clears the spinner first, so a failure
        // never leaves it running, then picks an alert by exception type.
        val handler = object: AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, e: Throwable) {
                binding.swipeRefreshLayout.isRefreshing = false
                when (e) {
                    is ApiException.UnknownHostException -> activity.showAlert(activity.getString(R.string.ErrorMessage_NetworkConnect))
                    is ApiException.TokenExpiredException -> {
                        // On token expiry, the alert's callback drops the cached products and
                        // restarts at SplashActivity in a new cleared task, finishing this
                        // activity.
                        activity.showAlert(R.string.Message_Error_Data_Empty) {
                            (activity.applicationContext as? App)?.products = null
                            val intent = Intent(activity, SplashActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            activity.startActivity(intent)
                            activity.finish()
                        }
                    }
                    is ApiException.LicenseExpiredException -> {
                        activity.showAlert(e.errorMessage)
                    }
                    is ApiException -> {
                        activity.showAlert(e.errorMessage)
                    }
                    else -> {
                        activity.showAlert(e.message)
                    }
                }
            }
        }
        activity.launch(handler) {
            val response = ApiInstance.fetchProducts(activity, true)
            if(response.isSuccessful.not()) {
                (activity.applicationContext as App).throwRestApiFailure(response)
                return@launch
            }

            val app = activity.applicationContext as? App
            // TreeSet orders and deduplicates by Product's compareTo, so products that compare
            // equal collapse into one entry.
            val uniqueProducts = TreeSet<Product>()
            var product:Product? = null
            // body()!! throws on a successful response without a body, and the handler catches
            // that. If the selected id appears more than once on its platform, the last one seen
            // wins.
            response.body()!!.mobile?.forEach { item ->
                if(selectedProductPlatform == ProductPlatform.Mobile && selectedProductId == item.id){
                    product = item
                }
                uniqueProducts.add(item)
            }

            response.body()!!.pc?.forEach { item ->
                if(selectedProductPlatform == ProductPlatform.PC && selectedProductId == item.id){
                    product = item
                }
                uniqueProducts.add(item)
            }
            // Caching the merged list makes later calls take the cached path; setSession stores it
            // together with lastId.
            app?.products = uniqueProducts.toCollection(ArrayList())
            app?.setSession(app?.lastId, app?.products)

            product?.let { prod ->
                binding.swipeRefreshLayout.isRefreshing = true
                ApiInstance.pcProgramMonitorReport(activity, prod.id, start, end).enqueue(Callback(activity))
            } ?: run { binding.swipeRefreshLayout.isRefreshing = false }
        }
    }

    /**
     * Receives the report as a map from key to GroupItem and drives the spinner and header from
     * it.
     */
    inner class Callback(context: Context) : XKManagerApiCallback<MonitorReportResponse<MonitorReport.Program.GroupItem>>(context) {
        override fun onSuccessful(call: Call<MonitorReportResponse<MonitorReport.Program.GroupItem>>, body: MonitorReportResponse<MonitorReport.Program.GroupItem>) {
            // Drops the result if the fragment is no longer added, because getString and the
            // binding need an attached fragment; the spinner is left set in that case.
            if (isAdded.not()) return
            val dateFormat = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
            // The header shows only the start date, as yyyy.MM.dd in the device locale.
            binding.strFromDate = getString(R.string.Report_Info_Format, dateFormat.format(start) )
            initData(body)
            binding.swipeRefreshLayout.isRefreshing = false

        }

        override fun onFailure(call: Call<MonitorReportResponse<MonitorReport.Program.GroupItem>>, t: ApiException) {
            // Failure keeps the previous rows and only shows the error and stops the spinner.
            showAlert(t.errorMessage)
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    /**
     * A null response gives an empty list and zero totals; DeleteCallback relies on this to blank
     * the screen.
     */
    fun initData(response: MonitorReportResponse<MonitorReport.Program.GroupItem>?) {

        var totalExecutionCount = 0
        // Counts every key, including keys whose value is null. Such a key still adds a row with a
        // null name and zero runs.
        val totalRunningProgram = response?.data?.keys?.size ?: 0

        val items = ArrayList<Item>()
        response?.data?.keys?.forEach { key ->
            val item = response.data?.get(key)
            val productName = item?.productName
            val countExecution = item?.items?.count() ?: 0
            totalExecutionCount+=countExecution

            var totalRunningSec = 0.0

            // Runs with a null time add nothing to the sum.
            item?.items?.forEach { rawItem ->
                totalRunningSec+=(rawItem.time ?: 0.0)
            }

            // toInt truncates the fraction. 3725.9 s becomes 3725, giving hour 1, minute
            // 3725/60%60 = 2 and second 5, shown as "1:02:05". Hours are not capped, so 90000 s
            // prints "25:00:00".
            totalRunningSec.toInt().let {
                val secound = it%60
                val minute = it/60%60
                val hour = it/3600
                val runningTime = String.format("%d:%02d:%02d", hour, minute, secound)


                items.add(Item(productName, countExecution, it, runningTime, item?.items))

            }
        }

        // Sorts by runningSec in descending order. sortWith is stable, so rows with equal seconds
        // keep the map's key order.
        val comparator = Comparator<Item> { o1, o2 ->
            when {
                o1.runningSec < o2.runningSec -> 1
                o2.runningSec < o1.runningSec -> -1
                else -> 0
            }
        }

        items.sortWith(comparator)


        obsItems.clear()
        obsItems.addAll(items)
        // A fresh adapter replaces the old one instead of notifying changes; it reads obsItems
        // live, so it must be set after the list is refilled.
        binding.recyclerView.adapter = ListAdapter()

        // The label takes the program count (map keys) and the total run count over all programs.
        val infoLabel = getString(R.string.Report_Info_Format_Program, totalRunningProgram, totalExecutionCount)
        binding.strCount = infoLabel

    }

    /**
     * Deletes the program report for start..end after confirmation, resolving the product exactly
     * as requestData does.
     */
    fun onClickDelete() {
        // Only the on-screen list is checked, so a stale or never-loaded list blocks deletion even
        // if the server has data.
        if (obsItems.isEmpty()) {
            Snackbar.make(binding.root, R.string.Report_Delete_Empty, Snackbar.LENGTH_LONG).show()
            return
        }

        val activity = activity as? Act ?: return
        val selectedProductId = (activity.applicationContext as? App)?.selectedProductId ?: return
        val selectedProductPlatform = (activity.applicationContext as? App)?.selectedProductPlatform ?:return

        // Use the cached product list when available; otherwise reload it from the server
        val products = (activity.applicationContext as? App)?.products
        if (products != null) {
            val product = products.find { item ->
                (item !is MobileProduct || selectedProductPlatform == ProductPlatform.Mobile) &&
                    (item !is PCProduct || selectedProductPlatform == ProductPlatform.PC) &&
                    item.id == selectedProductId
            }
            // Without a matching cached product nothing happens and no message is shown.
            if (product != null) {
                showConfirm(R.string.Report_Delete_Info) { result ->
                    if (result) {
                        // showLoading is balanced by dismissLoading in both branches of
                        // DeleteCallback, and only runs once the user confirms.
                        showLoading()
                        val call = ApiInstance.deletePCMonitorReport(activity, product.id, ApiInstance.PCReportType.Program, start, end)
                        call.enqueue(DeleteCallback(activity))
                    }
                }
            }
            return
        }

        // Same mapping as in requestData, except this handler leaves the refresh spinner alone
        // because deletion uses the loading indicator instead.
        val handler = object: AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, e: Throwable) {
                when (e) {
                    is ApiException.UnknownHostException -> activity.showAlert(activity.getString(R.string.ErrorMessage_NetworkConnect))
                    is ApiException.TokenExpiredException -> {
                        activity.showAlert(R.string.Message_Error_Data_Empty) {
                            (activity.applicationContext as? App)?.products = null
                            val intent = Intent(activity, SplashActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            activity.startActivity(intent)
                            activity.finish()
                        }
                    }
                    is ApiException.LicenseExpiredException -> {
                        activity.showAlert(e.errorMessage)
                    }
                    is ApiException -> {
                        activity.showAlert(e.errorMessage)
                    }
                    else -> {
                        activity.showAlert(e.message)
                    }
                }
            }
        }
        activity.launch(handler) {
            val response = ApiInstance.fetchProducts(activity, true)
            if(response.isSuccessful.not()) {
                (activity.applicationContext as App).throwRestApiFailure(response)
                return@launch
            }

            val app = activity.applicationContext as? App
            val uniqueProducts = TreeSet<Product>()
            var product: Product? = null
            response.body()!!.mobile?.forEach { item ->
                if(selectedProductPlatform == ProductPlatform.Mobile && selectedProductId == item.id){
                    product = item
                }
                uniqueProducts.add(item)
            }

            response.body()!!.pc?.forEach { item ->
                if(selectedProductPlatform == ProductPlatform.PC && selectedProductId == item.id){
                    product = item
                }
                uniqueProducts.add(item)
            }
            app?.products = uniqueProducts.toCollection(ArrayList())
            app?.setSession(app?.lastId, app?.products)

            // After a refetch, the confirmation is shown from inside the coroutine only if the
            // selected product was found in the new list.
            product?.let { prod ->
                showConfirm(R.string.Report_Delete_Info) { result ->
                    if (result) {
                        showLoading()
                        val call = ApiInstance.deletePCMonitorReport(activity, prod.id, ApiInstance.PCReportType.Program, start, end)
                        call.enqueue(DeleteCallback(activity))
                    }
                }
            }
        }
    }

    inner class DeleteCallback(context: Context): XKManagerApiCallback<ResponseBody>(context) {
        override fun onSuccessful(call: Call<ResponseBody>, body: ResponseBody) {
            // dismissLoading runs before the isAdded check, so the loading indicator is cleared
            // even when the fragment is detached.
            dismissLoading()
            if (isAdded.not()) return
            obsItems.clear()
            // initData(null) clears obsItems again, installs an empty adapter and resets the label
            // to zero counts; the start-date header is left as it was.
            initData(null)
        }

        override fun onFailure(call: Call<ResponseBody>, t: ApiException) {
            dismissLoading()
            showAlert(t.errorMessage)
        }
    }



    inner class ListAdapter: RecyclerView.Adapter<ListAdapter.Holder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val binding = ItemReportUsePcProgramBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
            return Holder(binding)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // Binds from obsItems at bind time, so rows reflect whatever initData last stored.
            holder.bind(obsItems[position])
        }

        override fun getItemCount(): Int {
            return obsItems.size
        }

        inner class Holder(val binding: ItemReportUsePcProgramBinding): RecyclerView.ViewHolder(binding.root) {
            fun bind(i: Item) {
                binding.name = i.name
                binding.cnt = i.count.toString()
                binding.runningTime = i.runningTime

                binding.root.setOnClickListener {
                    // Uses the holder's current adapterPosition when clicked, not the position it
                    // was bound at.
                    onItemClick(adapterPosition)
                }
            }
        }
    }

    fun onItemClick(position: Int) {
        val item = obsItems[position] ?: return
        // Orders runs by startAt, newest first. compareBy places null startAt first and reversed
        // moves those runs to the end. A row whose items are null opens no dialog.
        val grouping = item.items?.sortedWith(compareBy<MonitorReport.Program.RawItem>{ it.startAt}.reversed()) ?: return

        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        var compareStr:String? = null
        var hasHeader = false
        val dialogItems = ArrayList<DetailDialog.Item>()
        grouping.forEach {
            val current = it.startAt?.let { start -> format.format(start) }
            // A header is added whenever the day text changes between consecutive runs. hasHeader
            // forces one before the first run even when its day is null, since compareStr also
            // starts null. Runs on two days give header, rows, header, rows.
            if (!hasHeader || compareStr != current){
                dialogItems.add(DetailDialog.HeaderItem(current))
                compareStr = current
                hasHeader = true
            }
            // This time-only format shadows the outer day format inside the loop; a missing start
            // or end time shows as an empty string.
            val format = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
            dialogItems.add(DetailDialog.UseProgramItem(item.name, it.startAt?.let { start -> format.format(start) } ?: "", it.endAt?.let { end -> format.format(end) } ?: ""))
        }

        val dialog = DetailDialog.newInstance(DetailDialog.Platform.PC, dialogItems)
        // commitAllowingStateLoss lets the dialog open even after state has been saved, at the
        // price that it may not be restored.
        childFragmentManager.beginTransaction().add(dialog, "detail").commitAllowingStateLoss()
    }

}
