/*
 * Base binding for the voucher web view screen, shaped like the coupon binding: a FrameLayout,
 * toolbar and title TextView from the subclass constructor, plus the VoucherActivity that setAct
 * stores and getAct returns.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebviewVoucherBinding extends ViewDataBinding {
    public final android.widget.FrameLayout frameLayout;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.TextView tvTitle;
    // variables
    public com.zenrarex.xkeeperMobile.ui.select.settings.VoucherActivity mAct;

    public ActivityWebviewVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frameLayout
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvTitle
    ) {
        // The local field count is handed unchanged to ViewDataBinding, which uses it to size the
        // set of observables this binding can watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }
    public abstract void setAct(com.zenrarex.xkeeperMobile.ui.select.settings.VoucherActivity Act);

    public com.zenrarex.xkeeperMobile.ui.select.settings.VoucherActivity getAct() {
        return mAct;
    }
}
