/*
 * Declares the binding for the item_report_block_pc_site row, which carries a count, a creation
 * time and a URL as bindable strings. The getters read the fields, and the abstract setters,
 * written by a subclass, store a value and schedule a view refresh. The static inflate methods
 * produce the layout together with its binding.
 */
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

public abstract class ItemReportBlockPcSiteBinding extends ViewDataBinding {
    /**
     * Each field holds what its setter last stored and is null until that setter is called.
     */
    @Bindable
    public String mCnt;
    @Bindable
    public String mCreatedAt;
    @Bindable
    public String mUrl;

    /**
     * _localFieldCount is the number of observable fields the base class tracks.
     */
    public ItemReportBlockPcSiteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setCnt(@Nullable String Cnt);

    public String getCnt() {
        return mCnt;
    }
    public abstract void setCreatedAt(@Nullable String Created_at);

    public String getCreatedAt() {
        return mCreatedAt;
    }
    public abstract void setUrl(@Nullable String url);

    public String getUrl() {
        return mUrl;
    }

    @NonNull
    public static ItemReportBlockPcSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemReportBlockPcSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout by resource id and returns its binding. attachToRoot decides whether
        // the row is added to root.
        return ViewDataBinding.<ItemReportBlockPcSiteBinding>inflateInternal(inflater, R.layout.item_report_block_pc_site, root, attachToRoot, component);
    }
}
