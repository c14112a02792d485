/*
 * Declares the view references of the mobile main screen: a pie chart, a used-time graph, a top-5
 * list, a swipe-refresh container, a toolbar, several TextViews and a view stub for the side menu.
 * It also declares three bindable variables, a MobileMainVM, a title string and the
 * MobileMainActivity. The constructor fixes the views; the variables are kept in mVm, mTitle and
 * mAct and are set through abstract setters that a subclass implements to apply them.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.mikephil.charting.charts.PieChart;
import com.zenrarex.xkeeperMobile.ui.legacy.UsedTimeGraph;
import com.zenrarex.xkeeperMobile.ui.mobile.MobileMainActivity;
import com.zenrarex.xkeeperMobile.ui.mobile.MobileMainVM;

public abstract class ActivityMainMobileBinding extends ViewDataBinding {
  @NonNull
  public final PieChart chart;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout layoutTop5Label;

  @NonNull
  public final RecyclerView listTop5;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final UsedTimeGraph timeGraph;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSchedule;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsedTime;

  @NonNull
  public final TextView tvUsedTimeHour;

  @NonNull
  public final TextView tvUsedTimeMax;

  @NonNull
  public final TextView tvUsedTimeMin;

  /**
   * The side menu sits behind a ViewStubProxy, so its view exists only after the stub is inflated;
   * until then, go through the proxy instead of expecting a view.
   */
  @NonNull
  public final ViewStubProxy viewStubSidemenuMobile;

  /**
   * getVm returns this field; it is null until setVm is called.
   */
  @Bindable
  public MobileMainVM mVm;

  @Bindable
  public String mTitle;

  @Bindable
  public MobileMainActivity mAct;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable slots the subclass
   * may register.
   */
  public ActivityMainMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PieChart chart, LinearLayout layoutEmpty, LinearLayout layoutTop5Label,
      RecyclerView listTop5, SwipeRefreshLayout swipeRefreshLayout, UsedTimeGraph timeGraph,
      Toolbar toolbar, TextView tvSchedule, TextView tvTitle, TextView tvUsedTime,
      TextView tvUsedTimeHour, TextView tvUsedTimeMax, TextView tvUsedTimeMin,
      ViewStubProxy viewStubSidemenuMobile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.layoutEmpty = layoutEmpty;
    this.layoutTop5Label = layoutTop5Label;
    this.listTop5 = listTop5;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.timeGraph = timeGraph;
    this.toolbar = toolbar;
    this.tvSchedule = tvSchedule;
    this.tvTitle = tvTitle;
    this.tvUsedTime = tvUsedTime;
    this.tvUsedTimeHour = tvUsedTimeHour;
    this.tvUsedTimeMax = tvUsedTimeMax;
    this.tvUsedTimeMin = tvUsedTimeMin;
    this.viewStubSidemenuMobile = viewStubSidemenuMobile;
  }

  public abstract void setVm(@Nullable MobileMainVM vm);

  public MobileMainVM getVm() {
    return mVm;
  }

  public abstract void setTitle(@Nullable String title);

  /**
   * null when no title has been set.
   */
  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setAct(@Nullable MobileMainActivity act);

  /**
   * Returns the stored activity, which is null until setAct is called.
   */
  public MobileMainActivity getAct() {
    return mAct;
  }
}
