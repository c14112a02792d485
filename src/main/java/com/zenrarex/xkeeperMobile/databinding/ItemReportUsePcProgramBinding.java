/*
 * Base type for the program report row binding. It keeps the Cnt, name and running-time strings in
 * public fields with plain getters and abstract setters, and its inflate methods build the row
 * from item_report_use_pc_program.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeperMobile.R;

public abstract class ItemReportUsePcProgramBinding extends ViewDataBinding {
    public String mCnt;
    public String mName;
    public String mRunningTime;

    public ItemReportUsePcProgramBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ItemReportUsePcProgramBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemReportUsePcProgramBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        Object bindingComponent) {
        // inflateInternal returns a general ViewDataBinding, and the cast assumes the layout is
        // bound to this type.
        return (ItemReportUsePcProgramBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_report_use_pc_program, root, attachToRoot, bindingComponent);
    }

    /**
     * The subclass implements this by storing the value in mCnt and scheduling a rebind. getCnt
     * only reads the field, so writing mCnt directly does not mark the view dirty.
     */
    public abstract void setCnt(String cnt);

    public String getCnt() {
        return mCnt;
    }

    public abstract void setName(String name);

    public String getName() {
        return mName;
    }

    public abstract void setRunningTime(String runningTime);

    public String getRunningTime() {
        return mRunningTime;
    }
}
