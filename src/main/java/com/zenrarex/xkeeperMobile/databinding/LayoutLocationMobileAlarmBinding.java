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
 * Location alarm schedules: add and delete buttons, the list with pull-to-refresh and its empty view.
 */
public abstract class LayoutLocationMobileAlarmBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton btnDelete;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutWarn;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final android.widget.TextView tvWarnMark;

    @NonNull
    public final android.widget.TextView tvWarnText;

    @Bindable
    protected com.zenrarex.xkeeperMobile.ui.mobile.manage.location.MobileLocationAlarmTab mFrag;

    protected LayoutLocationMobileAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageButton btnDelete,
        androidx.constraintlayout.widget.ConstraintLayout layoutWarn,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout,
        android.widget.TextView tvWarnMark,
        android.widget.TextView tvWarnText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
        this.layoutWarn = layoutWarn;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvWarnMark = tvWarnMark;
        this.tvWarnText = tvWarnText;
    }

    public abstract void setFrag(@Nullable com.zenrarex.xkeeperMobile.ui.mobile.manage.location.MobileLocationAlarmTab frag);

    @Nullable
    public com.zenrarex.xkeeperMobile.ui.mobile.manage.location.MobileLocationAlarmTab getFrag() {
        return mFrag;
    }

    @NonNull
    public static LayoutLocationMobileAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutLocationMobileAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutLocationMobileAlarmBinding>inflateInternal(inflater, R.layout.layout_location_mobile_alarm, root, attachToRoot, component);
    }
}
