/*
 * Declares the view fields and bound variables of the geofence edit layout, along with the entry
 * points that inflate it. The constructor receives ten views and keeps them as final fields. The
 * fragment and view-model variables live in mFrag and mVm, written by subclass setters and read
 * back through the getters. Both inflate overloads resolve the layout resource and return the
 * binding cast to this type.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.list.MobileGeofenceEditFragment;
import com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.list.MobileGeofenceEditVM;

/**
 * Subclasses must implement setFrag and setVm; the getters here only return whatever those setters
 * stored in mFrag and mVm.
 */
public abstract class LayoutManageGeofenceEditBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout editLabel;

  @NonNull
  public final TextInputLayout editLocation;

  @NonNull
  public final ImageView ivDivider;

  @NonNull
  public final LinearLayout layoutLabel;

  @NonNull
  public final LinearLayout layoutLabelSection;

  @NonNull
  public final LinearLayout layoutLocationHeader;

  @NonNull
  public final LinearLayout layoutNotificationHeader;

  @NonNull
  public final LinearLayout rgNotification;

  @NonNull
  public final TextView tvHeaderLocation;

  @NonNull
  public final TextView tvHeaderLocationLabel;

  public MobileGeofenceEditFragment mFrag;

  public MobileGeofenceEditVM mVm;

  public LayoutManageGeofenceEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout editLabel, TextInputLayout editLocation, ImageView ivDivider,
      LinearLayout layoutLabel, LinearLayout layoutLabelSection, LinearLayout layoutLocationHeader,
      LinearLayout layoutNotificationHeader, LinearLayout rgNotification,
      TextView tvHeaderLocation, TextView tvHeaderLocationLabel) {
    // The local field count passed up tells the base class how many observable fields the subclass
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.editLabel = editLabel;
    this.editLocation = editLocation;
    this.ivDivider = ivDivider;
    this.layoutLabel = layoutLabel;
    this.layoutLabelSection = layoutLabelSection;
    this.layoutLocationHeader = layoutLocationHeader;
    this.layoutNotificationHeader = layoutNotificationHeader;
    this.rgNotification = rgNotification;
    this.tvHeaderLocation = tvHeaderLocation;
    this.tvHeaderLocationLabel = tvHeaderLocationLabel;
  }

  /**
   * The variable is nullable, so getFrag may return null, and the same holds for setVm and getVm.
   */
  public abstract void setFrag(@Nullable MobileGeofenceEditFragment Frag);

  public MobileGeofenceEditFragment getFrag() {
    return mFrag;
  }

  public abstract void setVm(@Nullable MobileGeofenceEditVM Vm);

  public MobileGeofenceEditVM getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutManageGeofenceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, so callers do not need to supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutManageGeofenceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root when attachToRoot is true, and
    // returns its binding; the cast assumes this layout is bound to a subclass of this type.
    return (LayoutManageGeofenceEditBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.layout_manage_geofence_edit, root, attachToRoot, component);
  }
}
