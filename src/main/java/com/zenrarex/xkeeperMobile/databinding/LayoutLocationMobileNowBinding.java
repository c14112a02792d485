/*
 * Declares the binding for the layout_location_mobile_now layout, holding the message EditText and
 * the MobileLocationNowTab variable; its inflate methods create the concrete binding through the
 * data-binding library.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.ui.mobile.manage.location.MobileLocationNowTab;

public abstract class LayoutLocationMobileNowBinding extends ViewDataBinding {
    @NonNull
    public final EditText editMessage;
    /**
     * Assigned by the concrete setFrag and returned as is by getFrag, so it stays null until a
     * fragment is set.
     */
    public MobileLocationNowTab mFrag;

    public LayoutLocationMobileNowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText editMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editMessage = editMessage;
    }
    /**
     * The concrete class stores Frag and schedules a rebind; with a null Frag the send button does
     * nothing.
     */
    public abstract void setFrag(@Nullable com.zenrarex.xkeeperMobile.ui.mobile.manage.location.MobileLocationNowTab Frag);

    public com.zenrarex.xkeeperMobile.ui.mobile.manage.location.MobileLocationNowTab getFrag() {
        return mFrag;
    }

    @NonNull
    public static LayoutLocationMobileNowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component from DataBindingUtil to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutLocationMobileNowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if layout_location_mobile_now is bound to this class.
        return (LayoutLocationMobileNowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_location_mobile_now, root, attachToRoot, bindingComponent);
    }
}
