/*
 * Declares the detail screen's binding: the toolbar and title views found in the layout, plus the
 * bindable InquiryDetailActivity that the concrete subclass observes.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeperMobile.ui.select.support.InquiryDetailActivity;

public abstract class ActivityInquiryDetailBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public InquiryDetailActivity mAct;

  public ActivityInquiryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  /**
   * Subclasses store the activity in mAct and schedule a rebind; getAct returns the stored field.
   */
  public abstract void setAct(@Nullable InquiryDetailActivity act);

  public InquiryDetailActivity getAct() {
    return mAct;
  }
}
