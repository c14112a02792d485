/*
 * Base binding for the terms screen: it keeps the toolbar and a LinearLayout passed in by its
 * subclass, plus the TermsActivity stored by setAct, which getAct returns unchanged.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityTermsBinding extends ViewDataBinding {
    public final android.widget.LinearLayout layout;
    public final androidx.appcompat.widget.Toolbar toolbar;
    // variables
    public com.zenrarex.xkeeperMobile.ui.select.settings.TermsActivity mAct;

    public ActivityTermsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layout
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.toolbar = toolbar;
    }
    public abstract void setAct(com.zenrarex.xkeeperMobile.ui.select.settings.TermsActivity Act);

    public com.zenrarex.xkeeperMobile.ui.select.settings.TermsActivity getAct() {
        return mAct;
    }
}
