/*
 * Declares the binding type for the layout_report_use_pc_site layout. It exposes the RecyclerView
 * and SwipeRefreshLayout picked up at inflation, three bindable values with plain getters, and
 * static inflate methods. Setters are abstract: LayoutReportUsePcSiteBindingImpl stores the value,
 * marks it dirty and requests a rebind.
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
import com.zenrarex.xkeeperMobile.ui.pc.report.use.PCUseReportSiteTab;

public abstract class LayoutReportUsePcSiteBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Changed through setStrCount so the dirty bit is raised too; a direct assignment leaves the
     * views as they were.
     */
    @Bindable
    public String mStrCount;

    @Bindable
    public PCUseReportSiteTab mFrag;

    @Bindable
    public String mStrFromDate;

    public LayoutReportUsePcSiteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
        ) {
        // _localFieldCount gives the number of observables the subclass tracks, and the Impl
        // passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }


    /**
     * The Impl stores the value, raises bit 0x2 and requests a rebind, so only the count text is
     * refreshed.
     */
    public abstract void setStrCount(@Nullable java.lang.String StrCount);

    public java.lang.String getStrCount() {
        return mStrCount;
    }


    public abstract void setFrag(@Nullable PCUseReportSiteTab Frag);

    public PCUseReportSiteTab getFrag() {
        return mFrag;
    }


    public abstract void setStrFromDate(@Nullable java.lang.String StrFromDate);

    public java.lang.String getStrFromDate() {
        return mStrFromDate;
    }

    @NonNull
    public static LayoutReportUsePcSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutReportUsePcSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.layout_report_use_pc_site and returns the binding typed as this class.
        // root and attachToRoot follow LayoutInflater.
        return ViewDataBinding.<LayoutReportUsePcSiteBinding>inflateInternal(inflater, R.layout.layout_report_use_pc_site, root, attachToRoot, component);
    }

}
