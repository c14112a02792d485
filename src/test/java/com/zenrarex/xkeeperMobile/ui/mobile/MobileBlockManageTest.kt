package com.zenrarex.xkeeperMobile.ui.mobile

import androidx.fragment.app.Fragment
import com.zenrarex.xkeeperMobile.ui.dialog.EditSiteDialog
import com.zenrarex.xkeeperMobile.ui.mobile.manage.block.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MobileBlockManageTest : PhoneTest() {
    private fun tab(i: Int): Fragment = openTab(MobileBlockManageActivity::class.java, i).getFragment(i)!!

    @Test fun eachTabsSaveIsReadBack() {
        selectPhone()
        val appTab = tab(0) as MobileBlockAppTab
        val appOn = appTab.obsUseBlock.get() != true
        appTab.onClickBlock(false); settle(1); assertTrue(appTab.binding.btnRegist.bottom <= appTab.binding.root.height)
        appTab.onClickBlock(appOn); appTab.onClickSave(); settle()
        assertEquals(appOn, (tab(0) as MobileBlockAppTab).obsUseBlock.get())

        val site = tab(1) as MobileBlockSiteTab
        val siteOn = site.obsUseBlock.get() != true
        site.onClickBlock(siteOn); site.onRegist("새 사이트", "newsite.example"); site.onClickSave(); settle()
        (tab(1) as MobileBlockSiteTab).let { read ->
            assertEquals(siteOn, read.obsUseBlock.get())
            assertTrue(read.obsSiteItems.any { it.url == "newsite.example" })
        }

        val video = tab(2) as MobileBlockVideoTab
        if (video.obsVideoBlockMethod.get() == "delete") video.onClickBlock() else video.onClickBlockWithDelete()
        val method = video.obsVideoBlockMethod.get()
        video.onClickSave(); settle()
        assertEquals(method, (tab(2) as MobileBlockVideoTab).obsVideoBlockMethod.get())

        val keyword = tab(3) as MobileKeywordBlockSettingsTab
        val keywordOn = keyword.vm!!.on.value != true
        keyword.vm!!.set(keywordOn); keyword.onClickConfirm(); settle()
        assertEquals(keywordOn, (tab(3) as MobileKeywordBlockSettingsTab).vm!!.on.value)

        val page = tab(4) as MobileBlockSettingsTab
        page.vm.setRedirectUrl("https://page.example/blocked.html"); page.onClickConfirm(); settle()
        assertEquals("https://page.example/blocked.html", (tab(4) as MobileBlockSettingsTab).vm.redirectUrl.value)
    }

    @Test fun appSaveAfterAnEmptyListKeepsTheSetting() {
        selectPhone()
        val appTab = tab(0) as MobileBlockAppTab
        assertTrue(appTab.originItems!!.isNotEmpty())
        val appOn = appTab.obsUseBlock.get() != true
        appTab.onSelectedPackageName(emptyList()); appTab.onClickBlock(appOn); appTab.onClickSave(); settle()
        assertEquals(appOn, (tab(0) as MobileBlockAppTab).obsUseBlock.get())
    }

    @Test fun siteChecksEmptyBadPatternAndDuplicate() {
        selectPhone()
        val site = tab(1) as MobileBlockSiteTab
        val existing = site.obsSiteItems.first().url
        fun regist(url: String): String? {
            site.onClickRegistApp(); settle(2)
            val dialog = site.childFragmentManager.findFragmentByTag("edit") as EditSiteDialog
            dialog.binding.editUrl.setText(url); dialog.onClickRegist(); settle(2)
            return alertMessage()
        }
        assertEquals(site.getString(com.zenrarex.xkeeperMobile.R.string.Setting_BlockSite_Error_Empty_URL), regist("http://"))
        assertEquals(site.getString(com.zenrarex.xkeeperMobile.R.string.Setting_BlockSite_Error_Pattern), regist("bad site!"))
        assertEquals(site.getString(com.zenrarex.xkeeperMobile.R.string.Setting_BlockSite_Error_Exist_URL), regist(existing!!))
    }
}
