/*
 * Declares the binding for the geofence list row layout. It exposes the delete button and icon
 * views and holds two bound values, a GeofenceModel and an address string, which a concrete
 * subclass writes into the row's views. Callers obtain an instance through inflate, then call
 * setModel and setAddress. The getters only return the values most recently stored in the fields.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.model.GeofenceModel;

public abstract class ItemGeofenceListBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton btnDelete;

    @NonNull
    public final ImageView ivIcon;

    /**
     * Read back by getModel; it is written only through setModel, so the subclass can mark the
     * binding dirty at the same time.
     */
    @Bindable
    public GeofenceModel mModel;

    /**
     * Read back by getAddress and written through setAddress, which also schedules the address
     * text update.
     */
    @Bindable
    public String mAddress;

    public ItemGeofenceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton btnDelete, ImageView ivIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
        this.ivIcon = ivIcon;
    }

    public abstract void setModel(@Nullable GeofenceModel model);

    public GeofenceModel getModel() {
        return mModel;
    }

    public abstract void setAddress(@Nullable String address);

    public String getAddress() {
        return mAddress;
    }

    @NonNull
    public static ItemGeofenceListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component from DataBindingUtil, so the caller does not have
        // to supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGeofenceListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates R.layout.item_geofence_list. The cast succeeds only because that layout
        // resolves to a subclass of this type. With attachToRoot false, adding the view to root is
        // left to the caller, such as a list adapter.
        return (ItemGeofenceListBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.item_geofence_list, root, attachToRoot, component);
    }
}
