/*
 * Lets the user edit a named weekly time schedule made of a label, weekday toggles, and start and
 * end times chosen as hour and minute. newInstance stores the title, an optional existing item and
 * the result listener. onCreateView inflates the binding, then onViewCreated builds the
 * Monday-to-Sunday dayView array and fills the controls from the item. Day frames track selection
 * through isSelected, and times travel as minutes of the day, split into pickers and rejoined by
 * the get and set time methods. On confirm the values are validated and passed to the listener,
 * while onSnap pins the minute picker at 0 whenever its hour reaches 24.
 */
package com.zenrarex.xkeeperMobile.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.zenrarex.xk.rest.param.TimeScheduleSettings
import com.zenrarex.xkeeperMobile.DlgFrag
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.databinding.LayoutEditTimeTableBinding
import com.zenrarex.xkeeperMobile.widget.NumberPicker

class EditScheduleDialog: DlgFrag(), NumberPicker.OnSnapNumberListener {

    /**
     * Receives the confirmed schedule; id is the edited item's id, or null when the dialog was
     * opened without an item, and both times are minutes since midnight.
     */
    interface OnResultListener {
        fun onResult(id: Int?, strName: String, arrDay: Array<String>, nStartTime: Int, nEndTime: Int)
    }

    lateinit var binding: LayoutEditTimeTableBinding
    private var resultListener: OnResultListener? = null
    /**
     * Day frames indexed 0 for Monday through 6 for Sunday; the selectDay indices and the day
     * codes in onClickConfirm both rely on this order, and the array is only filled in
     * onViewCreated.
     */
    lateinit var dayView: Array<FrameLayout>
    private var strTitle: String? = null
    /**
     * Schedule being edited; when null the controls keep their layout defaults.
     */
    private var item: TimeScheduleSettings? = null

    fun setStrTitle(strTitle: String?) { this.strTitle = strTitle }
    fun setResultListener(resultListener: OnResultListener?) { this.resultListener = resultListener }
    fun setItem(item: TimeScheduleSettings?) { this.item = item}

    fun onClickConfirm() {
        try {
            // Day codes are collected in Monday-to-Sunday order whatever the click order, e.g.
            // toggling Friday then Monday yields ["mon", "fri"].
            val arrDayList = arrayListOf<String>()
            if(dayView[0].isSelected) { arrDayList.add("mon") }
            if(dayView[1].isSelected) { arrDayList.add("tue") }
            if(dayView[2].isSelected) { arrDayList.add("wed") }
            if(dayView[3].isSelected) { arrDayList.add("thu") }
            if(dayView[4].isSelected) { arrDayList.add("fri") }
            if(dayView[5].isSelected) { arrDayList.add("sat") }
            if(dayView[6].isSelected) { arrDayList.add("sun") }

            val strLabel = binding.editLabel.text.toString()
            // Validation errors are thrown so the catch below shows them as an alert and the
            // dialog stays open for correction.
            if(strLabel.isNullOrEmpty()) { throw Exception(getString(R.string.ErrorNoNameTimeTable)) }
            if(arrDayList.isNullOrEmpty()) { throw Exception(getString(R.string.ErrorNoDayTimeTable)) }

            // Dismissal comes before the listener call; the binding is still held, so the pickers
            // can be read afterwards for the times.
            dismissAllowingStateLoss()

            resultListener?.onResult(item?.id, strLabel, arrDayList.toTypedArray(), getStartTime(), getEndTime())
        } catch( e: Exception ) {
            showAlert(e.message)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LayoutEditTimeTableBinding.inflate(inflater, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.setTitle(strTitle)
        binding.setFrag(this)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dayView = arrayOf(
            binding.frameMon,
            binding.frameTue,
            binding.frameWed,
            binding.frameThu,
            binding.frameFri,
            binding.frameSat,
            binding.frameSun
        )

        // A null week leaves every day unselected, because each null-safe contains result is
        // compared to true.
        item?.let { it ->
            binding.editLabel.setText(it.label)
            binding.frameMon.isSelected = it.week?.contains("mon") == true
            binding.frameTue.isSelected = it.week?.contains("tue") == true
            binding.frameWed.isSelected = it.week?.contains("wed") == true
            binding.frameThu.isSelected = it.week?.contains("thu") == true
            binding.frameFri.isSelected = it.week?.contains("fri") == true
            binding.frameSat.isSelected = it.week?.contains("sat") == true
            binding.frameSun.isSelected = it.week?.contains("sun") == true

            it.start?.let { setStartTime(it.toInt()) }
            it.end?.let { setEndTime(it.toInt()) }
        }

        binding.pickerStartHour.setOnSnapListener(this)
        binding.pickerStartMin.setOnSnapListener(this)
        binding.pickerEndHour.setOnSnapListener(this)
        binding.pickerEndMin.setOnSnapListener(this)
    }

    /**
     * Splits minutes of the day into hour and minute, e.g. 570 gives hour 9 and minute 30, and
     * 1440 gives hour 24 and minute 0.
     */
    fun setStartTime(nTime: Int) {
        binding.pickerStartHour.value = nTime / 60
        binding.pickerStartMin.value = nTime % 60
    }

    fun setEndTime(nTime: Int) {
        binding.pickerEndHour.value = nTime / 60
        binding.pickerEndMin.value = nTime % 60
    }

    /**
     * Toggles rather than sets, so a second click on the same day clears it.
     */
    fun selectDay(nDay: Int) {
        dayView[nDay].isSelected = !dayView[nDay].isSelected
    }

    fun onClickMon() { selectDay(0) }
    fun onClickTue() { selectDay(1) }
    fun onClickWed() { selectDay(2) }
    fun onClickThu() { selectDay(3) }
    fun onClickFri() { selectDay(4) }
    fun onClickSat() { selectDay(5) }
    fun onClickSun() { selectDay(6) }

    fun onClickUpCountStartHour() { binding.pickerStartHour.up() }
    fun onClickDownCountStartHour() { binding.pickerStartHour.down() }

    fun onClickUpCountStartMin() { binding.pickerStartMin.up() }
    fun onClickDownCountStartMin() { binding.pickerStartMin.down() }

    fun onClickUpCountEndHour() { binding.pickerEndHour.up() }
    fun onClickDownCountEndHour() { binding.pickerEndHour.down() }

    fun onClickUpCountEndMin() { binding.pickerEndMin.up() }
    fun onClickDownCountEndMin() { binding.pickerEndMin.down() }

    fun onClickDismiss() { dismissAllowingStateLoss() }

    /**
     * Inverse of setStartTime: hour 9 and minute 30 give 9 * 60 + 30 = 570.
     */
    fun getStartTime(): Int {
        return binding.pickerStartHour.value * 60 + binding.pickerStartMin.value
    }

    fun getEndTime(): Int {
        return binding.pickerEndHour.value * 60 + binding.pickerEndMin.value
    }

    // At hour 24 only minute 0 is allowed, so the minute picker is locked
    override fun onSnap(view: RecyclerView, nNumber: Int) {
        // The snapped view is compared against the two hour pickers; snaps from the minute pickers
        // match neither branch and change nothing.
        if(view == binding.pickerStartHour) {
            if(nNumber >= 24) {
                binding.pickerStartMin.value = 0
                binding.pickerStartMin.disableScroll()
            } else {
                // Below 24 the minute picker is unlocked again, but its current value is left as
                // it is.
                binding.pickerStartMin.enableScroll()
            }
        } else if(view == binding.pickerEndHour) {
            if(nNumber >= 24) {
                binding.pickerEndMin.value = 0
                binding.pickerEndMin.disableScroll()
            } else {
                binding.pickerEndMin.enableScroll()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * The values go into plain fields before the dialog is shown; onCreateView and
         * onViewCreated read them from there.
         */
        fun newInstance(strTitle : String?, item: TimeScheduleSettings?, resultListener: OnResultListener? ): EditScheduleDialog {
            val dlg = EditScheduleDialog()
            dlg.setStrTitle(strTitle)
            dlg.setResultListener(resultListener)
            dlg.setItem(item)
            return dlg
        }
    }
}
