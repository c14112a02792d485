/*
 * Declares the typed surface of the internet time-report binding. It holds a recycler view and a
 * swipe-refresh layout passed in by the subclass constructor, and three bindable variables with
 * getters: a used-time string, the tab object and a from-date string. Setters are abstract, so a
 * subclass must store each value and arrange the view refresh. Both inflate methods inflate
 * R.layout.layout_report_time_pc_internet through inflateInternal. The three-argument one supplies
 * DataBindingUtil's default component.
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
import com.zenrarex.xkeeperMobile.ui.pc.report.time.PCTimeReportInternetTab;

public abstract class LayoutReportTimePcInternetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  public String mStrUsedTime;

  @Bindable
  public PCTimeReportInternetTab mFrag;

  @Bindable
  public String mStrFromDate;

  /**
   * _localFieldCount is passed straight to the base class as the number of observable slots the
   * subclass will use.
   */
  public LayoutReportTimePcInternetBinding(Object _bindingComponent, View _root,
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

  public abstract void setFrag(@Nullable PCTimeReportInternetTab frag);

  public PCTimeReportInternetTab getFrag() {
    return mFrag;
  }

  public abstract void setStrFromDate(@Nullable String strFromDate);

  public String getStrFromDate() {
    return mStrFromDate;
  }

  @NonNull
  public static LayoutReportTimePcInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers without a custom component get the standard
    // adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReportTimePcInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument returns the inflated binding as this type without a cast.
    return ViewDataBinding.<LayoutReportTimePcInternetBinding>inflateInternal(inflater, R.layout.layout_report_time_pc_internet, root, attachToRoot, component);
  }
}
