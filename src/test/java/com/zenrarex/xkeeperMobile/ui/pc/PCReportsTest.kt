package com.zenrarex.xkeeperMobile.ui.pc

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.ui.pc.report.PCDailyReportActivity
import com.zenrarex.xkeeperMobile.ui.pc.report.block.PCBlockReportActivity
import com.zenrarex.xkeeperMobile.ui.pc.report.block.PCBlockReportProgramTab
import com.zenrarex.xkeeperMobile.ui.pc.report.detail.DetailDialog
import com.zenrarex.xkeeperMobile.ui.pc.report.livescreen.PCLiveScreenActivity
import com.zenrarex.xkeeperMobile.ui.pc.report.livescreen.PCLiveScreenViewerActivity
import com.zenrarex.xkeeperMobile.ui.pc.report.time.PCTimeReportActivity
import com.zenrarex.xkeeperMobile.ui.pc.report.time.PCTimeReportComputerTab
import com.zenrarex.xkeeperMobile.ui.pc.report.use.PCUseReportActivity
import com.zenrarex.xkeeperMobile.ui.pc.report.use.PCUseReportProgramTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class PCReportsTest : PCTest() {

    private fun listOf(tab: Fragment?) = rows(tab?.view?.findViewById<RecyclerView>(R.id.recyclerView))

    @Test fun dailyReportLoadsTheDaysUrl() {
        selectPC()
        val act = open(PCDailyReportActivity::class.java).also { settle(40) }
        val url = shadowOf(act.webView!!).lastLoadedUrl
        assertTrue(url, url.contains("/users/1001/pc/201/webview/report?start="))
        val yesterday = java.time.LocalDate.now().minusDays(1)
        act.onDateSet(null, yesterday.year, yesterday.monthValue - 1, yesterday.dayOfMonth); settle()
        val page = java.net.URL(shadowOf(act.webView!!).lastLoadedUrl).openConnection()
            .apply { setRequestProperty("Authorization", "Bearer ${app.accessToken}") }.getInputStream().reader().readText()
        assertTrue(page, page.contains("time-reports computer total 12000.0"))
    }

    @Test fun timeReportListsSevenDaysAndDeletes() {
        selectPC()
        val tab = openTab(PCTimeReportActivity::class.java, 0).getFragment(0) as PCTimeReportComputerTab
        assertEquals(7, listOf(tab))
        val none = "00시간 00분(00분)"
        assertTrue(tab.obsItems.any { it.usedTime != none })
        tab.onClickDelete(); settle(); confirm()
        val reloaded = openTab(PCTimeReportActivity::class.java, 0).getFragment(0) as PCTimeReportComputerTab
        assertEquals(listOf(none, none, none, none, none, none, none), reloaded.obsItems.map { it.usedTime })
    }

    @Test fun useReportTabsShowTheServersReports() {
        selectPC()
        val programs = openTab(PCUseReportActivity::class.java, 0).getFragment(0) as PCUseReportProgramTab
        assertTrue(listOf(programs) > 0)
        programs.view!!.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).performClick(); settle()
        val detail = programs.childFragmentManager.findFragmentByTag("detail") as DetailDialog
        assertTrue(rows(detail.view?.findViewById(R.id.recyclerView)) > 1)
        detail.dismiss(); settle()
        programs.onClickDelete(); settle(); confirm()
        assertEquals(0, listOf(openTab(PCUseReportActivity::class.java, 0).getFragment(0)))
        val sites = openTab(PCUseReportActivity::class.java, 1)
        assertTrue(listOf(sites.getFragment(1)) > 0)
    }

    @Test fun blockReportOpensOnItsTabAndDeletes() {
        selectPC()
        val pushed = open(PCBlockReportActivity::class.java, Intent(app, PCBlockReportActivity::class.java)
            .putExtra("EXTRA_TAB", PCBlockReportActivity.Tab.Site)).also { settle(40) }
        assertEquals(1, pushed.getSelectedTabIndex())
        val act = openTab(PCBlockReportActivity::class.java, 0)
        assertTrue(listOf(act.getFragment(0)) > 0)
        (act.getFragment(0) as PCBlockReportProgramTab).onClickDelete()
        settle(); confirm()
        assertEquals(0, listOf(openTab(PCBlockReportActivity::class.java, 0).getFragment(0)))
    }

    @Test fun liveScreensListedAndDeletedOneThenAll() {
        selectPC()
        val act = open(PCLiveScreenActivity::class.java).also { settle(40) }
        val list = act.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(5, rows(list))
        list.getChildAt(1).performClick()
        val viewer = open(PCLiveScreenViewerActivity::class.java, shadowOf(act).nextStartedActivity)
        assertEquals(1, viewer.binding.viewPager.currentItem)
        assertTrue(text(viewer, R.id.tvLiveScreenDetailDate).isNotEmpty())
        viewer.findViewById<android.view.View>(R.id.ibtnLiveScreenNext).performClick()
        assertEquals(2, viewer.binding.viewPager.currentItem)
        act.onClickDelete(0); settle(); confirm()
        assertEquals(4, rows(act.findViewById(R.id.recyclerView)))
        assertEquals(4, rows(open(PCLiveScreenActivity::class.java).also { settle(40) }.findViewById(R.id.recyclerView)))
        act.onClickDelete(); settle(); confirm()
        assertEquals(0, rows(act.findViewById(R.id.recyclerView)))
    }
}
