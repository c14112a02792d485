package com.zenrarex.xkeeperMobile.ui.mobile.manage.location

import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.ServerTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MobileLocationTest : ServerTest() {
    private fun location() = open(MobileLocationActivity::class.java).also { settle(40) }

    @Test fun domesticHistoryFromTheServer() {
        selectProduct(101)
        val activity = location()
        assertTrue(activity.isDomestic && activity.response.isNotEmpty())
        assertTrue(activity.supportFragmentManager.fragments.any { it is MobileLocationHistoryKorTab })
    }

    @Test fun alarmScheduleCreatedAfterItsChecks() {
        selectProduct(101)
        val activity = location()
        activity.binding.viewPager.currentItem = 1; settle()
        val tab = activity.supportFragmentManager.fragments.filterIsInstance<MobileLocationAlarmTab>().first()
        assertEquals(2, tab.obsItems.size)
        tab.onClickAdd(); settle()
        val dialog = tab.childFragmentManager.findFragmentByTag("edit") as MobileLocationScheduleDialog
        dialog.onClickConfirm()
        assertEquals(activity.getString(R.string.LocationAlarmErrorLabelEmpty), alertMessage())
        dialog.binding.editLabel.setText("하교")
        dialog.onClickConfirm()
        assertEquals(activity.getString(R.string.LocationAlarmErrorDayEmpty), alertMessage())
        dialog.onClickTue(); dialog.onClickConfirm(); settle()
        assertTrue(tab.obsItems.any { it.label == "하교" && it.week?.toList() == listOf("tue") })
    }
}
