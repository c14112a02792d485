/*
 * Base binding for the coupon web view screen: it holds the FrameLayout, toolbar and title
 * TextView handed in by the subclass, plus the CouponActivity that setAct stores and getAct
 * returns.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebviewCouponBinding extends ViewDataBinding {
    public final android.widget.FrameLayout frameLayout;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.TextView tvTitle;
    // variables
    public com.zenrarex.xkeeperMobile.ui.select.settings.CouponActivity mAct;

    public ActivityWebviewCouponBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frameLayout
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvTitle
    ) {
        // The local field count goes straight to ViewDataBinding; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }
    public abstract void setAct(com.zenrarex.xkeeperMobile.ui.select.settings.CouponActivity Act);

    public com.zenrarex.xkeeperMobile.ui.select.settings.CouponActivity getAct() {
        return mAct;
    }
}
