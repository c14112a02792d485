/*
 * Keeps one report-block layout's views in step with two strings and a tab object. The strings
 * fill mboundView1 and mboundView2, the tab's observable item list decides whether mboundView4 is
 * shown, and the image button's clicks reach the tab's onClickDelete. Setters and list
 * notifications each OR a bit into mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under the lock, then updates only the views whose mask overlaps them.
 * Construction ends with invalidateAll, whose 0x10 bit appears in every mask, so the first pass
 * sets everything.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrarex.xkeeperMobile.BR;
import com.zenrarex.xkeeperMobile.generated.callback.OnClickListener;

public class LayoutReportBlockPcSiteBindingImpl extends LayoutReportBlockPcSiteBinding implements com.zenrarex.xkeeperMobile.generated.callback.OnClickListener.Listener {

    /**
     * Lets mapBindings place the one listed view id, which has no expression, into its fixed slot
     * of the bindings array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // id of the RecyclerView bound at index 6
        sViewsWithIds.put(2131231253, 6);
    }
    // views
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
    // listeners
    public final View.OnClickListener mCallback183;

    public LayoutReportBlockPcSiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 sizes the array that mapBindings fills, matching the indexes 0 to 6 read by
        // the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    public LayoutReportBlockPcSiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for the item list that executeBindings registers as slot 0.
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
        mCallback183 = new OnClickListener(this, 1);
        // Called only after mCallback183 exists, since the full pass it schedules attaches that
        // listener to mboundView3.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x10 alone; since every branch of executeBindings
                // tests a mask containing 0x10, the next pass redoes all the work.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.strCount == variableId) {
            setStrCount((java.lang.String) variable);
        }
        else if (BR.frag == variableId) {
            setFrag((com.zenrarex.xkeeperMobile.ui.pc.report.block.PCBlockReportSiteTab) variable);
        }
        else if (BR.strFromDate == variableId) {
            setStrFromDate((java.lang.String) variable);
        }
        else {
            // An unknown BR id leaves the binding unchanged and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setStrCount(@Nullable java.lang.String StrCount) {
        this.mStrCount = StrCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.strCount);
        super.requestRebind();
    }
    public void setFrag(@Nullable com.zenrarex.xkeeperMobile.ui.pc.report.block.PCBlockReportSiteTab Frag) {
        this.mFrag = Frag;
        synchronized(this) {
            // Bit 0x4 is in masks 0x15 and 0x14, so a new tab causes the list to be re-read and
            // re-observed and the refresh layout to be set up again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.frag);
        super.requestRebind();
    }
    public void setStrFromDate(@Nullable java.lang.String StrFromDate) {
        this.mStrFromDate = StrFromDate;
        synchronized(this) {
            // Bit 0x8 reaches only mask 0x18, the mboundView1 text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.strFromDate);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragObsItems((androidx.databinding.ObservableArrayList<com.zenrarex.xkeeperMobile.ui.report.block.BlockReportSiteTab.Item>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFragObsItems(androidx.databinding.ObservableArrayList<com.zenrarex.xkeeperMobile.ui.report.block.BlockReportSiteTab.Item> Fragr, int fieldId) {
        // Only BR._all marks bit 0x1; returning true lets the base class schedule the rebind,
        // while any other id returns false.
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
        long dirtyFlags = 0;
        // Taking the bits and zeroing them in one locked step means any setter that runs during
        // the pass starts a new pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String strCount = mStrCount;
        com.zenrarex.xkeeperMobile.ui.report.block.BlockReportSiteTab frag = mFrag;
        java.lang.String strFromDate = mStrFromDate;
        int fragObsItemsSizeI0 = 0;
        int strFromDate1 = 0;
        androidx.databinding.ObservableArrayList<com.zenrarex.xkeeperMobile.ui.report.block.BlockReportSiteTab.Item> fragObsItems = null;

        if ((dirtyFlags & 0x15L) != 0) {


                if (frag != null) {
                    // read frag.obsItems
                    fragObsItems = frag.getObsItems();
                }
                // Runs with a null list too, which releases the slot 0 observer when the tab is
                // null or yields no list.
                updateRegistration(0, fragObsItems);


                // Worked case: an empty list or a null tab leaves the size at 0, so the test below
                // is false and mboundView4 is VISIBLE; 5 items make it GONE.
                if (fragObsItems != null) {
                    // read frag.obsItems.size()
                    fragObsItemsSizeI0 = fragObsItems.size();
                }


                // read frag.obsItems.size() > 0
                boolean fragObsItemsSizeI0J = (fragObsItemsSizeI0) > (0x0);
            if((dirtyFlags & 0x15L) != 0) {
                if(fragObsItemsSizeI0J) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read frag.obsItems.size() > 0 ? View.GONE : View.VISIBLE
                strFromDate1 = ((fragObsItemsSizeI0J) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, strFromDate);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, strCount);
        }
        // Reached only on full invalidation, so these one-time setups are not repeated when a
        // single variable changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView2.setSelected(true);
            this.mboundView3.setOnClickListener(mCallback183);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Despite its name, strFromDate1 is the visibility computed in the list block under
            // this same mask.
            this.mboundView4.setVisibility(strFromDate1);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Passes the current tab, which may be null, together with the refresh layout whenever
            // the tab changes or everything is invalidated.
            com.zenrarex.xkeeperMobile.BindingAdapter.initWith(this.swipeRefreshLayout, frag);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zenrarex.xkeeperMobile.ui.report.block.BlockReportSiteTab frag = mFrag;


        boolean fragJavaLangObjectNull = false;



        fragJavaLangObjectNull = (frag) != (null);
        // A click with no tab set is dropped, and sourceId is never checked.
        if (fragJavaLangObjectNull) {




            frag.onClickDelete();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): frag.obsItems
        flag 1 (0x2L): strCount
        flag 2 (0x4L): frag
        flag 3 (0x8L): strFromDate
        flag 4 (0x10L): all (set by invalidateAll)
        flag 5 (0x20L): frag.obsItems.size() > 0 ? View.GONE : View.VISIBLE
        flag 6 (0x40L): frag.obsItems.size() > 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
