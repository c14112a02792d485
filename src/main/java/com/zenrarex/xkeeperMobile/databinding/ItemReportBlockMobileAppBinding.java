/*
 * Declares the abstract binding for layout item_report_block_mobile_app. It holds the icon
 * ImageView and two variables: a MobileBlockReportAppVM.ReportItem and a createdAt string. A
 * concrete subclass implements the setters that write mItem and mCreatedAt, and the getters just
 * return those fields. The static inflate methods inflate the layout through the data binding
 * library and cast the result to this type.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.ui.mobile.report.block.MobileBlockReportAppVM;

public abstract class ItemReportBlockMobileAppBinding extends ViewDataBinding {

  // views
  @NonNull
  public final ImageView ivIcon;
  // variables
  public String mCreatedAt;

  /**
   * Holds the last item passed to setItem; it is null until the item is set.
   */
  public MobileBlockReportAppVM.ReportItem mItem;

  public ItemReportBlockMobileAppBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    // Receives the icon view, which the subclass maps by id and passes in.
    this.ivIcon = ivIcon;
  }
  public abstract void setCreatedAt(@Nullable String createdAt);

  public String getCreatedAt() {
    return mCreatedAt;
  }

  public abstract void setItem(@Nullable MobileBlockReportAppVM.ReportItem item);

  public MobileBlockReportAppVM.ReportItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemReportBlockMobileAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Deprecated overload that takes an explicit binding component; the shorter form delegates here
   * with the default one.
   */
  @NonNull
  @Deprecated
  public static ItemReportBlockMobileAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemReportBlockMobileAppBinding)ViewDataBinding.<ItemReportBlockMobileAppBinding>inflateInternal(inflater,
        R.layout.item_report_block_mobile_app, root, attachToRoot, bindingComponent);
  }
}
