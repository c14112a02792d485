/*
 * Declares the binding for the layout that shows all geofences: a CardView, an icon ImageView and
 * two LinearLayouts for the map area, plus bindable fragment and view model variables. Subclasses
 * implement the two setters, and the getters return the stored fields. The static inflate methods
 * build the binding from R.layout.layout_geofence_show_all through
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
import com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.list.MobileGeofenceShowAllFragment;
import com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.list.MobileGeofenceShowAllVM;

public abstract class LayoutGeofenceShowAllBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cardView;

  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.LinearLayout layoutGoogleMap;

  @NonNull
  public final android.widget.LinearLayout layoutMap;

  /**
   * The fragment given to setFrag; returned unchanged by getFrag.
   */
  @Bindable
  public MobileGeofenceShowAllFragment mFrag;

  /**
   * The view model given to setVm; returned unchanged by getVm.
   */
  @Bindable
  public MobileGeofenceShowAllVM mVm;

  /**
   * Views arrive already cast, in this parameter order, and _localFieldCount is passed straight to
   * the base class.
   */
  public LayoutGeofenceShowAllBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.cardview.widget.CardView cardView, android.widget.ImageView ivIcon,
      android.widget.LinearLayout layoutGoogleMap, android.widget.LinearLayout layoutMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivIcon = ivIcon;
    this.layoutGoogleMap = layoutGoogleMap;
    this.layoutMap = layoutMap;
  }

  /**
   * Subclasses decide whether setting the fragment marks the binding dirty.
   */
  public abstract void setFrag(@Nullable MobileGeofenceShowAllFragment frag);

  public MobileGeofenceShowAllFragment getFrag() {
    return mFrag;
  }

  /**
   * Subclasses store the view model and decide what it refreshes.
   */
  public abstract void setVm(@Nullable MobileGeofenceShowAllVM vm);

  public MobileGeofenceShowAllVM getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutGeofenceShowAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGeofenceShowAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_geofence_show_all into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<LayoutGeofenceShowAllBinding>inflateInternal(inflater, R.layout.layout_geofence_show_all, root, attachToRoot, component);
  }
}
