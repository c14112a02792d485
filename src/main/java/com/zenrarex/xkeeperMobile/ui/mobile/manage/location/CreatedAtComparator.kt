/*
 * Sorts location report items by createdAt in ascending order, using the standard library's
 * compareValues.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.location

import com.zenrarex.xk.rest.param.LocationReportItem

class CreatedAtComparator : Comparator<LocationReportItem> {
    override fun compare(o1: LocationReportItem, o2: LocationReportItem): Int {
        return compareValues(o1.createdAt, o2.createdAt)
    }
}
