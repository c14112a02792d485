/*
 * Keeps a report layout in step with three inputs: a date string, a count string and a
 * PCUseReportKeywordTab. Setters and item-list changes only raise bits in mDirtyFlags and request
 * a rebind. executeBindings then takes and clears those bits under one lock and updates only the
 * views whose inputs changed. The tab's obsItems list is observed as local field 0, so its size
 * decides whether mboundView4 is shown. A click on mboundView3 calls the tab's onClickDelete.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutReportUsePcKeywordBindingImpl extends LayoutReportUsePcKeywordBinding implements com.zenrarex.xkeeperMobile.generated.callback.OnClickListener.Listener {

    /**
     * Maps the one untagged view id to slot 6 of the bindings array, which the constructor casts
     * to the RecyclerView.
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
    public final android.view.View.OnClickListener mCallback223;

    public LayoutReportUsePcKeywordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 7 views: slots 0 to 5 come from binding tags and slot 6 comes from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    public LayoutReportUsePcKeywordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observable, frag.obsItems, which
        // executeBindings registers under id 0.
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
        mCallback223 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-rebind bit alone. Every mask tested in
                // executeBindings contains 0x10, so the next pass refreshes all views.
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
        // These ids are the same ones the setters pass to notifyPropertyChanged. An unknown id
        // changes nothing and returns false.
        if (60 == variableId) {
            setStrCount((java.lang.String) variable);
        }
        else if (19 == variableId) {
            setFrag((com.zenrarex.xkeeperMobile.ui.pc.report.use.PCUseReportKeywordTab) variable);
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
            // Bit 0x2 only meets mask 0x12 in executeBindings, so a new count rewrites the text of
            // mboundView2 and nothing else.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public void setFrag(@Nullable com.zenrarex.xkeeperMobile.ui.pc.report.use.PCUseReportKeywordTab Frag) {
        this.mFrag = Frag;
        synchronized(this) {
            // Bit 0x4 meets masks 0x15 and 0x14: the item list is re-registered, the visibility is
            // recomputed and initWith runs again for the new tab.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setStrFromDate(@Nullable java.lang.String StrFromDate) {
        this.mStrFromDate = StrFromDate;
        synchronized(this) {
            // Bit 0x8 only meets mask 0x18, which sets the text of mboundView1.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the list registered by updateRegistration(0, ...). Any other id returns false,
        // and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeFragObsItems((androidx.databinding.ObservableArrayList<com.zenrarex.xkeeperMobile.ui.pc.report.use.PCUseReportKeywordTab.Item>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFragObsItems(androidx.databinding.ObservableArrayList<com.zenrarex.xkeeperMobile.ui.pc.report.use.PCUseReportKeywordTab.Item> FragObsItems, int fieldId) {
        // Only field id 0 marks the list dirty. Bit 0x1 then meets mask 0x15, and the visibility
        // of mboundView4 is recomputed.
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
            // Copying and clearing under the lock means a change made while the views update
            // raises fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String strCount = mStrCount;
        com.zenrarex.xkeeperMobile.ui.pc.report.use.PCUseReportKeywordTab frag = mFrag;
        java.lang.String strFromDate = mStrFromDate;
        int boundView4VISIBLEInt8GONE = 0;
        androidx.databinding.ObservableArrayList<com.zenrarex.xkeeperMobile.ui.pc.report.use.PCUseReportKeywordTab.Item> fragObsItems = null;
        boolean fragObsItemsSizeInt0fragObsItemsSizeInt0Int1Int0 = false;
        java.util.List<com.zenrarex.xkeeperMobile.ui.pc.report.use.PCUseReportKeywordTab.Item> fragObsItems_ = null;
        int fragObsItemsSizeInt0 = 0;

        // 0x15 covers a changed list (0x1), a changed tab (0x4) or a full rebind (0x10).
        if ((dirtyFlags & 0x15L) != 0) {


                if (frag != null) {
                    // read frag.obsItems
                    fragObsItems = frag.getObsItems();
                }
                // Moves the list listener to the current list, or drops it when frag or its list
                // is null.
                updateRegistration(0, fragObsItems);

                fragObsItems_ = fragObsItems;
                // A null tab or null list counts as size 0, so a missing list shows mboundView4
                // just as an empty one does.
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
        // Runs only on a full rebind: the selected state and the click listener are set once, and
        // later partial passes leave them alone.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView2.setSelected(true);
            this.mboundView3.setOnClickListener(mCallback223);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Example: 3 items give size > 0 and GONE, while 0 items give VISIBLE.
            this.mboundView4.setVisibility(boundView4VISIBLEInt8GONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Runs for a new tab or a full rebind, and passes frag even when it is null.
            com.zenrarex.xkeeperMobile.BindingAdapter.initWith(this.swipeRefreshLayout, frag);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zenrarex.xkeeperMobile.ui.pc.report.use.PCUseReportKeywordTab frag = mFrag;
        // frag != null
        boolean fragJavaLangObjectNull = false;



        // sourceId is ignored because mCallback223, built with id 1, is the only callback. A click
        // while no tab is set does nothing.
        fragJavaLangObjectNull = (frag) != (null);
        if (fragJavaLangObjectNull) {



            frag.onClickDelete();
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with 0x10 before
     * any rebind runs.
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
