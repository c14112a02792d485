/*
 * Binds the in-app-purchase block-report layout. A view model's report-item LiveData controls
 * whether the empty-state view mboundView4 is shown, and two strings fill mboundView1 and
 * mboundView2. The tab receives delete clicks from mboundView3 and is passed to the swipe-refresh
 * setup. State is one long of dirty bits: 0x1 for the LiveData value, 0x2 vm, 0x4 count, 0x8 tab,
 * 0x10 from-date and 0x20 full refresh. Setters and onChangeVmReportItems set bits and request a
 * rebind, and executeBindings swaps the bits out under the lock and runs only the matching
 * updates.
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
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenrarex.xkeeperMobile.BindingAdapter;
import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.generated.callback.OnClickListener;
import com.zenrarex.xkeeperMobile.ui.mobile.report.block.MobileBlockReportIAPTab;
import com.zenrarex.xkeeperMobile.ui.mobile.report.block.MobileBlockReportIAPVM;

import java.util.TreeSet;

public class LayoutReportBlockMobileIapBindingImpl extends LayoutReportBlockMobileIapBinding implements OnClickListener.Listener {
  /**
   * Only the recycler view is found by id, at slot 6; slots 0–5 come from the layout's binding
   * tags, which the constructor clears.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 6);
  }

  @NonNull
  public final LinearLayout mboundView0;

  @NonNull
  public final TextView mboundView1;

  @NonNull
  public final TextView mboundView2;

  @NonNull
  public final ImageButton mboundView3;

  @NonNull
  public final LinearLayout mboundView4;

  // listeners
  public final View.OnClickListener mCallback86;

  public LayoutReportBlockMobileIapBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  public LayoutReportBlockMobileIapBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes one observed field, the report-item LiveData, plus the recycler and swipe-refresh
    // views from slots 6 and 5.
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[6]
        , (SwipeRefreshLayout) bindings[5]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (ImageButton) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.swipeRefreshLayout.setTag(null);
    setRootTag(root);
    // listeners
    mCallback86 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces rather than ORs the flags, since 0x20 alone makes every update block run.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero flags, including the all-ones start value, mean a pass is still due.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setVm(@Nullable MobileBlockReportIAPVM Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Bit 0x2 falls in mask 0x23, so a new vm causes its LiveData to be re-read and the observer
      // moved to it.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(83);
    super.requestRebind();
  }

  @Override
  public void setStrCount(@Nullable String StrCount) {
    this.mStrCount = StrCount;
    synchronized(this) {
      // 0x4 pairs with 0x20 in mask 0x24 to refresh only the count text.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(60);
    super.requestRebind();
  }

  @Override
  public void setFrag(@Nullable MobileBlockReportIAPTab Frag) {
    this.mFrag = Frag;
    synchronized(this) {
      // 0x8 re-runs BindingAdapter.initWith; delete clicks read mFrag at click time and need no
      // rebind.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public void setStrFromDate(@Nullable String StrFromDate) {
    this.mStrFromDate = StrFromDate;
    synchronized(this) {
      // 0x10 pairs with 0x20 in mask 0x30 to refresh only the from-date text.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(61);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 is observed, so any other local id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeVmReportItems((LiveData<TreeSet<MobileBlockReportIAPVM.ReportItem>>) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeVmReportItems(
      LiveData<TreeSet<MobileBlockReportIAPVM.ReportItem>> VmReportItems,
      int fieldId) {
    // Only fieldId 0, a change of the LiveData's value, sets bit 0x1; other ids return false and
    // cause no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the bits under the lock lets a setter racing with this pass queue
      // another pass instead of losing its bit.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MobileBlockReportIAPVM vm = mVm;
    String strCount = mStrCount;
    MobileBlockReportIAPTab frag = mFrag;
    String strFromDate = mStrFromDate;
    boolean vmReportItemsEmpty = false;
    boolean vmReportItemsSizeInt1 = false;
    LiveData<TreeSet<MobileBlockReportIAPVM.ReportItem>> vmReportItems = null;
    int vmReportItemsSize = 0;
    TreeSet<MobileBlockReportIAPVM.ReportItem> vmReportItemsGetValue = null;

    if ((dirtyFlags & 0x23L) != 0) {
      if(vm != null) {
        // read vm.reportItems
        vmReportItems = vm.getReportItems();
      }
      // Passing null here removes the observer from a previous vm's LiveData, so its changes stop
      // causing rebinds.
      updateLiveDataRegistration(0, vmReportItems);

      if(vmReportItems != null) {
        // read vm.reportItems.getValue()
        vmReportItemsGetValue = vmReportItems.getValue();
      }

      // Null at any step leaves the size at 0. For example, no vm or an empty set gives 0 > 0
      // false, so mboundView4 becomes VISIBLE; two items give true and GONE.
      if(vmReportItemsGetValue != null) {
        // read vm.reportItems.getValue().size()
        vmReportItemsSize = vmReportItemsGetValue.size();
      }
      // read vm.reportItems.getValue().size() > 0
      vmReportItemsSizeInt1 = (vmReportItemsSize) > (0);
      if((dirtyFlags & 0x23L) != 0) {
        if(vmReportItemsSizeInt1) {
                dirtyFlags |= 0x80L;
        }
        else {
                dirtyFlags |= 0x40L;
        }
      }
      // the empty layout is shown only while there are no report items
      vmReportItemsEmpty = vmReportItemsSizeInt1 ? false : true;
    }
    if ((dirtyFlags & 0x24L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView2, strCount);
    }
    if ((dirtyFlags & 0x20L) != 0) {
      // Runs only on a full refresh, because neither call depends on a variable.
      this.mboundView2.setSelected(true);
      this.mboundView3.setOnClickListener(mCallback86);
    }
    if ((dirtyFlags & 0x30L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, strFromDate);
    }
    if ((dirtyFlags & 0x23L) != 0) {
      this.mboundView4.setVisibility((vmReportItemsEmpty) ? View.VISIBLE : View.GONE);
    }
    if ((dirtyFlags & 0x28L) != 0) {
      // A null frag is passed to BindingAdapter.initWith as is.
      BindingAdapter.initWith(this.swipeRefreshLayout, frag);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId, View view) {
    // localize variables for thread safety
    // frag
    MobileBlockReportIAPTab frag = mFrag;
    // frag != null
    boolean fragJavaLangObjectNull = false;

    fragJavaLangObjectNull = (frag) != (null);
    // Clicks before a tab is set, or after it is cleared with null, are ignored; sourceId is not
    // read.
    if (fragJavaLangObjectNull) {

      frag.onClickDelete();
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
