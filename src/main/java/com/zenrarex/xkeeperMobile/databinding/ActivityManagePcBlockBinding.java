/*
 * Declares the views and bindable variables of the PC block management screen, for a subclass to
 * fill in and bind. The constructor stores the view references exactly as passed, so their order
 * must match the parameter list. setAct and setTitle are abstract, leaving the rebinding rules to
 * the subclass, while getAct and getTitle return the stored fields unchanged.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenrarex.xkeeperMobile.ui.pc.manage.block.PCBlockManageActivity;

public abstract class ActivityManagePcBlockBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutOff;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Wraps the PC side menu stub; its views exist only once the stub is inflated.
   */
  @NonNull
  public final ViewStubProxy viewStubSidemenuPc;

  @Bindable
  public PCBlockManageActivity mAct;

  /**
   * Null until setTitle is called.
   */
  @Bindable
  public String mTitle;

  public ActivityManagePcBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutOff, TabLayout tabLayout, Toolbar toolbar, TextView tvTitle, ViewPager2 viewPager,
      ViewStubProxy viewStubSidemenuPc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutOff = layoutOff;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
    this.viewStubSidemenuPc = viewStubSidemenuPc;
  }

  public abstract void setAct(@Nullable PCBlockManageActivity act);

  public PCBlockManageActivity getAct() {
    return mAct;
  }

  public abstract void setTitle(@Nullable String title);

  public String getTitle() {
    return mTitle;
  }
}
