/*
 * Declares the binding for the geofence log layout: references to a CoordinatorLayout container, a
 * RecyclerView and a SwipeRefreshLayout, plus two bindable variables, a fragment and a view model.
 * Subclasses implement the setters, and the getters return the stored fields. The static inflate
 * methods build this binding from R.layout.layout_geofence_log through
 * ViewDataBinding.inflateInternal.
 */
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
import com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.log.MobileGeofenceLogFragment;
import com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.log.MobileGeofenceLogVM;

public abstract class LayoutGeofenceLogBinding extends ViewDataBinding {
  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout container;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Stored by the subclass's setFrag before a rebind is requested; read back through getFrag.
   */
  @Bindable
  public MobileGeofenceLogFragment mFrag;

  /**
   * The view model whose data the subclass binds into the views; read back through getVm.
   */
  @Bindable
  public MobileGeofenceLogVM mVm;

  /**
   * _localFieldCount is the number of observable slots the base class keeps for this binding. The
   * three views arrive already cast from the mapped bindings array.
   */
  public LayoutGeofenceLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.coordinatorlayout.widget.CoordinatorLayout container,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Implementations store the fragment and schedule a rebind.
   */
  public abstract void setFrag(@Nullable MobileGeofenceLogFragment frag);

  public MobileGeofenceLogFragment getFrag() {
    return mFrag;
  }

  public abstract void setVm(@Nullable MobileGeofenceLogVM vm);

  public MobileGeofenceLogVM getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutGeofenceLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGeofenceLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_geofence_log into root, attaching it only when attachToRoot is true, with
    // the given component.
    return ViewDataBinding.<LayoutGeofenceLogBinding>inflateInternal(inflater, R.layout.layout_geofence_log, root, attachToRoot, component);
  }
}
