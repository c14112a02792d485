/*
 * Declares the binding for a site-blocking layout holding a RecyclerView and a SwipeRefreshLayout,
 * tied to the MobileBlockSiteTab stored in mFrag. A subclass supplies setFrag, and getFrag returns
 * whatever was last stored. The inflate methods build the layout from its resource through
 * ViewDataBinding.inflateInternal, by default with the app-wide DataBindingComponent.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.ui.mobile.manage.block.MobileBlockSiteTab;

public abstract class LayoutManageMobileBlockSiteBinding extends ViewDataBinding {

    public MobileBlockSiteTab mFrag;

    public LayoutManageMobileBlockSiteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , SwipeRefreshLayout swipeRefreshLayout
        ) {
        // _localFieldCount sets how many observable values the subclass can register.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;

    public abstract void setFrag(MobileBlockSiteTab Frag);

    public MobileBlockSiteTab getFrag() {
        return mFrag;
    }

    public static LayoutManageMobileBlockSiteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutManageMobileBlockSiteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The component is passed to inflateInternal as given, and the result is cast to this
        // type.
        return (LayoutManageMobileBlockSiteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_manage_mobile_block_site, root, attachToRoot, component);
    }
}
