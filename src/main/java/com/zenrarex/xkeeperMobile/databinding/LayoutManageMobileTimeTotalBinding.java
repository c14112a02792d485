/*
 * Declares the view fields and inflation entry points for the layout_manage_mobile_time_total
 * layout. The constructor stores twelve views taken from the inflated layout, among them the hour
 * and minute EditTexts, the alarm radio buttons and checkbox, and swipeRefreshLayout. mFrag holds
 * the MobileTimeTotalTab that the abstract setFrag assigns and that getFrag returns. The inflate
 * overloads find the layout through ViewDataBinding.inflateInternal; the shorter one supplies
 * DataBindingUtil's default component.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.ui.mobile.manage.time.MobileTimeTotalTab;

public abstract class LayoutManageMobileTimeTotalBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final CheckBox checkboxAlarm;

  @NonNull
  public final EditText editHour;

  @NonNull
  public final EditText editMin;

  @NonNull
  public final LinearLayout llTimeAlramBlock;

  @NonNull
  public final LinearLayout llTimeBlockAlramNoBlock;

  @NonNull
  public final LinearLayout llTimeBlockAlramParents;

  @NonNull
  public final RadioButton radioAlarm;

  @NonNull
  public final RadioButton radioBlock;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvTimeAvg;

  @NonNull
  public final TextView tvTimeAvgMin;

  /**
   * Null until setFrag runs; the field is public, so it can also be read directly as well as
   * through getFrag.
   */
  public MobileTimeTotalTab mFrag;

  public LayoutManageMobileTimeTotalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSave, CheckBox checkboxAlarm, EditText editHour,
      EditText editMin, LinearLayout llTimeAlramBlock, LinearLayout llTimeBlockAlramNoBlock,
      LinearLayout llTimeBlockAlramParents, RadioButton radioAlarm, RadioButton radioBlock,
      SwipeRefreshLayout swipeRefreshLayout, TextView tvTimeAvg, TextView tvTimeAvgMin) {
    // _localFieldCount tells the base class how many observable slots the concrete binding will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.checkboxAlarm = checkboxAlarm;
    this.editHour = editHour;
    this.editMin = editMin;
    this.llTimeAlramBlock = llTimeAlramBlock;
    this.llTimeBlockAlramNoBlock = llTimeBlockAlramNoBlock;
    this.llTimeBlockAlramParents = llTimeBlockAlramParents;
    this.radioAlarm = radioAlarm;
    this.radioBlock = radioBlock;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvTimeAvg = tvTimeAvg;
    this.tvTimeAvgMin = tvTimeAvgMin;
  }

  public abstract void setFrag(@Nullable MobileTimeTotalTab frag);

  /**
   * Returns the last frag stored in mFrag, or null before any has been set.
   */
  public MobileTimeTotalTab getFrag() {
    return mFrag;
  }

  @NonNull
  public static LayoutManageMobileTimeTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutManageMobileTimeTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated views are added to root; the component is passed
    // on as given.
    return ViewDataBinding.<LayoutManageMobileTimeTotalBinding>inflateInternal(inflater, R.layout.layout_manage_mobile_time_total, root, attachToRoot, component);
  }
}
