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
 * Blocked app row of the detail dialog: icon, name and time.
 */
public abstract class ItemReportBlockDetailAppBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivIcon;

    @Bindable
    protected com.zenrarex.xkeeperMobile.ui.pc.report.detail.DetailDialog.BlockAppItem mItem;

    protected ItemReportBlockDetailAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView ivIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
    }

    public abstract void setItem(@Nullable com.zenrarex.xkeeperMobile.ui.pc.report.detail.DetailDialog.BlockAppItem item);

    @Nullable
    public com.zenrarex.xkeeperMobile.ui.pc.report.detail.DetailDialog.BlockAppItem getItem() {
        return mItem;
    }

    @NonNull
    public static ItemReportBlockDetailAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemReportBlockDetailAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemReportBlockDetailAppBinding>inflateInternal(inflater, R.layout.item_report_block_detail_app, root, attachToRoot, component);
    }
}
