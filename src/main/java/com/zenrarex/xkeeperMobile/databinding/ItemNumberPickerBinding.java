/*
 * Declares the typed handle for the item_number_picker layout. It holds one TextView, tvValue, and
 * three bindable fields for text size, text colour and an integer value. Callers get an instance
 * through inflate, which hands the layout to ViewDataBinding.inflateInternal, and the concrete
 * subclass implements the setters and applies them to tvValue.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeperMobile.R;

public abstract class ItemNumberPickerBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvValue;

  @Bindable
  public Float mTextSize;

  @Bindable
  public Integer mTextColorRes;

  @Bindable
  public Integer mValue;

  public ItemNumberPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvValue = tvValue;
  }

  public abstract void setTextSize(@Nullable Float textSize);

  /**
   * Returns the last number passed to setValue, or null if none was set.
   */
  @Nullable
  public Integer getValue() {
    return mValue;
  }

  public abstract void setValue(@Nullable Integer value);

  public abstract void setTextColorRes(@Nullable Integer textColorRes);

  @NonNull
  public static ItemNumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default binding component to the four-argument overload, so callers
    // without a custom component can use this form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNumberPickerBinding>inflateInternal(inflater, R.layout.item_number_picker, root, attachToRoot, component);
  }
}
