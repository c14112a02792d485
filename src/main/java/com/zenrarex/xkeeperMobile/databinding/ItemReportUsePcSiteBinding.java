/*
 * Base type for the site report row binding. It holds Cnt, last-time and url strings in public
 * fields with plain getters and abstract setters, and its inflate methods build the row from
 * item_report_use_pc_site.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeperMobile.R;

public abstract class ItemReportUsePcSiteBinding extends ViewDataBinding {
    public String mCnt;
    public String mLastTime;
    public String mUrl;

    public ItemReportUsePcSiteBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ItemReportUsePcSiteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // This overload passes DataBindingUtil's default component, so both inflate overloads end
        // in the same inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemReportUsePcSiteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        Object bindingComponent) {
        return (ItemReportUsePcSiteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_report_use_pc_site, root, attachToRoot, bindingComponent);
    }

    public abstract void setCnt(String cnt);

    public String getCnt() {
        return mCnt;
    }

    public abstract void setLastTime(String lastTime);

    public String getLastTime() {
        return mLastTime;
    }

    /**
     * The subclass keeps mUrl in step with setUrl and marks the url view dirty. getUrl only
     * returns the field.
     */
    public abstract void setUrl(String url);

    public String getUrl() {
        return mUrl;
    }
}
