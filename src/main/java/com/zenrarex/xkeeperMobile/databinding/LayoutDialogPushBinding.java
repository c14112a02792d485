/*
 * Declares the binding for the push dialog layout. It exposes the title TextView as a field, holds
 * the PushDialog as the bindable frag variable, and provides static inflate methods over
 * R.layout.layout_dialog_push. LayoutDialogPushBindingImpl supplies setFrag and the view updates.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.ui.dialog.PushDialog;

public abstract class LayoutDialogPushBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDialogTitle;
  // variables
  @Bindable
  public PushDialog mFrag;

  // constructor
  public LayoutDialogPushBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, TextView tvDialogTitle) {
    super(bindingComponent, root, localFieldCount);
    // The subclass hands in tvDialogTitle, taking it from slot 1 of its bindings array.
    this.tvDialogTitle = tvDialogTitle;
  }
  // variable setters
  public abstract void setFrag(@Nullable PushDialog frag);
  // binding and view holder
  @NonNull
  public static LayoutDialogPushBinding inflate(
  @NonNull LayoutInflater inflater,
  @Nullable ViewGroup parent,
  boolean attachToParent) {
  // Delegates with the default DataBindingComponent, so callers need not supply one.
  return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
}
  @Deprecated
  @NonNull
  public static LayoutDialogPushBinding inflate(
  @NonNull LayoutInflater inflater,
  @Nullable ViewGroup parent,
  boolean attachToParent,
  @Nullable Object bindingComponent) {
  // inflateInternal inflates the layout, attaching it to parent only when attachToParent is true,
  // and returns the binding cast to this type.
  return (LayoutDialogPushBinding)androidx.databinding.ViewDataBinding.<LayoutDialogPushBinding>inflateInternal(inflater, R.layout.layout_dialog_push, parent, attachToParent, bindingComponent);
}
}
