/*
 * Declares the binding for layout_search_address: handles to a text input layout, its query edit
 * text, a RecyclerView and a SwipeRefreshLayout, plus two bound variables, a SearchAddressVM and a
 * SearchAddressFragment. An implementing subclass provides the setters, which store into mVm and
 * mFrag; the getters here only return the stored references.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeperMobile.R;

public abstract class LayoutSearchAddressBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout editLabel;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText editQuery;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Both variables stay null until their setters run, and getVm is marked nullable to reflect
     * that.
     */
    public com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.SearchAddressVM mVm;
    public com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.SearchAddressFragment mFrag;

    public LayoutSearchAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputLayout editLabel
        , com.google.android.material.textfield.TextInputEditText editQuery
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
    ) {
        // The four views arrive already cast from the subclass's mapped slots, and
        // _localFieldCount sets how many observable slots it may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.editLabel = editLabel;
        this.editQuery = editQuery;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    public abstract void setVm(@Nullable com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.SearchAddressVM vm);
    @Nullable
    public com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.SearchAddressVM getVm() {
        return mVm;
    }
    public abstract void setFrag(@Nullable com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.SearchAddressFragment frag);

    public com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.SearchAddressFragment getFrag() {
        return mFrag;
    }

    @NonNull
    public static LayoutSearchAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutSearchAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates layout_search_address and casts the result, which relies on that layout
        // resolving to this binding type.
        return (LayoutSearchAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_search_address, root, attachToRoot, component);
    }
}
