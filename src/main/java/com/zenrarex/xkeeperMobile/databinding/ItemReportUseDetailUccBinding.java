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
 * UCC row of the detail dialog.
 */
public abstract class ItemReportUseDetailUccBinding extends ViewDataBinding {
    @Bindable
    protected java.lang.String mName;

    @Bindable
    protected java.lang.String mCreatedAt;

    protected ItemReportUseDetailUccBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setName(@Nullable java.lang.String name);

    @Nullable
    public java.lang.String getName() {
        return mName;
    }

    public abstract void setCreatedAt(@Nullable java.lang.String createdAt);

    @Nullable
    public java.lang.String getCreatedAt() {
        return mCreatedAt;
    }

    @NonNull
    public static ItemReportUseDetailUccBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemReportUseDetailUccBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemReportUseDetailUccBinding>inflateInternal(inflater, R.layout.item_report_use_detail_ucc, root, attachToRoot, component);
    }
}
