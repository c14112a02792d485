package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeperMobile.R;

/**
 * Blocked site row: the address and a delete button.
 */
public abstract class ItemListSiteBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton btnDelete;

    @Bindable
    protected java.lang.String mUrl;

    protected ItemListSiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageButton btnDelete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
    }

    public abstract void setUrl(@Nullable java.lang.String url);

    @Nullable
    public java.lang.String getUrl() {
        return mUrl;
    }

    @NonNull
    public static ItemListSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemListSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemListSiteBinding>inflateInternal(inflater, R.layout.item_list_site, root, attachToRoot, component);
    }
}
