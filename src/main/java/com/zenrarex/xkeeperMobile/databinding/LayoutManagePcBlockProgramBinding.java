/*
 * Declares the binding type for R.layout.layout_manage_pc_block_program. It holds the four views
 * that screen code reaches directly, plus the PCBlockProgramTab variable. Its inflate methods
 * return an instance whose subclass implements setFrag. Callers inflate first and then call
 * setFrag, so that the bound views pick up the tab's state and click handlers.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.ui.pc.manage.block.PCBlockProgramTab;

public abstract class LayoutManagePcBlockProgramBinding extends ViewDataBinding {

    @NonNull
  public final LinearLayout btnDeleteAll;

    @NonNull
  public final LinearLayout btnRegist;

    @NonNull
  public final RecyclerView recyclerView;

    @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Tab from the last setFrag call. The subclass reads it on each rebind and on each click, and it
   * may be null, in which case clicks are ignored.
   */
  public PCBlockProgramTab mFrag;

  /**
   * Receives views already resolved from the inflated layout. _localFieldCount tells the base
   * class how many observable slots to track for this binding.
   */
  public LayoutManagePcBlockProgramBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnDeleteAll, LinearLayout btnRegist,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteAll = btnDeleteAll;
    this.btnRegist = btnRegist;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Implementations store the tab, mark it dirty and request a rebind of every view that depends
   * on it.
   */
  public abstract void setFrag(@Nullable PCBlockProgramTab frag);

  public PCBlockProgramTab getFrag() {
    return mFrag;
  }

  @NonNull
  public static LayoutManagePcBlockProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component held by DataBindingUtil, then delegates to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component, passed as an Object.
   */
  @NonNull
  @Deprecated
  public static LayoutManagePcBlockProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class the base class instantiates for this layout.
    return ViewDataBinding.<LayoutManagePcBlockProgramBinding>inflateInternal(inflater, R.layout.layout_manage_pc_block_program, root, attachToRoot, component);
  }
}
