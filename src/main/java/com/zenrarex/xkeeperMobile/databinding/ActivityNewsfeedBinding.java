/*
 * Binding base class for the newsfeed screen. It holds the views fixed by the constructor, an
 * activity and a title, and exposes getters for the latter two. Subclasses implement the two
 * setters and are expected to store into mAct and mTitle, which the getters return.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenrarex.xkeeperMobile.ui.newsfeed.NewsfeedActivity;

public abstract class ActivityNewsfeedBinding extends ViewDataBinding {

  public final FrameLayout contentsLayout;

  public final ImageButton ibtnNewsMessage;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final Toolbar toolbar;

  public final TextView tvTitle;

  public NewsfeedActivity mAct;

  public String mTitle;

  /**
   * The view references are final and set once, so a new layout needs a new binding.
   * _localFieldCount is passed straight to the base class.
   */
  public ActivityNewsfeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentsLayout, ImageButton ibtnNewsMessage, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentsLayout = contentsLayout;
    this.ibtnNewsMessage = ibtnNewsMessage;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  public abstract void setAct(NewsfeedActivity act);

  /**
   * Returns null until setAct has stored an activity.
   */
  public NewsfeedActivity getAct() {
    return mAct;
  }

  public abstract void setTitle(String title);

  public String getTitle() {
    return mTitle;
  }
}
