/*
 * Declares the binding for a favorite item row: a delete button, a tag text view and two bindable
 * strings, depth and label. The static inflate methods inflate the item_favorite layout through
 * the data binding framework. The subclass implements the setters that push the strings into text
 * views.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeperMobile.R;

public abstract class ItemFavoriteBinding extends ViewDataBinding {

    /**
     * The binding sets nothing on this button; it is exposed for code that works with the row.
     */
    @NonNull
    public final ImageButton btnDelete;
    @NonNull
    public final TextView tvFavoriteTag;
    /**
     * The implementation shows this string in tvFavoriteTag. mLabel goes to a text view that is
     * not exposed here.
     */
    @Bindable
    public String mDepth;
    @Bindable
    public String mLabel;

    public ItemFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton btnDelete, TextView tvFavoriteTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
        this.tvFavoriteTag = tvFavoriteTag;
    }

    @NonNull
    public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast requires the binding class registered for item_favorite to extend this class.
        return ((ItemFavoriteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_favorite, root, attachToRoot, component));
    }

    public abstract void setDepth(@Nullable String depth);

    public String getDepth() {
        return mDepth;
    }

    public abstract void setLabel(@Nullable String label);

    public String getLabel() {
        return mLabel;
    }

}
