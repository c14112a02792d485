/*
 * Holds typed references to the confirm button and swipe-refresh container of the keyword block
 * settings layout, along with the bound view model, and inflates that layout into a binding.
 * Callers inflate first and then pass a view model to setVm. The concrete subclass decides how
 * that view model drives the views.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.ui.mobile.manage.block.KeywordBlockSettingsVM;

public abstract class LayoutManageMobileKeywordBlockSettingsBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Holds the view model last passed to setVm. It stays null until set, and getVm returns it as
   * is.
   */
  @Bindable
  public KeywordBlockSettingsVM mVm;

  public LayoutManageMobileKeywordBlockSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnConfirm, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setVm(@Nullable KeywordBlockSettingsVM vm);

  public KeywordBlockSettingsVM getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutManageMobileKeywordBlockSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, so both inflate overloads reach the same layout
    // inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutManageMobileKeywordBlockSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutManageMobileKeywordBlockSettingsBinding>inflateInternal(inflater, R.layout.layout_manage_mobile_keyword_block_settings, root, attachToRoot, component);
  }
}
