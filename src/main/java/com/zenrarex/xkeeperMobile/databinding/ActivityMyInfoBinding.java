/*
 * Holds view references and bindable inputs for a layout that shows personal details with an app
 * bar, a swipe-to-refresh container, a birth-date field and a title. Subclasses supply the setters
 * and decide how changes mark the views for rebinding. The getters return whatever the setters
 * last stored.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.zenrarex.xkeeperMobile.ui.select.settings.MyInfoActivity;
import com.zenrarex.xkeeperMobile.ui.select.settings.MyInfoVM;

public abstract class ActivityMyInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout coordinator;

  @NonNull
  public final TextInputEditText inputBirth;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public MyInfoActivity mAct;

  @Bindable
  public String mTitle;

  @Bindable
  public MyInfoVM mVm;

  public ActivityMyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout coordinator, TextInputEditText inputBirth,
      SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar, TextView tvTitle) {
    // The base class takes the binding component, the root view and the count of observed local
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view reference is fixed here once and never reassigned, because the fields are final.
    this.appBarLayout = appBarLayout;
    this.coordinator = coordinator;
    this.inputBirth = inputBirth;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the value in mAct and choose whether it triggers a rebind.
   */
  public abstract void setAct(@Nullable MyInfoActivity act);

  public MyInfoActivity getAct() {
    return mAct;
  }

  /**
   * Implementations store the value in mTitle, which getTitle returns.
   */
  public abstract void setTitle(@Nullable String title);

  public String getTitle() {
    return mTitle;
  }

  /**
   * Implementations store the view model in mVm; getVm reads that field back.
   */
  public abstract void setVm(@Nullable MyInfoVM vm);

  public MyInfoVM getVm() {
    return mVm;
  }
}
