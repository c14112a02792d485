/*
 * Declares view handles for the PC time-report screen: a tab layout, toolbar, title text,
 * ViewPager2 and a ViewStubProxy for the PC side-menu stub, plus two bindable variables, act and
 * title. The constructor stores the views a subclass hands it. Each variable is read through a
 * getter and changed through an abstract setter, so a concrete subclass decides which views a
 * change refreshes.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenrarex.xkeeperMobile.ui.pc.report.time.PCTimeReportActivity;

public abstract class ActivityReportTimePcBinding extends ViewDataBinding {
  /**
   * Read by getAct; assigning it directly skips whatever the subclass setter does.
   */
  @Bindable
  public PCTimeReportActivity mAct;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * A proxy instead of a view, because the stub may not be inflated yet; the proxy exposes the
   * inflated view and binding once it is.
   */
  @NonNull
  public final ViewStubProxy viewStubSidemenuPc;

  @Bindable
  public String mTitle;

  /**
   * Only stores the given views; _localFieldCount goes to ViewDataBinding as the number of
   * observable slots the subclass registers.
   */
  public ActivityReportTimePcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, Toolbar toolbar, TextView tvTitle,
      ViewPager2 viewPager, ViewStubProxy viewStubSidemenuPc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
    this.viewStubSidemenuPc = viewStubSidemenuPc;
  }

  /**
   * A concrete subclass must store the activity and decide whether any view depends on it.
   */
  public abstract void setAct(@Nullable PCTimeReportActivity act);

  public PCTimeReportActivity getAct() {
    return mAct;
  }

  public abstract void setTitle(@Nullable String title);

  public String getTitle() {
    return mTitle;
  }

}
