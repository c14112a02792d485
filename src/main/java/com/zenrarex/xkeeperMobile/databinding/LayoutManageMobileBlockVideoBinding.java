/*
 * Declares the binding type for the block-video layout. It holds the swipeRefreshLayout view and
 * the current MobileBlockVideoTab, leaves setFrag to a subclass, and inflates the layout through
 * the data binding library.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.ui.mobile.manage.block.MobileBlockVideoTab;

public abstract class LayoutManageMobileBlockVideoBinding extends ViewDataBinding {
    public final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Written by the subclass's setFrag. getFrag returns it, and it is null until a tab is set.
     */
    public MobileBlockVideoTab mFrag;
    public LayoutManageMobileBlockVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    public abstract void setFrag(MobileBlockVideoTab Frag);

    public MobileBlockVideoTab getFrag() {
        return mFrag;
    }
    public static LayoutManageMobileBlockVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, so callers do not need to pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutManageMobileBlockVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (LayoutManageMobileBlockVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_manage_mobile_block_video, root, attachToRoot, bindingComponent);
    }
}
