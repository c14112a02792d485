/*
 * Holds the views of a child-management screen: a RecyclerView list, a toolbar and a title
 * TextView, plus the activity that binding expressions can reach. A subclass provides the views
 * through the constructor and implements setAct, while getAct returns whatever was last stored.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrarex.xkeeperMobile.ui.select.settings.ManageChildActivity;

@SuppressWarnings("all")
public abstract class ActivityManageChildBinding extends ViewDataBinding {
  /**
   * Null until setAct stores an activity; getAct returns this field as it is.
   */
  public ManageChildActivity mAct;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  public ActivityManageChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, Toolbar toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  public abstract void setAct(@Nullable ManageChildActivity act);

  public ManageChildActivity getAct() {
    return mAct;
  }
}
