/*
 * Declares the views and variables of the mobile app block report layout and inflates
 * R.layout.layout_report_block_mobile_app through the data binding library. The views are a
 * RecyclerView and a SwipeRefreshLayout. The variables are a MobileBlockReportAppTab, a
 * MobileBlockReportAppVM and two Strings for a count and a from-date. The setters are abstract, so
 * how each value reaches the views is left to the subclass, and each getter returns its stored
 * field, which is null until set.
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
import com.zenrarex.xkeeperMobile.ui.mobile.report.block.MobileBlockReportAppTab;
import com.zenrarex.xkeeperMobile.ui.mobile.report.block.MobileBlockReportAppVM;

public abstract class LayoutReportBlockMobileAppBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public MobileBlockReportAppTab mFrag;

  /**
   * These are plain String fields, not observables, so nothing in this class reacts when they are
   * assigned directly rather than through their setters.
   */
  public String mStrCount;

  public String mStrFromDate;

  public MobileBlockReportAppVM mVm;

  public LayoutReportBlockMobileAppBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Each variable pairs an abstract setter with a getter that returns the public field unchanged.
   */
  public abstract void setFrag(@Nullable MobileBlockReportAppTab Frag);

  public MobileBlockReportAppTab getFrag() {
    return mFrag;
  }

  public abstract void setStrCount(@Nullable String StrCount);

  public String getStrCount() {
    return mStrCount;
  }

  public abstract void setStrFromDate(@Nullable String StrFromDate);

  public String getStrFromDate() {
    return mStrFromDate;
  }

  public abstract void setVm(@Nullable MobileBlockReportAppVM Vm);

  public MobileBlockReportAppVM getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutReportBlockMobileAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent, so callers without one reach the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReportBlockMobileAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it only when attachToRoot is true,
    // and returns the binding.
    return ViewDataBinding.<LayoutReportBlockMobileAppBinding>inflateInternal(inflater, R.layout.layout_report_block_mobile_app, root, attachToRoot, component);
  }
}
