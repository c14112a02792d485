/*
 * Abstract binding for the search-address item layout, holding three string variables: category,
 * address and name. Subclasses implement the setters, which must also mark views for refresh,
 * while the getters just return the stored fields. inflate builds an instance from
 * R.layout.item_search_address, and the three-argument form passes the default binding component.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeperMobile.R;

public abstract class ItemSearchAddressBinding extends ViewDataBinding {
    public String mCategory;
    public String mAddress;
    public String mName;
    public ItemSearchAddressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setCategory(String category);

    public String getCategory() {
        return mCategory;
    }
    public abstract void setAddress(String address);

    public String getAddress() {
        return mAddress;
    }
    public abstract void setName(String name);

    public String getName() {
        return mName;
    }
    public static ItemSearchAddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSearchAddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // inflateInternal inflates the layout and returns its binding cast to this type.
        return ViewDataBinding.<ItemSearchAddressBinding>inflateInternal(inflater, R.layout.item_search_address, parent, attachToParent, component);
    }
}
