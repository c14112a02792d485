package com.zenrarex.xkeeperMobile.ui.mobile

import com.zenrarex.xkeeperMobile.ui.mobile.manage.MobileManageARGameDialog
import com.zenrarex.xkeeperMobile.ui.mobile.manage.MobileManagePurchaseDialog
import com.zenrarex.xkeeperMobile.ui.mobile.manage.MobileManageWalkingDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MobileMainTest : PhoneTest() {
    private fun openMain(): MobileMainActivity = phone(MobileMainActivity::class.java)

    @Test fun dashboardShowsTheReports() {
        val main = openMain()
        assertEquals("민준이 폰", main.binding.title)
        assertTrue(main.mainVM.appReportItems.value!!.isNotEmpty())
        assertTrue(main.top5Adapter.items.isNotEmpty())
        assertTrue(main.mainVM.maxUsedTime.value != null && main.mainVM.usedTime.value != null)
        assertTrue(main.mainVM.isLimitPhone.value!!)
    }

    @Test fun eachModuleSwitchIsStored() {
        val main = openMain()
        val before = listOf(main.mainVM.isMonitorWalking.value, main.mainVM.isBlockIAP.value, main.mainVM.isMonitorARGame.value)
        main.onClickManageWalking(); settle()
        (main.supportFragmentManager.findFragmentByTag("manageWalkingDialog") as MobileManageWalkingDialog).onClickChange(); settle()
        main.onClickBlockIAP(); settle()
        (main.supportFragmentManager.findFragmentByTag("managePurchaseDialog") as MobileManagePurchaseDialog).onClickChange(); settle()
        main.onClickManageARGame(); settle()
        (main.supportFragmentManager.findFragmentByTag("manageARGameDialog") as MobileManageARGameDialog).onClickChange(); settle()
        main.mainVM.requestDashboard(); settle()
        val after = listOf(main.mainVM.isMonitorWalking.value, main.mainVM.isBlockIAP.value, main.mainVM.isMonitorARGame.value)
        assertEquals(before.map { it != true }, after)
    }
}
