/*
 * Binds the mobile app-use report layout to a view model, a fragment and two strings. Each setter
 * stores its value, sets a dirty bit and requests a rebind; executeBindings copies values into the
 * views, updating only those whose bits are set. The view model's reportItems LiveData is observed
 * as local field 0, and its current set size decides whether the footer shows. A click on the
 * delete button is passed back here and forwarded to the fragment's onClickDelete when a fragment
 * is set.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrarex.xkeeperMobile.BR;
import com.zenrarex.xkeeperMobile.R;

public class LayoutReportUseMobileAppBindingImpl extends LayoutReportUseMobileAppBinding implements com.zenrarex.xkeeperMobile.generated.callback.OnClickListener.Listener {

    /**
     * Maps the recyclerView id to slot 6 of the 7-slot array from mapBindings, which the
     * constructor casts to RecyclerView; the other views used sit in slots 0 to 5.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    @NonNull
    public final android.widget.LinearLayout layoutRoot;
    @NonNull
    public final android.widget.TextView textFromDate;
    @NonNull
    public final android.widget.TextView textCount;
    @NonNull
    public final android.widget.ImageButton buttonDelete;
    @NonNull
    public final android.widget.LinearLayout layoutFooter;
    @Nullable
    public final android.view.View.OnClickListener deleteClickCallback;

    /**
     * Builds the 7-slot view array from root; the size must exceed 6, the highest slot read.
     */
    public LayoutReportUseMobileAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    public LayoutReportUseMobileAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, for the reportItems LiveData registered at id 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        // The view has already been located during mapping, so the tag it was found by is cleared.
        this.layoutRoot.setTag(null);
        this.textFromDate = (android.widget.TextView) bindings[1];
        this.textFromDate.setTag(null);
        this.textCount = (android.widget.TextView) bindings[2];
        this.textCount.setTag(null);
        this.buttonDelete = (android.widget.ImageButton) bindings[3];
        this.buttonDelete.setTag(null);
        this.layoutFooter = (android.widget.LinearLayout) bindings[4];
        this.layoutFooter.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        deleteClickCallback = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value with 0x20, the full-rebind bit, which every mask in
        // executeBindings contains, so the first pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 instead of ORing is enough, because that bit alone triggers every
                // update.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True from any setter or LiveData change until executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2 belongs only to mask 0x23, so a new view model re-reads and re-observes its
     * reportItems and recomputes the footer; the texts are left alone.
     */
    @Override
    public void setVm(@Nullable com.zenrarex.xkeeperMobile.ui.mobile.report.use.MobileUseReportAppVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    /**
     * Example: only this call leaves bits 0x4; 0x4 & 0x24 is nonzero, so textCount updates, while
     * 0x4 & 0x23, 0x4 & 0x30 and 0x4 & 0x28 are all zero.
     */
    @Override
    public void setStrCount(@Nullable java.lang.String StrCount) {
        this.mStrCount = StrCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    /**
     * Bit 0x8 reaches only mask 0x28, rerunning initWith on the refresh layout; the delete
     * callback reads mFrag at click time, so it needs no rebind.
     */
    @Override
    public void setFrag(@Nullable com.zenrarex.xkeeperMobile.ui.mobile.report.use.MobileUseReportAppTab Frag) {
        this.mFrag = Frag;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * The value is stored before bit 0x10 is set, so the rebind through mask 0x30 shows the new
     * text.
     */
    @Override
    public void setStrFromDate(@Nullable java.lang.String StrFromDate) {
        this.mStrFromDate = StrFromDate;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    /**
     * Only local field 0, the reportItems LiveData, is handled; any other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmReportItems((androidx.lifecycle.LiveData<java.util.TreeSet<com.zenrarex.xkeeperMobile.ui.mobile.report.use.MobileUseReportAppVM.ReportItem>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmReportItems(androidx.lifecycle.LiveData<java.util.TreeSet<com.zenrarex.xkeeperMobile.ui.mobile.report.use.MobileUseReportAppVM.ReportItem>> VmReportItems, int fieldId) {
        // Bit 0x1 is in mask 0x23, so the next pass reads the set's new size and resets the
        // footer.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Bits are taken and zeroed under the lock, so a setter racing with the view updates below
        // marks bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenrarex.xkeeperMobile.ui.mobile.report.use.MobileUseReportAppVM vm = mVm;
        java.lang.String strCount = mStrCount;
        java.util.TreeSet<com.zenrarex.xkeeperMobile.ui.mobile.report.use.MobileUseReportAppVM.ReportItem> vmReportItemsGetValue = null;
        int vmReportItemsSize = 0;
        com.zenrarex.xkeeperMobile.ui.mobile.report.use.MobileUseReportAppTab frag = mFrag;
        int footerVisibility = 0;
        androidx.lifecycle.LiveData<java.util.TreeSet<com.zenrarex.xkeeperMobile.ui.mobile.report.use.MobileUseReportAppVM.ReportItem>> vmReportItems = null;
        java.lang.String strFromDate = mStrFromDate;
        boolean hasReportItems = false;

        // 0x23 combines reportItems changed (0x1), view model changed (0x2) and full rebind
        // (0x20).
        if ((dirtyFlags & 0x23L) != 0) {

                    // read vm.reportItems
                    vmReportItems = vm != null ? vm.getReportItems() : null;
                    // Observing again at id 0 moves the watch to the current view model's
                    // LiveData; with no view model, null is registered.
                    updateLiveDataRegistration(0, vmReportItems);

                    // read vm.reportItems.getValue()
                    vmReportItemsGetValue = vmReportItems != null ? vmReportItems.getValue() : null;

                    // read vm.reportItems.getValue().size()
                    vmReportItemsSize = vmReportItemsGetValue != null ? vmReportItemsGetValue.size() : 0;

                    // read !vm.reportItems.getValue().isEmpty()
                    hasReportItems = !(vmReportItemsSize == 0);
                if((dirtyFlags & 0x23L) != 0) {
                    if(hasReportItems) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read !vm.reportItems.getValue().isEmpty() ? View.GONE : View.VISIBLE
                    footerVisibility = ((hasReportItems) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x24 is strCount (0x4) plus full rebind.
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCount, strCount);
        }
        // 0x30 is strFromDate (0x10) plus full rebind.
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFromDate, strFromDate);
        }
        // Selected state and the click listener do not depend on any bound value, so they are set
        // only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            this.textCount.setSelected(true);
            this.buttonDelete.setOnClickListener(deleteClickCallback);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // Example: a set of 5 items gives GONE; a null view model, null LiveData, null value
            // or empty set gives size 0 and VISIBLE.
            this.layoutFooter.setVisibility(footerVisibility);
        }
        // 0x28 is fragment (0x8) plus full rebind; a null fragment is passed on unchanged.
        if ((dirtyFlags & 0x28L) != 0) {
            com.zenrarex.xkeeperMobile.BindingAdapter.initWith(this.swipeRefreshLayout, frag);
        }
    }
    /**
     * sourceId is ignored since 1 is the only id handed out; a click with no fragment set does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        boolean fragNotNull = false;
        com.zenrarex.xkeeperMobile.ui.mobile.report.use.MobileUseReportAppTab frag = mFrag;

        fragNotNull = (frag) != (null);
        if (fragNotNull) {
            frag.onClickDelete();
        }
    }

    // dirty flags: 0x1 vm.reportItems, 0x2 vm, 0x4 strCount, 0x8 frag, 0x10 strFromDate, 0x20 all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
