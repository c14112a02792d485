/*
 * Declares the binding for layout_report_use_pc_video: the RecyclerView and SwipeRefreshLayout
 * handles, three bound variables and the inflate entry points. An implementing subclass supplies
 * the setters, which store into the m-fields and schedule a rebind, while the getters here return
 * whatever was last stored.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.ui.pc.report.use.PCUseReportVideoTab;

public abstract class LayoutReportUsePcVideoBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    /**
     * These hold the last values given to the setters; they stay null until set and are read when
     * views are bound.
     */
    public String mStrCount;
    public PCUseReportVideoTab mFrag;
    public String mStrFromDate;

    public LayoutReportUsePcVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
    ) {
        // _localFieldCount is the number of observable slots the subclass tracks; the two views
        // are taken from its mapped slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    public abstract void setStrCount(@Nullable String strCount);

    public String getStrCount() {
        return mStrCount;
    }
    public abstract void setFrag(@Nullable PCUseReportVideoTab frag);

    public PCUseReportVideoTab getFrag() {
        return mFrag;
    }
    public abstract void setStrFromDate(@Nullable String strFromDate);

    public String getStrFromDate() {
        return mStrFromDate;
    }

    @NonNull
    public static LayoutReportUsePcVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutReportUsePcVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates layout_report_use_pc_video and casts the result; the cast relies on that layout
        // resolving to this binding type.
        return (LayoutReportUsePcVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_report_use_pc_video, root, attachToRoot, component);
    }
}
