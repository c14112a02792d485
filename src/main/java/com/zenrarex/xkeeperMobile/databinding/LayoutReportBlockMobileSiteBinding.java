/*
 * Declares the binding for the site block-report layout. It holds the recycler and swipe-refresh
 * views and three variables: a count string, a site tab object and a from-date string, with no
 * view model. The subclass implements the setters so it can mark the binding dirty. The getters
 * just return the stored fields, and the inflate methods build the subclass for
 * R.layout.layout_report_block_mobile_site through the data binding library.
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
import com.zenrarex.xkeeperMobile.ui.mobile.report.block.MobileBlockReportSiteTab;

public abstract class LayoutReportBlockMobileSiteBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public String mStrCount;

  /**
   * Set through setFrag so the subclass can mark the binding dirty; a direct write would not
   * refresh the views.
   */
  public MobileBlockReportSiteTab mFrag;

  public String mStrFromDate;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; both views come
   * already cast from the mapped binding array.
   */
  public LayoutReportBlockMobileSiteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setStrCount(@Nullable String strCount);

  public String getStrCount() {
    return mStrCount;
  }

  public abstract void setFrag(@Nullable MobileBlockReportSiteTab Frag);

  public MobileBlockReportSiteTab getFrag() {
    return mFrag;
  }

  public abstract void setStrFromDate(@Nullable String strFromDate);

  public String getStrFromDate() {
    return mStrFromDate;
  }

  @NonNull
  public static LayoutReportBlockMobileSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so callers can omit it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReportBlockMobileSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutReportBlockMobileSiteBinding>inflateInternal(inflater, R.layout.layout_report_block_mobile_site, root, attachToRoot, component);
  }
}
