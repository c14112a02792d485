/*
 * Row model for one policy-log entry. It is built from the product id and creation time, then
 * filled by initWith. Equality and hashing use only product and createdAt, so two entries with the
 * same product and time count as the same row even if their content differs.
 */
package com.zenrarex.xkeeperMobile.ui.policylog

import com.zenrarex.xk.rest.response.AuditsReportResponse
import java.util.Date

class PolicyLogItem(val product: Int, val createdAt: Date) {
    var content: String? = null
    private var item: AuditsReportResponse.Item? = null

    /**
     * Must be called after construction; until then content stays null.
     */
    fun initWith(item: AuditsReportResponse.Item) {
        this.item = item
        this.content = item.content
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PolicyLogItem) return false
        if (product != other.product) return false
        if (createdAt != other.createdAt) return false
        return true
    }

    override fun hashCode(): Int {
        var result = product.hashCode()
        result = 31 * result + createdAt.hashCode()
        return result
    }

    override fun toString(): String {
        return "PolicyLogItem(product=$product, createdAt=$createdAt)"
    }


}
