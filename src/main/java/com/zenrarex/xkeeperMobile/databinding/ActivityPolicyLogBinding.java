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
 * Policy log list with pull-to-refresh; the side menu is added over contentsLayout.
 */
public abstract class ActivityPolicyLogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout contentsLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.TextView tvTitle;

    @Bindable
    protected com.zenrarex.xkeeperMobile.ui.policylog.PolicyLogActivity mAct;

    @Bindable
    protected java.lang.String mTitle;

    protected ActivityPolicyLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.FrameLayout contentsLayout,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout,
        androidx.appcompat.widget.Toolbar toolbar,
        android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentsLayout = contentsLayout;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }

    public abstract void setAct(@Nullable com.zenrarex.xkeeperMobile.ui.policylog.PolicyLogActivity act);

    @Nullable
    public com.zenrarex.xkeeperMobile.ui.policylog.PolicyLogActivity getAct() {
        return mAct;
    }

    public abstract void setTitle(@Nullable java.lang.String title);

    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    @NonNull
    public static ActivityPolicyLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPolicyLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPolicyLogBinding>inflateInternal(inflater, R.layout.activity_policy_log, root, attachToRoot, component);
    }
}
