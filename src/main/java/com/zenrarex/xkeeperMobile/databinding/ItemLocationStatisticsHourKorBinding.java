/*
 * Declares the two bar containers and two bindable values, an Integer hour and a meridiem string,
 * for the hourly-statistics row variant, and inflates that layout. The setters are abstract, so
 * the concrete binding must store the values and schedule a rebind; the getters only return the
 * stored fields.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeperMobile.R;

/**
 * Only the two bar containers are exposed as fields; the hour and meridiem texts are reached
 * through the bound variables.
 */
public abstract class ItemLocationStatisticsHourKorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBarLeftOn;

  @NonNull
  public final LinearLayout llBarRightOn;

  /**
   * An Integer object, so it can be null; how null is shown is left to the concrete binding.
   */
  @Bindable
  public Integer mHour;

  @Bindable
  public String mMeridiem;

  /**
   * _localFieldCount is the number of observable fields the binding watches, passed on to
   * ViewDataBinding.
   */
  public ItemLocationStatisticsHourKorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llBarLeftOn, LinearLayout llBarRightOn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBarLeftOn = llBarLeftOn;
    this.llBarRightOn = llBarRightOn;
  }

  public abstract void setHour(Integer Hour);

  public Integer getHour() {
    return mHour;
  }

  public abstract void setMeridiem(String Meridiem);

  public String getMeridiem() {
    return mMeridiem;
  }

  /**
   * Uses the default binding component from DataBindingUtil.
   */
  public static ItemLocationStatisticsHourKorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocationStatisticsHourKorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.item_location_statistics_hour_kor and returns the binding
    // tied to it.
    return ViewDataBinding.<ItemLocationStatisticsHourKorBinding>inflateInternal(inflater, R.layout.item_location_statistics_hour_kor, root, attachToRoot, component);
  }
}
