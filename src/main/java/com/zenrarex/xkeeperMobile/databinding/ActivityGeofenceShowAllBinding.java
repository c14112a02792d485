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

/**
 * Toolbar with the product label as title; the map fragment goes into fragment.
 */
public abstract class ActivityGeofenceShowAllBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout fragment;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @Bindable
    protected com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.list.MobileGeofenceShowAllActivity mAct;

    @Bindable
    protected java.lang.String mTitle;

    protected ActivityGeofenceShowAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.FrameLayout fragment,
        androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragment = fragment;
        this.toolbar = toolbar;
    }

    public abstract void setAct(@Nullable com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.list.MobileGeofenceShowAllActivity act);

    @Nullable
    public com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.list.MobileGeofenceShowAllActivity getAct() {
        return mAct;
    }

    public abstract void setTitle(@Nullable java.lang.String title);

    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    @NonNull
    public static ActivityGeofenceShowAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGeofenceShowAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGeofenceShowAllBinding>inflateInternal(inflater, R.layout.activity_geofence_show_all, root, attachToRoot, component);
    }
}
