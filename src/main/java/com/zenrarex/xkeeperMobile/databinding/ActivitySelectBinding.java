/*
 * Holds the selection screen's views, among them a RecyclerView, a SwipeRefreshLayout, a banner
 * and two empty-state layouts, together with the bound SelectActivity and SelectVM. The
 * constructor takes each view once, after passing the local field count to ViewDataBinding, and
 * keeps it final. Both setters are abstract, so a subclass decides how an activity or view model
 * is stored and whether storing it triggers a rebind; the getters just return mAct and mVm.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenrarex.xkeeperMobile.ui.select.SelectActivity;
import com.zenrarex.xkeeperMobile.ui.select.SelectVM;

public abstract class ActivitySelectBinding extends ViewDataBinding {
  public final AppCompatButton appCompatButton;

  public final CoordinatorLayout coordinator;

  public final ImageView ivBanner;

  public final LinearLayout layoutBanner;

  public final LinearLayout layoutEmptyMobile2;

  public final LinearLayout layoutEmptyPC2;

  public final LinearLayout linearLayout;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public SelectActivity mAct;

  public SelectVM mVm;

  /**
   * Views are assigned by position. layoutBanner, layoutEmptyMobile2, layoutEmptyPC2 and
   * linearLayout are all LinearLayout, so swapping two of those arguments still compiles but wires
   * the wrong views.
   */
  public ActivitySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton appCompatButton, CoordinatorLayout coordinator, ImageView ivBanner,
      LinearLayout layoutBanner, LinearLayout layoutEmptyMobile2, LinearLayout layoutEmptyPC2,
      LinearLayout linearLayout, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatButton = appCompatButton;
    this.coordinator = coordinator;
    this.ivBanner = ivBanner;
    this.layoutBanner = layoutBanner;
    this.layoutEmptyMobile2 = layoutEmptyMobile2;
    this.layoutEmptyPC2 = layoutEmptyPC2;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setAct(SelectActivity act);

  public SelectActivity getAct() {
    return mAct;
  }

  /**
   * Returns mVm, which no code in this class writes; it holds whatever the subclass setter stored,
   * or null before then.
   */
  public SelectVM getVm() {
    return mVm;
  }

  public abstract void setVm(SelectVM vm);

}
