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
 * Searched keyword row: keyword, count and last time.
 */
public abstract class ItemReportUsePcKeywordBinding extends ViewDataBinding {
    @Bindable
    protected java.lang.String mKeyword;

    @Bindable
    protected java.lang.String mLastTime;

    @Bindable
    protected java.lang.String mCnt;

    protected ItemReportUsePcKeywordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setKeyword(@Nullable java.lang.String keyword);

    @Nullable
    public java.lang.String getKeyword() {
        return mKeyword;
    }

    public abstract void setLastTime(@Nullable java.lang.String lastTime);

    @Nullable
    public java.lang.String getLastTime() {
        return mLastTime;
    }

    public abstract void setCnt(@Nullable java.lang.String cnt);

    @Nullable
    public java.lang.String getCnt() {
        return mCnt;
    }

    @NonNull
    public static ItemReportUsePcKeywordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemReportUsePcKeywordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemReportUsePcKeywordBinding>inflateInternal(inflater, R.layout.item_report_use_pc_keyword, root, attachToRoot, component);
    }
}
