/*
 * Declares the abstract binding for layout item_report_block_mobile_keyword, with three string
 * variables: cnt, createdAt and keyword. Their values are kept in public fields, which the getters
 * return and the concrete subclass's setters write. The static inflate methods inflate that layout
 * through the data binding library, and the three-argument form supplies the default binding
 * component.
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

public abstract class ItemReportBlockMobileKeywordBinding extends ViewDataBinding {

  public ItemReportBlockMobileKeywordBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  /**
   * The count arrives as a ready-made string, not a number, so any formatting happens before this
   * call.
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
   * A subclass must store the value in mKeyword and schedule the views to update.
   */
  public abstract void setKeyword(@Nullable java.lang.String keyword);

  public java.lang.String getKeyword() {
    return mKeyword;
  }

  // variable values
  @Nullable
  public java.lang.String mKeyword;

  @NonNull
  public static ItemReportBlockMobileKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Deprecated overload that takes an explicit binding component; the shorter form delegates here
   * with the default one.
   */
  @NonNull
  @Deprecated
  public static ItemReportBlockMobileKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemReportBlockMobileKeywordBinding)ViewDataBinding.<ItemReportBlockMobileKeywordBinding>inflateInternal(inflater,
        R.layout.item_report_block_mobile_keyword, root, attachToRoot, bindingComponent);
  }
}
