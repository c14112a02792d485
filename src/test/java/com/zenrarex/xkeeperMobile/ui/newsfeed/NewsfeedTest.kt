package com.zenrarex.xkeeperMobile.ui.newsfeed

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.ServerTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

class NewsfeedTest : ServerTest() {
    private fun feed(type: Class<out NewsfeedActivity>): NewsfeedActivity = open(type).also { settle(40) }
    private fun NewsfeedActivity.items(): List<NewsfeedItem> = getPagingDataAdapter().let { a -> (0 until a.itemCount).mapNotNull { a.peek(it) } }

    @Config(qualifiers = "h10000dp") // every row stays on screen, so an answered row is rebound in place
    @Test fun pcFeedAnswersComputerTimeRequest() {
        selectProduct(201)
        val feed = feed(PCNewsfeedActivity::class.java)
        val list = feed.findViewById<RecyclerView>(R.id.recyclerView).apply { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY)); layout(0, 0, 1080, 20000) }
        val rows = (0 until list.childCount).map { list.getChildAt(it) }.filter { list.getChildViewHolder(it) is NewsfeedItemViewHolder }
        // the answer buttons show on pending permit requests only
        assertEquals(setOf(true, false), rows.map { shown(it.findViewById<View>(R.id.btnRequestAccept)) }.toSet())
        rows.forEach { row -> val item = feed.items()[list.getChildAdapterPosition(row)]
            assertEquals(item.type, item.isRequest && item.type.startsWith("temp permit"), shown(row.findViewById<View>(R.id.btnRequestRefuse))) }
        val asked = feed.items().first { it.type == "temp permit computer time" }
        feed.requestAccept(asked.newsfeed!!); answerDialog(true); settle(40)
        assertTrue(server.commands.any { it.getAsJsonObject("body").get("pk").asInt == 504 })
        assertEquals(false, shown(list.findViewHolderForAdapterPosition(feed.items().indexOf(asked))!!.itemView.findViewById<View>(R.id.btnRequestAccept)))
        feed.requestRefuse(feed.items().first { it.type == "temp permit app" }.newsfeed!!); answerDialog(false)
        assertEquals(1, server.commands.size)
    }

    @Test fun messageSentIsSeenInTheFeed() {
        selectProduct(101)
        val feed = feed(MobileNewsfeedActivity::class.java)
        feed.onClickSend()
        val started = shadowOf(feed).nextStartedActivity
        val send = open(NewsfeedSendActivity::class.java, started)
        send.findViewById<EditText>(R.id.editMessage).setText("저녁 먹자")
        send.onClickConfirm()
        shadowOf(feed).receiveResult(started, Activity.RESULT_OK, shadowOf(send).resultIntent); settle(40)
        assertTrue(feed.items().any { it.content == "저녁 먹자" })
    }

    @Test fun feedPagesBackWeekByWeekToItsQuietEnd() {
        selectProduct(101)
        val alertBefore = alertMessage()
        val feed = feed(MobileNewsfeedActivity::class.java)
        repeat(8) { feed.binding.recyclerView.scrollToPosition(feed.getPagingDataAdapter().itemCount - 1); settle() }
        assertEquals(14, feed.items().size)
        assertEquals("자녀 기기를 추가하려면 설정 > 자녀 관리에서 설치 링크를 보내 주세요.", feed.items().last().content)
        assertEquals(alertBefore, alertMessage())
    }
}
