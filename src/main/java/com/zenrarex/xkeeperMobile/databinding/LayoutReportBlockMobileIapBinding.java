/*
 * Declares the binding contract for the in-app-purchase block-report layout. It holds the recycler
 * and swipe-refresh views and four variables: a view model, a count string, a tab and a from-date
 * string. Getters return the stored fields, and each setter is abstract, so the subclass can mark
 * its dirty bits and schedule a rebind. The inflate methods build the subclass for
 * R.layout.layout_report_block_mobile_iap through the data binding library.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.ui.mobile.report.block.MobileBlockReportIAPTab;
import com.zenrarex.xkeeperMobile.ui.mobile.report.block.MobileBlockReportIAPVM;

public abstract class LayoutReportBlockMobileIapBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Written only through setVm; a direct assignment would not mark the binding dirty, so the views
   * would keep showing old data.
   */
  public MobileBlockReportIAPVM mVm;

  public String mStrCount;

  public MobileBlockReportIAPTab mFrag;

  public String mStrFromDate;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; both views arrive
   * already cast from the mapped binding array.
   */
  public LayoutReportBlockMobileIapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setVm(@Nullable MobileBlockReportIAPVM Vm);

  public MobileBlockReportIAPVM getVm() {
    return mVm;
  }

  public abstract void setStrCount(@Nullable String strCount);

  public String getStrCount() {
    return mStrCount;
  }

  public abstract void setFrag(@Nullable MobileBlockReportIAPTab Frag);

  public MobileBlockReportIAPTab getFrag() {
    return mFrag;
  }

  public abstract void setStrFromDate(@Nullable String strFromDate);

  public String getStrFromDate() {
    return mStrFromDate;
  }

  @NonNull
  public static LayoutReportBlockMobileIapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReportBlockMobileIapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding instance created for it; attachToRoot and root
    // behave as in LayoutInflater.
    return ViewDataBinding.<LayoutReportBlockMobileIapBinding>inflateInternal(inflater, R.layout.layout_report_block_mobile_iap, root, attachToRoot, component);
  }
}
