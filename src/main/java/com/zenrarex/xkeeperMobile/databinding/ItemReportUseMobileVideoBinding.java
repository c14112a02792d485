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
 * Watched video row: name, count and last time.
 */
public abstract class ItemReportUseMobileVideoBinding extends ViewDataBinding {
    @Bindable
    protected java.lang.String mName;

    @Bindable
    protected java.lang.String mCnt;

    @Bindable
    protected java.lang.String mLastTime;

    protected ItemReportUseMobileVideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setName(@Nullable java.lang.String name);

    @Nullable
    public java.lang.String getName() {
        return mName;
    }

    public abstract void setCnt(@Nullable java.lang.String cnt);

    @Nullable
    public java.lang.String getCnt() {
        return mCnt;
    }

    public abstract void setLastTime(@Nullable java.lang.String lastTime);

    @Nullable
    public java.lang.String getLastTime() {
        return mLastTime;
    }

    @NonNull
    public static ItemReportUseMobileVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemReportUseMobileVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemReportUseMobileVideoBinding>inflateInternal(inflater, R.layout.item_report_use_mobile_video, root, attachToRoot, component);
    }
}
