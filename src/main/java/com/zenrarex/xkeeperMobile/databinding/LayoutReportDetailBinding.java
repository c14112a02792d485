/*
 * Declares the typed surface of the detail dialog binding. It holds four views found in the layout
 * and six bindable variables with getters, and leaves the setters abstract for the implementation.
 * The three-argument inflate passes DataBindingUtil's default component to the deprecated
 * overload. That overload inflates R.layout.layout_report_detail through inflateInternal and
 * returns the result as this type.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.ui.pc.report.detail.DetailDialog;

/**
 * The variables sit in public fields. Only the subclass setters also mark them dirty and request a
 * rebind, so assigning a field directly leaves the views unchanged until another change triggers a
 * pass.
 */
public abstract class LayoutReportDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDialogTitle;

  @Bindable
  public Integer mSymbol;

  @Bindable
  public String mTitle;

  @Bindable
  public DetailDialog mFrag;

  @Bindable
  public String mHeader2;

  @Bindable
  public String mHeader1;

  @Bindable
  public String mHeader3;

  /**
   * The subclass passes views already cast from its bindings array. The tvTitle argument is stored
   * under the name tvDialogTitle.
   */
  public LayoutReportDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutTitle, RecyclerView recyclerView, TextView tvCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
    this.tvCount = tvCount;
    this.tvDialogTitle = tvTitle;
  }

  /**
   * The symbol is a boxed Integer and may be null; the implementation turns null into 0 before
   * using it.
   */
  public abstract void setSymbol(@Nullable Integer symbol);

  public Integer getSymbol() {
    return mSymbol;
  }

  public abstract void setTitle(@Nullable String title);

  public String getTitle() {
    return mTitle;
  }

  public abstract void setFrag(@Nullable DetailDialog frag);

  public DetailDialog getFrag() {
    return mFrag;
  }

  public abstract void setHeader2(@Nullable String header2);

  public String getHeader2() {
    return mHeader2;
  }

  public abstract void setHeader1(@Nullable String header1);

  public String getHeader1() {
    return mHeader1;
  }

  public abstract void setHeader3(@Nullable String header3);

  public String getHeader3() {
    return mHeader3;
  }

  @NonNull
  public static LayoutReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so views are bound without a custom
    // DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type directly, with no
    // cast at the call site.
    return ViewDataBinding.<LayoutReportDetailBinding>inflateInternal(inflater, R.layout.layout_report_detail, root, attachToRoot, component);
  }
}
