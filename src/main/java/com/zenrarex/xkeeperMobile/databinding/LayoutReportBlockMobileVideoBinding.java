/*
 * Declares the typed binding for the mobile video report layout. It holds a tab and two strings as
 * binding variables and exposes the RecyclerView and SwipeRefreshLayout views. The setters are
 * abstract so that the implementing subclass can record what changed and rebind, while the getters
 * just return the stored fields. The static inflate methods build it from the layout resource.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.ui.mobile.report.block.MobileBlockReportVideoTab;

public abstract class LayoutReportBlockMobileVideoBinding extends ViewDataBinding {

    public String mStrCount;
    public MobileBlockReportVideoTab mFrag;
    public String mStrFromDate;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * _localFieldCount goes straight to the base class; the two views arrive already found by the
     * subclass's mapBindings call.
     */
    public LayoutReportBlockMobileVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public abstract void setFrag(@Nullable MobileBlockReportVideoTab Frag);

    public MobileBlockReportVideoTab getFrag() {
        return mFrag;
    }

    public static LayoutReportBlockMobileVideoBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutReportBlockMobileVideoBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        // inflateInternal inflates the layout and returns its binding; the cast relies on that
        // layout producing this type.
        return (LayoutReportBlockMobileVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_report_block_mobile_video, root, attachToRoot, _bindingComponent);
    }

    public abstract void setStrCount(@Nullable String StrCount);

    public String getStrCount() {
        return mStrCount;
    }
    public abstract void setStrFromDate(@Nullable String StrFromDate);

    public String getStrFromDate() {
        return mStrFromDate;
    }
}
