/*
 * Declares the view references and two bound variables, a title string and a SelectAppDialog, for
 * a dialog layout holding a label field, a title bar, a list and a title text.
 * LayoutSelectAppBindingImpl implements the setters and the view updates. The static inflate
 * overloads build the binding from R.layout.layout_select_app.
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
import com.zenrarex.xkeeperMobile.ui.dialog.SelectAppDialog;

public abstract class LayoutSelectAppBinding extends ViewDataBinding {
    @NonNull
    public final EditText editLabel;
    @NonNull
    public final LinearLayout layoutTitle;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvDialogTitle;

    /**
     * Set by setTitle and setFrag in the concrete binding, which also schedule a rebind; the
     * getters below only return them.
     */
    public String mTitle;
    public SelectAppDialog mFrag;

    /**
     * Stores views the concrete binding has already located. _localFieldCount is the number of
     * observable fields, which is 0 for this layout.
     */
    public LayoutSelectAppBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editLabel,
            LinearLayout layoutTitle, RecyclerView recyclerView, TextView tvDialogTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editLabel = editLabel;
        this.layoutTitle = layoutTitle;
        this.recyclerView = recyclerView;
        this.tvDialogTitle = tvDialogTitle;
    }

    public abstract void setTitle(@Nullable String title);

    public String getTitle() {
        return mTitle;
    }

    public abstract void setFrag(@Nullable SelectAppDialog frag);

    public SelectAppDialog getFrag() {
        return mFrag;
    }

    @NonNull
    public static LayoutSelectAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSelectAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutSelectAppBinding>inflateInternal(inflater, R.layout.layout_select_app, root, attachToRoot, component);
    }
}
