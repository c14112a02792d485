/*
 * Declares the abstract binding for layout item_report_block_mobile_site, with three string
 * variables: cnt, createdAt and url. Their values live in public fields that the getters return.
 * The abstract setters are left to a concrete subclass to store the value and update the views.
 * The static inflate methods inflate the layout through the data binding library; the
 * three-argument form fills in the default binding component.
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

public abstract class ItemReportBlockMobileSiteBinding extends ViewDataBinding {

  public ItemReportBlockMobileSiteBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  /**
   * The count is passed as a string, so turning a number into text happens before this call.
   */
  public abstract void setCnt(@Nullable java.lang.String cnt);

  public java.lang.String getCnt() {
    return mCnt;
  }

  // variable values
  @Nullable
  public java.lang.String mCnt;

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
   * A subclass must store the value in mUrl and schedule the views to update.
   */
  public abstract void setUrl(@Nullable java.lang.String url);

  public java.lang.String getUrl() {
    return mUrl;
  }

  // variable values
  @Nullable
  public java.lang.String mUrl;

  @NonNull
  public static ItemReportBlockMobileSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Deprecated overload that takes an explicit binding component; the shorter form delegates here
   * with the default one.
   */
  @NonNull
  @Deprecated
  public static ItemReportBlockMobileSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemReportBlockMobileSiteBinding)ViewDataBinding.<ItemReportBlockMobileSiteBinding>inflateInternal(inflater,
        R.layout.item_report_block_mobile_site, root, attachToRoot, bindingComponent);
  }
}
