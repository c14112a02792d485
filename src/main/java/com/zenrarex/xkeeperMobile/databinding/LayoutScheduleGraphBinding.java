/*
 * Declares the binding for layout_schedule_graph: handles to the title row, the list and the title
 * text, plus a title string and a ScheduleGraphDialog owner as bound variables. An implementing
 * subclass provides the setters that store these and schedule a rebind, and the getters return the
 * stored values.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.ui.dialog.ScheduleGraphDialog;

public abstract class LayoutScheduleGraphBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout layoutTitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView tvDialogTitle;
    /**
     * Null until set; mTitle feeds tvDialogTitle, and mFrag is only consulted when a click
     * arrives.
     */
    public String mTitle;
    public ScheduleGraphDialog mFrag;

    public LayoutScheduleGraphBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layoutTitle
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView tvDialogTitle
    ) {
        // The three views are passed in already cast from the subclass's mapped slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTitle = layoutTitle;
        this.recyclerView = recyclerView;
        this.tvDialogTitle = tvDialogTitle;
    }
    public abstract void setTitle(@Nullable String title);

    public String getTitle() {
        return mTitle;
    }
    public abstract void setFrag(@Nullable ScheduleGraphDialog frag);

    public ScheduleGraphDialog getFrag() {
        return mFrag;
    }

    @NonNull
    public static LayoutScheduleGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutScheduleGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates layout_schedule_graph and casts the result to this binding type.
        return (LayoutScheduleGraphBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_schedule_graph, root, attachToRoot, component);
    }
}
