/*
 * Declares the binding type for the total-time layout. It holds references to twelve views,
 * including the time fields, the alarm and block choices, the average-time texts and a
 * SwipeRefreshLayout, plus the bindable PCTimeTotalTab. The constructor stores each view it
 * receives, and the static inflate methods build the binding from the layout resource.
 * Implementations supply setFrag; getFrag returns the stored field.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeperMobile.ui.pc.manage.time.PCTimeTotalTab;

public abstract class LayoutManageComputerTimeTotalBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnSave;
    @NonNull
    public final android.widget.CheckBox checkboxAlarm;
    @NonNull
    public final android.widget.EditText editHour;
    @NonNull
    public final android.widget.EditText editMin;
    public final android.widget.LinearLayout llTimeAlramBlock;
    public final android.widget.LinearLayout llTimeBlockAlramNoBlock;
    public final android.widget.LinearLayout llTimeBlockAlramParents;
    @NonNull
    public final android.widget.RadioButton radioAlarm;
    @NonNull
    public final android.widget.RadioButton radioBlock;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final android.widget.TextView tvTimeAvg;
    @NonNull
    public final android.widget.TextView tvTimeAvgMin;
    @Bindable
    public PCTimeTotalTab mFrag;

    /**
     * Passes the observed-field count to ViewDataBinding and stores each view in the same order as
     * the parameters.
     */
    public LayoutManageComputerTimeTotalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnSave
        , android.widget.CheckBox checkboxAlarm
        , android.widget.EditText editHour
        , android.widget.EditText editMin
        , android.widget.LinearLayout llTimeAlramBlock
        , android.widget.LinearLayout llTimeBlockAlramNoBlock
        , android.widget.LinearLayout llTimeBlockAlramParents
        , android.widget.RadioButton radioAlarm
        , android.widget.RadioButton radioBlock
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
        , android.widget.TextView tvTimeAvg
        , android.widget.TextView tvTimeAvgMin
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.checkboxAlarm = checkboxAlarm;
        this.editHour = editHour;
        this.editMin = editMin;
        this.llTimeAlramBlock = llTimeAlramBlock;
        this.llTimeBlockAlramNoBlock = llTimeBlockAlramNoBlock;
        this.llTimeBlockAlramParents = llTimeBlockAlramParents;
        this.radioAlarm = radioAlarm;
        this.radioBlock = radioBlock;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvTimeAvg = tvTimeAvg;
        this.tvTimeAvgMin = tvTimeAvgMin;
    }
    /**
     * Implementations store the frag and request a rebind.
     */
    public abstract void setFrag(@Nullable PCTimeTotalTab Frag);

    /**
     * Returns whatever setFrag last stored, or null before the first call.
     */
    public PCTimeTotalTab getFrag() {
        return mFrag;
    }
    @NonNull
    public static LayoutManageComputerTimeTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutManageComputerTimeTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates layout_manage_computer_time_total and returns its binding as this type.
        return ViewDataBinding.<LayoutManageComputerTimeTotalBinding>inflateInternal(inflater, com.zenrarex.xkeeperMobile.R.layout.layout_manage_computer_time_total, root, attachToRoot, component);
    }

}
