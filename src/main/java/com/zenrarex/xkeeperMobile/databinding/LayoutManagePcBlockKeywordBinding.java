/*
 * Declares the binding for the PC keyword-block tab layout, with one variable, the
 * PCBlockKeywordTab frag, and one public view, the SwipeRefreshLayout. The subclass supplies
 * setFrag so it can flag and schedule rebinds, and passes the swipe layout up from its bindings
 * array. The static inflate methods build an instance from
 * R.layout.layout_manage_pc_block_keyword; the three-argument form uses the default binding
 * component.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.ui.pc.manage.block.PCBlockKeywordTab;

public abstract class LayoutManagePcBlockKeywordBinding extends ViewDataBinding {
    /**
     * The tab that receives click events and supplies obsBlock; it may be null until setFrag is
     * called.
     */
    public PCBlockKeywordTab mFrag;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    public LayoutManagePcBlockKeywordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SwipeRefreshLayout swipeRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    public abstract void setFrag(@Nullable PCBlockKeywordTab Frag);

    public PCBlockKeywordTab getFrag() {
        return mFrag;
    }

    @NonNull
    public static LayoutManagePcBlockKeywordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutManagePcBlockKeywordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it.
        return ViewDataBinding.<LayoutManagePcBlockKeywordBinding>inflateInternal(inflater, R.layout.layout_manage_pc_block_keyword, root, attachToRoot, component);
    }

}
