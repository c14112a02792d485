/*
 * Declares the abstract binding for layout item_report_block_detail, with two string variables,
 * name and createdAt. Their values live in public fields; the getters read those fields and the
 * concrete subclass's setters write them. The static inflate methods inflate that layout through
 * the data binding library and return the binding cast to this type. The three-argument form fills
 * in the default binding component.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeperMobile.R;

public abstract class ItemReportBlockDetailBinding extends ViewDataBinding {

  public ItemReportBlockDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  /**
   * A subclass must store the value in mCreatedAt and schedule the views to update.
   */
  public abstract void setCreatedAt(@Nullable java.lang.String createdAt);

  public java.lang.String getCreatedAt() {
    return mCreatedAt;
  }

  // variable values
  @Nullable
  public java.lang.String mCreatedAt;

  /**
   * A subclass must store the value in mName and schedule the views to update.
   */
  public abstract void setName(@Nullable java.lang.String name);

  public java.lang.String getName() {
    return mName;
  }

  // variable values
  @Nullable
  public java.lang.String mName;

  @NonNull
  public static ItemReportBlockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Deprecated overload that takes an explicit binding component; the shorter form delegates here
   * with the default one.
   */
  @NonNull
  @Deprecated
  public static ItemReportBlockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemReportBlockDetailBinding)ViewDataBinding.<ItemReportBlockDetailBinding>inflateInternal(inflater,
        R.layout.item_report_block_detail, root, attachToRoot, bindingComponent);
  }
}
