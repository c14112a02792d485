/*
 * Exposes two bindable variables for the payment block dialog layout, an on flag and the dialog
 * fragment, with getters and abstract setters, and inflates that layout into a binding. No view
 * fields are declared here; the concrete subclass holds the views and reacts to the setters.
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
import com.zenrarex.xkeeperMobile.ui.mobile.manage.MobileManagePurchaseDialog;

public abstract class LayoutManageMobilePurchaseBinding extends ViewDataBinding {

  /**
   * Boxed, so it may be null; the subclass unboxes null as false and renders the off state.
   */
  @Bindable
  public Boolean mIsOn;

  @Bindable
  public MobileManagePurchaseDialog mFrag;

  public LayoutManageMobilePurchaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsOn(@Nullable Boolean isOn);

  public Boolean getIsOn() {
    return mIsOn;
  }

  public abstract void setFrag(@Nullable MobileManagePurchaseDialog frag);

  public MobileManagePurchaseDialog getFrag() {
    return mFrag;
  }

  @NonNull
  public static LayoutManageMobilePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutManageMobilePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Looks up the payment dialog layout by resource id and inflates it, honouring the caller's
    // root and attach flag.
    return ViewDataBinding.<LayoutManageMobilePurchaseBinding>inflateInternal(inflater, R.layout.layout_manage_mobile_purchase, root, attachToRoot, component);
  }
}
