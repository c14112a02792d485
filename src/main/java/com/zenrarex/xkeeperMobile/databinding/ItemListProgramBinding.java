package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeperMobile.R;

/**
 * Blocked program row: its name and a delete button.
 */
public abstract class ItemListProgramBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton btnDelete;

    @Bindable
    protected java.lang.String mLabel;

    protected ItemListProgramBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageButton btnDelete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
    }

    public abstract void setLabel(@Nullable java.lang.String label);

    @Nullable
    public java.lang.String getLabel() {
        return mLabel;
    }

    @NonNull
    public static ItemListProgramBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemListProgramBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemListProgramBinding>inflateInternal(inflater, R.layout.item_list_program, root, attachToRoot, component);
    }
}
