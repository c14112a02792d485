/*
 * Declares the binding type for the product-select guide dialog layout: it exposes no views, and
 * its only variable is the dialog, assigned through a subclass's setFrag. inflate creates the
 * layout_guide_product_select views and returns the binding connected to them.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.ui.guide.ProductSelectGuideDlg;

public abstract class LayoutGuideProductSelectBinding extends ViewDataBinding {

    public ProductSelectGuideDlg mFrag;

    public LayoutGuideProductSelectBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setFrag(ProductSelectGuideDlg Frag);

    public ProductSelectGuideDlg getFrag() {
        return mFrag;
    }

    public static LayoutGuideProductSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, so callers can omit it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutGuideProductSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (LayoutGuideProductSelectBinding) ViewDataBinding
            .inflateInternal(inflater, R.layout.layout_guide_product_select, root, attachToRoot, bindingComponent);
    }

}
