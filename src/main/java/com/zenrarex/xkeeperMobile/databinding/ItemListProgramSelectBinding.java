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
 * Program row of the program select dialog: name and a tick that follows item.obsIsSelected.
 */
public abstract class ItemListProgramSelectBinding extends ViewDataBinding {
    @Bindable
    protected com.zenrarex.xkeeperMobile.ui.pc.manage.block.SelectProgramDialog.ProgramItem mItem;

    protected ItemListProgramSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable com.zenrarex.xkeeperMobile.ui.pc.manage.block.SelectProgramDialog.ProgramItem item);

    @Nullable
    public com.zenrarex.xkeeperMobile.ui.pc.manage.block.SelectProgramDialog.ProgramItem getItem() {
        return mItem;
    }

    @NonNull
    public static ItemListProgramSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemListProgramSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemListProgramSelectBinding>inflateInternal(inflater, R.layout.item_list_program_select, root, attachToRoot, component);
    }
}
