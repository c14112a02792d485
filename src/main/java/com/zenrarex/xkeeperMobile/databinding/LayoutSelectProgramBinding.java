/*
 * Holds the views of a select-program dialog layout (label field, title bar, list and title text)
 * and one bound variable, a SelectProgramDialog. LayoutSelectProgramBindingImpl implements setFrag
 * and the listener wiring. Unlike the select-app binding, it has no title variable.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.ui.pc.manage.block.SelectProgramDialog;

public abstract class LayoutSelectProgramBinding extends ViewDataBinding {
    @NonNull
    public final EditText editLabel;
    @NonNull
    public final LinearLayout layoutTitle;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvDialogTitle;

    /**
     * Set through setFrag in the concrete binding; getFrag only returns it.
     */
    public SelectProgramDialog mFrag;

    /**
     * Stores views already located by the concrete binding; _localFieldCount is 0 for this layout.
     */
    public LayoutSelectProgramBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editLabel,
            LinearLayout layoutTitle, RecyclerView recyclerView, TextView tvDialogTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editLabel = editLabel;
        this.layoutTitle = layoutTitle;
        this.recyclerView = recyclerView;
        this.tvDialogTitle = tvDialogTitle;
    }

    public abstract void setFrag(@Nullable SelectProgramDialog frag);

    public SelectProgramDialog getFrag() {
        return mFrag;
    }

    @NonNull
    public static LayoutSelectProgramBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSelectProgramBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.layout_select_program and returns its binding typed as
        // this class.
        return ViewDataBinding.<LayoutSelectProgramBinding>inflateInternal(inflater, R.layout.layout_select_program, root, attachToRoot, component);
    }
}
