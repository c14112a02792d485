/*
 * Declares the view handles and bindable variables for the reject-service settings screen: an app
 * bar, coordinator, description block, RecyclerView, warning text, SwipeRefreshLayout, toolbar and
 * title text. The constructor only stores views it is handed. The act, vm and title variables are
 * read through getters and changed through abstract setters, so a concrete subclass decides how
 * each change leads to a rebind.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.zenrarex.xkeeperMobile.ui.select.settings.RejectServiceActivity;
import com.zenrarex.xkeeperMobile.ui.select.settings.RejectServiceVM;

public abstract class ActivityRejectServiceBinding extends ViewDataBinding {
  /**
   * Read by getAct; assigning it directly skips whatever the subclass setter does to mark views
   * dirty.
   */
  @Bindable
  public RejectServiceActivity mAct;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView surveyWarn;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by getVm; changed through setVm so the subclass can rebind views that depend on it.
   */
  @Bindable
  public RejectServiceVM mVm;

  @Bindable
  public String mTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable slots the
   * subclass will register; the views arrive already cast from the subclass's bindings array.
   */
  public ActivityRejectServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CoordinatorLayout coordinator, LinearLayout llDesc,
      RecyclerView recyclerView, TextView surveyWarn, SwipeRefreshLayout swipeRefreshLayout,
      Toolbar toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.coordinator = coordinator;
    this.llDesc = llDesc;
    this.recyclerView = recyclerView;
    this.surveyWarn = surveyWarn;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  /**
   * A concrete subclass must store the activity and decide which views to refresh.
   */
  public abstract void setAct(@Nullable RejectServiceActivity act);

  public RejectServiceActivity getAct() {
    return mAct;
  }

  public abstract void setVm(@Nullable RejectServiceVM vm);

  public RejectServiceVM getVm() {
    return mVm;
  }

  /**
   * A concrete subclass must store the title and decide how it reaches the title view.
   */
  public abstract void setTitle(@Nullable String title);

  public String getTitle() {
    return mTitle;
  }

}
