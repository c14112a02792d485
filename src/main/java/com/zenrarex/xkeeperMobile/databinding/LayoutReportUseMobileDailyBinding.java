/*
 * Declares the binding for the mobile daily-use report layout. It holds the recycler and
 * swipe-refresh views, a fragment and two text values with getters, and abstract setters whose
 * subclass implementation marks values dirty and requests a rebind. The inflate methods build it
 * from layout_report_use_mobile_daily, the shorter one using DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.ui.mobile.report.use.MobileUseReportDailyTab;

public abstract class LayoutReportUseMobileDailyBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The subclass setters write these fields and flag them dirty; a direct write is not shown
     * until some later rebind.
     */
    @Bindable
    public MobileUseReportDailyTab mFrag;
    @Bindable
    public String mStrUsedTime;
    @Bindable
    public String mStrFromDate;

    /**
     * The subclass locates and casts the views before calling this; _localFieldCount sizes the set
     * of observed objects it may register.
     */
    public LayoutReportUseMobileDailyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    public abstract void setFrag(@Nullable MobileUseReportDailyTab Frag);

    /**
     * Returns the last fragment passed to setFrag, or null before any call.
     */
    public MobileUseReportDailyTab getFrag() {
        return mFrag;
    }
    public abstract void setStrUsedTime(@Nullable String StrUsedTime);

    public String getStrUsedTime() {
        return mStrUsedTime;
    }
    public abstract void setStrFromDate(@Nullable String StrFromDate);

    public String getStrFromDate() {
        return mStrFromDate;
    }
    @NonNull
    public static LayoutReportUseMobileDailyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which may be null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutReportUseMobileDailyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns its binding, cast here to this type.
        return (LayoutReportUseMobileDailyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_report_use_mobile_daily, root, attachToRoot, bindingComponent);
    }
}
