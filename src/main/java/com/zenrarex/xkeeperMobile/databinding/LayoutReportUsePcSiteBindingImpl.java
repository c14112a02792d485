/*
 * Updates a report layout from three inputs: a from-date string, a count string and a
 * PCUseReportSiteTab. Setters and changes to the tab's observable item list only set bits in
 * mDirtyFlags and request a rebind. executeBindings reads and clears those bits under the same
 * lock, then updates just the views linked to them. mboundView4 is shown only while the item list
 * is empty, and a click on mboundView3 calls the tab's onClickDelete.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutReportUsePcSiteBindingImpl extends LayoutReportUsePcSiteBinding implements com.zenrarex.xkeeperMobile.generated.callback.OnClickListener.Listener {

    /**
     * One view id without a binding tag goes to slot 6, which the constructor casts to the
     * RecyclerView.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131231253, 6);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.ImageButton mboundView3;
    @NonNull
    public final android.widget.LinearLayout mboundView4;
    public final android.view.View.OnClickListener mCallback91;

    public LayoutReportUsePcSiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a 7-slot bindings array: slots 0 to 5 by tag and slot 6 by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    public LayoutReportUsePcSiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 covers the item list, which executeBindings registers under id 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback91 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit. Because every mask checked in executeBindings
                // contains 0x10, the next pass redraws all bound views.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The same ids are sent by the setters to notifyPropertyChanged. Unknown ids return false
        // and change nothing.
        if (60 == variableId) {
            setStrCount((java.lang.String) variable);
        }
        else if (19 == variableId) {
            setFrag((com.zenrarex.xkeeperMobile.ui.pc.report.use.PCUseReportSiteTab) variable);
        }
        else if (61 == variableId) {
            setStrFromDate((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStrCount(@Nullable java.lang.String StrCount) {
        this.mStrCount = StrCount;
        synchronized(this) {
            // 0x2 appears only in mask 0x12, so a new count touches nothing but mboundView2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public void setFrag(@Nullable com.zenrarex.xkeeperMobile.ui.pc.report.use.PCUseReportSiteTab Frag) {
        this.mFrag = Frag;
        synchronized(this) {
            // 0x4 sits in masks 0x15 and 0x14, so a new tab re-registers its list, rechecks
            // visibility and calls initWith again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setStrFromDate(@Nullable java.lang.String StrFromDate) {
        this.mStrFromDate = StrFromDate;
        synchronized(this) {
            // 0x8 appears only in mask 0x18, which sets mboundView1's text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 matches updateRegistration(0, ...). Any other id returns false, so no rebind is
        // asked for.
        switch (localFieldId) {
            case 0 :
                return onChangeFragObsItems((androidx.databinding.ObservableArrayList<com.zenrarex.xkeeperMobile.ui.report.use.UseReportSiteTab.Item>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFragObsItems(androidx.databinding.ObservableArrayList<com.zenrarex.xkeeperMobile.ui.report.use.UseReportSiteTab.Item> FragObsItems, int fieldId) {
        // Only fieldId 0 sets bit 0x1, which then triggers the visibility check under mask 0x15.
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
            // Clearing inside the lock keeps bits raised during this pass for the next one instead
            // of wiping them out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String strCount = mStrCount;
        com.zenrarex.xkeeperMobile.ui.report.use.UseReportSiteTab frag = mFrag;
        java.lang.String strFromDate = mStrFromDate;
        int boundView4VISIBLEInt8GONE = 0;
        androidx.databinding.ObservableArrayList<com.zenrarex.xkeeperMobile.ui.report.use.UseReportSiteTab.Item> fragObsItems = null;
        boolean fragObsItemsSizeInt0fragObsItemsSizeInt0Int1Int0 = false;
        java.util.List<com.zenrarex.xkeeperMobile.ui.report.use.UseReportSiteTab.Item> fragObsItems_ = null;
        int fragObsItemsSizeInt0 = 0;

        // Taken when the list changed (0x1), the tab changed (0x4) or a full rebind is due (0x10).
        if ((dirtyFlags & 0x15L) != 0) {


                if (frag != null) {
                    // read frag.obsItems
                    fragObsItems = frag.getObsItems();
                }
                // Points the list listener at the current list, or removes it when frag or its
                // list is null.
                updateRegistration(0, fragObsItems);

                fragObsItems_ = fragObsItems;
                // A null tab or list gives size 0, so mboundView4 shows as it does for an empty
                // list.
                fragObsItemsSizeInt0 = fragObsItems_ != null ? fragObsItems_.size() : 0;


                // read frag.obsItems.size() > 0
                fragObsItemsSizeInt0fragObsItemsSizeInt0Int1Int0 = (fragObsItemsSizeInt0) > (0);
            if((dirtyFlags & 0x15L) != 0) {
                if(fragObsItemsSizeInt0fragObsItemsSizeInt0Int1Int0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read frag.obsItems.size() > 0 ? View.GONE : View.VISIBLE
                boundView4VISIBLEInt8GONE = ((fragObsItemsSizeInt0fragObsItemsSizeInt0Int1Int0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, strFromDate);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, strCount);
        }
        // Runs only on a full rebind; later partial passes keep the selection and the click
        // listener as set.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView2.setSelected(true);
            this.mboundView3.setOnClickListener(mCallback91);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Example: 2 items give GONE, and no items give VISIBLE.
            this.mboundView4.setVisibility(boundView4VISIBLEInt8GONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Called for a new tab or a full rebind, with frag passed even when null.
            com.zenrarex.xkeeperMobile.BindingAdapter.initWith(this.swipeRefreshLayout, frag);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zenrarex.xkeeperMobile.ui.report.use.UseReportSiteTab frag = mFrag;
        // frag != null
        boolean fragJavaLangObjectNull = false;



        // The only callback, mCallback91, uses id 1, so sourceId goes unchecked. With no tab set a
        // click has no effect.
        fragJavaLangObjectNull = (frag) != (null);
        if (fragJavaLangObjectNull) {



            frag.onClickDelete();
        }
    }
    /**
     * Begins with all bits set, then becomes 0x10 once the constructor calls invalidateAll.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): frag.obsItems
        flag 1 (0x2L): strCount
        flag 2 (0x4L): frag
        flag 3 (0x8L): strFromDate
        flag 4 (0x10L): full rebind
        flag 5 (0x20L): frag.obsItems.size() > 0 is false
        flag 6 (0x40L): frag.obsItems.size() > 0 is true
    flag mapping end*/
}
