/*
 * Shows the site entries of a mobile block report inside a tab, filling in the hooks of the
 * generic BlockReportSiteTab base class. On view creation it copies the site list and date range
 * from the host MobileBlockReportActivity before the base class sets up. Refreshes, deletions and
 * the reload after a delete are all passed back to that activity, so this tab does not fetch data
 * itself. If the tab is hosted by any other activity, the data and dates stay null and refreshing
 * just stops the spinner.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.report.block

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.databinding.ItemReportBlockMobileSiteBinding
import com.zenrarex.xkeeperMobile.databinding.LayoutReportBlockMobileSiteBinding
import com.zenrarex.xkeeperMobile.ui.pc.report.detail.DetailDialog
import com.zenrarex.xkeeperMobile.ui.report.block.BlockReportSiteTab

class MobileBlockReportSiteTab :
    BlockReportSiteTab<LayoutReportBlockMobileSiteBinding, ItemReportBlockMobileSiteBinding>() {

    companion object {
        fun newInstance() = MobileBlockReportSiteTab()
    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup?): LayoutReportBlockMobileSiteBinding {
        val binding: LayoutReportBlockMobileSiteBinding =
            LayoutReportBlockMobileSiteBinding.inflate(inflater, parent, false)

        // The layout's data binding expressions can reach this fragment through the frag variable.
        binding.frag = this

        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val act: MobileBlockReportActivity? = activity as? MobileBlockReportActivity

        // These fields are set before super.onViewCreated runs, so they are in place when the base
        // class setup reads them; a null act leaves all three null.
        data = act?.site

        startDate = act?.start
        endDate = act?.end

        if (act != null) {
            // The change is posted so the indicator is set after the layout is attached. The
            // spinner stays on until the activity reports it has a response.
            binding.swipeRefreshLayout.post {
                binding.swipeRefreshLayout.isRefreshing = !act.hasResponse
            }
        }

        super.onViewCreated(view, savedInstanceState)
    }

    override fun onCreateRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    override fun onDeterminePlatform(): DetailDialog.Platform {
        return DetailDialog.Platform.Mobile
    }

    override fun onDetermineHeader(fromDate: String, count: String) {
        binding.strFromDate = fromDate
        binding.strCount = count
    }

    override fun onDeleteReport(act: Act, product: Product) {
        // Deletes by product id for the same start and end dates the tab shows. The outcome goes
        // to Callback, which is given the activity.
        ApiInstance.deleteMobileBlockReport(
            act, product.id, ApiInstance.MobileReportType.Site,
            startDate, endDate
        ).enqueue(Callback(act))
    }

    override fun onDeleteReportSuccess() {
        val act: MobileBlockReportActivity? = activity as? MobileBlockReportActivity

        // Lets the host activity react to the deletion; with any other host this does nothing.
        act?.onDeleteSite()
    }

    override fun onCreateItemBinding(parent: ViewGroup): ItemReportBlockMobileSiteBinding {
        return ItemReportBlockMobileSiteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindItemBinding(position: Int, binding: ItemReportBlockMobileSiteBinding, item: Item) {
        binding.url = item.url
        binding.cnt = item.cnt.toString()
        binding.createdAt = item.createdAt

        // The listener captures the position at bind time and passes it to the base class click
        // handling.
        binding.root.setOnClickListener {
            onItemClick(position)
        }
    }

    override fun onRefresh() {
        val act: MobileBlockReportActivity? = activity as? MobileBlockReportActivity

        // When the host is not MobileBlockReportActivity the left side is null, so the spinner is
        // turned off here instead of waiting for a reload.
        act?.requestData() ?: binding.swipeRefreshLayout.setRefreshing(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
