/*
 * Declares the binding type for the PC main guide dialog layout: no views are exposed, and the
 * only variable is the dialog, which a subclass stores through setFrag. inflate builds the views
 * of layout_guide_pc_main and returns the binding attached to them.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.ui.guide.PCMainGuideDlg;

public abstract class LayoutGuidePcMainBinding extends ViewDataBinding {

    public PCMainGuideDlg mFrag;

    public LayoutGuidePcMainBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setFrag(PCMainGuideDlg Frag);

    public PCMainGuideDlg getFrag() {
        return mFrag;
    }

    public static LayoutGuidePcMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component on the caller's behalf.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutGuidePcMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (LayoutGuidePcMainBinding) ViewDataBinding
            .inflateInternal(inflater, R.layout.layout_guide_pc_main, root, attachToRoot, bindingComponent);
    }

}
