/*
 * Converts indexed reports into LocationHistory items for the downstream collector, numbering each
 * one from the report list's size.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.location

import com.zenrarex.xk.rest.param.LocationReportItem

import kotlinx.coroutines.flow.FlowCollector

class IndexedReportCollector(
	private val collector: FlowCollector<LocationHistory>,
	private val reportList: ArrayList<LocationReportItem>,
) : FlowCollector<IndexedValue<LocationReportItem>> {

	/**
	 * For example, 30 reports give index 0 idx 24 and index 5 idx 19, while 3 reports give index 0
	 * idx 3.
	 */
	override suspend fun emit(value: IndexedValue<LocationReportItem>) {
		value.value.also {
			collector.emit(LocationHistory(it.createdAt, it.latitude, it.longitude, it.accuracy).also { history ->
				// 최대 24개까지만 번호를 매기며, 최신 항목일수록 큰 번호를 갖는다.
				history.idx = (if (reportList.size > 24) 24 else reportList.size) - value.index
				// A null isDomestic counts as domestic.
				history.isDomestic = it.isDomestic ?: true
			})
		}
	}
}
