/*
 * Declares the binding for the location-response screen: references to the toolbar, the title text
 * and two text views for a found location and its time, plus a bindable LocationResponseActivity
 * variable. Only the getter is concrete. setAct is left abstract for the implementing class to
 * store the activity and schedule a rebind.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeperMobile.ui.LocationResponseActivity;

public abstract class ActivityLocationResponseBinding extends ViewDataBinding {
  public final Toolbar toolbar;

  public final TextView tvLocationFindLocation;

  public final TextView tvLocationFindTime;

  public final TextView tvTitle;

  public LocationResponseActivity mAct;

  public ActivityLocationResponseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolbar, TextView tvLocationFindLocation,
      TextView tvLocationFindTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvLocationFindLocation = tvLocationFindLocation;
    this.tvLocationFindTime = tvLocationFindTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setAct(LocationResponseActivity act);

  public LocationResponseActivity getAct() {
    return mAct;
  }
}
