/*
 * Abstract binding for R.layout.item_test, a layout with no variables and no exposed views. It
 * offers only the inflate entry points, and the short form passes the default binding component.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeperMobile.R;

public abstract class ItemTestBinding extends ViewDataBinding {
    public ItemTestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public static ItemTestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as the overload above, but with the binding component given explicitly.
     */
    @Deprecated
    public static ItemTestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return ViewDataBinding.<ItemTestBinding>inflateInternal(inflater, R.layout.item_test, parent, attachToParent, component);
    }
}
