package com.zenrarex.xkeeperMobile.ui.select

import android.app.Activity
import android.content.Intent
import com.zenrarex.xkeeperMobile.ServerTest
import com.zenrarex.xkeeperMobile.ui.select.support.InquiryActivity
import com.zenrarex.xkeeperMobile.ui.select.support.InquiryDetailActivity
import com.zenrarex.xkeeperMobile.ui.select.support.InquiryHistoryActivity
import com.zenrarex.xkeeperMobile.ui.select.support.MobileSupportActivity
import com.zenrarex.xkeeperMobile.ui.select.support.QnADetailActivity
import com.zenrarex.xkeeperMobile.ui.select.support.SupportCategoryActivity
import com.zenrarex.xk.rest.param.FAQItem
import com.zenrarex.xk.rest.param.InquiryItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class SupportTest : ServerTest() {
    private fun <T : Activity> next(type: Class<T>): T {
        val intent: Intent = shadowOf(app).nextStartedActivity
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get().also { settle() }
    }

    @Test fun faqCategoryOpensItsAnswer() {
        signIn()
        val support = open(MobileSupportActivity::class.java)
        // The first FAQ card shows its whole question under the category buttons.
        val question = (support.binding.recyclerView.getChildAt(0) as android.view.ViewGroup).getChildAt(0) as android.widget.TextView
        val needed = question.layout.height + question.totalPaddingTop + question.totalPaddingBottom
        assertTrue("question gets ${question.height}px of $needed px; carousel ${support.binding.recyclerView.height}px", question.height >= needed)
        support.onClickCatPurchase()
        val category = next(SupportCategoryActivity::class.java)
        assertEquals(FAQItem.Category.Purchase, category.currentCategory)
        val first = category.faqMap[FAQItem.Category.Purchase]!!.first()
        assertEquals("이용권은 어떻게 구매하나요?", first.title)
        category.onItemClick(first)
        assertEquals(first.title, next(QnADetailActivity::class.java).obsTitle.get())
    }

    @Test fun sentInquiryShowsInTheHistory() {
        signIn()
        val inquiry = open(InquiryActivity::class.java)
        inquiry.binding.editTitle.setText("설치 문의")
        inquiry.binding.editContents.setText("설치가 안 됩니다.")
        inquiry.onClickSubmit(); settle()
        assertEquals(Activity.RESULT_OK, shadowOf(inquiry).resultCode)
        assertTrue(open(InquiryHistoryActivity::class.java).list.any { it.title == "설치 문의" && it.content == "설치가 안 됩니다." })
    }

    @Test fun inquiryWhoseAnswerHasNoTextOpens() {
        val item = InquiryItem().apply { title = "설치 문의"; content = "설치가 안 됩니다."; counsels = arrayOf(InquiryItem.Counsel()) }
        val detail = open(InquiryDetailActivity::class.java, Intent(app, InquiryDetailActivity::class.java).putExtra("EXTRA_INQUIRY_ITEM", item))
        assertTrue(shows(detail, "설치가 안 됩니다."))
    }
}
