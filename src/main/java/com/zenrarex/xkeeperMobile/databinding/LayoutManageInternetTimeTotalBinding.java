/*
 * Declares the views of the total internet-time layout: the save button, the alarm checkbox and
 * radio buttons, the hour and minute inputs, the three option blocks, the swipe-refresh container
 * and two average-time labels. It also declares the PCInternetTotalTab variable. The generated
 * subclass supplies setFrag and fills these fields.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.ui.pc.manage.internet.PCInternetTotalTab;

/**
 * All twelve view fields are final and set once in the constructor from views the subclass has
 * already found.
 */
public abstract class LayoutManageInternetTimeTotalBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSave;
    @NonNull
    public final CheckBox checkboxAlarm;
    @NonNull
    public final EditText editHour;
    @NonNull
    public final EditText editMin;
    @NonNull
    public final LinearLayout llTimeAlramBlock;
    @NonNull
    public final LinearLayout llTimeBlockAlramNoBlock;
    @NonNull
    public final LinearLayout llTimeBlockAlramParents;
    @NonNull
    public final RadioButton radioAlarm;
    @NonNull
    public final RadioButton radioBlock;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView tvTimeAvg;
    @NonNull
    public final TextView tvTimeAvgMin;
    /**
     * Holds the fragment given through setFrag, which the subclass reads while binding.
     */
    @Bindable
    public PCInternetTotalTab mFrag;

    /**
     * The order of parameters must match the subclass's call, because each view is passed in by
     * position.
     */
    public LayoutManageInternetTimeTotalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSave
        , CheckBox checkboxAlarm
        , EditText editHour
        , EditText editMin
        , LinearLayout llTimeAlramBlock
        , LinearLayout llTimeBlockAlramNoBlock
        , LinearLayout llTimeBlockAlramParents
        , RadioButton radioAlarm
        , RadioButton radioBlock
        , SwipeRefreshLayout swipeRefreshLayout
        , TextView tvTimeAvg
        , TextView tvTimeAvgMin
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
     * Inflates layout_manage_internet_time_total with the default binding component and returns
     * the binding cast to this type.
     */
    @NonNull
    public static LayoutManageInternetTimeTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutManageInternetTimeTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutManageInternetTimeTotalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_manage_internet_time_total, root, attachToRoot, component);
    }

    /**
     * The subclass stores the fragment and schedules a rebind.
     */
    public abstract void setFrag(@Nullable PCInternetTotalTab Frag);

    public PCInternetTotalTab getFrag() {
        return mFrag;
    }
}
