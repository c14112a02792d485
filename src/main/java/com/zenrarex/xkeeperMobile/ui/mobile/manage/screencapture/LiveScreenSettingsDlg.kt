/*
 * Shows a dialog listing refresh-interval choices and reports the chosen one back through a local
 * broadcast. newInstance stores the current interval and the offered choices in the arguments.
 * onViewCreated rebuilds chooseInterval from them and finds the starting row. ListAdapter reads
 * and updates the shared selectedItemPosition when rows are drawn or tapped. onClickConfirm then
 * reads the value at that position, so the list and the selection must be set up before any
 * confirm.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.screencapture

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView

import com.zenrarex.xkeeperMobile.DlgFrag
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.databinding.ItemLivescreenSettingsBinding
import com.zenrarex.xkeeperMobile.databinding.LayoutLivescreenSettingsBinding

class LiveScreenSettingsDlg : DlgFrag() {

    lateinit var binding: LayoutLivescreenSettingsBinding
    private var interval: Long = 0L
    var selectedItemPosition: Int = 0
    val chooseInterval = ArrayList<Long>()

    companion object {
        // A missing choices array leaves only the fixed 0 entry in the list.
        fun newInstance(interval: Long, chooseInterval: LongArray): LiveScreenSettingsDlg {
            val dlg = LiveScreenSettingsDlg()

            val args = Bundle()
            args.putLong("EXTRA_INTERVAL", interval)
            args.putLongArray("EXTRA_CHOOSE_INTERVAL", chooseInterval)
            dlg.arguments = args
            return dlg
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Clears the dialog window's own background so only the inflated layout's drawing shows
        // around the content.
        this.dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding = LayoutLivescreenSettingsBinding.inflate(inflater, container, false)
        binding.title = getString(R.string.PC_LiveScreen_Btn_Setting)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument falls back to 0, which matches the fixed first entry, so that row
        // starts selected.
        this.interval = this.arguments?.getLong("EXTRA_INTERVAL", 0L) ?: 0L
        val array = this.arguments?.getLongArray("EXTRA_CHOOSE_INTERVAL")

        // The field outlives the view, so clearing it keeps a recreated view from appending the
        // choices twice.
        this.chooseInterval.clear()
        // The first entry (0) is always offered before the passed choices
        this.chooseInterval.add(0L)
        if(array != null)
            this.chooseInterval.addAll(array.toList())
        // For example, interval 30 with choices [10, 30, 60] gives the list [0, 10, 30, 60] and
        // position 2. A value not in the list gives -1, so no row is highlighted. With duplicates,
        // the first match wins.
        this.selectedItemPosition = this.chooseInterval.indexOf(this.interval)

        this.binding.recyclerView.adapter = ListAdapter()
        // The shared layout's first bind sets button listeners that call only the PC dialog, so it
        // runs before this dialog sets its own.
        this.binding.executePendingBindings()
        this.binding.btnConfirm.setOnClickListener { onClickConfirm() }
        this.binding.btnDismiss.setOnClickListener { onClickDismiss() }
    }

    fun onClickConfirm() {
        this.dismissAllowingStateLoss()
        // The value sent is the list entry at the row last tapped, or the initial match if no row
        // was tapped. With neither (the current interval is not a choice), nothing is sent.
        this.chooseInterval.getOrNull(selectedItemPosition)?.let { interval ->
            context?.let {
                // Listeners must register for action "ACTION_RESULT" with the local broadcast
                // manager and read the Long extra "EXTRA_INTERVAL".
                val intent = Intent()
                intent.action = "ACTION_RESULT"
                intent.putExtra("EXTRA_INTERVAL", interval)
                LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
            }
        }
    }

    fun onClickDismiss() {
        this.dismissAllowingStateLoss()
    }

    inner class ListAdapter : RecyclerView.Adapter<ListAdapter.Holder>() {

        inner class Holder(val binding: ItemLivescreenSettingsBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun bind(text : String) {
                // The highlight follows the shared position, so a row rebound after a tap shows
                // the new state.
                binding.isSelected = (selectedItemPosition == layoutPosition)
                binding.text = text
                binding.root.setOnClickListener {
                    val oldSelectedPosition = selectedItemPosition
                    // The row's position is read when the tap happens, not when the row was bound,
                    // so it stays correct after the view is reused.
                    selectedItemPosition = layoutPosition
                    // Both the old and the new row are redrawn, so the highlight moves from one
                    // row to the other.
                    this@LiveScreenSettingsDlg.binding.recyclerView.adapter?.notifyItemChanged(oldSelectedPosition)
                    this@LiveScreenSettingsDlg.binding.recyclerView.adapter?.notifyItemChanged(selectedItemPosition)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val binding = ItemLivescreenSettingsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return Holder(binding)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // Row 0 always holds the fixed 0 entry, so it gets its own label with no number. Other
            // rows format their interval value into the shared label.
            if(0 == position)
                holder.bind(getString(R.string.PC_LiveScreen_Dialog_ListItem00))
            else
                holder.bind(getString(R.string.PC_LiveScreen_Dialog_ListItem, chooseInterval[position]))
        }

        override fun getItemCount() = chooseInterval.size
    }
}
