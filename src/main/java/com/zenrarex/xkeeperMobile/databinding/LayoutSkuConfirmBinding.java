/*
 * Declares the view references and the bindable SkuViewModel for a SKU confirmation layout,
 * leaving setSkuViewModel and the binding logic to a subclass. The views arrive already resolved
 * through the constructor and sit in final fields, so they are fixed for the binding's life. Both
 * inflate overloads end in ViewDataBinding.inflateInternal with R.layout.layout_sku_confirm; the
 * shorter one supplies DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.ui.purchase.SkuViewModel;

public abstract class LayoutSkuConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreementLocation;

  @NonNull
  public final TextView agreementService;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final MaterialCheckBox checkboxAgree;

  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView productInfoLabel;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView purchaseTypeLabel;

  @NonNull
  public final MaterialCardView radioAppendProduct;

  @NonNull
  public final MaterialRadioButton radioBtnAppendProduct;

  @NonNull
  public final MaterialRadioButton radioBtnNewProduct;

  @NonNull
  public final MaterialCardView radioNewProduct;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Model last passed to setSkuViewModel; null until one is set, and getSkuViewModel returns it
   * unchanged.
   */
  @Bindable
  public SkuViewModel mSkuViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * Views are stored exactly as passed, so a subclass must supply them in this parameter order.
   */
  public LayoutSkuConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreementLocation, TextView agreementService, AppCompatButton cancel,
      MaterialCheckBox checkboxAgree, AppCompatButton confirm, View divider,
      TextView productInfoLabel, RecyclerView productList, TextView productName,
      TextView productPrice, TextView purchaseTypeLabel, MaterialCardView radioAppendProduct,
      MaterialRadioButton radioBtnAppendProduct, MaterialRadioButton radioBtnNewProduct,
      MaterialCardView radioNewProduct, ConstraintLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementLocation = agreementLocation;
    this.agreementService = agreementService;
    this.cancel = cancel;
    this.checkboxAgree = checkboxAgree;
    this.confirm = confirm;
    this.divider = divider;
    this.productInfoLabel = productInfoLabel;
    this.productList = productList;
    this.productName = productName;
    this.productPrice = productPrice;
    this.purchaseTypeLabel = purchaseTypeLabel;
    this.radioAppendProduct = radioAppendProduct;
    this.radioBtnAppendProduct = radioBtnAppendProduct;
    this.radioBtnNewProduct = radioBtnNewProduct;
    this.radioNewProduct = radioNewProduct;
    this.topLayout = topLayout;
  }

  /**
   * LayoutSkuConfirmBindingImpl implements this by storing the model, raising its dirty bit and
   * requesting a rebind.
   */
  public abstract void setSkuViewModel(@Nullable SkuViewModel skuViewModel);

  public SkuViewModel getSkuViewModel() {
    return mSkuViewModel;
  }

  /**
   * Passes DataBindingUtil's default component; with a null parent the inflated root is not
   * attached to any view group.
   */
  @NonNull
  public static LayoutSkuConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller supply its own binding component; otherwise it behaves the same as the shorter
   * overload.
   */
  @Deprecated
  @NonNull
  public static LayoutSkuConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutSkuConfirmBinding>inflateInternal(inflater, R.layout.layout_sku_confirm, parent, attachToParent, component);
  }
}
