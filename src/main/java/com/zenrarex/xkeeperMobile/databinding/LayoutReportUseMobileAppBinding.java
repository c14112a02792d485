/*
 * Declares the binding for the mobile app-use report layout. It holds the recycler and
 * swipe-refresh views, four bindable values (view model, count text, fragment and start-date text)
 * with their getters, and abstract setters that the subclass implements to mark values dirty and
 * rebind. The inflate methods build it from the layout_report_use_mobile_app resource, the shorter
 * one using the default component from DataBindingUtil.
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
import com.zenrarex.xkeeperMobile.ui.mobile.report.use.MobileUseReportAppTab;
import com.zenrarex.xkeeperMobile.ui.mobile.report.use.MobileUseReportAppVM;

public abstract class LayoutReportUseMobileAppBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The subclass setters write these fields and mark them dirty; a direct write leaves the views
     * stale until some other rebind.
     */
    @Bindable
    public MobileUseReportAppVM mVm;
    @Bindable
    public String mStrCount;
    @Bindable
    public MobileUseReportAppTab mFrag;
    @Bindable
    public String mStrFromDate;

    /**
     * Views arrive already found and cast by the subclass; _localFieldCount sets how many observed
     * objects the binding can register.
     */
    public LayoutReportUseMobileAppBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    public abstract void setVm(@Nullable MobileUseReportAppVM vm);

    /**
     * Returns the last value passed to setVm, or null before any call.
     */
    public MobileUseReportAppVM getVm() {
        return mVm;
    }
    public abstract void setStrCount(@Nullable String StrCount);

    public String getStrCount() {
        return mStrCount;
    }
    public abstract void setFrag(@Nullable MobileUseReportAppTab Frag);

    public MobileUseReportAppTab getFrag() {
        return mFrag;
    }
    public abstract void setStrFromDate(@Nullable String StrFromDate);

    public String getStrFromDate() {
        return mStrFromDate;
    }
    @NonNull
    public static LayoutReportUseMobileAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which may be null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutReportUseMobileAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the given layout and returns its binding, which is cast to this
        // type.
        return (LayoutReportUseMobileAppBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_report_use_mobile_app, root, attachToRoot, bindingComponent);
    }
}
