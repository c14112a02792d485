/*
 * Holds direct references to the internet time-table layout's delete button, coordinator, recycler
 * and swipe-refresh views, plus the bindable mFrag, a PCInternetTableTab, and mVm. Instances come
 * from inflate, which inflates R.layout.layout_manage_internet_time_table. The abstract setters
 * leave it to a subclass to decide how assigning frag or vm schedules a refresh, and the getters
 * return the stored fields.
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
import com.zenrarex.xkeeperMobile.ui.pc.manage.internet.PCInternetTableTab;
import com.zenrarex.xkeeperMobile.ui.pc.manage.internet.PCInternetTableVM;

public abstract class LayoutManageInternetTimeTableBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Public, but a direct write skips whatever refresh setFrag performs in the subclass.
   */
  @Bindable
  public PCInternetTableTab mFrag;

  @Bindable
  public PCInternetTableVM mVm;

  /**
   * The four views arrive already located; _localFieldCount goes to the base class to size its
   * slots for observed values.
   */
  public LayoutManageInternetTimeTableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnDelete, CoordinatorLayout coordinatorLayout,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.coordinatorLayout = coordinatorLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setFrag(@Nullable PCInternetTableTab frag);

  public PCInternetTableTab getFrag() {
    return mFrag;
  }

  /**
   * Null until setVm runs, and setVm itself accepts null.
   */
  @Nullable
  public PCInternetTableVM getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable PCInternetTableVM vm);

  @NonNull
  public static LayoutManageInternetTimeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutManageInternetTimeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class inflates the layout into root, attaching it only when attachToRoot is true,
    // and maps its views into a new binding.
    return ViewDataBinding.<LayoutManageInternetTimeTableBinding>inflateInternal(inflater, R.layout.layout_manage_internet_time_table, root, attachToRoot, component);
  }
}
