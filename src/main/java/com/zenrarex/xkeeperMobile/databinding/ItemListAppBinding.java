/*
 * Declares the binding for an app list row, exposing its delete button and icon image and holding
 * one bound label string. A subclass writes the label into a text view, and inflate builds the
 * binding from R.layout.item_list_app.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeperMobile.R;

public abstract class ItemListAppBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnDelete;

    @NonNull
    public final ImageView ivIcon;

    /**
     * Written through setLabel and read back by getLabel.
     */
    @Bindable
    public String mLabel;

    /**
     * btnDelete and ivIcon are supplied by the subclass from fixed indices of its bindings array.
     */
    public ItemListAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton btnDelete, ImageView ivIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
        this.ivIcon = ivIcon;
    }

    public abstract void setLabel(@Nullable String label);

    public String getLabel() {
        return mLabel;
    }

    @NonNull
    public static ItemListAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemListAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast relies on R.layout.item_list_app resolving to a subclass of this type. With
        // attachToRoot false, attaching the view is left to the caller.
        return (ItemListAppBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.item_list_app, root, attachToRoot, component);
    }
}
