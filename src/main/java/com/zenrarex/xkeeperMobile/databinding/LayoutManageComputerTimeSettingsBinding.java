/*
 * Declares the spinner and swipe-refresh views of the computer time-settings layout together with
 * the PCTimeSettingsTab variable, leaving setFrag to the concrete binding. The inflate methods
 * create the layout through ViewDataBinding.inflateInternal and cast the result to this type.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeperMobile.ui.pc.manage.time.PCTimeSettingsTab;

public abstract class LayoutManageComputerTimeSettingsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Spinner spinner;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Read back by getFrag; the concrete setFrag assigns it and requests a rebind.
     */
    public PCTimeSettingsTab mFrag;

    public LayoutManageComputerTimeSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Spinner spinner
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spinner = spinner;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    public abstract void setFrag(@Nullable PCTimeSettingsTab Frag);

    public PCTimeSettingsTab getFrag() {
        return mFrag;
    }

    @NonNull
    public static LayoutManageComputerTimeSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutManageComputerTimeSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast fails if the binding created for this layout is not a subclass of this type.
        return (LayoutManageComputerTimeSettingsBinding) ViewDataBinding.inflateInternal(inflater, com.zenrarex.xkeeperMobile.R.layout.layout_manage_computer_time_settings, root, attachToRoot, component);
    }
}
