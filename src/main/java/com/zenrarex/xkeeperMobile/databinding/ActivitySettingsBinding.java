/*
 * Holds the settings screen's views, such as the auto-login check box, the update button and its
 * two layouts, together with the bound SettingsActivity and a current-version string. The views
 * come in once through the constructor; the activity and version go through abstract setters and
 * are read back by plain getters.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeperMobile.ui.select.settings.SettingsActivity;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
  public final AppCompatButton btnUpdate;

  public final CheckBox cbAutoLogin;

  public final LinearLayout llUpdate;

  public final LinearLayout llUpdateEmpty;

  public final Toolbar toolbar;

  public final TextView tvTitle;

  public SettingsActivity mAct;

  /**
   * Returned as is by getCurrentVersion; no code in this class writes it, so it stays null until a
   * subclass setter stores a value.
   */
  public String mCurrentVersion;

  /**
   * llUpdate and llUpdateEmpty are both LinearLayout, so swapping those two arguments compiles but
   * wires the wrong views.
   */
  public ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnUpdate, CheckBox cbAutoLogin, LinearLayout llUpdate,
      LinearLayout llUpdateEmpty, Toolbar toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.cbAutoLogin = cbAutoLogin;
    this.llUpdate = llUpdate;
    this.llUpdateEmpty = llUpdateEmpty;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  public abstract void setAct(SettingsActivity act);

  public SettingsActivity getAct() {
    return mAct;
  }

  public abstract void setCurrentVersion(String currentVersion);

  public String getCurrentVersion() {
    return mCurrentVersion;
  }

}
