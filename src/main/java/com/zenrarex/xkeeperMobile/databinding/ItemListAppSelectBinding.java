/*
 * Declares the binding for a row in the app selection list. It exposes the icon view and holds a
 * single SelectAppDialog.AppItem, which a concrete subclass binds into the row. getItem returns
 * the stored item, and inflate creates the binding from R.layout.item_list_app_select.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.ui.dialog.SelectAppDialog;

public abstract class ItemListAppSelectBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;

    /**
     * Written only through setItem, so the subclass can schedule a rebind; getItem returns this
     * field.
     */
    @Bindable
    public SelectAppDialog.AppItem mItem;

    public ItemListAppSelectBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        // ivIcon is the one view exposed by field.
        this.ivIcon = ivIcon;
    }

    public abstract void setItem(@Nullable SelectAppDialog.AppItem item);

    public SelectAppDialog.AppItem getItem() {
        return mItem;
    }

    @NonNull
    public static ItemListAppSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemListAppSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast holds because R.layout.item_list_app_select resolves to a subclass of this
        // type. With attachToRoot false, the caller attaches the view.
        return (ItemListAppSelectBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.item_list_app_select, root, attachToRoot, component);
    }
}
