package com.zenrarex.xkeeperMobile.ui.pc

import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.databinding.LayoutManagePcBlockSiteBindingImpl
import com.zenrarex.xkeeperMobile.ui.pc.manage.block.PCBlockSettingsTab
import com.zenrarex.xkeeperMobile.ui.pc.manage.block.PCBlockKeywordTab
import com.zenrarex.xkeeperMobile.ui.pc.manage.block.PCBlockManageActivity
import com.zenrarex.xkeeperMobile.ui.pc.manage.block.PCBlockProgramTab
import com.zenrarex.xkeeperMobile.ui.pc.manage.block.PCBlockSiteTab
import com.zenrarex.xkeeperMobile.ui.pc.manage.block.SelectProgramDialog
import com.zenrarex.xkeeperMobile.ui.pc.manage.block.PCBlockVideoTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PCBlockManageActivityTest : PCTest() {
    private fun openTab(tab: Int) = openTab(PCBlockManageActivity::class.java, tab)

    @Test fun videoAndKeywordSavesAreReadBack() {
        selectPC()
        (openTab(2).getFragment(2) as PCBlockVideoTab).apply {
            obsVideoBlock.set(false); obsUCCBlock.set(false); onClickSave()
        }
        settle(40)
        (openTab(3).getFragment(3) as PCBlockKeywordTab).apply { obsBlock.set(false); onClickSave() }
        settle(40)
        val video = openTab(2).getFragment(2) as PCBlockVideoTab
        assertEquals(false, video.obsVideoBlock.get())
        assertEquals(false, video.obsUCCBlock.get())
        assertEquals(false, (openTab(3).getFragment(3) as PCBlockKeywordTab).obsBlock.get())
    }

    @Test fun programDialogTickAndUntickAreSavedAndReadBack() {
        selectPC()
        val tab = openTab(0).getFragment(0) as PCBlockProgramTab
        tab.onClickRegistProgram(); settle()
        val dialog = tab.childFragmentManager.findFragmentByTag("selectApp") as SelectProgramDialog
        dialog.obsItems.first { it.item.name == "Steam" }.obsIsSelected.set(false)
        dialog.obsItems.first { it.item.name == "Minecraft" }.obsIsSelected.set(true)
        dialog.onClickApply(); settle()
        tab.onClickSave(); settle(60)
        val blocked = (openTab(0).getFragment(0) as PCBlockProgramTab).obsAppItems.map { it.name }
        assertTrue(blocked.toString(), "Minecraft" in blocked && "Steam" !in blocked)
    }

    @Test fun siteTabKeepsItsListAndOk() {
        selectPC()
        val site = (openTab(1).getFragment(1) as PCBlockSiteTab).binding as LayoutManagePcBlockSiteBindingImpl
        assertTrue(site.recyclerView.height > 0 && site.mboundView16.bottom <= site.root.height)
    }

    @Test fun blockPageNeedsItsUrlAndIsReadBack() {
        selectPC()
        val act = openTab(4)
        val tab = act.getFragment(4) as PCBlockSettingsTab
        tab.onClickUseCustomBlockScreen(true); tab.onClickSave(); settle(2)
        assertTrue(shows(act, act.getString(R.string.PC_Setting_Block_Config_BlockURL_Empty)))
        tab.binding.editRedirectUrl.setText("block.example.com"); tab.onClickSave(); settle(40)
        val again = openTab(4).getFragment(4) as PCBlockSettingsTab
        assertEquals(true, again.obsUseBlockScreen.get())
        assertEquals("http://block.example.com", again.binding.editRedirectUrl.text.toString())
    }
}
