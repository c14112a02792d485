/*
 * Base binding for the support category screen: it holds the RecyclerView, NestedScrollView,
 * Toolbar and title TextView passed in by the subclass constructor, plus the current
 * SupportCategoryActivity, and leaves setAct to the subclass so it can mark its own dirty bits.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivitySupportCategoryBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.TextView tvTitle;
    // variables
    public com.zenrarex.xkeeperMobile.ui.select.support.SupportCategoryActivity mAct;

    public ActivitySupportCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.core.widget.NestedScrollView scrollView
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }
    public abstract void setAct(com.zenrarex.xkeeperMobile.ui.select.support.SupportCategoryActivity Act);

    public com.zenrarex.xkeeperMobile.ui.select.support.SupportCategoryActivity getAct() {
        return mAct;
    }
}
