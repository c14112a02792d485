/*
 * Drives a report layout from three inputs: a from-date string, a count string and a
 * PCUseReportProgramTab. Each setter and each change to the tab's observable item list records a
 * bit in mDirtyFlags and asks for a rebind. executeBindings later swaps those bits out under the
 * same lock and refreshes only the views tied to them. The list size switches mboundView4 between
 * shown and gone, and clicks on mboundView3 go to the tab's onClickDelete.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutReportUsePcProgramBindingImpl extends LayoutReportUsePcProgramBinding implements com.zenrarex.xkeeperMobile.generated.callback.OnClickListener.Listener {

    /**
     * Holds one view id without a binding tag and maps it to slot 6, the slot the constructor
     * treats as the RecyclerView.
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
    public final android.view.View.OnClickListener mCallback158;

    public LayoutReportUsePcProgramBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Gathers 7 views into the bindings array: 6 by tag and 1 by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    public LayoutReportUsePcProgramBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field stands for frag.obsItems, which executeBindings registers as id
        // 0.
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
        mCallback158 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x10. Each mask in executeBindings includes
                // 0x10, so the following pass rewrites every view.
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
        // The setters notify with the same ids. For any other id nothing is stored and false is
        // returned.
        if (60 == variableId) {
            setStrCount((java.lang.String) variable);
        }
        else if (19 == variableId) {
            setFrag((com.zenrarex.xkeeperMobile.ui.pc.report.use.PCUseReportProgramTab) variable);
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
            // 0x2 lines up only with mask 0x12, so just mboundView2's text is refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public void setFrag(@Nullable com.zenrarex.xkeeperMobile.ui.pc.report.use.PCUseReportProgramTab Frag) {
        this.mFrag = Frag;
        synchronized(this) {
            // 0x4 is part of masks 0x15 and 0x14: the new tab's list is registered, visibility is
            // rechecked and initWith is called again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setStrFromDate(@Nullable java.lang.String StrFromDate) {
        this.mStrFromDate = StrFromDate;
        synchronized(this) {
            // 0x8 lines up only with mask 0x18, which refreshes mboundView1's text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the list passed to updateRegistration(0, ...). Other ids return false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeFragObsItems((androidx.databinding.ObservableArrayList<com.zenrarex.xkeeperMobile.ui.pc.report.use.PCUseReportProgramTab.Item>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFragObsItems(androidx.databinding.ObservableArrayList<com.zenrarex.xkeeperMobile.ui.pc.report.use.PCUseReportProgramTab.Item> FragObsItems, int fieldId) {
        // Only fieldId 0 raises bit 0x1. That bit falls in mask 0x15, so the list size is checked
        // again.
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
            // Taking and zeroing the flags inside the lock keeps any bit raised mid-pass for the
            // next pass instead of dropping it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String strCount = mStrCount;
        com.zenrarex.xkeeperMobile.ui.pc.report.use.PCUseReportProgramTab frag = mFrag;
        java.lang.String strFromDate = mStrFromDate;
        int boundView4VISIBLEInt8GONE = 0;
        androidx.databinding.ObservableArrayList<com.zenrarex.xkeeperMobile.ui.pc.report.use.PCUseReportProgramTab.Item> fragObsItems = null;
        boolean fragObsItemsSizeInt0fragObsItemsSizeInt0Int1Int0 = false;
        java.util.List<com.zenrarex.xkeeperMobile.ui.pc.report.use.PCUseReportProgramTab.Item> fragObsItems_ = null;
        int fragObsItemsSizeInt0 = 0;

        // Entered on a list change (0x1), a tab change (0x4) or a full rebind (0x10).
        if ((dirtyFlags & 0x15L) != 0) {


                if (frag != null) {
                    // read frag.obsItems
                    fragObsItems = frag.getObsItems();
                }
                // Registers the current list as field 0; with a null list the old registration is
                // removed.
                updateRegistration(0, fragObsItems);

                fragObsItems_ = fragObsItems;
                // Without a tab or list the size is taken as 0, which leads to VISIBLE below.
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
        // Runs only on a full rebind: selection and the click listener are set once and not
        // touched by partial passes.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView2.setSelected(true);
            this.mboundView3.setOnClickListener(mCallback158);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Example: 5 items give GONE, while an empty list gives VISIBLE.
            this.mboundView4.setVisibility(boundView4VISIBLEInt8GONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Runs on a new tab or a full rebind, passing frag as is, including null.
            com.zenrarex.xkeeperMobile.BindingAdapter.initWith(this.swipeRefreshLayout, frag);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zenrarex.xkeeperMobile.ui.pc.report.use.PCUseReportProgramTab frag = mFrag;
        // frag != null
        boolean fragJavaLangObjectNull = false;



        // mCallback158 is the only callback, created with id 1, so sourceId needs no check. A
        // click with no tab set is dropped.
        fragJavaLangObjectNull = (frag) != (null);
        if (fragJavaLangObjectNull) {



            frag.onClickDelete();
        }
    }
    /**
     * All bits are set at first; invalidateAll in the constructor then sets the value to 0x10.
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
