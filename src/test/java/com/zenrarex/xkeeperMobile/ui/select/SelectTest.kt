package com.zenrarex.xkeeperMobile.ui.select

import androidx.recyclerview.widget.RecyclerView
import com.zenrarex.xk.rest.param.MobileProduct
import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.ServerTest
import com.zenrarex.xkeeperMobile.ui.mobile.MobileMainActivity
import com.zenrarex.xkeeperMobile.ui.pc.PCMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SelectTest : ServerTest() {
    @Test fun listShowsPcAndPhoneRowsAndOpensEach() {
        signIn()
        val select = open(SelectActivity::class.java).also { settle(40) }
        val items = select.binding.vm!!.productItems.value!!
        assertTrue(items.any { it is PCProduct && it.id == 201 } && items.any { it is MobileProduct && it.id == 101 })
        val list = select.findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        for ((id, main) in listOf(201 to PCMainActivity::class.java, 101 to MobileMainActivity::class.java)) {
            list.findViewHolderForAdapterPosition(items.indexOfFirst { it.id == id })!!.itemView.performClick()
            assertEquals(main.name, shadowOf(app).nextStartedActivity.component?.className)
            assertEquals(id, app.selectedProductId)
        }
    }
}
