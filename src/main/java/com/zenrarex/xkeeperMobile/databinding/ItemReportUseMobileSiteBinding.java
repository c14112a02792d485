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
 * Visited site row: address, count and last time.
 */
public abstract class ItemReportUseMobileSiteBinding extends ViewDataBinding {
    @Bindable
    protected java.lang.String mUrl;

    @Bindable
    protected java.lang.String mCnt;

    @Bindable
    protected java.lang.String mLastTime;

    protected ItemReportUseMobileSiteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setUrl(@Nullable java.lang.String url);

    @Nullable
    public java.lang.String getUrl() {
        return mUrl;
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
    public static ItemReportUseMobileSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemReportUseMobileSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemReportUseMobileSiteBinding>inflateInternal(inflater, R.layout.item_report_use_mobile_site, root, attachToRoot, component);
    }
}
