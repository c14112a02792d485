/*
 * Holds typed references to the views of a PC main screen layout: two UsedTimeGraph charts,
 * block-status icons and labels, used-time counters with their maximums, a pull-to-refresh
 * container and a side-menu stub. A concrete subclass supplies the views through the constructor
 * and implements the three setters, which store the activity, title and PCMainVM that its binding
 * expressions read. Every view field is final and assigned once in the constructor, so the
 * references stay fixed for the binding's lifetime.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenrarex.xkeeperMobile.ui.legacy.UsedTimeGraph;
import com.zenrarex.xkeeperMobile.ui.pc.PCMainActivity;
import com.zenrarex.xkeeperMobile.ui.pc.PCMainVM;

@SuppressWarnings("all")
public abstract class ActivityMainPcBinding extends ViewDataBinding {
  /**
   * Activity stored by the subclass setAct; it is public so that setter can write it directly.
   */
  public PCMainActivity mAct;

  /**
   * Returned by getTitle; it changes only through the subclass setTitle, so a read before the
   * first call gives null.
   */
  public String mTitle;

  /**
   * Returned by getVm; null until setVm has stored a value.
   */
  public PCMainVM mVm;

  @NonNull
  public final UsedTimeGraph computerTimeGraph;

  @NonNull
  public final UsedTimeGraph internetTimeGraph;

  @NonNull
  public final ImageView ivInternetBlockStatus;

  @NonNull
  public final ImageView ivPCBlockStatus;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvInternetBlockStatus;

  @NonNull
  public final TextView tvPCBlockStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsedTimeComputer;

  @NonNull
  public final TextView tvUsedTimeComputerMax;

  @NonNull
  public final TextView tvUsedTimeInternet;

  @NonNull
  public final TextView tvUsedTimeInternetMax;

  /**
   * Wraps a ViewStub, so the side-menu layout and its binding exist only after the stub has been
   * inflated; until then the inner binding is null.
   */
  @NonNull
  public final ViewStubProxy viewStubSidemenuPc;

  public ActivityMainPcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UsedTimeGraph computerTimeGraph, UsedTimeGraph internetTimeGraph, ImageView ivInternetBlockStatus,
      ImageView ivPCBlockStatus, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar,
      TextView tvInternetBlockStatus, TextView tvPCBlockStatus, TextView tvTitle,
      TextView tvUsedTimeComputer, TextView tvUsedTimeComputerMax, TextView tvUsedTimeInternet,
      TextView tvUsedTimeInternetMax, ViewStubProxy viewStubSidemenuPc) {
    // The superclass must be built first; it receives the binding component, root view and count
    // of observed local fields, and the view fields are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.computerTimeGraph = computerTimeGraph;
    this.internetTimeGraph = internetTimeGraph;
    this.ivInternetBlockStatus = ivInternetBlockStatus;
    this.ivPCBlockStatus = ivPCBlockStatus;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvInternetBlockStatus = tvInternetBlockStatus;
    this.tvPCBlockStatus = tvPCBlockStatus;
    this.tvTitle = tvTitle;
    this.tvUsedTimeComputer = tvUsedTimeComputer;
    this.tvUsedTimeComputerMax = tvUsedTimeComputerMax;
    this.tvUsedTimeInternet = tvUsedTimeInternet;
    this.tvUsedTimeInternetMax = tvUsedTimeInternetMax;
    this.viewStubSidemenuPc = viewStubSidemenuPc;
  }

  public abstract void setAct(@Nullable PCMainActivity act);

  public abstract void setTitle(@Nullable String title);

  public String getTitle() {
    return mTitle;
  }

  public abstract void setVm(@Nullable PCMainVM vm);

  public PCMainVM getVm() {
    return mVm;
  }
}
