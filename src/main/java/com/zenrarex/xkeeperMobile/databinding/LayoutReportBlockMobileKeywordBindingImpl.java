/*
 * Binds the keyword block-report layout's two strings into its text views, with no observed
 * LiveData and no click callback. setStrCount sets bit 0x1 and setStrFromDate sets 0x2, and each
 * requests a rebind. invalidateAll sets 0x4, which forces both texts and the selected state on the
 * next pass.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenrarex.xkeeperMobile.R;

public class LayoutReportBlockMobileKeywordBindingImpl extends LayoutReportBlockMobileKeywordBinding  {
  /**
   * All four named views are found by id, in slots 3 to 6; slots 0–2 are the root and the two text
   * views, located by binding tag.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnDeleteAll, 3);
    sViewsWithIds.put(R.id.layoutEmpty, 4);
    sViewsWithIds.put(R.id.recyclerView, 6);
    sViewsWithIds.put(R.id.swipeRefreshLayout, 5);
  }

  @NonNull
  public final LinearLayout mboundView0;

  @NonNull
  public final TextView mboundView1;

  @NonNull
  public final TextView mboundView2;

  public LayoutReportBlockMobileKeywordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  public LayoutReportBlockMobileKeywordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed local fields, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (ImageButton) bindings[3]
        , (LinearLayout) bindings[4]
        , (RecyclerView) bindings[6]
        , (SwipeRefreshLayout) bindings[5]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, since 0x4 alone runs every update block.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setStrCount(@Nullable String StrCount) {
    this.mStrCount = StrCount;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(60);
    super.requestRebind();
  }

  @Override
  public void setStrFromDate(@Nullable String StrFromDate) {
    this.mStrFromDate = StrFromDate;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(61);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Read and cleared together under the lock, so bits set by a later setter start a new pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String strCount = mStrCount;
    String strFromDate = mStrFromDate;

    // Mask 0x6 means from-date or full refresh. For example, flags 0x1 after setStrCount alone
    // skip this block, and only mboundView2 updates, through mask 0x5.
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, strFromDate);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView2, strCount);
    }
    // setSelected runs only on a full refresh, never after a string change alone.
    if ((dirtyFlags & 0x4L) != 0) {
      this.mboundView2.setSelected(true);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
