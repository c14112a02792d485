/*
 * Declares the binding for a geofence category row: two image views, a label text view and one
 * bindable label string. The static inflate methods inflate the item_geofence_category layout
 * through the data binding framework and cast the result. The subclass's setLabel writes the label
 * into tvLabel.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeperMobile.R;

public abstract class ItemGeofenceCategoryBinding extends ViewDataBinding {

    /**
     * The binding writes no values to either image view; both are exposed for other code to set.
     */
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvLabel;
    @Bindable
    public String mLabel;

    public ItemGeofenceCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, ImageView ivIcon, TextView tvLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.ivIcon = ivIcon;
        this.tvLabel = tvLabel;
    }

    @NonNull
    public static ItemGeofenceCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGeofenceCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast requires the binding class registered for this layout to extend this class.
        return ((ItemGeofenceCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_geofence_category, root, attachToRoot, component));
    }

    public abstract void setLabel(@Nullable String label);

    public String getLabel() {
        return mLabel;
    }

}
