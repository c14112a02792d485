/*
 * Abstract binding for a time-schedule row. It exposes a delete ImageButton and a day-of-week
 * TextView, and holds three variables: title and time strings plus a TimeTableModel. Subclasses
 * implement the setters, the getters return the stored fields, and inflate builds the binding from
 * R.layout.item_time_schedule.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.model.TimeTableModel;

public abstract class ItemTimeScheduleBinding extends ViewDataBinding {
    public final ImageButton btnDelete;
    public final TextView tvDayOfWeek;
    public String mTitle;
    public String mTime;
    public TimeTableModel mModel;
    /**
     * Receives the two views already located by a subclass and only stores them in the final
     * fields.
     */
    public ItemTimeScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton btnDelete, TextView tvDayOfWeek) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
        this.tvDayOfWeek = tvDayOfWeek;
    }
    public abstract void setTitle(String title);

    public String getTitle() {
        return mTitle;
    }
    public abstract void setTime(String time);

    public String getTime() {
        return mTime;
    }
    public abstract void setModel(TimeTableModel model);

    public TimeTableModel getModel() {
        return mModel;
    }
    public static ItemTimeScheduleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTimeScheduleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return ViewDataBinding.<ItemTimeScheduleBinding>inflateInternal(inflater, R.layout.item_time_schedule, parent, attachToParent, component);
    }
}
