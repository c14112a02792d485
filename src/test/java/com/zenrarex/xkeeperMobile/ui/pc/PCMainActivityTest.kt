package com.zenrarex.xkeeperMobile.ui.pc

import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.ui.pc.manage.PCInitPasswordDialog
import com.zenrarex.xkeeperMobile.ui.pc.manage.PCModeDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PCMainActivityTest : PCTest() {
    @Test fun dashboardShowsThePCFromTheServer() {
        val next = selectPC()
        assertEquals(PCMainActivity::class.java.name, next?.component?.className)
        val main = open(PCMainActivity::class.java, next!!).also { settle(40) }
        assertEquals("민준이 PC", main.binding.title)
        assertEquals(true, main.mainVM.isChildMode.value)
        assertEquals(180, main.mainVM.usedMaxTimeForComputer.value)
        assertTrue(main.mainVM.blockSiteCnt.value != null)
        assertNotEquals(main.getString(R.string.Setting_LimitTime_OFF), main.binding.tvPCBlockStatus.text.toString())
    }

    @Test fun exitParentModeAndInitPasswordReachTheServer() {
        val main = open(PCMainActivity::class.java, selectPC()!!).also { settle(40) }
        PCModeDialog.newInstance("parent").apply { onModeChangeListener = main }.also {
            main.supportFragmentManager.beginTransaction().add(it, "childModeDialog").commitNow()
        }.onClickConfirm()
        settle(40)
        PCInitPasswordDialog.newInstance().also {
            main.supportFragmentManager.beginTransaction().add(it, "init").commitNow()
        }.onClickConfirm()
        settle(40)
        val types = server.commands.map { it.getAsJsonObject("body").get("type").asString }
        assertEquals(listOf("exit_parent_mode", "init_password"), types)
    }
}
