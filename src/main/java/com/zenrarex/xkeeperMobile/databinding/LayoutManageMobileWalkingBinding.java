/*
 * Declares the walking-block dialog layout's binding, with two variables: a nullable on/off
 * Boolean and the MobileManageWalkingDialog that handles clicks. Setters are left to the concrete
 * subclass so it can mark dirty flags and request a rebind. The static inflate methods build an
 * instance from R.layout.layout_manage_mobile_walking; the three-argument form supplies the
 * default binding component.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.ui.mobile.manage.MobileManageWalkingDialog;

public abstract class LayoutManageMobileWalkingBinding extends ViewDataBinding {
    /**
     * May be null; the subclass unboxes null to false when it picks resources.
     */
    public Boolean mIsOn;
    public MobileManageWalkingDialog mFrag;

    public LayoutManageMobileWalkingBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setIsOn(@Nullable Boolean IsOn);

    public Boolean getIsOn() {
        return mIsOn;
    }

    public abstract void setFrag(@Nullable MobileManageWalkingDialog Frag);

    public MobileManageWalkingDialog getFrag() {
        return mFrag;
    }

    @NonNull
    public static LayoutManageMobileWalkingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutManageMobileWalkingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it.
        return ViewDataBinding.<LayoutManageMobileWalkingBinding>inflateInternal(inflater, R.layout.layout_manage_mobile_walking, root, attachToRoot, component);
    }

}
