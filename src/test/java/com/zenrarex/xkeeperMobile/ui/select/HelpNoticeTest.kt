package com.zenrarex.xkeeperMobile.ui.select

import android.content.Intent
import android.webkit.WebView
import com.zenrarex.xkeeperMobile.ServerTest
import com.zenrarex.xkeeperMobile.ui.select.support.InquiryActivity
import com.zenrarex.xkeeperMobile.ui.select.support.SupportActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class HelpNoticeTest : ServerTest() {
    @Test fun noticePageLoads() {
        signIn()
        val notice = open(NoticeActivity::class.java)
        val page = shadowOf(notice.binding.layout.getChildAt(0) as WebView)
        assertTrue(page.lastLoadedUrl.endsWith("/v4/webview/notices"))
    }

    @Test fun helpShowsTenPagesDialsTheCenterAndOpensItsScreens() {
        signIn()
        val help = open(HelpActivity::class.java)
        assertEquals(10, help.binding.recyclerView.adapter!!.itemCount)
        help.onClickCenter()
        val dial = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:15550100", dial.dataString)
        for ((click, screen) in listOf(help::onClickFAQ to SupportActivity::class.java,
                help::onClickNotice to NoticeActivity::class.java, help::onClickQNA to InquiryActivity::class.java)) {
            click()
            assertEquals(screen.name, shadowOf(app).nextStartedActivity?.component?.className)
        }
    }
}
