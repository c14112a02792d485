/*
 * Declares the binding type for the main-screen guide dialog layout. It exposes no views directly
 * and has only the dialog as its variable, set through a subclass's setFrag. inflate creates the
 * views of layout_guide_mobile_main and returns the binding bound to them.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.ui.guide.MobileMainGuideDlg;

public abstract class LayoutGuideMobileMainBinding extends ViewDataBinding {

    public MobileMainGuideDlg mFrag;

    public LayoutGuideMobileMainBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setFrag(MobileMainGuideDlg Frag);

    public MobileMainGuideDlg getFrag() {
        return mFrag;
    }

    public static LayoutGuideMobileMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutGuideMobileMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (LayoutGuideMobileMainBinding) ViewDataBinding
            .inflateInternal(inflater, R.layout.layout_guide_mobile_main, root, attachToRoot, bindingComponent);
    }

}
