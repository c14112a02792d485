/*
 * Declares the three text inputs and the FindIdFragment variable of an ID-lookup layout, plus
 * static inflate methods. A subclass constructor passes in the views it has already looked up, and
 * the base stores them. mFrag is filled by the subclass's setFrag and read back through getFrag.
 * Inflation goes through ViewDataBinding.inflateInternal with this layout resource.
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
import com.zenrarex.xkeeperMobile.ui.findaccount.FindIdFragment;

public abstract class LayoutFindidBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText etBirth;
    @NonNull
    public final TextInputEditText etEmail;
    @NonNull
    public final TextInputEditText etName;
    public FindIdFragment mFrag;

    /**
     * The three inputs arrive in alphabetical order and share one type, so the subclass must pass
     * the matching views in exactly that order.
     */
    public LayoutFindidBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextInputEditText etBirth, TextInputEditText etEmail, TextInputEditText etName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etBirth = etBirth;
        this.etEmail = etEmail;
        this.etName = etName;
    }

    public abstract void setFrag(@Nullable FindIdFragment frag);

    public FindIdFragment getFrag() {
        return mFrag;
    }

    @NonNull
    public static LayoutFindidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutFindidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutFindidBinding>inflateInternal(inflater, R.layout.layout_findid, root, attachToRoot, component);
    }

}
