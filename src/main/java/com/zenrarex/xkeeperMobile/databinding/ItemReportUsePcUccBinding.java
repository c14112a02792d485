/*
 * Base type for the Ucc report row binding. It keeps Cnt, last-time and name strings in public
 * fields behind plain getters, with abstract setters and inflate methods that build the row from
 * item_report_use_pc_ucc.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeperMobile.R;

public abstract class ItemReportUsePcUccBinding extends ViewDataBinding {
    public String mCnt;
    public String mLastTime;
    public String mName;

    public ItemReportUsePcUccBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ItemReportUsePcUccBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemReportUsePcUccBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        Object bindingComponent) {
        // The result is cast to this type, so the layout must be the one bound to this class.
        return (ItemReportUsePcUccBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_report_use_pc_ucc, root, attachToRoot, bindingComponent);
    }

    public abstract void setCnt(String cnt);

    public String getCnt() {
        return mCnt;
    }

    public abstract void setLastTime(String lastTime);

    public String getLastTime() {
        return mLastTime;
    }

    /**
     * The implementing class stores the name, marks it dirty and schedules a rebind. getName just
     * returns mName.
     */
    public abstract void setName(String name);

    public String getName() {
        return mName;
    }
}
