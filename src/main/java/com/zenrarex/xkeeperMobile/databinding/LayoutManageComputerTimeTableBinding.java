/*
 * Declares the delete button, coordinator, list and swipe-refresh views of the computer time-table
 * layout along with two bound variables, a PCTimeTableTab and a PCTimeTableVM. Each variable has
 * an abstract setter for the concrete binding to implement and a getter that returns the stored
 * field. The inflate methods create the layout through ViewDataBinding.inflateInternal and cast
 * the result to this type.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeperMobile.ui.pc.manage.time.PCTimeTableTab;
import com.zenrarex.xkeeperMobile.ui.pc.manage.time.PCTimeTableVM;

public abstract class LayoutManageComputerTimeTableBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton btnDelete;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Both fields are stored by the concrete setters and read back by the getters.
     */
    public PCTimeTableTab mFrag;
    public PCTimeTableVM mVm;

    public LayoutManageComputerTimeTableBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton btnDelete
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
        this.coordinatorLayout = coordinatorLayout;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    public abstract void setFrag(@Nullable PCTimeTableTab Frag);

    public PCTimeTableTab getFrag() {
        return mFrag;
    }
    public abstract void setVm(@Nullable PCTimeTableVM Vm);
    /**
     * Marked nullable, so callers must allow for null, for example before setVm has run.
     */
    @Nullable
    public PCTimeTableVM getVm() {
        return mVm;
    }

    @NonNull
    public static LayoutManageComputerTimeTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutManageComputerTimeTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast fails if the binding created for this layout is not a subclass of this type.
        return (LayoutManageComputerTimeTableBinding) ViewDataBinding.inflateInternal(inflater, com.zenrarex.xkeeperMobile.R.layout.layout_manage_computer_time_table, root, attachToRoot, component);
    }
}
