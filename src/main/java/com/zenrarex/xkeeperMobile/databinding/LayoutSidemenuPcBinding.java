/*
 * Declares the binding type for the PC side-menu layout. Its constructor receives the views
 * already located in the layout and stores each one in a public final field. mFrag holds the
 * PCSideMenuFragment that the bindings use, and it is set through the abstract setFrag that a
 * concrete subclass must supply. The static inflate methods inflate layout_sidemenu_pc through
 * ViewDataBinding.inflateInternal and return the binding created for it; callers then hand it the
 * fragment with setFrag.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.ui.pc.PCSideMenuFragment;

/**
 * Every view field is final, so the view references are fixed once the object is constructed.
 */
public abstract class LayoutSidemenuPcBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFavoriteAddIcon;

  @NonNull
  public final LinearLayout llChildMode;

  @NonNull
  public final LinearLayout llFavorite;

  @NonNull
  public final LinearLayout llFavoriteAdd;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llInitPassword;

  @NonNull
  public final LinearLayout llLiveScreen;

  @NonNull
  public final LinearLayout llReportBlock;

  @NonNull
  public final LinearLayout llReportLiveScreen;

  @NonNull
  public final LinearLayout llReportMonitor;

  @NonNull
  public final LinearLayout llReportToday;

  @NonNull
  public final LinearLayout llReportUsedTime;

  @NonNull
  public final LinearLayout llSettingBlocked;

  @NonNull
  public final LinearLayout llSettingTimeInternet;

  @NonNull
  public final LinearLayout llSettingTimePC;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final LinearLayout scrollContents;

  @NonNull
  public final TextView tvFavoriteAdd;

  @NonNull
  public final TextView tvSideBadge;

  /**
   * The fragment that the layout's bindings and clicks use. getFrag returns it as stored, and it
   * is null until a fragment is set.
   */
  @Bindable
  public PCSideMenuFragment mFrag;

  public LayoutSidemenuPcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFavoriteAddIcon, LinearLayout llChildMode, LinearLayout llFavorite,
      LinearLayout llFavoriteAdd, LinearLayout llHelp, LinearLayout llInitPassword,
      LinearLayout llLiveScreen, LinearLayout llReportBlock, LinearLayout llReportLiveScreen,
      LinearLayout llReportMonitor, LinearLayout llReportToday, LinearLayout llReportUsedTime,
      LinearLayout llSettingBlocked, LinearLayout llSettingTimeInternet,
      LinearLayout llSettingTimePC, ScrollView scroll, LinearLayout scrollContents,
      TextView tvFavoriteAdd, TextView tvSideBadge) {
    // _localFieldCount tells the base class how many observable slots the subclass registers; the
    // mobile binding passes 1 for its single ObservableField.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFavoriteAddIcon = ivFavoriteAddIcon;
    this.llChildMode = llChildMode;
    this.llFavorite = llFavorite;
    this.llFavoriteAdd = llFavoriteAdd;
    this.llHelp = llHelp;
    this.llInitPassword = llInitPassword;
    this.llLiveScreen = llLiveScreen;
    this.llReportBlock = llReportBlock;
    this.llReportLiveScreen = llReportLiveScreen;
    this.llReportMonitor = llReportMonitor;
    this.llReportToday = llReportToday;
    this.llReportUsedTime = llReportUsedTime;
    this.llSettingBlocked = llSettingBlocked;
    this.llSettingTimeInternet = llSettingTimeInternet;
    this.llSettingTimePC = llSettingTimePC;
    this.scroll = scroll;
    this.scrollContents = scrollContents;
    this.tvFavoriteAdd = tvFavoriteAdd;
    this.tvSideBadge = tvSideBadge;
  }

  public abstract void setFrag(@Nullable PCSideMenuFragment Frag);

  public PCSideMenuFragment getFrag() {
    return mFrag;
  }

  @NonNull
  public static LayoutSidemenuPcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSidemenuPcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false, the inflated view is not added to root, and root only supplies
    // the layout parameters.
    return ViewDataBinding.<LayoutSidemenuPcBinding>inflateInternal(inflater, R.layout.layout_sidemenu_pc, root, attachToRoot, component);
  }
}
