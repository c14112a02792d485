/*
 * Draws a weekly schedule as a seven-column grid of on/off 10-minute slots. newInstance stores a
 * title and a list of TimeScheduleSettings in fields, and onCreateView binds the title.
 * onViewCreated turns each schedule into flags in seven per-day slot lists. It attaches the
 * adapter only after that, because every cell reads those lists by index. Each grid cell is one
 * hour of one weekday and shows that hour's six slots.
 */
package com.zenrarex.xkeeperMobile.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenrarex.xk.rest.param.TimeScheduleSettings
import com.zenrarex.xkeeperMobile.DlgFrag
import com.zenrarex.xkeeperMobile.databinding.ItemScheduleGraphBinding
import com.zenrarex.xkeeperMobile.databinding.LayoutScheduleGraphBinding

class ScheduleGraphDialog : DlgFrag() {
    lateinit var binding: LayoutScheduleGraphBinding

    var strTitle: String? = null
    /**
     * Each entry marks slots from start to end on every day named in its week value, and a null
     * list leaves the whole grid empty.
     */
    var scheduleList: List<TimeScheduleSettings>? = null

    // One slot per 10 minutes of the day (144 slots)
    val mon = ArrayList<Boolean>()
    val tue = ArrayList<Boolean>()
    val wed = ArrayList<Boolean>()
    val thu = ArrayList<Boolean>()
    val fri = ArrayList<Boolean>()
    val sat = ArrayList<Boolean>()
    val sun = ArrayList<Boolean>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LayoutScheduleGraphBinding.inflate(inflater, container, false)
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        binding.frag = this
        binding.title = strTitle
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All seven lists must hold 144 entries before the loop below assigns slots by index.
        for(i in 0..<144) {
            mon.add(false)
            tue.add(false)
            wed.add(false)
            thu.add(false)
            fri.add(false)
            sat.add(false)
            sun.add(false)
        }

        scheduleList?.forEach { schedule ->
            val s = (schedule.start?:0) / 10
            val e = (schedule.end?:0) / 10
            // Each day is tested separately, so one schedule can fill the same slots on several
            // days, and overlapping schedules just set the same flags again.
            if(schedule.week?.contains("mon") == true) {
                for(i in s..<e) mon[i] = true
            }
            if(schedule.week?.contains("tue") == true) {
                for(i in s..<e) tue[i] = true
            }
            if(schedule.week?.contains("wed") == true) {
                for(i in s..<e) wed[i] = true
            }
            if(schedule.week?.contains("thu") == true) {
                for(i in s..<e) thu[i] = true
            }
            if(schedule.week?.contains("fri") == true) {
                for(i in s..<e) fri[i] = true
            }
            if(schedule.week?.contains("sat") == true) {
                for(i in s..<e) sat[i] = true
            }
            if(schedule.week?.contains("sun") == true) {
                for(i in s..<e) sun[i] = true
            }
        }

        // With seven spans, positions fill the grid row by row with one weekday per column, which
        // matches how onBindViewHolder splits a position.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 7)
        binding.recyclerView.adapter = Adapter()
    }

    fun onClickDismiss() {
        dismissAllowingStateLoss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class Adapter : RecyclerView.Adapter<Adapter.Holder>() {
        inner class Holder(val binding: ItemScheduleGraphBinding): RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemScheduleGraphBinding.inflate(inflater, parent, false)
            return Holder(binding)
        }

        override fun getItemCount(): Int {
            // Seven days times 24 hours gives one cell per hour per weekday.
            return 168
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // Columns are weekdays, each row is one hour split into six 10-minute slots
            val x = position % 7
            val y = position / 7
            val list = when(x) {
                0 -> mon
                1 -> tue
                2 -> wed
                3 -> thu
                4 -> fri
                5 -> sat
                6 -> sun
                else -> mon
            }
            // For example, position 15 gives x = 1 (tue) and y = 2, so index is 12 and the cell
            // shows slots 12 to 17, the hour starting at 2:00.
            val index = y * 6
            holder.binding.time10 = list[index + 0]
            holder.binding.time20 = list[index + 1]
            holder.binding.time30 = list[index + 2]
            holder.binding.time40 = list[index + 3]
            holder.binding.time50 = list[index + 4]
            holder.binding.time60 = list[index + 5]
        }
    }

    companion object {
        fun newInstance(title: String?, list: List<TimeScheduleSettings>?): ScheduleGraphDialog {
            val dlg = ScheduleGraphDialog()
            dlg.strTitle = title
            dlg.scheduleList = list
            return dlg
        }
    }
}
