/*
 * Declares the typed view fields and the two bindable strings, date and address, for the
 * current-location row layout, and inflates that layout through the data-binding runtime. The
 * setters are abstract, so the concrete binding must store the value and schedule a rebind; the
 * getters only return the stored fields.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeperMobile.R;

/**
 * The three views are final and set once in the constructor; callers reach them directly.
 */
public abstract class ItemLocationHistoryNowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLocationViewPrevLine;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvLocationNumberPrev;

  /**
   * Holds the last value passed to setDate; null until set.
   */
  @Bindable
  public String mDate;

  @Bindable
  public String mAddress;

  /**
   * _localFieldCount is the number of observable fields the binding watches, passed on to
   * ViewDataBinding.
   */
  public ItemLocationHistoryNowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llLocationViewPrevLine, TextView tvAddress, TextView tvLocationNumberPrev) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLocationViewPrevLine = llLocationViewPrevLine;
    this.tvAddress = tvAddress;
    this.tvLocationNumberPrev = tvLocationNumberPrev;
  }

  /**
   * The concrete binding must both store the value and trigger a rebind for the view to change.
   */
  public abstract void setDate(String Date);

  public String getDate() {
    return mDate;
  }

  public abstract void setAddress(String Address);

  public String getAddress() {
    return mAddress;
  }

  /**
   * Uses the default binding component from DataBindingUtil.
   */
  public static ItemLocationHistoryNowBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocationHistoryNowBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.item_location_history_now and returns the binding tied to
    // that layout.
    return ViewDataBinding.<ItemLocationHistoryNowBinding>inflateInternal(inflater, R.layout.item_location_history_now, root, attachToRoot, component);
  }
}
