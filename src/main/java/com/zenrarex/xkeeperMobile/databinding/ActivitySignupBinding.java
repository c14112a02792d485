/*
 * Abstract binding for the sign-up layout. It holds final references to the layout's text inputs,
 * two radio buttons, two detail layouts, the toolbar and the title, plus two bindable variables, a
 * SignUpActivity and a SignUpVM. A subclass must supply setAct and setVm; the getters return
 * whatever mAct and mVm currently hold, which is null until set.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.zenrarex.xkeeperMobile.ui.SignUpActivity;
import com.zenrarex.xkeeperMobile.ui.SignUpVM;

public abstract class ActivitySignupBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etBirth;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etId;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etPasswordConfirm;

  @NonNull
  public final TextInputEditText etPhoneNumber;

  @NonNull
  public final LinearLayout llEventDetail;

  @NonNull
  public final LinearLayout llPrivacyDetail;

  @NonNull
  public final RadioButton radioFemale;

  @NonNull
  public final RadioButton radioMale;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public SignUpActivity mAct;

  @Bindable
  public SignUpVM mVm;

  /**
   * The views arrive already located and cast by the subclass constructor; _localFieldCount is the
   * number of observables the subclass may watch and goes straight to ViewDataBinding.
   */
  public ActivitySignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etBirth, TextInputEditText etEmail, TextInputEditText etId,
      TextInputEditText etName, TextInputEditText etPassword, TextInputEditText etPasswordConfirm,
      TextInputEditText etPhoneNumber, LinearLayout llEventDetail, LinearLayout llPrivacyDetail,
      RadioButton radioFemale, RadioButton radioMale, Toolbar toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBirth = etBirth;
    this.etEmail = etEmail;
    this.etId = etId;
    this.etName = etName;
    this.etPassword = etPassword;
    this.etPasswordConfirm = etPasswordConfirm;
    this.etPhoneNumber = etPhoneNumber;
    this.llEventDetail = llEventDetail;
    this.llPrivacyDetail = llPrivacyDetail;
    this.radioFemale = radioFemale;
    this.radioMale = radioMale;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  /**
   * Each setter is left to the subclass, which decides how storing the value leads to updated
   * views.
   */
  public abstract void setAct(@Nullable SignUpActivity Act);

  public SignUpActivity getAct() {
    return mAct;
  }

  public abstract void setVm(@Nullable SignUpVM Vm);

  public SignUpVM getVm() {
    return mVm;
  }

}
