/*
 * Binds the app block-report layout to four variables: a view model, a count string, a from-date
 * string and a tab object. The view model's report-item LiveData decides whether mboundView4 is
 * shown. Each setter stores its value, ORs one bit into mDirtyFlags and requests a rebind, and a
 * change to the LiveData's value sets bit 0x1 through onFieldChange. executeBindings takes and
 * clears the bits under the lock, then runs only the updates whose masks overlap them. Bit 0x20,
 * set by invalidateAll, is in every mask, so it refreshes every view.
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
import com.zenrarex.xkeeperMobile.ui.mobile.report.block.MobileBlockReportAppTab;
import com.zenrarex.xkeeperMobile.ui.mobile.report.block.MobileBlockReportAppVM;

import java.util.TreeSet;

public class LayoutReportBlockMobileAppBindingImpl extends LayoutReportBlockMobileAppBinding implements OnClickListener.Listener {

    /**
     * Only the recycler view is mapped by id, to binding slot 6; slots 0–5 are filled from the
     * layout's binding tags, which the constructor then clears with setTag(null).
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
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
    public final View.OnClickListener mCallback60;

    public LayoutReportBlockMobileAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, are mapped; the other constructor casts each slot to its
        // view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    public LayoutReportBlockMobileAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the report-item LiveData, at slot 0.
        // Slots 6 and 5 hold the recycler and swipe-refresh views kept by the base class.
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
        mCallback60 = new OnClickListener(this, 1);
        // Sets the full-refresh bit, so the first pass writes every view even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone already makes every update block
                // run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a pass is still due, including the all-ones start value and
            // 0x20 from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setVm(@Nullable MobileBlockReportAppVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 shares mask 0x23 with the LiveData bit, so a new vm makes the next pass
            // re-read its report items and move the observer to them.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property observers first; the rebind requested next runs later, not inside this
        // call.
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setStrCount(@Nullable String StrCount) {
        this.mStrCount = StrCount;
        synchronized(this) {
            // Bit 0x4 reaches only mboundView2, through mask 0x24.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setFrag(@Nullable MobileBlockReportAppTab Frag) {
        this.mFrag = Frag;
        synchronized(this) {
            // Bit 0x8 re-runs BindingAdapter.initWith on the swipe-refresh view; delete clicks
            // read mFrag at click time and need no rebind.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setStrFromDate(@Nullable String StrFromDate) {
        this.mStrFromDate = StrFromDate;
        synchronized(this) {
            // Bit 0x10 reaches only mboundView1, through mask 0x30.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the report-item LiveData, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmReportItems((LiveData<TreeSet<MobileBlockReportAppVM.ReportItem>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmReportItems(LiveData<TreeSet<MobileBlockReportAppVM.ReportItem>> VmReportItems, int fieldId) {
        // fieldId 0 means the LiveData's value changed; returning true asks for a rebind with bit
        // 0x1 set, while other ids are declined.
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
            // Copying and zeroing together under the lock means a setter running during this pass
            // sets fresh bits and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so a setter on another thread cannot change them part
        // way through the pass.
        MobileBlockReportAppVM vm = mVm;
        String strCount = mStrCount;
        MobileBlockReportAppTab frag = mFrag;
        String strFromDate = mStrFromDate;
        boolean vmReportItemsEmpty = false;
        LiveData<TreeSet<MobileBlockReportAppVM.ReportItem>> vmReportItems = null;
        TreeSet<MobileBlockReportAppVM.ReportItem> vmReportItemsGetValue = null;
        int vmReportItemsSize = 0;
        boolean vmReportItemsSizeInt1 = false;

        if ((dirtyFlags & 0x23L) != 0) {

                if (vm != null) {
                    // read vm.reportItems
                    vmReportItems = vm.getReportItems();
                }
                // Runs even when vmReportItems is null, which drops the observer from a previous
                // vm's LiveData.
                updateLiveDataRegistration(0, vmReportItems);

                if (vmReportItems != null) {
                    // read vm.reportItems.getValue()
                    vmReportItemsGetValue = vmReportItems.getValue();
                }

                // A null vm, LiveData or value leaves the size at 0, which counts as empty. For
                // example, a set of three items gives 3 > 0, so vmReportItemsEmpty is false and
                // mboundView4 is set to GONE.
                if (vmReportItemsGetValue != null) {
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
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, strFromDate);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on a full refresh: the selected state and click listener do not depend on
            // any variable.
            this.mboundView2.setSelected(true);
            this.mboundView3.setOnClickListener(mCallback60);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            this.mboundView4.setVisibility((vmReportItemsEmpty) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Runs when frag changes or on a full refresh; a null frag is passed to
            // BindingAdapter.initWith as is.
            BindingAdapter.initWith(this.swipeRefreshLayout, frag);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // localize variables for thread safety
        // frag
        MobileBlockReportAppTab frag = mFrag;
        // frag != null
        boolean fragJavaLangObjectNull = false;

        fragJavaLangObjectNull = (frag) != (null);
        // sourceId is not read, since only callback 1 exists; a click while no tab is set does
        // nothing.
        if (fragJavaLangObjectNull) {

            frag.onClickDelete();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
