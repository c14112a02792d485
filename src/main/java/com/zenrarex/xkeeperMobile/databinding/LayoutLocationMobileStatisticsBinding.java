/*
 * Declares the binding for the layout_location_mobile_statistics layout, exposing the layoutEmpty
 * FrameLayout, the ViewPager and the MobileLocationStatTab variable; inflate creates the concrete
 * binding through the data-binding library.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.ui.mobile.manage.location.MobileLocationStatTab;

public abstract class LayoutLocationMobileStatisticsBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout layoutEmpty;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Holds the fragment set through setFrag, and getFrag returns it as is, so it is null until
     * set.
     */
    public MobileLocationStatTab mFrag;

    public LayoutLocationMobileStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout layoutEmpty, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutEmpty = layoutEmpty;
        this.viewPager = viewPager;
    }
    /**
     * Abstract, so the concrete subclass decides how a new fragment reaches the views.
     */
    public abstract void setFrag(@Nullable com.zenrarex.xkeeperMobile.ui.mobile.manage.location.MobileLocationStatTab Frag);

    public com.zenrarex.xkeeperMobile.ui.mobile.manage.location.MobileLocationStatTab getFrag() {
        return mFrag;
    }

    @NonNull
    public static LayoutLocationMobileStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component from DataBindingUtil to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutLocationMobileStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if layout_location_mobile_statistics is bound to this class.
        return (LayoutLocationMobileStatisticsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_location_mobile_statistics, root, attachToRoot, bindingComponent);
    }
}
