/*
 * Shows the site list of a PC block report. The tab reads the site data and date range from its
 * host PCBlockReportActivity, and the base tab drives the list, header and deletion through the
 * overridden hooks. Deleting calls the API with the item's product id and the same date range, and
 * success is passed back to the activity. Refreshing also goes through the activity.
 */
package com.zenrarex.xkeeperMobile.ui.pc.report.block

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.databinding.ItemReportBlockPcSiteBinding
import com.zenrarex.xkeeperMobile.databinding.LayoutReportBlockPcSiteBinding
import com.zenrarex.xkeeperMobile.ui.pc.report.detail.DetailDialog
import com.zenrarex.xkeeperMobile.ui.report.block.BlockReportSiteTab

class PCBlockReportSiteTab : BlockReportSiteTab<LayoutReportBlockPcSiteBinding, ItemReportBlockPcSiteBinding>() {

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): LayoutReportBlockPcSiteBinding {
        return LayoutReportBlockPcSiteBinding.inflate(inflater, container, false).also {
            it.frag = this
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val reportActivity = activity as? PCBlockReportActivity
        // These fields are assigned before the base onViewCreated runs, so they are set by the
        // time it does; without a PCBlockReportActivity host they all stay null.
        data = reportActivity?.site
        startDate = reportActivity?.start
        endDate = reportActivity?.end

        reportActivity?.let {
            // Keep the refresh indicator spinning until the activity has received its data
            binding.swipeRefreshLayout.post(Runnable {
                binding.swipeRefreshLayout.isRefreshing = !it.hasResponse
            })
        }

        super.onViewCreated(view, savedInstanceState)
    }

    override fun onCreateRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    override fun onDeterminePlatform(): DetailDialog.Platform = DetailDialog.Platform.PC

    override fun onDetermineHeader(fromDate: String, count: String) {
        binding.strFromDate = fromDate
        binding.strCount = count
    }

    override fun onDeleteReport(act: Act, product: Product) {
        // The delete request uses the same startDate and endDate the tab shows, so the removal
        // matches the displayed range.
        ApiInstance.deletePCBlockReport(act, product.id, ApiInstance.PCReportType.Site, startDate, endDate).enqueue(
            Callback(act)
        )
    }

    override fun onDeleteReportSuccess() {
        (activity as? PCBlockReportActivity)?.onDeleteSite()
    }

    override fun onCreateItemBinding(parent: ViewGroup): ItemReportBlockPcSiteBinding {
        return ItemReportBlockPcSiteBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }

    override fun onBindItemBinding(
        i: Int,
        binding: ItemReportBlockPcSiteBinding,
        item: Item
    ) {
        binding.url = item.url
        // The count is turned into text because the binding takes a string.
        binding.cnt = item.cnt.toString()
        binding.createdAt = item.createdAt
        // The click handler passes the position i, not the item itself.
        binding.root.setOnClickListener { onItemClick(i) }
    }

    override fun onRefresh() {
        (activity as? PCBlockReportActivity)?.requestData() ?: let {
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * Takes no arguments, because the tab reads its data from the host activity.
         */
        fun newInstance() = PCBlockReportSiteTab()
    }

}
