/*
 * Displays app usage report items as ranked dashboard rows in a RecyclerView. onCreateViewHolder
 * inflates a row binding, and onBindViewHolder passes the item at that position to Holder.bind,
 * which sets the binding variable and fills the rank, time and ratio texts.
 */
package com.zenrarex.xkeeperMobile.ui.mobile

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView

import com.zenrarex.xkeeperMobile.databinding.ItemDashboardTop5Binding

class MobileMainTop5ListAdapter : RecyclerView.Adapter<MobileMainTop5ListAdapter.Holder>() {
    /**
     * Backing list for the rows; both the item count and binding read it by position.
     */
    val items = ObservableArrayList<MobileMainVM.AppReportItem>()
    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemDashboardTop5Binding.inflate(layoutInflater, parent, false)
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(items[position])
    }

    class Holder(val binding: ItemDashboardTop5Binding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MobileMainVM.AppReportItem) {
            binding.item = item
            // Shown fields are time/3600, (time/60)%60 and time%60 after truncating to Int, so a
            // time of 3725 prints as 01:02:05.
            val minute = item.time.toInt() % 60
            val hour = (item.time.toInt() / 60) % 60
            val day = (item.time.toInt() / 3600)
            val rate = item.ratio

            // Rank text is one-based, taken from the holder's current adapter position.
            binding.tvTopApp5No.text = String.format("%d", adapterPosition + 1)
            binding.tvTopApp5UsedTime.text =
                String.format("%02d:%02d:%02d", day, hour, minute)
            binding.tvTopApp5Rate.text = String.format("%d%%", rate)

        }

    }


}
