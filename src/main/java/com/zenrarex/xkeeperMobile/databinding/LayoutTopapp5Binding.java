/*
 * Declares the icon, index and name views of the layout_topapp5 layout plus its bindable label,
 * icon resource id and grade. The getters read the @Bindable fields directly. The abstract setters
 * are where the concrete binding marks values dirty and schedules a rebind, so assigning the
 * public fields directly does not by itself refresh the views.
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

public abstract class LayoutTopapp5Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTopApp5;

  @NonNull
  public final TextView tvTopApp5Index;

  @NonNull
  public final TextView tvTopApp5Name;

  @Bindable
  public String mLabel;

  @Bindable
  public Integer mIconResId;

  @Bindable
  public Integer mGrade;

  public LayoutTopapp5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTopApp5, TextView tvTopApp5Index, TextView tvTopApp5Name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTopApp5 = ivTopApp5;
    this.tvTopApp5Index = tvTopApp5Index;
    this.tvTopApp5Name = tvTopApp5Name;
  }

  public abstract void setLabel(@Nullable String label);

  public String getLabel() {
    return mLabel;
  }

  public abstract void setIconResId(@Nullable Integer iconResId);

  public Integer getIconResId() {
    return mIconResId;
  }

  public abstract void setGrade(@Nullable Integer grade);

  public Integer getGrade() {
    return mGrade;
  }

  /**
   * Inflates with the default component, a null parent and attachToRoot false, so the caller must
   * attach the returned root.
   */
  @NonNull
  public static LayoutTopapp5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTopapp5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTopapp5Binding>inflateInternal(inflater, R.layout.layout_topapp5, null, false, component);
  }
}
