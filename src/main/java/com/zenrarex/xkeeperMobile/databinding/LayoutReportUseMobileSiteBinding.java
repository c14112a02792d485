/*
 * Declares the bound fields and typed accessors for the site report layout: the recycler view, the
 * swipe-refresh view, two strings and the fragment that owns the layout. Subclass constructors
 * pass in the two views. The abstract setters leave it to the subclass how a new value reaches the
 * views, and each getter just returns the stored field. The static inflate methods build an
 * instance from the site layout resource, and the shorter one supplies the default binding
 * component.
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

public abstract class LayoutReportUseMobileSiteBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

    /**
     * The subclass setters write these fields and the getters below read them back.
     */
    @Bindable
    public java.lang.String mStrCount;
    @Bindable
    public com.zenrarex.xkeeperMobile.ui.mobile.report.use.MobileUseReportSiteTab mFrag;
    @Bindable
    public java.lang.String mStrFromDate;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The two views
     * arrive already located in the inflated hierarchy.
     */
    public LayoutReportUseMobileSiteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public abstract void setStrCount(@Nullable java.lang.String StrCount);

    public java.lang.String getStrCount() {
        return mStrCount;
    }

    public abstract void setFrag(@Nullable com.zenrarex.xkeeperMobile.ui.mobile.report.use.MobileUseReportSiteTab Frag);

    public com.zenrarex.xkeeperMobile.ui.mobile.report.use.MobileUseReportSiteTab getFrag() {
        return mFrag;
    }

    public abstract void setStrFromDate(@Nullable java.lang.String StrFromDate);

    public java.lang.String getStrFromDate() {
        return mStrFromDate;
    }

    @NonNull
    public static LayoutReportUseMobileSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes whatever default component DataBindingUtil currently holds, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutReportUseMobileSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the site layout and returns its binding. The type parameter presumes that this
        // layout produces this binding class.
        return ViewDataBinding.<LayoutReportUseMobileSiteBinding>inflateInternal(inflater, com.zenrarex.xkeeperMobile.R.layout.layout_report_use_mobile_site, root, attachToRoot, component);
    }

}
