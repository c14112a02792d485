/*
 * Declares the handle for the item_product_mobile layout. It holds a button and a used-time
 * TextView reached by id, and three bindable strings with getters: product id, name and expiry
 * date. The concrete class implements the abstract setters and writes the strings into the
 * layout's other TextViews. inflate creates the binding from R.layout.item_product_mobile.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeperMobile.R;

public abstract class ItemProductMobileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btn;

  /**
   * No bound variable writes to tvUsedTime or btn. The implementation only holds references to
   * them.
   */
  @NonNull
  public final TextView tvUsedTime;

  @Bindable
  public String mProductId;

  @Bindable
  public String mName;

  @Bindable
  public String mExpireDate;

  public ItemProductMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btn, TextView tvUsedTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.tvUsedTime = tvUsedTime;
  }

  public abstract void setProductId(@Nullable String productId);

  /**
   * Returns the product id last given to setProductId, or null.
   */
  public String getProductId() {
    return mProductId;
  }

  public abstract void setName(@Nullable String name);

  public String getName() {
    return mName;
  }

  public abstract void setExpireDate(@Nullable String expireDate);

  public String getExpireDate() {
    return mExpireDate;
  }

  @NonNull
  public static ItemProductMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductMobileBinding>inflateInternal(inflater, R.layout.item_product_mobile, root, attachToRoot, component);
  }
}
