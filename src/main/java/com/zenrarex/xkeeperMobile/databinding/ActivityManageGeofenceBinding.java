/*
 * Holds the views of a geofence-management screen: tabs paired with a ViewPager2, a toolbar and a
 * mobile side-menu stub, together with the activity and title used by the layout's expressions. A
 * subclass builds it with those views and implements setAct and setTitle. The getters return the
 * stored values, or null before they are set.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.MobileGeofenceActivity;

@SuppressWarnings("all")
public abstract class ActivityManageGeofenceBinding extends ViewDataBinding {
  public MobileGeofenceActivity mAct;

  public String mTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The side-menu binding behind this proxy exists only after the stub has been inflated.
   */
  @NonNull
  public final ViewStubProxy viewStubSidemenuMobile;

  public ActivityManageGeofenceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, Toolbar toolbar, ViewPager2 viewPager,
      ViewStubProxy viewStubSidemenuMobile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
    this.viewStubSidemenuMobile = viewStubSidemenuMobile;
  }

  public abstract void setAct(@Nullable MobileGeofenceActivity act);

  public MobileGeofenceActivity getAct() {
    return mAct;
  }

  public abstract void setTitle(@Nullable String title);

  public String getTitle() {
    return mTitle;
  }
}
