/*
 * Declares the handle for the item_policy_log_progress layout. It exposes the confirm button,
 * progress bar and message text as fields, plus a single bindable isLoading flag. inflate builds
 * the binding from R.layout.item_policy_log_progress, and the implementation toggles the three
 * views' visibility from the flag.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeperMobile.R;

public abstract class ItemPolicyLogProgressBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvMessage;

  /**
   * May be null, and the implementation treats null as false.
   */
  @Bindable
  public Boolean mIsLoading;

  public ItemPolicyLogProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, ProgressBar progressBar, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.progressBar = progressBar;
    this.tvMessage = tvMessage;
  }

  public abstract void setIsLoading(@Nullable Boolean isLoading);

  /**
   * Returns the flag last passed to setIsLoading, which may be null.
   */
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static ItemPolicyLogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPolicyLogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPolicyLogProgressBinding>inflateInternal(inflater, R.layout.item_policy_log_progress, root, attachToRoot, component);
  }
}
