/*
 * Binds the PC internet time report layout to a tab fragment and two strings. Each setter stores
 * its value, sets a dirty bit and requests a rebind; executeBindings then copies values into the
 * views, touching only those whose bits are set. The fragment's obsItems list is watched as local
 * field 0, so a change to it sets bit 0x1 through onFieldChange and the footer is shown or hidden
 * again. A click on the delete button comes back into this binding and is passed to the fragment's
 * onClickDelete when a fragment is set.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrarex.xkeeperMobile.BR;
import com.zenrarex.xkeeperMobile.R;

public class LayoutReportTimePcInternetBindingImpl extends LayoutReportTimePcInternetBinding implements com.zenrarex.xkeeperMobile.generated.callback.OnClickListener.Listener {

    /**
     * Maps the recyclerView id to slot 6 of the 7-slot array that mapBindings fills, which the
     * constructor casts to RecyclerView; the other views used here sit in slots 0 to 5.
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
    public final android.widget.TextView textUsedTime;
    @NonNull
    public final android.widget.ImageButton buttonDelete;
    @NonNull
    public final android.widget.LinearLayout layoutFooter;
    @Nullable
    public final android.view.View.OnClickListener deleteClickCallback;

    /**
     * Builds the 7-slot view array from root for the main constructor; 7 must exceed the highest
     * slot read there, which is 6.
     */
    public LayoutReportTimePcInternetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    public LayoutReportTimePcInternetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 leaves room for one observed object, the obsItems list
        // registered as field 0 in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already found this view, so the tag it was located by is cleared.
        this.layoutRoot.setTag(null);
        this.textFromDate = (android.widget.TextView) bindings[1];
        this.textFromDate.setTag(null);
        this.textUsedTime = (android.widget.TextView) bindings[2];
        this.textUsedTime.setTag(null);
        this.buttonDelete = (android.widget.ImageButton) bindings[3];
        this.buttonDelete.setTag(null);
        this.layoutFooter = (android.widget.LinearLayout) bindings[4];
        this.layoutFooter.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        deleteClickCallback = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 1);
        // The field initializer set every bit, but this replaces them with 0x10 alone. Every mask
        // tested in executeBindings includes 0x10, so the first pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, since 0x10 already forces every view update and other
                // pending bits would add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True from a setter call or list change until the next executeBindings clears the bits.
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
     * The string is stored before the bit is set, so the rebind reads the new value; bit 0x2
     * reaches only textUsedTime, through mask 0x12.
     */
    @Override
    public void setStrUsedTime(@Nullable java.lang.String StrUsedTime) {
        this.mStrUsedTime = StrUsedTime;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is in masks 0x15 and 0x14, so a new fragment re-registers its list (or null),
     * recomputes the footer and reruns initWith on the refresh layout.
     */
    @Override
    public void setFrag(@Nullable com.zenrarex.xkeeperMobile.ui.pc.report.time.PCTimeReportInternetTab Frag) {
        this.mFrag = Frag;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Example: after only this call the bits are 0x8; 0x8 & 0x18 is nonzero, so textFromDate is
     * set, while 0x8 & 0x15 and 0x8 & 0x14 are zero, leaving the footer and refresh layout alone.
     */
    @Override
    public void setStrFromDate(@Nullable java.lang.String StrFromDate) {
        this.mStrFromDate = StrFromDate;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    /**
     * Only local field 0, the registered obsItems list, is handled; any other id returns false,
     * reporting no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragObsItems((androidx.databinding.ObservableArrayList<com.zenrarex.xkeeperMobile.ui.pc.report.time.PCTimeReportInternetTab.Item>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFragObsItems(androidx.databinding.ObservableArrayList<com.zenrarex.xkeeperMobile.ui.pc.report.time.PCTimeReportInternetTab.Item> FragObsItems, int fieldId) {
        // Bit 0x1 is part of mask 0x15, so the next pass re-reads the list size and resets the
        // footer's visibility.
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
        // Bits are copied and cleared in one locked step, so a setter that runs during the view
        // updates below sets fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String strUsedTime = mStrUsedTime;
        int fragObsItemsSize = 0;
        com.zenrarex.xkeeperMobile.ui.pc.report.time.PCTimeReportInternetTab frag = mFrag;
        int footerVisibility = 0;
        androidx.databinding.ObservableArrayList<com.zenrarex.xkeeperMobile.ui.pc.report.time.PCTimeReportInternetTab.Item> fragObsItems = null;
        java.lang.String strFromDate = mStrFromDate;
        boolean hasItems = false;

        // 0x15 combines list changed (0x1), fragment changed (0x4) and full rebind (0x10).
        if ((dirtyFlags & 0x15L) != 0) {

                    // read frag.obsItems
                    fragObsItems = frag != null ? frag.getObsItems() : null;
                    // Registering again at field 0 points the watch at the current fragment's
                    // list; with no fragment, null is registered.
                    updateRegistration(0, fragObsItems);

                    // read frag.obsItems.size()
                    fragObsItemsSize = fragObsItems != null ? fragObsItems.size() : 0;

                    // read !frag.obsItems.isEmpty()
                    hasItems = !(fragObsItemsSize == 0);
                if((dirtyFlags & 0x15L) != 0) {
                    if(hasItems) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read !frag.obsItems.isEmpty() ? View.GONE : View.VISIBLE
                    footerVisibility = ((hasItems) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x18 is strFromDate (0x8) plus full rebind (0x10).
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFromDate, strFromDate);
        }
        // 0x12 is strUsedTime (0x2) plus full rebind.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textUsedTime, strUsedTime);
        }
        // The listener object never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.buttonDelete.setOnClickListener(deleteClickCallback);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Example: a list of 3 items gives hasItems true and GONE; a null fragment or list
            // gives size 0 and VISIBLE, so the footer shows when there is nothing to list.
            this.layoutFooter.setVisibility(footerVisibility);
        }
        // 0x14 is fragment (0x4) plus full rebind; initWith receives the fragment even when it is
        // null.
        if ((dirtyFlags & 0x14L) != 0) {
            com.zenrarex.xkeeperMobile.BindingAdapter.initWith(this.swipeRefreshLayout, frag);
        }
    }
    /**
     * sourceId is not checked because 1 is the only id this binding gives out; with no fragment
     * set, a click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        boolean fragNotNull = false;
        com.zenrarex.xkeeperMobile.ui.pc.report.time.PCTimeReportInternetTab frag = mFrag;

        fragNotNull = (frag) != (null);
        if (fragNotNull) {
            frag.onClickDelete();
        }
    }

    // dirty flags: 0x1 frag.obsItems, 0x2 strUsedTime, 0x4 frag, 0x8 strFromDate, 0x10 all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
