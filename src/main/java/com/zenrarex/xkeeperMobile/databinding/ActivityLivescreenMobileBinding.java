/*
 * Declares the binding for the mobile live-screen layout: public final references to its app bar,
 * toolbar, list, refresh, info and container views, plus four bindable variables (title, count
 * text, from-date text and a LiveScreenVM). The getters only return the m-fields. The abstract
 * setters are implemented in ActivityLivescreenMobileBindingImpl, which stores the value, marks it
 * dirty and schedules a rebind. The side menu is held as a ViewStubProxy, so its views exist only
 * after the stub is inflated.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.zenrarex.xkeeperMobile.ui.mobile.report.livescreen.LiveScreenVM;

public abstract class ActivityLivescreenMobileBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  public final ImageButton btnDelete;

  public final ConstraintLayout layoutContainer;

  public final LinearLayout layoutInfo;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final Toolbar toolbar;

  public final TextView tvTitle;

  /**
   * Wraps the stub rather than a view, so the side menu's binding is reachable through the proxy
   * only once the stub has been inflated.
   */
  public final ViewStubProxy viewStubSidemenuMobile;

  public String mTitle;

  public String mStrCount;

  public String mStrFromDate;

  public LiveScreenVM mViewModel;

  /**
   * The subclass passes in views it has already cast out of the array built while mapping the
   * layout. _localFieldCount is the number of observable slots the base class tracks.
   */
  public ActivityLivescreenMobileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ImageButton btnDelete,
      ConstraintLayout layoutContainer, LinearLayout layoutInfo, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar, TextView tvTitle,
      ViewStubProxy viewStubSidemenuMobile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnDelete = btnDelete;
    this.layoutContainer = layoutContainer;
    this.layoutInfo = layoutInfo;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewStubSidemenuMobile = viewStubSidemenuMobile;
  }

  public abstract void setTitle(String title);

  public String getTitle() {
    return mTitle;
  }

  public abstract void setStrCount(String strCount);

  public String getStrCount() {
    return mStrCount;
  }

  public abstract void setStrFromDate(String strFromDate);

  public String getStrFromDate() {
    return mStrFromDate;
  }

  public abstract void setViewModel(LiveScreenVM viewModel);

  public LiveScreenVM getViewModel() {
    return mViewModel;
  }
}
