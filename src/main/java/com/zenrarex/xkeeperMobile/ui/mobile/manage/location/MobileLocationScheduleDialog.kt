/*
 * Edits a location schedule made of a label, a set of weekdays and a time of day stored as
 * minutes. newInstance stores an optional existing LocationScheduleSettings and a result listener,
 * and onViewCreated fills the label, day frames and hour and minute pickers from that item.
 * Clicking a day frame toggles its selected state, the up and down handlers step the pickers, and
 * onSnap locks the minute picker at zero once the hour reaches 24. onClickConfirm checks the
 * input, dismisses the dialog and passes the id, label, day codes and minutes to the listener.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.location

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.zenrarex.xk.rest.param.LocationScheduleSettings
import com.zenrarex.xkeeperMobile.DlgFrag
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.databinding.LayoutMobileLocationScheduleBinding
import com.zenrarex.xkeeperMobile.widget.NumberPicker

class MobileLocationScheduleDialog : DlgFrag(), NumberPicker.OnSnapNumberListener {

    interface OnResultListener {
        fun onResult(id: Int?, label: String, weeks: Array<String>, time: Int)
    }

    var resultListener: OnResultListener? = null
    var item: LocationScheduleSettings? = null

    lateinit var binding: LayoutMobileLocationScheduleBinding

    /**
     * Frames in Monday-to-Sunday order, so selectDay and onClickConfirm use indexes 0 to 6 to mean
     * those days.
     */
    lateinit var dayView : Array<FrameLayout>
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LayoutMobileLocationScheduleBinding.inflate(inflater, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.frag = this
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


        item?.let {
            binding.editLabel.setText(it.label)
            binding.frameMon.isSelected = it.week?.contains("mon") == true
            binding.frameTue.isSelected = it.week?.contains("tue") == true
            binding.frameWed.isSelected = it.week?.contains("wed") == true
            binding.frameThu.isSelected = it.week?.contains("thu") == true
            binding.frameFri.isSelected = it.week?.contains("fri") == true
            binding.frameSat.isSelected = it.week?.contains("sat") == true
            binding.frameSun.isSelected = it.week?.contains("sun") == true
            // The stored minutes are split across the two pickers, so 545 becomes hour 9 and
            // minute 5.
            it.time?.toInt()?.let { t -> setTime(t) }
        }

        binding.pickerHour.setOnSnapListener(this)
        binding.pickerMin.setOnSnapListener(this)
    }

    fun setTime(t: Int) {
        binding.pickerHour.value = t / 60
        binding.pickerMin.value = t % 60
    }

    /**
     * Toggles rather than sets, so clicking the same day twice clears it again.
     */
    fun selectDay(i: Int) {
        val view = dayView[i]
        view.isSelected = !view.isSelected
    }

    fun onClickMon() {selectDay(0)}
    fun onClickTue() {selectDay(1)}
    fun onClickWed() {selectDay(2)}
    fun onClickThu() {selectDay(3)}
    fun onClickFri() {selectDay(4)}
    fun onClickSat() {selectDay(5)}
    fun onClickSun() {selectDay(6)}
    fun onClickUpCountHour() {binding.pickerHour.up()}
    fun onClickDownCountHour() {binding.pickerHour.down()}
    fun onClickUpCountMin() {binding.pickerMin.up()}
    fun onClickDownCountMin() {binding.pickerMin.down()}
    fun onClickDismiss() {dismissAllowingStateLoss()}

    /**
     * Reverses setTime: hour 9 and minute 5 give 545, and hour 24 with the minute locked at 0
     * gives 1440.
     */
    fun getTime() : Int = (binding.pickerHour.value)*60+(binding.pickerMin.value)

    fun onClickConfirm() {
        try {
            val label = binding.editLabel.text.toString()

            // Codes are collected in Monday-first order, using the same strings that onViewCreated
            // matches when loading an item.
            val days = mutableListOf<String>()
            if(dayView[0].isSelected) days.add("mon")
            if(dayView[1].isSelected) days.add("tue")
            if(dayView[2].isSelected) days.add("wed")
            if(dayView[3].isSelected) days.add("thu")
            if(dayView[4].isSelected) days.add("fri")
            if(dayView[5].isSelected) days.add("sat")
            if(dayView[6].isSelected) days.add("sun")

            // A failed check is thrown as an exception with a localized message, and the catch
            // shows it as an alert, so the dialog stays open.
            if (label.isEmpty()) throw Exception(getString(R.string.LocationAlarmErrorLabelEmpty))
            if (days.isEmpty()) throw Exception(getString(R.string.LocationAlarmErrorDayEmpty))

            dismissAllowingStateLoss()
            // The id is null when the dialog was opened without an item, which marks a new
            // schedule rather than an edit.
            resultListener?.onResult(item?.id, label, days.toTypedArray(), getTime())
        } catch (e : Exception) {
            showAlert(e.message, {})
        }
    }

    override fun onSnap(recyclerView: RecyclerView, position: Int) {
        // Only snaps of the hour picker are handled, and snaps of the minute picker are ignored.
        if (recyclerView == binding.pickerHour) {
            // From hour 24 on, minutes are locked at 0
            if (position >= 24) {
                binding.pickerMin.value = 0
                binding.pickerMin.disableScroll()
            }
            else {
                binding.pickerMin.enableScroll()
            }
        }
    }

    companion object {
        /**
         * A null item opens an empty form: the label stays blank, no day is selected and the
         * pickers keep their own starting values.
         */
        fun newInstance(item : LocationScheduleSettings?, listener: OnResultListener?) = MobileLocationScheduleDialog().apply {
            resultListener = listener
            this.item = item
        }
    }
}
