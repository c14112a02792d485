/*
 * Holds direct references to the views of the geofence location-settings layout (the card, the
 * label field, the pin image, two map containers, the domestic and abroad radio buttons and the
 * radius slider), along with the two bindable variables mFrag and mVm. Callers get an instance
 * from inflate, which inflates R.layout.layout_manage_geofence_location_settings. setFrag and
 * setVm are abstract, so the subclass decides how assigning a variable schedules a UI refresh; the
 * getters just return the stored fields.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputLayout;
import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.list.MobileGeofenceEditVM;
import com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.list.MobileGeofenceLocationSettingsFragment;

public abstract class LayoutManageGeofenceLocationSettingsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextInputLayout editLabel;

  @NonNull
  public final ImageView ivPin;

  @NonNull
  public final LinearLayout layoutGoogleMap;

  @NonNull
  public final LinearLayout layoutMap;

  @NonNull
  public final RadioButton radioAbroad;

  @NonNull
  public final RadioButton radioDomestic;

  @NonNull
  public final Slider seekBar;

  /**
   * The field is public, but assign it through setFrag: a direct write skips the dirty-flag update
   * and rebind that the subclass performs there.
   */
  @Bindable
  public MobileGeofenceLocationSettingsFragment mFrag;

  /**
   * As with mFrag, a direct write bypasses setVm, so none of the vm-driven views would refresh.
   */
  @Bindable
  public MobileGeofenceEditVM mVm;

  /**
   * The child views arrive already located and in a fixed order. _localFieldCount goes to the base
   * class to size its slots for observed values; the subclass passes 4, one slot for each LiveData
   * it watches.
   */
  public LayoutManageGeofenceLocationSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, TextInputLayout editLabel, ImageView ivPin,
      LinearLayout layoutGoogleMap, LinearLayout layoutMap, RadioButton radioAbroad,
      RadioButton radioDomestic, Slider seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.editLabel = editLabel;
    this.ivPin = ivPin;
    this.layoutGoogleMap = layoutGoogleMap;
    this.layoutMap = layoutMap;
    this.radioAbroad = radioAbroad;
    this.radioDomestic = radioDomestic;
    this.seekBar = seekBar;
  }

  public abstract void setFrag(@Nullable MobileGeofenceLocationSettingsFragment frag);

  public MobileGeofenceLocationSettingsFragment getFrag() {
    return mFrag;
  }

  public abstract void setVm(@Nullable MobileGeofenceEditVM vm);

  public MobileGeofenceEditVM getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutManageGeofenceLocationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutManageGeofenceLocationSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The base class inflates the layout into root, attaching it only when attachToRoot is true,
    // and maps its views into a new binding.
    return ViewDataBinding.<LayoutManageGeofenceLocationSettingsBinding>inflateInternal(inflater, R.layout.layout_manage_geofence_location_settings, root, attachToRoot, component);
  }
}
