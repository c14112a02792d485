/*
 * Declares the views of the password set dialog layout and a SetPasswordDialog variable, and
 * inflates R.layout.layout_password_set_dialog through the data binding library. The views are
 * three EditTexts (etCurrentPassword, etPassword and etPasswordConfirm), a title LinearLayout and
 * a TextView. A subclass constructor supplies the views and implements setFrag, and getFrag
 * returns whatever mFrag currently holds.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.ui.select.settings.SetPasswordDialog;

public abstract class LayoutPasswordSetDialogBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCurrentPassword;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordConfirm;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final TextView tvDialogTitle;

  public SetPasswordDialog mFrag;

  /**
   * The constructor only stores the views and forwards the local field count; it does no view
   * lookup of its own.
   */
  public LayoutPasswordSetDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etCurrentPassword, EditText etPassword,
      EditText etPasswordConfirm, LinearLayout layoutTitle, TextView tvDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCurrentPassword = etCurrentPassword;
    this.etPassword = etPassword;
    this.etPasswordConfirm = etPasswordConfirm;
    this.layoutTitle = layoutTitle;
    this.tvDialogTitle = tvDialogTitle;
  }

  public abstract void setFrag(@Nullable SetPasswordDialog Frag);

  public SetPasswordDialog getFrag() {
    return mFrag;
  }

  @NonNull
  public static LayoutPasswordSetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, so both overloads produce the same kind of
    // binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPasswordSetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it only when attachToRoot is true,
    // and returns its binding.
    return ViewDataBinding.<LayoutPasswordSetDialogBinding>inflateInternal(inflater, R.layout.layout_password_set_dialog, root, attachToRoot, component);
  }
}
