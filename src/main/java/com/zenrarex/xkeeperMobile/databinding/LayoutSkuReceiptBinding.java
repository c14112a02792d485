/*
 * Declares the view references and four bindable values for a SKU receipt layout: expire, product
 * and term strings plus a SkuItem. The constructor receives views already resolved and stores them
 * in final fields. Each value has an abstract setter for the implementing class and a getter
 * returning the stored field, which is null until set. Inflation goes through
 * ViewDataBinding.inflateInternal with R.layout.layout_sku_receipt, using the default binding
 * component unless one is supplied.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.ui.purchase.SkuItem;

public abstract class LayoutSkuReceiptBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView expireDate;

  @NonNull
  public final TextView expireDateLabel;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productNumber;

  @NonNull
  public final TextView productNumberLabel;

  @NonNull
  public final TextView productTerm;

  @NonNull
  public final TextView productTermLabel;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * These four fields are written by the setters' implementations and read back unchanged by the
   * matching getters.
   */
  @Bindable
  public String mExpire;

  @Bindable
  public String mProduct;

  @Bindable
  public SkuItem mSkuItem;

  @Bindable
  public String mTerm;

  /**
   * _localFieldCount is the number of observable slots a subclass registers; views must be passed
   * in this parameter order.
   */
  public LayoutSkuReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton confirm, View divider, View divider1, View divider2, TextView expireDate,
      TextView expireDateLabel, ConstraintLayout infoLayout, TextView productName,
      TextView productNumber, TextView productNumberLabel, TextView productTerm,
      TextView productTermLabel, ConstraintLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.expireDate = expireDate;
    this.expireDateLabel = expireDateLabel;
    this.infoLayout = infoLayout;
    this.productName = productName;
    this.productNumber = productNumber;
    this.productNumberLabel = productNumberLabel;
    this.productTerm = productTerm;
    this.productTermLabel = productTermLabel;
    this.topLayout = topLayout;
  }

  /**
   * Abstract, so the implementing class decides how a new expire value reaches the views.
   */
  public abstract void setExpire(@Nullable String expire);

  public String getExpire() {
    return mExpire;
  }

  public abstract void setProduct(@Nullable String product);

  public String getProduct() {
    return mProduct;
  }

  public abstract void setSkuItem(@Nullable SkuItem skuItem);

  public SkuItem getSkuItem() {
    return mSkuItem;
  }

  public abstract void setTerm(@Nullable String term);

  public String getTerm() {
    return mTerm;
  }

  /**
   * Passes DataBindingUtil's default component to the four-argument overload.
   */
  @NonNull
  public static LayoutSkuReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller supply its own binding component; otherwise it behaves the same as the shorter
   * overload.
   */
  @Deprecated
  @NonNull
  public static LayoutSkuReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutSkuReceiptBinding>inflateInternal(inflater, R.layout.layout_sku_receipt, parent, attachToParent, component);
  }
}
