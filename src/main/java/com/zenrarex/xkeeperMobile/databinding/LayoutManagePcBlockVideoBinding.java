/*
 * Declares the binding contract for the PC block-video layout. It keeps the layout's
 * SwipeRefreshLayout and the bound PCBlockVideoTab, and leaves setFrag to a subclass. It inflates
 * the layout through the data binding helpers, using the default component unless one is supplied.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.ui.pc.manage.block.PCBlockVideoTab;

public abstract class LayoutManagePcBlockVideoBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  public PCBlockVideoTab mFrag;

  /**
   * _localFieldCount is how many observables the subclass may register.
   */
  public LayoutManagePcBlockVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setFrag(@Nullable PCBlockVideoTab frag);

  public PCBlockVideoTab getFrag() {
    return mFrag;
  }

  @NonNull
  public static LayoutManagePcBlockVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot false, the root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutManagePcBlockVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_manage_pc_block_video and returns its binding as
    // this type.
    return ViewDataBinding.<LayoutManagePcBlockVideoBinding>inflateInternal(inflater, R.layout.layout_manage_pc_block_video, root, attachToRoot, component);
  }
}
