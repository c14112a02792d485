/*
 * Declares the three text inputs and the FindPasswordFragment variable of a password-lookup
 * layout, plus static inflate methods. A subclass constructor passes in the views it has already
 * looked up, and the base keeps them in final fields. mFrag is written by the subclass's setFrag
 * and read by getFrag. Both inflate overloads end in ViewDataBinding.inflateInternal with this
 * layout resource, and the shorter one uses the default component.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.ui.findaccount.FindPasswordFragment;

public abstract class LayoutFindpasswordBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText etBirth;
    @NonNull
    public final TextInputEditText etId;
    @NonNull
    public final TextInputEditText etName;
    public FindPasswordFragment mFrag;

    /**
     * etBirth, etId and etName share one type, so a subclass that passes them in the wrong order
     * still compiles but binds the wrong fields.
     */
    public LayoutFindpasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        TextInputEditText etBirth, TextInputEditText etId, TextInputEditText etName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etBirth = etBirth;
        this.etId = etId;
        this.etName = etName;
    }

    public abstract void setFrag(@Nullable FindPasswordFragment frag);

    public FindPasswordFragment getFrag() {
        return mFrag;
    }

    @NonNull
    public static LayoutFindpasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutFindpasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutFindpasswordBinding>inflateInternal(inflater, R.layout.layout_findpassword, root, attachToRoot, component);
    }

}
