/*
 * Declares the binding for one row of a dashboard top-apps list: five text views and a bindable
 * report item. The static inflate methods inflate the item_dashboard_top5 layout through the data
 * binding framework and cast the result, using the default component unless a caller supplies one.
 * The implementation fills the views from the item.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.ui.mobile.MobileMainVM;

public abstract class ItemDashboardTop5Binding extends ViewDataBinding {

    @NonNull
    public final TextView tvTopApp5Count;
    @NonNull
    public final TextView tvTopApp5Label;
    @NonNull
    public final TextView tvTopApp5No;
    @NonNull
    public final TextView tvTopApp5Rate;
    @NonNull
    public final TextView tvTopApp5UsedTime;
    /**
     * The implementation writes only the label, count and icon from this item. The number,
     * used-time and rate views are exposed here, but the binding sets nothing on them.
     */
    @Bindable
    public MobileMainVM.AppReportItem mItem;

    public ItemDashboardTop5Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTopApp5Count, TextView tvTopApp5Label, TextView tvTopApp5No, TextView tvTopApp5Rate, TextView tvTopApp5UsedTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTopApp5Count = tvTopApp5Count;
        this.tvTopApp5Label = tvTopApp5Label;
        this.tvTopApp5No = tvTopApp5No;
        this.tvTopApp5Rate = tvTopApp5Rate;
        this.tvTopApp5UsedTime = tvTopApp5UsedTime;
    }

    @NonNull
    public static ItemDashboardTop5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component, so both entry points
        // share one inflation path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDashboardTop5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal creates the binding class registered for this layout. The cast requires
        // that class to extend this one.
        return ((ItemDashboardTop5Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_dashboard_top5, root, attachToRoot, component));
    }

    public abstract void setItem(@Nullable MobileMainVM.AppReportItem item);

    public MobileMainVM.AppReportItem getItem() {
        return mItem;
    }

}
