/*
 * Holds typed references to the delete button, coordinator layout, recycler view and swipe-refresh
 * container of the mobile time table layout, plus two bindable variables, the tab fragment and its
 * view model. It also inflates that layout into a binding. Callers inflate first and then set frag
 * and vm through the abstract setters; the subclass decides how these drive the views.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.ui.mobile.manage.time.MobileTimeTableTab;
import com.zenrarex.xkeeperMobile.ui.mobile.manage.time.MobileTimeTableVM;

public abstract class LayoutManageMobileTimeTableBinding extends ViewDataBinding {

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Holds the tab fragment last passed to setFrag; it is null until then.
   */
  @Bindable
  public MobileTimeTableTab mFrag;

  @Bindable
  public MobileTimeTableVM mVm;

  /**
   * Stores the view references the subclass found in the inflated layout. _localFieldCount is the
   * number of observer slots the base class reserves for that subclass.
   */
  public LayoutManageMobileTimeTableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnDelete, CoordinatorLayout coordinatorLayout,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.coordinatorLayout = coordinatorLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setFrag(@Nullable MobileTimeTableTab frag);

  public MobileTimeTableTab getFrag() {
    return mFrag;
  }

  public abstract void setVm(@Nullable MobileTimeTableVM vm);

  /**
   * Get the value for the property vm 
   */
  @Nullable
  public MobileTimeTableVM getVm() {    return mVm;  }

  @NonNull
  public static LayoutManageMobileTimeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so every call reaches the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutManageMobileTimeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the time table layout by resource id, attaching it to root only when attachToRoot
    // is true.
    return ViewDataBinding.<LayoutManageMobileTimeTableBinding>inflateInternal(inflater, R.layout.layout_manage_mobile_time_table, root, attachToRoot, component);
  }
}
