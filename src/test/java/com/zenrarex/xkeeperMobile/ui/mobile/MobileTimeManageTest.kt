package com.zenrarex.xkeeperMobile.ui.mobile

import android.view.View
import androidx.fragment.app.Fragment
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.ui.dialog.EditScheduleDialog
import com.zenrarex.xkeeperMobile.ui.mobile.manage.time.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MobileTimeManageTest : PhoneTest() {
    private fun tab(i: Int): Fragment = openTab(MobileTimeManageActivity::class.java, i).getFragment(i)!!

    @Test fun totalScheduleAndTemporaryTimeAreSaved() {
        selectPhone()
        val total = tab(0) as MobileTimeTotalTab
        total.binding.editHour.setText("3"); total.binding.editMin.setText("20"); total.onClickSubmit(); settle()
        (tab(0) as MobileTimeTotalTab).let { assertEquals(3 to 20, it.usableHour to it.usableMin) }

        val table = tab(1) as MobileTimeTableTab
        table.onResult(null, "학원 시간", arrayOf("mon", "wed"), 15 * 60, 17 * 60); settle()
        val added = tab(1) as MobileTimeTableTab
        assertTrue(added.binding.vm!!.timeScheduleItems.any { it.timeScheduleSettings.label == "학원 시간" })
        assertTrue(added.binding.btnDelete.isShown)
        val schedules = added.binding.vm!!.timeScheduleItems.size
        added.binding.btnDelete.performClick(); settle()
        added.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnDelete).performClick(); answerDialog()
        assertEquals(schedules - 1, (tab(1) as MobileTimeTableTab).binding.vm!!.timeScheduleItems.size)

        val commands = server.commands.size
        (tab(2) as MobileTimeTempTab).onClickSave(); settle()
        assertTrue(server.commands.drop(commands).any { it.get("path").asString.contains("temp") })
    }

    @Test fun scheduleNeedsANameAndADay() {
        selectPhone()
        val table = tab(1) as MobileTimeTableTab
        table.onClickAdd(); settle(2)
        val dialog = table.childFragmentManager.findFragmentByTag("edit") as EditScheduleDialog
        assertTrue(dialog.binding.pickerStartHour.height > 0 && dialog.binding.pickerEndMin.height > 0)
        dialog.onClickConfirm(); settle(2)
        assertEquals(table.getString(R.string.ErrorNoNameTimeTable), alertMessage())
        dialog.binding.editLabel.setText("저녁"); dialog.onClickConfirm(); settle(2)
        assertEquals(table.getString(R.string.ErrorNoDayTimeTable), alertMessage())
    }
}
