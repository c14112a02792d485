/*
 * Declares the view fields and inflation entry points for the layout_manage_mobile_time_temp
 * layout. The constructor stores the container, two EditTexts and a TextView, and mFrag holds the
 * MobileTimeTempTab that the abstract setFrag assigns.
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
import com.zenrarex.xkeeperMobile.ui.mobile.manage.time.MobileTimeTempTab;

public abstract class LayoutManageMobileTimeTempBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentsLayout;

  @NonNull
  public final EditText editHour;

  @NonNull
  public final EditText editMin;

  @NonNull
  public final TextView tvTempTime;

  /**
   * Read by the binding's event handlers; stays null until setFrag runs.
   */
  public MobileTimeTempTab mFrag;

  public LayoutManageMobileTimeTempBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentsLayout, EditText editHour, EditText editMin,
      TextView tvTempTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentsLayout = contentsLayout;
    this.editHour = editHour;
    this.editMin = editMin;
    this.tvTempTime = tvTempTime;
  }

  public abstract void setFrag(@Nullable MobileTimeTempTab frag);

  @NonNull
  public static LayoutManageMobileTimeTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutManageMobileTimeTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns the binding attached to it;
    // attachToRoot decides whether the new views are added to root.
    return ViewDataBinding.<LayoutManageMobileTimeTempBinding>inflateInternal(inflater, R.layout.layout_manage_mobile_time_temp, root, attachToRoot, component);
  }
}
