/*
 * Declares the binding base for the AR game dialog layout, holding the dialog in mFrag and an
 * on/off flag in mIsOn, each with a plain getter. The setters are abstract, so a subclass decides
 * how each assignment triggers a rebind. Both inflate overloads end in inflateInternal with the
 * layout resource.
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
import com.zenrarex.xkeeperMobile.ui.mobile.manage.MobileManageARGameDialog;

public abstract class LayoutManageMobileArgameBinding extends ViewDataBinding {
    @Nullable
    public MobileManageARGameDialog mFrag;
    @Nullable
    public Boolean mIsOn;

    public LayoutManageMobileArgameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static LayoutManageMobileArgameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component, so callers need no component of their own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutManageMobileArgameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutManageMobileArgameBinding>inflateInternal(inflater, R.layout.layout_manage_mobile_argame, root, attachToRoot, component);
    }
    public abstract void setFrag(@Nullable MobileManageARGameDialog frag);

    public MobileManageARGameDialog getFrag() {
        return mFrag;
    }
    /**
     * mIsOn is a boxed Boolean and may be null.
     */
    public abstract void setIsOn(@Nullable Boolean value);

    public Boolean getIsOn() {
        return mIsOn;
    }
}
