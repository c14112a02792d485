/*
 * Declares the binding type for the layout_report_use_pc_program layout. It holds the RecyclerView
 * and SwipeRefreshLayout found at inflation, three bindable values read through plain getters, and
 * static inflate methods. The setters are abstract: LayoutReportUsePcProgramBindingImpl stores
 * each value, raises its dirty bit and schedules a rebind.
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

import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.ui.pc.report.use.PCUseReportProgramTab;

public abstract class LayoutReportUsePcProgramBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Set through setStrCount, which also marks it dirty; assigning the field directly skips the
     * view refresh.
     */
    @Bindable
    public String mStrCount;

    @Bindable
    public PCUseReportProgramTab mFrag;

    @Bindable
    public String mStrFromDate;

    public LayoutReportUsePcProgramBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
        ) {
        // _localFieldCount is the number of observables the subclass registers, and the Impl
        // passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }


    /**
     * The Impl stores the value, raises dirty bit 0x2 and requests a rebind, so the count text
     * changes on the next pass.
     */
    public abstract void setStrCount(@Nullable java.lang.String StrCount);

    public java.lang.String getStrCount() {
        return mStrCount;
    }


    public abstract void setFrag(@Nullable PCUseReportProgramTab Frag);

    public PCUseReportProgramTab getFrag() {
        return mFrag;
    }


    public abstract void setStrFromDate(@Nullable java.lang.String StrFromDate);

    public java.lang.String getStrFromDate() {
        return mStrFromDate;
    }

    @NonNull
    public static LayoutReportUsePcProgramBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutReportUsePcProgramBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.layout_report_use_pc_program and returns its binding typed as this
        // class. root and attachToRoot act as in LayoutInflater.
        return ViewDataBinding.<LayoutReportUsePcProgramBinding>inflateInternal(inflater, R.layout.layout_report_use_pc_program, root, attachToRoot, component);
    }

}
