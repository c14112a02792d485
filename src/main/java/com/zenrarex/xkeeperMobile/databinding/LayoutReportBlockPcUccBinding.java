/*
 * Declares the fields of the layout_report_block_pc_ucc binding, meaning its list and refresh
 * views and three bindable variables, along with inflate methods that create it. Values enter only
 * through the abstract setters, which a subclass implements, and come back out through plain
 * getters over the same fields.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract class for Data Binding.
 */
public abstract class LayoutReportBlockPcUccBinding extends ViewDataBinding {
    /**
     * Supplied by the subclass constructor and fixed for the binding's lifetime.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Holds the last value passed to setStrCount; LayoutReportBlockPcUccBindingImpl reads it in
     * its binding pass, so assigning the field directly marks nothing dirty.
     */
    @Bindable
    public String mStrCount;
    @Bindable
    public com.zenrarex.xkeeperMobile.ui.pc.report.block.PCBlockReportUCCTab mFrag;
    @Bindable
    public String mStrFromDate;

    /**
     * The views arrive already located; localFieldCount reaches ViewDataBinding before they are
     * stored.
     */
    public LayoutReportBlockPcUccBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    public abstract void setStrCount(@Nullable String StrCount);

    public String getStrCount() {
        return mStrCount;
    }
    public abstract void setFrag(@Nullable com.zenrarex.xkeeperMobile.ui.pc.report.block.PCBlockReportUCCTab Frag);

    public com.zenrarex.xkeeperMobile.ui.pc.report.block.PCBlockReportUCCTab getFrag() {
        return mFrag;
    }
    public abstract void setStrFromDate(@Nullable String StrFromDate);

    public String getStrFromDate() {
        return mStrFromDate;
    }

    /**
     * Delegates using DataBindingUtil's default component, so callers need not pass one.
     */
    @NonNull
    public static LayoutReportBlockPcUccBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutReportBlockPcUccBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The result of inflateInternal is cast to this type, which throws ClassCastException if
        // the ucc layout produces another binding class.
        return (LayoutReportBlockPcUccBinding) ViewDataBinding.inflateInternal(inflater, com.zenrarex.xkeeperMobile.R.layout.layout_report_block_pc_ucc, root, attachToRoot, bindingComponent);
    }
}
