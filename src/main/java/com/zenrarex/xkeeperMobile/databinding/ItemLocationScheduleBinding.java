/*
 * Declares the typed views and three bindable values, a label, a delete flag and a time, for one
 * location-schedule row, and inflates that layout through the data-binding runtime. The setters
 * are abstract, so the concrete binding must store and apply the values; the getters only return
 * the stored fields.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeperMobile.R;

/**
 * btnDelete, tvDayOfWeek and tvLocationAlarmName are set once in the constructor and exposed
 * directly.
 */
public abstract class ItemLocationScheduleBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final TextView tvDayOfWeek;

  @NonNull
  public final TextView tvLocationAlarmName;

  @Bindable
  public String mLabel;

  /**
   * A Boolean object, so it can be null; the concrete binding decides how null is shown.
   */
  @Bindable
  public Boolean mIsDelete;

  @Bindable
  public String mTime;

  /**
   * _localFieldCount is the number of observable fields the binding watches, passed on to
   * ViewDataBinding.
   */
  public ItemLocationScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnDelete, TextView tvDayOfWeek, TextView tvLocationAlarmName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.tvDayOfWeek = tvDayOfWeek;
    this.tvLocationAlarmName = tvLocationAlarmName;
  }

  public abstract void setLabel(String Label);

  public String getLabel() {
    return mLabel;
  }

  public abstract void setIsDelete(Boolean IsDelete);

  public Boolean getIsDelete() {
    return mIsDelete;
  }

  public abstract void setTime(String Time);

  public String getTime() {
    return mTime;
  }

  /**
   * Uses the default binding component from DataBindingUtil.
   */
  public static ItemLocationScheduleBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocationScheduleBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.item_location_schedule and returns the binding tied to it.
    return ViewDataBinding.<ItemLocationScheduleBinding>inflateInternal(inflater, R.layout.item_location_schedule, root, attachToRoot, component);
  }
}
