/*
 * Declares the view fields and two variables, a name string and a ManageChildModifyDialog, for the
 * layout_manage_child_modify layout; setName and setFrag are left to an implementing class. The
 * constructor only stores the views it receives. The static inflate methods build an instance from
 * that layout resource.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.ui.select.settings.ManageChildModifyDialog;

public abstract class LayoutManageChildModifyBinding extends ViewDataBinding {
    public final EditText editName;
    public final LinearLayout layoutChildInfoYearsLine;
    public final LinearLayout layoutFemale;
    public final LinearLayout layoutMale;
    public final LinearLayout layoutTitle;
    public final LinearLayout layoutYear;
    public final RadioButton radioFemale;
    public final RadioButton radioMale;
    public final RecyclerView recyclerView;
    public final TextView tvChildInfoYears;
    public final TextView tvDialogTitle;
    /**
     * mName and mFrag hold whatever the implementing class stores; the getters return them without
     * doing any binding work.
     */
    public String mName;
    public ManageChildModifyDialog mFrag;

    /**
     * The eleven view arguments are stored by position into the fields of the same names, so
     * callers must pass them in exactly this order; _localFieldCount goes straight to
     * ViewDataBinding.
     */
    public LayoutManageChildModifyBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editName, LinearLayout layoutChildInfoYearsLine, LinearLayout layoutFemale, LinearLayout layoutMale, LinearLayout layoutTitle, LinearLayout layoutYear, RadioButton radioFemale, RadioButton radioMale, RecyclerView recyclerView, TextView tvChildInfoYears, TextView tvDialogTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editName = editName;
        this.layoutChildInfoYearsLine = layoutChildInfoYearsLine;
        this.layoutFemale = layoutFemale;
        this.layoutMale = layoutMale;
        this.layoutTitle = layoutTitle;
        this.layoutYear = layoutYear;
        this.radioFemale = radioFemale;
        this.radioMale = radioMale;
        this.recyclerView = recyclerView;
        this.tvChildInfoYears = tvChildInfoYears;
        this.tvDialogTitle = tvDialogTitle;
    }

    public abstract void setName(String name);

    public String getName() {
        return mName;
    }

    public abstract void setFrag(ManageChildModifyDialog frag);

    public ManageChildModifyDialog getFrag() {
        return mFrag;
    }

    public static LayoutManageChildModifyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutManageChildModifyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates layout_manage_child_modify and attaches it to root only when
        // attachToRoot is true.
        return ViewDataBinding.<LayoutManageChildModifyBinding>inflateInternal(inflater, R.layout.layout_manage_child_modify, root, attachToRoot, component);
    }
}
