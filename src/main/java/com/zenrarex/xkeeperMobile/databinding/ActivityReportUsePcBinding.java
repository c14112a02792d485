/*
 * Holds the view references of a layout with a tab strip, toolbar, title text, pager and side-menu
 * stub, plus a bindable activity reference and title. The constructor only stores the views it is
 * given, and the setters are left to a subclass. getAct and getTitle return what those setters
 * last stored, or null before either runs.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeperMobile.ui.pc.report.use.PCUseReportActivity;

public abstract class ActivityReportUsePcBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    /**
     * Wraps the stub so its view and any binding inflated into it can be reached before and after
     * inflation.
     */
    @NonNull
    public final androidx.databinding.ViewStubProxy viewStubSidemenuPc;
    @Bindable
    public PCUseReportActivity mAct;
    @Bindable
    public String mTitle;

    public ActivityReportUsePcBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.appcompat.widget.Toolbar toolbar
        , TextView tvTitle
        , androidx.viewpager2.widget.ViewPager2 viewPager
        , androidx.databinding.ViewStubProxy viewStubSidemenuPc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
        this.viewStubSidemenuPc = viewStubSidemenuPc;
    }
    public abstract void setAct(@Nullable PCUseReportActivity Act);

    public PCUseReportActivity getAct() {
        return mAct;
    }

    public abstract void setTitle(@Nullable String Title);

    public String getTitle() {
        return mTitle;
    }
}
