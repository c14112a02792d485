/*
 * Holds the view references and the two variables, a ScreenCaptureVM and a title, for the mobile
 * screen-capture layout. A concrete subclass supplies the views through the constructor and
 * implements the setters that store the variables and schedule a rebind.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewStubProxy;

public abstract class ActivityScreencaptureMobileBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;
  @NonNull
  public final AppCompatButton btnScreenCapture;
  @NonNull
  public final AppCompatButton btnScreenCaptureDetail;
  @NonNull
  public final AppCompatButton btnSettings;
  @NonNull
  public final ImageView iv;
  @NonNull
  public final ImageView ivCamera;
  @NonNull
  public final LinearLayout layoutCaptureButton;
  @NonNull
  public final ConstraintLayout layoutContainer;
  @NonNull
  public final LinearLayout layoutHeader;
  @NonNull
  public final LinearLayout layoutSettings;
  @NonNull
  public final FrameLayout layoutSnapshot;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final TextView tvCurrentSettings;
  @NonNull
  public final TextView tvLiveScreenDate;
  @NonNull
  public final TextView tvTitle;
  /**
   * Wraps the side-menu ViewStub, which is inflated only on demand, so this reference exists even
   * before the menu's views do.
   */
  @NonNull
  public final ViewStubProxy viewStubSidemenuMobile;
  // variables
  public com.zenrarex.xkeeperMobile.ui.mobile.manage.screencapture.ScreenCaptureVM mViewModel;
  public java.lang.String mTitle;

  /**
   * _localFieldCount tells ViewDataBinding how many observable registration slots to reserve.
   * Every view is assigned once here, and the fields are final after that.
   */
  public ActivityScreencaptureMobileBinding(@Nullable Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull com.google.android.material.appbar.AppBarLayout appBarLayout,
      @NonNull AppCompatButton btnScreenCapture, @NonNull AppCompatButton btnScreenCaptureDetail,
      @NonNull AppCompatButton btnSettings, @NonNull ImageView iv, @NonNull ImageView ivCamera,
      @NonNull LinearLayout layoutCaptureButton,
      @NonNull ConstraintLayout layoutContainer, @NonNull LinearLayout layoutHeader,
      @NonNull LinearLayout layoutSettings, @NonNull FrameLayout layoutSnapshot,
      @NonNull Toolbar toolbar, @NonNull TextView tvCurrentSettings,
      @NonNull TextView tvLiveScreenDate, @NonNull TextView tvTitle,
      @NonNull ViewStubProxy viewStubSidemenuMobile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnScreenCapture = btnScreenCapture;
    this.btnScreenCaptureDetail = btnScreenCaptureDetail;
    this.btnSettings = btnSettings;
    this.iv = iv;
    this.ivCamera = ivCamera;
    this.layoutCaptureButton = layoutCaptureButton;
    this.layoutContainer = layoutContainer;
    this.layoutHeader = layoutHeader;
    this.layoutSettings = layoutSettings;
    this.layoutSnapshot = layoutSnapshot;
    this.toolbar = toolbar;
    this.tvCurrentSettings = tvCurrentSettings;
    this.tvLiveScreenDate = tvLiveScreenDate;
    this.tvTitle = tvTitle;
    this.viewStubSidemenuMobile = viewStubSidemenuMobile;
  }

  /**
   * Implemented by the subclass to store the view model and schedule a rebind. Null is accepted.
   */
  public abstract void setViewModel(
      @Nullable com.zenrarex.xkeeperMobile.ui.mobile.manage.screencapture.ScreenCaptureVM ViewModel);

  /**
   * Implemented by the subclass to store the title for the layout's text and schedule a rebind.
   * Null is accepted.
   */
  public abstract void setTitle(@Nullable java.lang.String Title);
}
