/*
 * Abstract binding for the support screen layout. It holds final references to the content frame,
 * circle indicator, banner image, snapping recycler view, toolbar and title, plus one bindable
 * SupportActivity variable whose setter a subclass provides.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeperMobile.ui.select.support.SupportActivity;
import com.takusemba.multisnaprecyclerview.MultiSnapRecyclerView;

import me.relex.circleindicator.CircleIndicator;

public abstract class ActivitySupportBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentsLayout;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final MultiSnapRecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stays null until setAct runs; getAct returns it unchanged.
   */
  @Bindable
  public SupportActivity mAct;

  /**
   * The superclass receives the root and the local field count; the views are only stored here.
   */
  public ActivitySupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentsLayout, CircleIndicator indicator, ImageView ivBanner,
      MultiSnapRecyclerView recyclerView, Toolbar toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentsLayout = contentsLayout;
    this.indicator = indicator;
    this.ivBanner = ivBanner;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  public abstract void setAct(@Nullable SupportActivity Act);

  public SupportActivity getAct() {
    return mAct;
  }

}
