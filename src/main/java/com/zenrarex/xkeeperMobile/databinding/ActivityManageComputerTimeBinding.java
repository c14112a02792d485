/*
 * Holds the views of a PC time-management screen: an on/off button and switch, an off-state panel,
 * tabs paired with a ViewPager2, a toolbar with a title, and a PC side-menu stub. A subclass
 * passes these views to the constructor and implements setAct and setTitle, whose values fill the
 * title and route button clicks. The getters return the last stored values, or null before any
 * set.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenrarex.xkeeperMobile.ui.pc.manage.time.PCTimeManageActivity;

import kr.co.hs.uiswitch.HsSwitch;

@SuppressWarnings("all")
public abstract class ActivityManageComputerTimeBinding extends ViewDataBinding {
  /**
   * Read by the subclass click callback at click time, so while it is null a button click does
   * nothing.
   */
  public PCTimeManageActivity mAct;

  public String mTitle;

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
   * Wraps a ViewStub, so the side-menu layout and its binding exist only after inflation.
   */
  @NonNull
  public final ViewStubProxy viewStubSidemenuPc;

  public ActivityManageComputerTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOnOff, LinearLayout layoutOff, HsSwitch switchOnOff,
      TabLayout tabLayout, Toolbar toolbar, TextView tvTitle, ViewPager2 viewPager,
      ViewStubProxy viewStubSidemenuPc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOnOff = btnOnOff;
    this.layoutOff = layoutOff;
    this.switchOnOff = switchOnOff;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
    this.viewStubSidemenuPc = viewStubSidemenuPc;
  }

  public abstract void setAct(@Nullable PCTimeManageActivity act);

  public PCTimeManageActivity getAct() {
    return mAct;
  }

  public abstract void setTitle(@Nullable String title);

  public String getTitle() {
    return mTitle;
  }
}
