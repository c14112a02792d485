/*
 * Declares the view handles and bindable variables of the mobile time management screen, to be
 * filled in and bound by a subclass. The constructor stores each view exactly as passed, so which
 * inflated view becomes btnOnOff or switchOnOff depends on the caller's argument order. setAct and
 * setTitle are abstract so the subclass can mark change bits, and the getters just return the
 * fields.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenrarex.xkeeperMobile.ui.mobile.manage.time.MobileTimeManageActivity;

import kr.co.hs.uiswitch.HsSwitch;

public abstract class ActivityManageMobileTimeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOnOff;

  @NonNull
  public final LinearLayout layoutOff;

  @NonNull
  public final HsSwitch switchOnOff;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * A stub wrapper: the mobile side menu has views only after the stub is inflated.
   */
  @NonNull
  public final ViewStubProxy viewStubSidemenuMobile;

  /**
   * The subclass reads this when btnOnOff is clicked and ignores the click while it is null.
   */
  @Bindable
  public MobileTimeManageActivity mAct;

  @Bindable
  public String mTitle;

  public ActivityManageMobileTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOnOff, LinearLayout layoutOff, HsSwitch switchOnOff, TabLayout tabLayout, Toolbar toolbar,
      TextView tvTitle, ViewPager2 viewPager, ViewStubProxy viewStubSidemenuMobile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOnOff = btnOnOff;
    this.layoutOff = layoutOff;
    this.switchOnOff = switchOnOff;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
    this.viewStubSidemenuMobile = viewStubSidemenuMobile;
  }

  public abstract void setAct(@Nullable MobileTimeManageActivity act);

  public MobileTimeManageActivity getAct() {
    return mAct;
  }

  public abstract void setTitle(@Nullable String title);

  public String getTitle() {
    return mTitle;
  }
}
