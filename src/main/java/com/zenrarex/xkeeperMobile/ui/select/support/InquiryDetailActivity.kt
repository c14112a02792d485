/*
 * Shows one inquiry, read from the "EXTRA_INQUIRY_ITEM" extra that
 * InquiryHistoryActivity.startDetailActivity puts. Its creation time, its content and the content
 * of its newest counsel fill the three observable fields. A missing intent, item, date or counsel
 * list leaves that field's placeholder text.
 */
package com.zenrarex.xkeeperMobile.ui.select.support

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.zenrarex.xk.rest.param.InquiryItem
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.databinding.ActivityInquiryDetailBinding
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

class InquiryDetailActivity : Act() {
    lateinit var binding:ActivityInquiryDetailBinding
    val obsDate = ObservableField("날짜")
    val obsQuestion = ObservableField("문의")
    val obsAnswer = ObservableField("답변")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_inquiry_detail)
        binding.act = this

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        intent?.run {
            val item = getParcelableExtra<InquiryItem>("EXTRA_INQUIRY_ITEM")
            item?.run {
                // Full timestamp: four-digit year, month and day, then 24-hour time with seconds.
                val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                createdAt?.let { date ->
                    obsDate.set(dateFormat.format(date))
                }
                obsQuestion.set(content)

                counsels?.run {
                    // newest counsel first
                    if (size > 1) {
                        // sortWith reorders the item's own counsels list in place.
                        // compareByDescending puts entries with a null createdAt last, so a dated
                        // counsel is preferred over an undated one.
                        sortWith(compareByDescending { it.createdAt })
                    }
                    // With an empty list the answer keeps its placeholder, and a single counsel is
                    // used without sorting.
                    if (isNotEmpty()) {
                        obsAnswer.set(this[0].content)
                    }
                }
            }
        }
    }

    companion object {

    }
}
