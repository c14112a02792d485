/*
 * Loads the user's past inquiries when the screen opens and lists them in a RecyclerView.
 * DataCallback replaces the contents of the shared list and then notifies the adapter. The adapter
 * reads that same list when it counts and binds rows. Each row shows a title, a date, and a status
 * label and colour. Tapping a row opens InquiryDetailActivity; if the inquiry is not complete, an
 * alert is shown first.
 */
package com.zenrarex.xkeeperMobile.ui.select.support

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.InquiryItem
import com.zenrarex.xk.rest.response.InquiryResponse
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.api.XKManagerApiCallback
import com.zenrarex.xkeeperMobile.databinding.ActivityInquiryHistoryBinding
import com.zenrarex.xkeeperMobile.databinding.ItemInquiryHistoryBinding
import java.text.SimpleDateFormat
import java.util.Locale
import retrofit2.Call

class InquiryHistoryActivity : Act() {
    lateinit var binding:ActivityInquiryHistoryBinding
    /**
     * DataCallback writes this list and Adapter reads it, so every change must be followed by a
     * notify on the adapter.
     */
    val list = ArrayList<InquiryItem>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_inquiry_history)
        binding.act = this

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.recyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        // The adapter is attached before requestData, so the notify in DataCallback always finds
        // one.
        binding.recyclerView.adapter = Adapter()

        requestData()
    }


    fun requestData() {
        showLoading()
        // This overload takes only the context. Its call yields an InquiryResponse, unlike the
        // submit overload used in InquiryActivity.
        ApiInstance.support(this).enqueue(DataCallback())
    }
    inner class DataCallback : XKManagerApiCallback<InquiryResponse>(this) {
        override fun onSuccessful(call: Call<InquiryResponse>, body: InquiryResponse) {
            dismissLoading()
            // The list is cleared before adding, so a repeated request replaces the rows instead
            // of appending. If data is null, the list stays empty.
            list.clear()
            body.data?.let {
                list.addAll(it)
            }
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }

        override fun onFailure(call: Call<InquiryResponse>, t: ApiException) {
            dismissLoading()
            showAlert(t.errorMessage)
        }
    }
    inner class Adapter : RecyclerView.Adapter<Adapter.Holder>() {
        /**
         * One formatter per adapter, with the date only; the detail screen also shows the time.
         */
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        override fun getItemCount(): Int {
            return list.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val binding = ItemInquiryHistoryBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            return Holder(binding)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.bind(list[position])
        }
        inner class Holder(val binding:ItemInquiryHistoryBinding):RecyclerView.ViewHolder(binding.root) {
            fun bind(item:InquiryItem) {
                binding.title = item.title
                // Holders are recycled, so the date is reset first. Otherwise a row without
                // createdAt would show the previous row's date.
                binding.date = null
                item.createdAt?.let {
                    binding.date = dateFormat.format(it)
                }
                // Complete gives orange text and "완료". Any other status, null included, gives
                // black text and "요청". Both branches set the colour, so a recycled row never keeps
                // the old one.
                binding.result = when (item.status) {
                    InquiryItem.Status.Complete -> {
                        ContextCompat.getColor(this@InquiryHistoryActivity, R.color.xkOrange).let {
                            binding.tvStatus.setTextColor(it)
                        }
                        "완료"
                    }
                    else -> {
                        ContextCompat.getColor(this@InquiryHistoryActivity, R.color.black).let {
                            binding.tvStatus.setTextColor(it)
                        }
                        "요청"
                    }
                }
                binding.root.setOnClickListener {
                    // The position is read at click time, so the tapped item comes from the
                    // current list. NO_POSITION means the holder no longer maps to a row, and the
                    // click is ignored.
                    val pos = adapterPosition
                    if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                    list[pos].run {
                        onItemClick(this)
                    }
                }
            }
        }
    }
    fun onItemClick(item:InquiryItem) {
        // For an unfinished inquiry, the detail screen is opened from the alert's callback and not
        // at once.
        if (item.status != InquiryItem.Status.Complete) {
            showAlert("처리중입니다.") {
                startDetailActivity(item)
            }
        } else {
            startDetailActivity(item)
        }
    }
    fun startDetailActivity(item:InquiryItem) {
        Intent(this,InquiryDetailActivity::class.java).run {
            // This key must match the one InquiryDetailActivity reads; the item travels as a
            // Parcelable extra.
            putExtra("EXTRA_INQUIRY_ITEM",item)
            startActivity(this)
        }
    }
}
