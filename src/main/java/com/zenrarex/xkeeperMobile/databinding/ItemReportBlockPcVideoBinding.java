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
 * Blocked video row: name, count and last time.
 */
public abstract class ItemReportBlockPcVideoBinding extends ViewDataBinding {
    @Bindable
    protected java.lang.String mCnt;

    @Bindable
    protected java.lang.String mCreatedAt;

    @Bindable
    protected java.lang.String mName;

    protected ItemReportBlockPcVideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setCnt(@Nullable java.lang.String cnt);

    @Nullable
    public java.lang.String getCnt() {
        return mCnt;
    }

    public abstract void setCreatedAt(@Nullable java.lang.String createdAt);

    @Nullable
    public java.lang.String getCreatedAt() {
        return mCreatedAt;
    }

    public abstract void setName(@Nullable java.lang.String name);

    @Nullable
    public java.lang.String getName() {
        return mName;
    }

    @NonNull
    public static ItemReportBlockPcVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemReportBlockPcVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemReportBlockPcVideoBinding>inflateInternal(inflater, R.layout.item_report_block_pc_video, root, attachToRoot, component);
    }
}
