/*
 * Exposes the login layout's views (a login button, an auto-login checkbox, the ID and password
 * fields and two clickable rows) and two bindable variables, a LoginActivity and an id string. A
 * subclass applies the variables to the views through the abstract setters.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeperMobile.ui.LoginActivity;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final CheckBox cbAutoLogin;

  @NonNull
  public final EditText etID;

  @NonNull
  public final EditText etPW;

  @NonNull
  public final LinearLayout layoutLoginFindaccount;

  @NonNull
  public final LinearLayout layoutLoginRegist;

  /**
   * The activity whose fields and click handlers the layout uses; it is null until setAct runs.
   */
  @Bindable
  public LoginActivity mAct;

  /**
   * Text shown in the ID field. getId returns this stored value, which typing in etID does not
   * change.
   */
  @Bindable
  public String mId;

  /**
   * View references are fixed here, and _localFieldCount goes to ViewDataBinding as the number of
   * observable slots.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLogin, CheckBox cbAutoLogin, EditText etID, EditText etPW,
      LinearLayout layoutLoginFindaccount, LinearLayout layoutLoginRegist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.cbAutoLogin = cbAutoLogin;
    this.etID = etID;
    this.etPW = etPW;
    this.layoutLoginFindaccount = layoutLoginFindaccount;
    this.layoutLoginRegist = layoutLoginRegist;
  }

  public abstract void setAct(@Nullable LoginActivity act);

  public LoginActivity getAct() {
    return mAct;
  }

  public abstract void setId(@Nullable String id);

  public String getId() {
    return mId;
  }
}
