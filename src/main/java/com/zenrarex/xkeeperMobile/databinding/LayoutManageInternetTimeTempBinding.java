/*
 * Declares the contents layout, the hour and minute EditText fields and the time TextView of the
 * temporary internet-time layout, plus the PCInternetTempTab variable. The generated subclass
 * supplies setFrag and the binding logic.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.ui.pc.manage.internet.PCInternetTempTab;

public abstract class LayoutManageInternetTimeTempBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentsLayout;
    @NonNull
    public final EditText editHour;
    @NonNull
    public final EditText editMin;
    @NonNull
    public final TextView tvTempTime;
    /**
     * Holds the current fragment, which the subclass reads when a text or click event happens.
     */
    @Bindable
    public PCInternetTempTab mFrag;

    /**
     * Receives views the subclass has already found and cast, and passes the local field count to
     * ViewDataBinding.
     */
    public LayoutManageInternetTimeTempBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout contentsLayout
        , EditText editHour
        , EditText editMin
        , TextView tvTempTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentsLayout = contentsLayout;
        this.editHour = editHour;
        this.editMin = editMin;
        this.tvTempTime = tvTempTime;
    }

    /**
     * Inflates layout_manage_internet_time_temp with the default binding component.
     */
    @NonNull
    public static LayoutManageInternetTimeTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutManageInternetTimeTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutManageInternetTimeTempBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_manage_internet_time_temp, root, attachToRoot, component);
    }

    /**
     * The subclass stores the fragment and marks it dirty.
     */
    public abstract void setFrag(@Nullable PCInternetTempTab Frag);

    public PCInternetTempTab getFrag() {
        return mFrag;
    }
}
