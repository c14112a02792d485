/*
 * Declares the binding type for R.layout.layout_manage_pc_block_settings. It exposes the
 * redirect-URL field, the swipe layout and a PCBlockSettingsTab variable. The inflate methods
 * return an instance whose subclass implements setFrag. setFrag must be called before the views
 * show the tab's settings or forward clicks to it.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.ui.pc.manage.block.PCBlockSettingsTab;

public abstract class LayoutManagePcBlockSettingsBinding extends ViewDataBinding {

    @NonNull
  public final EditText editRedirectUrl;

    @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Tab from the last setFrag call. It may be null, in which case the subclass ignores clicks.
   */
  public PCBlockSettingsTab mFrag;

  /**
   * _localFieldCount is the number of observable slots the base class allocates for this binding.
   */
  public LayoutManagePcBlockSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editRedirectUrl, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editRedirectUrl = editRedirectUrl;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Implementations store the tab and schedule a rebind of every value that depends on it.
   */
  public abstract void setFrag(@Nullable PCBlockSettingsTab frag);

  public PCBlockSettingsTab getFrag() {
    return mFrag;
  }

  @NonNull
  public static LayoutManagePcBlockSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component, passed as an Object.
   */
  @NonNull
  @Deprecated
  public static LayoutManagePcBlockSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding class the base class instantiates.
    return ViewDataBinding.<LayoutManagePcBlockSettingsBinding>inflateInternal(inflater, R.layout.layout_manage_pc_block_settings, root, attachToRoot, component);
  }
}
