package com.zenrarex.xkeeperMobile.ui.pc

import android.app.Activity
import android.widget.EditText
import android.widget.Spinner
import com.zenrarex.xk.rest.param.TimeZoneItem
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.ui.pc.manage.internet.PCInternetManageActivity
import com.zenrarex.xkeeperMobile.ui.pc.manage.internet.PCInternetTableTab
import com.zenrarex.xkeeperMobile.ui.pc.manage.internet.PCInternetTempTab
import com.zenrarex.xkeeperMobile.ui.pc.manage.internet.PCInternetTotalTab
import com.zenrarex.xkeeperMobile.ui.pc.manage.time.PCTimeManageActivity
import com.zenrarex.xkeeperMobile.ui.pc.manage.time.PCTimeSettingsTab
import com.zenrarex.xkeeperMobile.ui.pc.manage.time.PCTimeTableTab
import com.zenrarex.xkeeperMobile.ui.pc.manage.time.PCTimeTempTab
import com.zenrarex.xkeeperMobile.ui.pc.manage.time.PCTimeTotalTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PCTimeManageTest : PCTest() {

    private fun typeTotal(act: Activity, hour: String, minute: String) {
        act.findViewById<EditText>(R.id.editHour).setText(hour)
        act.findViewById<EditText>(R.id.editMin).setText(minute)
    }

    @Test fun internetTotalAndTemporaryAreSaved() {
        selectPC()
        val act = openTab(PCInternetManageActivity::class.java, 0)
        typeTotal(act, "2", "30")
        (act.getFragment(0) as PCInternetTotalTab).onClickSubmit()
        settle(40)
        val again = openTab(PCInternetManageActivity::class.java, 0)
        assertEquals("02", again.findViewById<EditText>(R.id.editHour).text.toString())
        assertTrue((openTab(PCInternetManageActivity::class.java, 1).getFragment(1) as PCInternetTableTab).binding.btnDelete.isShown)
        (openTab(PCInternetManageActivity::class.java, 2).getFragment(2) as PCInternetTempTab).onClickSave()
        settle(40)
        assertEquals(1, server.commands.size)
    }

    @Test fun computerTotalTemporaryAndTimeZoneAreSaved() {
        selectPC()
        val act = openTab(PCTimeManageActivity::class.java, 0)
        typeTotal(act, "1", "15")
        (act.getFragment(0) as PCTimeTotalTab).onClickSubmit()
        settle(40)
        assertEquals("01", openTab(PCTimeManageActivity::class.java, 0).findViewById<EditText>(R.id.editHour).text.toString())
        assertTrue((openTab(PCTimeManageActivity::class.java, 1).getFragment(1) as PCTimeTableTab).binding.btnDelete.isShown)
        (openTab(PCTimeManageActivity::class.java, 2).getFragment(2) as PCTimeTempTab).onClickSave()
        settle(40)
        assertEquals(1, server.commands.size)

        val zones = openTab(PCTimeManageActivity::class.java, 3)
        val spinner = zones.findViewById<Spinner>(R.id.spinner)
        val other = (0 until spinner.count).first { (spinner.getItemAtPosition(it) as TimeZoneItem).windows != "Korea Standard Time" }
        spinner.setSelection(other); settle()
        val picked = (spinner.selectedItem as TimeZoneItem).windows
        (zones.getFragment(3) as PCTimeSettingsTab).onClickSave()
        settle(40)
        val reread = openTab(PCTimeManageActivity::class.java, 3).findViewById<Spinner>(R.id.spinner)
        assertEquals(picked, (reread.selectedItem as TimeZoneItem).windows)
        assertNotEquals("Korea Standard Time", picked)
    }
}
