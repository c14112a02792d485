/*
 * Declares the PC live-screen binding: the recycler view, swipe-refresh layout, toolbar, title
 * view and a proxy for the side-menu view stub. It also holds four bindable values: count text,
 * from-date text, the activity and a title. Each setter is abstract so the subclass can mark its
 * own dirty bit and request a rebind. Each getter returns the last stored value, which is null
 * until set.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenrarex.xkeeperMobile.ui.pc.report.livescreen.PCLiveScreenActivity;

public abstract class ActivityLivescreenBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Wrapped in a proxy because the stub is replaced when inflated; the proxy gives access to the
   * inflated view and its binding afterwards.
   */
  @NonNull
  public final ViewStubProxy viewStubSidemenuPc;

  @Bindable
  public String mStrCount;

  @Bindable
  public String mStrFromDate;

  @Bindable
  public PCLiveScreenActivity mAct;

  @Bindable
  public String mTitle;

  public ActivityLivescreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar,
      TextView tvTitle, ViewStubProxy viewStubSidemenuPc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewStubSidemenuPc = viewStubSidemenuPc;
  }

  public abstract void setStrCount(@Nullable String strCount);

  public String getStrCount() {
    return mStrCount;
  }

  public abstract void setStrFromDate(@Nullable String strFromDate);

  public String getStrFromDate() {
    return mStrFromDate;
  }

  public abstract void setAct(@Nullable PCLiveScreenActivity act);

  public PCLiveScreenActivity getAct() {
    return mAct;
  }

  public abstract void setTitle(@Nullable String title);

  public String getTitle() {
    return mTitle;
  }
}
