/*
 * Pairs schedule settings with a deletable flag; equality and hash use only the settings, so the
 * flag is ignored when comparing.
 */
package com.zenrarex.xkeeperMobile.model

import androidx.lifecycle.LiveData
import com.zenrarex.xk.rest.param.TimeScheduleSettings

class TimeTableModel(
    val timeScheduleSettings: TimeScheduleSettings,
    val isDeletable: LiveData<Boolean>
) {
    override fun equals(other: Any?): Boolean {
        if (other !is TimeTableModel) return super.equals(other)
        return timeScheduleSettings == other.timeScheduleSettings
    }

    override fun hashCode(): Int {
        return timeScheduleSettings.hashCode()
    }
}
