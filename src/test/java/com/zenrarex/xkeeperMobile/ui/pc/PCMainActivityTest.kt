package com.zenrarex.xkeeperMobile.ui.pc

import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.TimeSettings
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.ui.pc.manage.PCInitPasswordDialog
import com.zenrarex.xkeeperMobile.ui.pc.manage.PCModeDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Calendar
import kotlin.concurrent.thread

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

    @Test fun dashboardShowsTodaysComputerLimit() {
        val next = selectPC()
        val days = listOf("sun", "mon", "tue", "wed", "thu", "fri", "sat")
        val today = days[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1]
        val settings = TimeSettings().apply { module = true; method = "block"; useable = days.associateWith { if (it == today) 240 else 60 } }
        thread { ApiInstance.pcTimeSettings(app, 201, settings, null, null).execute() }.also { while (it.isAlive) settle(1) }
        val main = open(PCMainActivity::class.java, next!!).also { settle(40) }
        assertEquals(240, main.mainVM.usedMaxTimeForComputer.value)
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
