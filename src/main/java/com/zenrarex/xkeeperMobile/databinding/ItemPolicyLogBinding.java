/*
 * Declares the handle for the item_policy_log layout. It has three bindable strings for date,
 * title and message, with getters, and abstract setters that the implementation turns into view
 * updates. inflate creates the binding from R.layout.item_policy_log. The layout's views are not
 * exposed as fields and are reached only through the bound strings.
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

public abstract class ItemPolicyLogBinding extends ViewDataBinding {
  @Bindable
  public String mDate;

  @Bindable
  public String mTitle;

  @Bindable
  public String mMessage;

  public ItemPolicyLogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDate(@Nullable String date);

  public String getDate() {
    return mDate;
  }

  public abstract void setTitle(@Nullable String title);

  public String getTitle() {
    return mTitle;
  }

  public abstract void setMessage(@Nullable String message);

  public String getMessage() {
    return mMessage;
  }

  @NonNull
  public static ItemPolicyLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPolicyLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPolicyLogBinding>inflateInternal(inflater, R.layout.item_policy_log, root, attachToRoot, component);
  }
}
