/*
 * Declares the icon and label views of a tab layout plus its bindable label, icon and text color.
 * The getters read the @Bindable fields directly. The setters are abstract so the concrete binding
 * can mark values dirty and schedule a rebind. Inflation here never passes a parent view.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeperMobile.R;

public abstract class LayoutTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvLabel;

  @Bindable
  public String mLabel;

  @Bindable
  public Integer mIcon;

  @Bindable
  public Integer mTextColor;

  public LayoutTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvLabel = tvLabel;
  }

  public abstract void setLabel(@Nullable String label);

  public String getLabel() {
    return mLabel;
  }

  public abstract void setIcon(@Nullable Integer icon);

  public Integer getIcon() {
    return mIcon;
  }

  public abstract void setTextColor(@Nullable Integer textColor);

  public Integer getTextColor() {
    return mTextColor;
  }

  /**
   * Calls inflateInternal with a null parent and attachToRoot false, so the caller must attach the
   * returned root view itself.
   */
  @NonNull
  public static LayoutTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTabBinding>inflateInternal(inflater, R.layout.layout_tab, null, false, component);
  }
}
