/*
 * Declares the view handles and bindable variables of the PC internet time management screen,
 * which a subclass fills in and binds. The constructor stores each view reference as given, so the
 * caller decides which inflated view lands in which field. setAct and setTitle are left abstract
 * so the subclass can mark its own change bits, while the getters return the stored fields
 * directly.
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
import com.zenrarex.xkeeperMobile.ui.pc.manage.internet.PCInternetManageActivity;

import kr.co.hs.uiswitch.HsSwitch;

public abstract class ActivityManageInternetTimeBinding extends ViewDataBinding {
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
   * Wraps a ViewStub, so the PC side menu exists as views only after the stub is inflated.
   */
  @NonNull
  public final ViewStubProxy viewStubSidemenuPc;

  /**
   * Read when the on/off button is clicked, and stays null until setAct is called.
   */
  @Bindable
  public PCInternetManageActivity mAct;

  @Bindable
  public String mTitle;

  public ActivityManageInternetTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOnOff, LinearLayout layoutOff, HsSwitch switchOnOff, TabLayout tabLayout, Toolbar toolbar,
      TextView tvTitle, ViewPager2 viewPager, ViewStubProxy viewStubSidemenuPc) {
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

  public abstract void setAct(@Nullable PCInternetManageActivity act);

  public PCInternetManageActivity getAct() {
    return mAct;
  }

  public abstract void setTitle(@Nullable String title);

  public String getTitle() {
    return mTitle;
  }
}
