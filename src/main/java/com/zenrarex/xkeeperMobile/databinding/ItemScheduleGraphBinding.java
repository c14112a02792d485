/*
 * Base type for the schedule graph row binding. It keeps six Boolean values, mTime10 through
 * mTime60, in public fields with plain getters and abstract setters, and it inflates the row from
 * item_schedule_graph.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeperMobile.R;

public abstract class ItemScheduleGraphBinding extends ViewDataBinding {
    /**
     * The fields are boxed Boolean, so each may be null as well as true or false. They stay null
     * until a setter or a direct write assigns them.
     */
    public Boolean mTime10;
    public Boolean mTime20;
    public Boolean mTime30;
    public Boolean mTime40;
    public Boolean mTime50;
    public Boolean mTime60;

    public ItemScheduleGraphBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ItemScheduleGraphBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemScheduleGraphBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        Object bindingComponent) {
        // inflateInternal returns a general ViewDataBinding, and the cast relies on
        // item_schedule_graph being bound to this type.
        return (ItemScheduleGraphBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_schedule_graph, root, attachToRoot, bindingComponent);
    }

    public abstract void setTime10(Boolean time10);

    public Boolean getTime10() {
        return mTime10;
    }

    public abstract void setTime20(Boolean time20);

    public Boolean getTime20() {
        return mTime20;
    }

    public abstract void setTime30(Boolean time30);

    public Boolean getTime30() {
        return mTime30;
    }

    public abstract void setTime40(Boolean time40);

    public Boolean getTime40() {
        return mTime40;
    }

    public abstract void setTime50(Boolean time50);

    public Boolean getTime50() {
        return mTime50;
    }

    public abstract void setTime60(Boolean time60);

    public Boolean getTime60() {
        return mTime60;
    }
}
