/*
 * Declares the abstract binding for the location history layout. It holds the content frame,
 * empty-state frame and recycler view passed in by its subclass, plus the MobileLocationHistoryTab
 * variable. Its inflate helpers build it from R.layout.layout_location_mobile_history.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.ui.mobile.manage.location.MobileLocationHistoryTab;

public abstract class LayoutLocationMobileHistoryBinding extends ViewDataBinding {

    public final FrameLayout contentsLayout;
    public final FrameLayout layoutEmpty;
    public final RecyclerView recyclerView;
    /**
     * Assigned by the subclass's setFrag, which also schedules a rebind; getFrag just returns it.
     */
    public MobileLocationHistoryTab mFrag;
    public abstract void setFrag(MobileLocationHistoryTab Frag);

    public MobileLocationHistoryTab getFrag() {
        return mFrag;
    }
    public LayoutLocationMobileHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout contentsLayout
        , FrameLayout layoutEmpty
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentsLayout = contentsLayout;
        this.layoutEmpty = layoutEmpty;
        this.recyclerView = recyclerView;
    }
    /**
     * Takes DataBindingUtil's default component and defers to the four-argument overload.
     */
    public static LayoutLocationMobileHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutLocationMobileHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The result is cast to this abstract type.
        return (LayoutLocationMobileHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_location_mobile_history, root, attachToRoot, bindingComponent);
    }
}
