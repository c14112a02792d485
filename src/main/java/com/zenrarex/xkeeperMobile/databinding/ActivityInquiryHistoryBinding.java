/*
 * Declares the inquiry history screen's binding: the recycler view, toolbar and title view taken
 * from the layout, and a bindable InquiryHistoryActivity reference that the concrete subclass
 * stores.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrarex.xkeeperMobile.ui.select.support.InquiryHistoryActivity;

public abstract class ActivityInquiryHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public InquiryHistoryActivity mAct;

  public ActivityInquiryHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, Toolbar toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  /**
   * The concrete class stores the value; getAct returns whatever was last set, or null before any
   * call.
   */
  public abstract void setAct(@Nullable InquiryHistoryActivity act);

  public InquiryHistoryActivity getAct() {
    return mAct;
  }
}
