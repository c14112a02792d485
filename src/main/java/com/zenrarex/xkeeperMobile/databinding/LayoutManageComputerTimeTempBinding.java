/*
 * Declares the binding type for the temporary-time layout. It holds four views and the bindable
 * PCTimeTempTab, and its static inflate methods build the binding from the layout resource.
 * Implementations supply setFrag, and getFrag returns the stored field.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeperMobile.ui.pc.manage.time.PCTimeTempTab;

public abstract class LayoutManageComputerTimeTempBinding extends ViewDataBinding {

    public final android.widget.LinearLayout contentsLayout;
    @NonNull
    public final android.widget.EditText editHour;
    @NonNull
    public final android.widget.EditText editMin;
    @NonNull
    public final android.widget.TextView tvTempTime;
    @Bindable
    public PCTimeTempTab mFrag;

    public LayoutManageComputerTimeTempBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout contentsLayout
        , android.widget.EditText editHour
        , android.widget.EditText editMin
        , android.widget.TextView tvTempTime
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentsLayout = contentsLayout;
        this.editHour = editHour;
        this.editMin = editMin;
        this.tvTempTime = tvTempTime;
    }
    /**
     * Implementations store the frag and request a rebind.
     */
    public abstract void setFrag(@Nullable PCTimeTempTab Frag);

    /**
     * Returns whatever setFrag last stored, or null before the first call.
     */
    public PCTimeTempTab getFrag() {
        return mFrag;
    }
    @NonNull
    public static LayoutManageComputerTimeTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutManageComputerTimeTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout by resource id and returns its binding as this type.
        return ViewDataBinding.<LayoutManageComputerTimeTempBinding>inflateInternal(inflater, com.zenrarex.xkeeperMobile.R.layout.layout_manage_computer_time_temp, root, attachToRoot, component);
    }

}
