/*
 * Declares the binding for the mobile location screen: its toolbar, tab layout, ViewPager2, a
 * LinearLayout named layoutOff and the title text, plus a single bindable title. The abstract
 * setTitle is implemented in ActivityLocationMobileBindingImpl. The side menu is kept behind a
 * ViewStubProxy until it is inflated.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityLocationMobileBinding extends ViewDataBinding {
  public final LinearLayout layoutOff;

  public final TabLayout tabLayout;

  public final Toolbar toolbar;

  public final TextView tvTitle;

  public final ViewPager2 viewPager;

  public final ViewStubProxy viewStubSidemenuMobile;

  public String mTitle;

  /**
   * Receives the views already cast by the subclass from the mapped bindings array.
   */
  public ActivityLocationMobileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutOff, TabLayout tabLayout, Toolbar toolbar,
      TextView tvTitle, ViewPager2 viewPager, ViewStubProxy viewStubSidemenuMobile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutOff = layoutOff;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
    this.viewStubSidemenuMobile = viewStubSidemenuMobile;
  }

  public abstract void setTitle(String title);

  public String getTitle() {
    return mTitle;
  }
}
