/*
 * Declares typed fields for the two bar containers and the hour and AM/PM text views of an
 * hourly-statistics row, and inflates that layout. The layout has no bindable variables, so
 * callers fill the views directly through these fields.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeperMobile.R;

/**
 * All four views are final and set once in the constructor.
 */
public abstract class ItemLocationStatisticsHourBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBarLeftOn;

  @NonNull
  public final LinearLayout llBarRightOn;

  @NonNull
  public final TextView tvAMPM;

  @NonNull
  public final TextView tvHour;

  /**
   * _localFieldCount is the number of observable fields the binding watches, passed on to
   * ViewDataBinding.
   */
  public ItemLocationStatisticsHourBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llBarLeftOn, LinearLayout llBarRightOn, TextView tvAMPM,
      TextView tvHour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBarLeftOn = llBarLeftOn;
    this.llBarRightOn = llBarRightOn;
    this.tvAMPM = tvAMPM;
    this.tvHour = tvHour;
  }

  /**
   * Takes no parent, so the view is inflated unattached and its layout params come from whatever
   * container it is later added to.
   */
  public static ItemLocationStatisticsHourBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocationStatisticsHourBinding inflate(LayoutInflater inflater, Object component) {
    // Passes null as the parent and false for attachToRoot.
    return ViewDataBinding.<ItemLocationStatisticsHourBinding>inflateInternal(inflater, R.layout.item_location_statistics_hour, null, false, component);
  }
}
