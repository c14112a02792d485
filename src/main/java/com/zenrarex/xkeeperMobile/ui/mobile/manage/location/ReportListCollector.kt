/*
 * Appends every emitted LocationHistory to the supplied list in arrival order, without copying or
 * filtering.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.location

import kotlinx.coroutines.flow.FlowCollector

class ReportListCollector(private val list: ArrayList<LocationHistory>) : FlowCollector<LocationHistory> {
	override suspend fun emit(value: LocationHistory) {
		list.add(value)
	}
}
