package com.zenrarex.xkeeperMobile.ui.mobile

import android.content.Intent
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.ui.mobile.report.MobileDailyReportActivity
import com.zenrarex.xkeeperMobile.ui.mobile.report.block.MobileBlockReportActivity
import com.zenrarex.xkeeperMobile.ui.mobile.report.block.MobileBlockReportAppTab
import com.zenrarex.xkeeperMobile.ui.mobile.report.livescreen.MobileLiveScreenActivity
import com.zenrarex.xkeeperMobile.ui.mobile.report.use.MobileUseReportActivity
import com.zenrarex.xkeeperMobile.ui.mobile.report.use.MobileUseReportAppTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class MobileReportTest : PhoneTest() {
    @Test fun dailyReportLoadsThePickedDay() {
        val screen = phone(MobileDailyReportActivity::class.java)
        screen.onDateSet(null, 2026, 11, 10); settle()
        fun webView(v: android.view.View): android.webkit.WebView? = v as? android.webkit.WebView
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }
        val url = shadowOf(webView(screen.findViewById(R.id.contentsLayout))!!).lastLoadedUrl
        assertTrue(url, url.contains("/mobile/101/webview/report?start=2026-12-10T00%3A00%3A00"))
        assertTrue(url, url.contains("&end=2026-12-10T23%3A59%3A59"))
    }

    private fun blockReport(tab: MobileBlockReportActivity.Tab) =
        open(MobileBlockReportActivity::class.java, Intent(app, MobileBlockReportActivity::class.java).putExtra("EXTRA_TAB", tab)).also { settle() }

    @Test fun eachBlockReportTabAndDeleteAll() {
        selectPhone()
        listOf(MobileBlockReportActivity.Tab.App, MobileBlockReportActivity.Tab.Site, MobileBlockReportActivity.Tab.Video,
            MobileBlockReportActivity.Tab.InApp, MobileBlockReportActivity.Tab.Keyword).forEachIndexed { i, tab ->
            assertTrue("tab $tab", rows(blockReport(tab).getFragment(i)?.view) > 0)
        }
        val appTab = blockReport(MobileBlockReportActivity.Tab.App).getFragment(0) as MobileBlockReportAppTab
        appTab.onClickDelete(); confirm()
        val reloaded = blockReport(MobileBlockReportActivity.Tab.App).getFragment(0) as MobileBlockReportAppTab
        assertEquals(0, rows(reloaded.view))
        reloaded.onClickDelete(); confirm()
        assertEquals(reloaded.getString(R.string.Report_Delete_Empty), reloaded.vm.message.value)
    }

    @Test fun snapshotsListedOpenedAndDeleted() {
        val screen = phone(MobileLiveScreenActivity::class.java)
        val items = screen.viewModel.liveScreenItems.value!!
        assertTrue(items.size > 1)
        assertTrue(screen.findViewById<android.view.View>(R.id.recyclerView).height > 0)
        screen.onItemClick(0, items[0]); settle()
        assertNotNull(screen.supportFragmentManager.findFragmentById(R.id.layoutContainer))
        screen.onBackPressed(); settle()
        screen.onItemDeleteClick(0, items[0]); confirm()
        assertEquals(items.size - 1, screen.viewModel.liveScreenItems.value!!.size)
    }


    @Test fun eachUseReportTabAndDeleteAll() {
        selectPhone()
        for (i in 0 until 5) assertTrue("tab $i", rows(openTab(MobileUseReportActivity::class.java, i).getFragment(i)?.view) > 0)
        (openTab(MobileUseReportActivity::class.java, 1).getFragment(1) as MobileUseReportAppTab).onClickDelete(); confirm()
        val reloaded = openTab(MobileUseReportActivity::class.java, 1).getFragment(1) as MobileUseReportAppTab
        assertEquals(0, rows(reloaded.view))
        reloaded.onClickDelete(); confirm()
        assertEquals(reloaded.getString(R.string.Report_Delete_Empty), reloaded.vm.message.value)
    }
}
