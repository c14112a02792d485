package com.zenrarex.xkeeperMobile.ui.pc

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.TabAct
import com.zenrarex.xkeeperMobile.ui.pc.report.PCDailyReportActivity
import com.zenrarex.xkeeperMobile.ui.pc.report.block.PCBlockReportActivity
import com.zenrarex.xkeeperMobile.ui.pc.report.block.PCBlockReportProgramTab
import com.zenrarex.xkeeperMobile.ui.pc.report.livescreen.PCLiveScreenActivity
import com.zenrarex.xkeeperMobile.ui.pc.report.time.PCTimeReportActivity
import com.zenrarex.xkeeperMobile.ui.pc.report.use.PCUseReportActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class PCReportsTest : PCTest() {
    private fun <T : TabAct> openTab(type: Class<T>, tab: Int) =
        open(type, Intent(app, type).putExtra(TabAct.EXTRA_TAB_INDEX, tab)).also { settle(40) }

    private fun listOf(tab: Fragment?) = rows(tab?.view?.findViewById<RecyclerView>(R.id.recyclerView))

    @Test fun dailyReportLoadsTheDaysUrl() {
        selectPC()
        val act = open(PCDailyReportActivity::class.java).also { settle(40) }
        val url = shadowOf(act.webView!!).lastLoadedUrl
        assertTrue(url, url.contains("/users/1001/pc/201/webview/report?start="))
    }

    @Test fun timeReportListsSevenDays() {
        selectPC()
        assertEquals(7, listOf(openTab(PCTimeReportActivity::class.java, 0).getFragment(0)))
    }

    @Test fun useReportTabsShowTheServersReports() {
        selectPC()
        val act = openTab(PCUseReportActivity::class.java, 0)
        assertTrue(listOf(act.getFragment(0)) > 0)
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
        act.onClickDelete(0); settle(); confirm()
        assertEquals(4, rows(act.findViewById(R.id.recyclerView)))
        act.onClickDelete(); settle(); confirm()
        assertEquals(0, rows(act.findViewById(R.id.recyclerView)))
    }
}
