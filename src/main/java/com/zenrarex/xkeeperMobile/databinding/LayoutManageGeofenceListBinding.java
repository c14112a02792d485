/*
 * Declares the view handles plus the vm and fragment variables for the geofence list layout, and
 * inflates that layout into a concrete binding.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.list.MobileGeofenceListFragment;
import com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.list.MobileGeofenceListVM;

public abstract class LayoutManageGeofenceListBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * These fields are set through the subclass's setVm and setFrag, which also schedule a rebind;
   * writing them directly skips that.
   */
  public MobileGeofenceListVM mVm;

  public MobileGeofenceListFragment mFrag;

  /**
   * _localFieldCount is the number of LiveData slots the subclass observes.
   */
  public LayoutManageGeofenceListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnDelete, CoordinatorLayout container,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.container = container;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setVm(@Nullable MobileGeofenceListVM vm);

  @Nullable
  public MobileGeofenceListVM getVm() {
    return mVm;
  }

  public abstract void setFrag(@Nullable MobileGeofenceListFragment frag);

  public MobileGeofenceListFragment getFrag() {
    return mFrag;
  }

  /**
   * Uses the default DataBindingComponent held by DataBindingUtil.
   */
  @NonNull
  public static LayoutManageGeofenceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutManageGeofenceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_manage_geofence_list and returns its binding,
    // attached to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutManageGeofenceListBinding>inflateInternal(inflater, R.layout.layout_manage_geofence_list, root, attachToRoot, component);
  }
}
