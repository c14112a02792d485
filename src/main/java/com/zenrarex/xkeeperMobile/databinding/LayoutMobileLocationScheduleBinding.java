/*
 * Declares the views and the dialog variable of the location schedule layout as final fields that
 * a subclass constructor supplies, and inflates that layout through the data binding library. The
 * fields are a label EditText, one FrameLayout per weekday, a title LinearLayout and TextView, and
 * NumberPickers for hour and minute. Callers use inflate, which resolves
 * R.layout.layout_mobile_location_schedule and returns the matching binding. setFrag is abstract,
 * so storing the dialog and reacting to it is left to the subclass.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.ui.mobile.manage.location.MobileLocationScheduleDialog;
import com.zenrarex.xkeeperMobile.widget.NumberPicker;

public abstract class LayoutMobileLocationScheduleBinding extends ViewDataBinding {
  @NonNull
  public final EditText editLabel;

  @NonNull
  public final FrameLayout frameFri;

  @NonNull
  public final FrameLayout frameMon;

  @NonNull
  public final FrameLayout frameSat;

  @NonNull
  public final FrameLayout frameSun;

  @NonNull
  public final FrameLayout frameThu;

  @NonNull
  public final FrameLayout frameTue;

  @NonNull
  public final FrameLayout frameWed;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final NumberPicker pickerHour;

  @NonNull
  public final NumberPicker pickerMin;

  @NonNull
  public final TextView tvDialogTitle;

  public MobileLocationScheduleDialog mFrag;

  /**
   * The views arrive already cast from the inflated hierarchy; the constructor only stores them
   * and passes the local field count up to ViewDataBinding.
   */
  public LayoutMobileLocationScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editLabel, FrameLayout frameFri, FrameLayout frameMon,
      FrameLayout frameSat, FrameLayout frameSun, FrameLayout frameThu, FrameLayout frameTue,
      FrameLayout frameWed, LinearLayout layoutTitle, NumberPicker pickerHour,
      NumberPicker pickerMin, TextView tvDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editLabel = editLabel;
    this.frameFri = frameFri;
    this.frameMon = frameMon;
    this.frameSat = frameSat;
    this.frameSun = frameSun;
    this.frameThu = frameThu;
    this.frameTue = frameTue;
    this.frameWed = frameWed;
    this.layoutTitle = layoutTitle;
    this.pickerHour = pickerHour;
    this.pickerMin = pickerMin;
    this.tvDialogTitle = tvDialogTitle;
  }

  public abstract void setFrag(@Nullable MobileLocationScheduleDialog Frag);

  /**
   * Returns mFrag as is, which stays null until a subclass setter has stored a dialog.
   */
  public MobileLocationScheduleDialog getFrag() {
    return mFrag;
  }

  @NonNull
  public static LayoutMobileLocationScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent, so a caller that has no component to pass still
    // reaches the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMobileLocationScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource under root, attaches it only when attachToRoot
    // is true, and returns the binding for it.
    return ViewDataBinding.<LayoutMobileLocationScheduleBinding>inflateInternal(inflater, R.layout.layout_mobile_location_schedule, root, attachToRoot, component);
  }
}
