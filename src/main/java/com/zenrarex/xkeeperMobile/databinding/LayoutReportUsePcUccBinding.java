/*
 * Declares the binding type for the layout_report_use_pc_ucc layout. It keeps the RecyclerView and
 * SwipeRefreshLayout found at inflation, three bindable values exposed by plain getters, and
 * static inflate methods. The setters are abstract, so a subclass decides how a new value is
 * stored and how it reaches the views.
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
import com.zenrarex.xkeeperMobile.ui.pc.report.use.PCUseReportUCCTab;

public abstract class LayoutReportUsePcUccBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Returned by getStrCount; a subclass setter writes it.
     */
    @Bindable
    public String mStrCount;

    @Bindable
    public PCUseReportUCCTab mFrag;

    @Bindable
    public String mStrFromDate;

    public LayoutReportUsePcUccBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
        ) {
        // _localFieldCount tells the base class how many observables the subclass will register.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }


    public abstract void setStrCount(@Nullable java.lang.String StrCount);

    public java.lang.String getStrCount() {
        return mStrCount;
    }


    /**
     * Abstract, so the subclass defines whether setting a tab also triggers a rebind.
     */
    public abstract void setFrag(@Nullable PCUseReportUCCTab Frag);

    public PCUseReportUCCTab getFrag() {
        return mFrag;
    }


    public abstract void setStrFromDate(@Nullable java.lang.String StrFromDate);

    public java.lang.String getStrFromDate() {
        return mStrFromDate;
    }

    @NonNull
    public static LayoutReportUsePcUccBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutReportUsePcUccBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.layout_report_use_pc_ucc and returns the binding typed as this class.
        // root and attachToRoot work as in LayoutInflater.
        return ViewDataBinding.<LayoutReportUsePcUccBinding>inflateInternal(inflater, R.layout.layout_report_use_pc_ucc, root, attachToRoot, component);
    }

}
