/*
 * Declares the binding for the edit-site dialog layout. It exposes four views found by id as final
 * fields: the label and URL edit fields, a title row and its TextView. It holds the EditSiteDialog
 * as the bindable frag variable, and static inflate methods build the binding from
 * R.layout.layout_edit_site. The implementing class supplies setFrag and passes the view
 * references in through the constructor.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.ui.dialog.EditSiteDialog;

public abstract class LayoutEditSiteBinding extends ViewDataBinding {
  @NonNull
  public final EditText editLabel;
  @NonNull
  public final EditText editUrl;
  @NonNull
  public final LinearLayout layoutTitle;
  @NonNull
  public final TextView tvDialogTitle;
  // variables
  @Bindable
  public EditSiteDialog mFrag;

  // constructor
  public LayoutEditSiteBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, EditText editLabel, EditText editUrl, LinearLayout layoutTitle,
      TextView tvDialogTitle) {
    // localFieldCount tells the base class how many observable slots the subclass will track.
    super(bindingComponent, root, localFieldCount);
    // The view references are assigned once here and stay fixed for this binding's life.
    this.editLabel = editLabel;
    this.editUrl = editUrl;
    this.layoutTitle = layoutTitle;
    this.tvDialogTitle = tvDialogTitle;
  }
  // variable setters
  public abstract void setFrag(@Nullable EditSiteDialog frag);
  // binding and view holder
  @NonNull
  public static LayoutEditSiteBinding inflate(
  @NonNull LayoutInflater inflater,
  @Nullable ViewGroup parent,
  boolean attachToParent) {
  // Delegates with the default DataBindingComponent, so callers need not supply one.
  return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
}
  @Deprecated
  @NonNull
  public static LayoutEditSiteBinding inflate(
  @NonNull LayoutInflater inflater,
  @Nullable ViewGroup parent,
  boolean attachToParent,
  @Nullable Object bindingComponent) {
  // inflateInternal inflates the layout, attaching it to parent only when attachToParent is true,
  // and returns the binding cast to this type.
  return (LayoutEditSiteBinding)androidx.databinding.ViewDataBinding.<LayoutEditSiteBinding>inflateInternal(inflater, R.layout.layout_edit_site, parent, attachToParent, bindingComponent);
}
}
