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
 * Loading dialog with its animation view.
 */
public abstract class LayoutLoadingBinding extends ViewDataBinding {
    @NonNull
    public final com.zenrarex.xkeeperMobile.ui.loading.LoadingView loading;

    protected LayoutLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.zenrarex.xkeeperMobile.ui.loading.LoadingView loading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loading = loading;
    }

    @NonNull
    public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutLoadingBinding>inflateInternal(inflater, R.layout.layout_loading, root, attachToRoot, component);
    }
}
