/*
 * Holds typed references to the twelve views of the SKU selection layout and provides static
 * inflate methods for it. Each reference is assigned once in the constructor. The
 * two-argument-free inflate overload forwards with DataBindingUtil's default component to the
 * component-taking overload, which inflates R.layout.layout_sku_select through
 * ViewDataBinding.inflateInternal.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeperMobile.R;

/**
 * The class is abstract: a concrete subclass locates the inflated views and passes them to the
 * constructor in the order declared there.
 */
public abstract class LayoutSkuSelectBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView productLabelForMobile;

  @NonNull
  public final TextView productLabelForPC;

  @NonNull
  public final LinearLayout productMobile1Year;

  @NonNull
  public final TextView productMobile1YearName;

  @NonNull
  public final TextView productMobile1YearPrice;

  @NonNull
  public final LinearLayout productPC1Year;

  @NonNull
  public final TextView productPC1YearName;

  @NonNull
  public final TextView productPC1YearPrice;

  @NonNull
  public final AppCompatButton purchase;

  @NonNull
  public final TextView purchaseDescription;

  @NonNull
  public final ConstraintLayout skuLayout;

  /**
   * _localFieldCount is forwarded to ViewDataBinding and sets how many observable fields the
   * binding can track. The views arrive already located, so nothing here searches the hierarchy.
   */
  public LayoutSkuSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomLayout, TextView productLabelForMobile, TextView productLabelForPC,
      LinearLayout productMobile1Year, TextView productMobile1YearName,
      TextView productMobile1YearPrice, LinearLayout productPC1Year, TextView productPC1YearName,
      TextView productPC1YearPrice, AppCompatButton purchase, TextView purchaseDescription,
      ConstraintLayout skuLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.productLabelForMobile = productLabelForMobile;
    this.productLabelForPC = productLabelForPC;
    this.productMobile1Year = productMobile1Year;
    this.productMobile1YearName = productMobile1YearName;
    this.productMobile1YearPrice = productMobile1YearPrice;
    this.productPC1Year = productPC1Year;
    this.productPC1YearName = productPC1YearName;
    this.productPC1YearPrice = productPC1YearPrice;
    this.purchase = purchase;
    this.purchaseDescription = purchaseDescription;
    this.skuLayout = skuLayout;
  }

  /**
   * attachToRoot follows LayoutInflater rules: when it is true the inflated layout is added to
   * root, and when it is false root only supplies layout parameters.
   */
  @NonNull
  public static LayoutSkuSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the given component straight to inflateInternal; the other overload reaches this one
   * with DataBindingUtil's default component.
   */
  @NonNull
  @Deprecated
  public static LayoutSkuSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSkuSelectBinding>inflateInternal(inflater, R.layout.layout_sku_select, root, attachToRoot, component);
  }
}
