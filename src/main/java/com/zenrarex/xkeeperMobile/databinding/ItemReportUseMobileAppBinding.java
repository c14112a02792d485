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
 * App use row: icon, name, count and used time.
 */
public abstract class ItemReportUseMobileAppBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivIcon;

    @Bindable
    protected com.zenrarex.xkeeperMobile.ui.mobile.report.use.MobileUseReportAppVM.ReportItem mItem;

    protected ItemReportUseMobileAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView ivIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
    }

    public abstract void setItem(@Nullable com.zenrarex.xkeeperMobile.ui.mobile.report.use.MobileUseReportAppVM.ReportItem item);

    @Nullable
    public com.zenrarex.xkeeperMobile.ui.mobile.report.use.MobileUseReportAppVM.ReportItem getItem() {
        return mItem;
    }

    @NonNull
    public static ItemReportUseMobileAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemReportUseMobileAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemReportUseMobileAppBinding>inflateInternal(inflater, R.layout.item_report_use_mobile_app, root, attachToRoot, component);
    }
}
