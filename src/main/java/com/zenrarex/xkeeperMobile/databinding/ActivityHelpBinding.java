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
 * Help pages (snap list and indicator), the FAQ/notice/QnA buttons, the call button and the messenger links.
 */
public abstract class ActivityHelpBinding extends ViewDataBinding {
    @NonNull
    public final me.relex.circleindicator.CircleIndicator indicator;

    @NonNull
    public final com.takusemba.multisnaprecyclerview.MultiSnapRecyclerView recyclerView;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @Bindable
    protected com.zenrarex.xkeeperMobile.ui.select.HelpActivity mAct;

    protected ActivityHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
        me.relex.circleindicator.CircleIndicator indicator,
        com.takusemba.multisnaprecyclerview.MultiSnapRecyclerView recyclerView,
        androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setAct(@Nullable com.zenrarex.xkeeperMobile.ui.select.HelpActivity act);

    @Nullable
    public com.zenrarex.xkeeperMobile.ui.select.HelpActivity getAct() {
        return mAct;
    }

    @NonNull
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, root, attachToRoot, component);
    }
}
