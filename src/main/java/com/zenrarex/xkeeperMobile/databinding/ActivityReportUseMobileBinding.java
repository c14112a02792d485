/*
 * Declares the view references and two bindable variables, an activity reference and a title, for
 * a layout with a tab strip, toolbar, title text, pager and side-menu stub. Subclasses pass the
 * views in through the constructor and supply the setters. The getters here just return what those
 * setters stored.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeperMobile.ui.mobile.report.use.MobileUseReportActivity;

public abstract class ActivityReportUseMobileBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    @NonNull
    public final androidx.databinding.ViewStubProxy viewStubSidemenuMobile;
    /**
     * Both variables are written only through the subclass setters; this class never assigns them.
     */
    @Bindable
    public MobileUseReportActivity mAct;
    @Bindable
    public String mTitle;

    public ActivityReportUseMobileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.appcompat.widget.Toolbar toolbar
        , TextView tvTitle
        , androidx.viewpager2.widget.ViewPager2 viewPager
        , androidx.databinding.ViewStubProxy viewStubSidemenuMobile
    ) {
        // The local field count goes to ViewDataBinding, which uses it for the number of
        // observable fields it watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
        this.viewStubSidemenuMobile = viewStubSidemenuMobile;
    }
    public abstract void setAct(@Nullable MobileUseReportActivity Act);

    public MobileUseReportActivity getAct() {
        return mAct;
    }

    public abstract void setTitle(@Nullable String Title);

    public String getTitle() {
        return mTitle;
    }
}
