/*
 * Declares the typed surface of the computer time-report binding. It holds a recycler view and a
 * swipe-refresh layout supplied by the subclass constructor, and three bindable variables: a
 * used-time string, the tab object and a from-date string. Setters are abstract and are filled in
 * by the implementation, which also marks views dirty. Both inflate methods end in inflateInternal
 * with R.layout.layout_report_time_pc_computer, and the shorter one supplies DataBindingUtil's
 * default component.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.ui.pc.report.time.PCTimeReportComputerTab;

public abstract class LayoutReportTimePcComputerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  public String mStrUsedTime;

  @Bindable
  public PCTimeReportComputerTab mFrag;

  @Bindable
  public String mStrFromDate;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass uses; the
   * implementation passes 1, for the tab's item list.
   */
  public LayoutReportTimePcComputerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setStrUsedTime(@Nullable String strUsedTime);

  public String getStrUsedTime() {
    return mStrUsedTime;
  }

  public abstract void setFrag(@Nullable PCTimeReportComputerTab frag);

  public abstract void setStrFromDate(@Nullable String strFromDate);

  public String getStrFromDate() {
    return mStrFromDate;
  }

  @NonNull
  public static LayoutReportTimePcComputerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the deprecated overload, so both paths inflate the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReportTimePcComputerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutReportTimePcComputerBinding>inflateInternal(inflater, R.layout.layout_report_time_pc_computer, root, attachToRoot, component);
  }
}
