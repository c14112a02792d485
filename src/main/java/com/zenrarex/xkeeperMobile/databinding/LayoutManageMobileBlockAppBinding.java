/*
 * Declares the binding base for the mobile block-app tab layout. It keeps two button rows, an
 * adult-block checkbox, a recycler list and a swipe-refresh view as final fields, and the tab in
 * mFrag. A subclass supplies setFrag and passes the located views into the constructor. Both
 * inflate overloads end in inflateInternal with this layout's resource.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.ui.mobile.manage.block.MobileBlockAppTab;

public abstract class LayoutManageMobileBlockAppBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnDeleteAll;

  @NonNull
  public final LinearLayout btnRegist;

  @NonNull
  public final CheckBox cbBlockAdult;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public MobileBlockAppTab mFrag;

  public LayoutManageMobileBlockAppBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnDeleteAll, LinearLayout btnRegist,
      CheckBox cbBlockAdult, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    // Views arrive already located by the caller and are stored once in final fields, so the
    // binding never swaps a view after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteAll = btnDeleteAll;
    this.btnRegist = btnRegist;
    this.cbBlockAdult = cbBlockAdult;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setFrag(@Nullable MobileBlockAppTab frag);

  /**
   * Returns whatever setFrag last stored, or null before any call.
   */
  public MobileBlockAppTab getFrag() {
    return mFrag;
  }

  @NonNull
  public static LayoutManageMobileBlockAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutManageMobileBlockAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_manage_mobile_block_app, root, attachToRoot, bindingComponent);
  }
}
