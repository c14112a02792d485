/*
 * Sorts location reports newest first by createdAt.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.location

import com.zenrarex.xk.rest.param.LocationReportItem

class CreatedAtDescendingComparator : Comparator<LocationReportItem> {
	override fun compare(left: LocationReportItem, right: LocationReportItem): Int {
		// The arguments are swapped, so null dates, which compareValues ranks lowest, sort last.
		return compareValues(right.createdAt, left.createdAt)
	}
}
