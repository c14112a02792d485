/*
 * Declares the binding type for R.layout.layout_manage_pc_block_site. It exposes its RecyclerView,
 * its SwipeRefreshLayout and a PCBlockSiteTab variable. inflate returns an instance whose subclass
 * implements setFrag. Callers set the tab after inflating so the bound views can read it.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.ui.pc.manage.block.PCBlockSiteTab;

public abstract class LayoutManagePcBlockSiteBinding extends ViewDataBinding {

    @NonNull
  public final RecyclerView recyclerView;

    @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Tab from the last setFrag call, returned by getFrag. It is null until set.
   */
  public PCBlockSiteTab mFrag;

  /**
   * Receives views already resolved from the inflated layout. _localFieldCount sizes the base
   * class's table of observable slots.
   */
  public LayoutManagePcBlockSiteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Implementations store the tab and request a rebind of the views that depend on it.
   */
  public abstract void setFrag(@Nullable PCBlockSiteTab frag);

  public PCBlockSiteTab getFrag() {
    return mFrag;
  }

  @NonNull
  public static LayoutManagePcBlockSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component, passed as an Object.
   */
  @NonNull
  @Deprecated
  public static LayoutManagePcBlockSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses which binding class the base class instantiates for this layout.
    return ViewDataBinding.<LayoutManagePcBlockSiteBinding>inflateInternal(inflater, R.layout.layout_manage_pc_block_site, root, attachToRoot, component);
  }
}
