/*
 * Wraps a flow of indexed reports so that collecting it yields LocationHistory items, through an
 * IndexedReportCollector that shares the report list.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.location

import com.zenrarex.xk.rest.param.LocationReportItem

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IndexedReportFlow(
	private val source: Flow<IndexedValue<LocationReportItem>>,
	private val reportList: ArrayList<LocationReportItem>,
) : Flow<LocationHistory> {

	override suspend fun collect(collector: FlowCollector<LocationHistory>) {
		// Each call to collect starts a fresh upstream collection.
		source.collect(IndexedReportCollector(collector, reportList))
	}

}
