/*
 * Declares the single TextView and the bindable label and text color for the
 * layout_tab_findaccount layout. The getters read the @Bindable fields directly, and the abstract
 * setters leave dirty tracking and rebinding to the concrete binding. Inflation uses no parent
 * view.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeperMobile.R;

public abstract class LayoutTabFindaccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @Bindable
  public String mLabel;

  @Bindable
  public Integer mTextColor;

  public LayoutTabFindaccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setLabel(@Nullable String label);

  public String getLabel() {
    return mLabel;
  }

  public abstract void setTextColor(@Nullable Integer textColor);

  public Integer getTextColor() {
    return mTextColor;
  }

  /**
   * Delegates with DataBindingUtil's default component. The returned root is unattached because
   * inflateInternal is called with a null parent and attachToRoot false.
   */
  @NonNull
  public static LayoutTabFindaccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTabFindaccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTabFindaccountBinding>inflateInternal(inflater, R.layout.layout_tab_findaccount, null, false, component);
  }
}
