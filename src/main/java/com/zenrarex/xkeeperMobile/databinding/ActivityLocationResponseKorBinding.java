/*
 * Holds the views of a location-response layout and two bindable variables, a LocationResponseVM
 * and a title string. The constructor sets the view fields once; the variables are stored through
 * abstract setters that a subclass implements to apply them to the views.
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

import com.google.android.material.appbar.AppBarLayout;
import com.zenrarex.xkeeperMobile.ui.LocationResponseVM;

public abstract class ActivityLocationResponseKorBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout layoutMap;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationHeader;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeHeader;

  /**
   * getVm returns this field; it stays null until setVm is called.
   */
  @Bindable
  public LocationResponseVM mVm;

  /**
   * getTitle returns this value exactly as last stored.
   */
  @Bindable
  public String mTitle;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable slots the subclass
   * may register.
   */
  public ActivityLocationResponseKorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, LinearLayout layoutMap, Toolbar toolbar, TextView tvLocation,
      TextView tvLocationHeader, TextView tvTime, TextView tvTimeHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.layoutMap = layoutMap;
    this.toolbar = toolbar;
    this.tvLocation = tvLocation;
    this.tvLocationHeader = tvLocationHeader;
    this.tvTime = tvTime;
    this.tvTimeHeader = tvTimeHeader;
  }

  /**
   * Subclasses decide which views the VM feeds and when they refresh.
   */
  public abstract void setVm(@Nullable LocationResponseVM vm);

  public LocationResponseVM getVm() {
    return mVm;
  }

  public abstract void setTitle(@Nullable String title);

  public String getTitle() {
    return mTitle;
  }
}
