/*
 * Holds the views of a geofence location-settings screen: a container LinearLayout, a toolbar and
 * a title TextView, along with the activity and title its expressions use. A subclass supplies the
 * views to the constructor and implements setAct and setTitle. The getters return whatever was
 * stored last, or null before that.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.list.MobileGeofenceLocationSettingsActivity;

@SuppressWarnings("all")
public abstract class ActivityManageGeofenceLocationSettingsBinding extends ViewDataBinding {
  public MobileGeofenceLocationSettingsActivity mAct;

  public String mTitle;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  public ActivityManageGeofenceLocationSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, Toolbar toolbar, TextView tvTitle) {
    // The superclass is built first; the three final view fields are then set once and never
    // reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  public abstract void setAct(@Nullable MobileGeofenceLocationSettingsActivity act);

  public MobileGeofenceLocationSettingsActivity getAct() {
    return mAct;
  }

  public abstract void setTitle(@Nullable String title);

  public String getTitle() {
    return mTitle;
  }
}
