/*
 * Declares the binding for the keyword block-report layout and exposes four views directly: a
 * delete-all button, an empty-state layout, the recycler and the swipe-refresh view. Unlike the
 * app and IAP bindings, it carries only two string variables, count and from-date. The delete
 * button and empty layout are therefore not bound from variables, and their handling falls to the
 * code holding this binding.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenrarex.xkeeperMobile.R;

public abstract class LayoutReportBlockMobileKeywordBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnDeleteAll;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Set through setStrCount in the subclass; assigning the field directly skips the dirty bit and
   * leaves the text view stale.
   */
  public String mStrCount;

  public String mStrFromDate;

  /**
   * The four views arrive already cast from the mapped binding array; this class only stores them.
   */
  public LayoutReportBlockMobileKeywordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnDeleteAll, LinearLayout layoutEmpty,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteAll = btnDeleteAll;
    this.layoutEmpty = layoutEmpty;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setStrCount(@Nullable String strCount);

  public String getStrCount() {
    return mStrCount;
  }

  public abstract void setStrFromDate(@Nullable String strFromDate);

  public String getStrFromDate() {
    return mStrFromDate;
  }

  @NonNull
  public static LayoutReportBlockMobileKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent so callers can omit it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReportBlockMobileKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the subclass for R.layout.layout_report_block_mobile_keyword through the data binding
    // library.
    return ViewDataBinding.<LayoutReportBlockMobileKeywordBinding>inflateInternal(inflater, R.layout.layout_report_block_mobile_keyword, root, attachToRoot, component);
  }
}
