/*
 * Declares the binding type for the year list item layout. It holds the bindable Integer year,
 * leaves setYear to the implementing class, and offers static inflate methods that build the
 * binding from R.layout.item_year.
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

public abstract class ItemYearBinding extends ViewDataBinding {
  // variables
  @Bindable
  public Integer mYear;

  // constructor
  public ItemYearBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
  ) {
    // localFieldCount is the number of observable slots the subclass tracks; ItemYearBindingImpl
    // passes 0.
    super(bindingComponent, root, localFieldCount);
  }
  // variable setters
  public abstract void setYear(@Nullable Integer year);

  public Integer getYear() {
    return mYear;
  }
  // binding and view holder
  @NonNull
  public static ItemYearBinding inflate(
  @NonNull LayoutInflater inflater,
  @Nullable ViewGroup parent,
  boolean attachToParent) {
  // Uses the default DataBindingComponent, so callers need not supply one.
  return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
}
  @Deprecated
  @NonNull
  public static ItemYearBinding inflate(
  @NonNull LayoutInflater inflater,
  @Nullable ViewGroup parent,
  boolean attachToParent,
  @Nullable Object bindingComponent) {
  // inflateInternal inflates the layout, attaches it to parent only when attachToParent is true,
  // and returns the binding cast to this type.
  return (ItemYearBinding)androidx.databinding.ViewDataBinding.<ItemYearBinding>inflateInternal(inflater, R.layout.item_year, parent, attachToParent, bindingComponent);
}
}
