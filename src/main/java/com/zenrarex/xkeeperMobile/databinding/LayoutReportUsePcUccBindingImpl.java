/*
 * Binds this layout's text, visibility and click views to three variables: a count string, a
 * from-date string and a PCUseReportUCCTab owner. Setters and list-change callbacks OR bits into
 * mDirtyFlags under this object's lock and then schedule a rebind. executeBindings takes and
 * clears those bits, and updates only the views whose mask overlaps them. The owner's obsItems
 * list is watched through observer slot 0, so adding or removing items re-checks whether
 * mboundView4 is shown. A click on mboundView3 comes back through _internalCallbackOnClick to the
 * owner's onClickDelete.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrarex.xkeeperMobile.R;

public class LayoutReportUsePcUccBindingImpl extends LayoutReportUsePcUccBinding implements com.zenrarex.xkeeperMobile.generated.callback.OnClickListener.Listener {

    /**
     * Views found by id instead of by binding tag: the RecyclerView goes into slot 6 of the 7-slot
     * array from mapBindings, after the tagged views in slots 0 to 5.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    /**
     * Pending-change bits, as listed in the flag mapping at the end, guarded by this object's
     * lock; the starting -1 is replaced by 0x10 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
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
    public final android.view.View.OnClickListener mCallback209;

    public LayoutReportUsePcUccBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into 7 slots; the array constructor then casts each one, with
        // index 5 as the SwipeRefreshLayout and 6 as the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    public LayoutReportUsePcUccBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves the single observer slot used for frag.obsItems.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's binding tag is cleared once it has been mapped, and the root is tagged
        // with this binding so it can be found again from the view.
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
        mCallback209 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 1);
        // Makes the first executeBindings run every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so this one bit refreshes all
                // views and attaches the listener; plain assignment is enough because it covers
                // every other bit.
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
    public void setStrCount(@Nullable String StrCount) {
        this.mStrCount = StrCount;
        synchronized(this) {
            // Bit 0x2 re-runs only the count text in mboundView2; 60 is the property id sent to
            // change listeners, and requestRebind schedules executeBindings instead of running it
            // now.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setFrag(@Nullable com.zenrarex.xkeeperMobile.ui.pc.report.use.PCUseReportUCCTab Frag) {
        this.mFrag = Frag;
        synchronized(this) {
            // Bit 0x4 re-reads frag.obsItems, moves the list observer, recomputes visibility and
            // calls initWith again on the SwipeRefreshLayout.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setStrFromDate(@Nullable String StrFromDate) {
        this.mStrFromDate = StrFromDate;
        synchronized(this) {
            // Bit 0x8 refreshes only the from-date text in mboundView1.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the list registered by updateRegistration(0, ...); no other slot is
        // used, so any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeFragObsItems((androidx.databinding.ObservableArrayList<com.zenrarex.xkeeperMobile.ui.pc.report.use.PCUseReportUCCTab.Item>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFragObsItems(androidx.databinding.ObservableArrayList<com.zenrarex.xkeeperMobile.ui.pc.report.use.PCUseReportUCCTab.Item> FragObsItems, int fieldId) {
        // Only field id 0 counts as a change; returning true makes the base class schedule a
        // rebind, and that rebind recomputes the size.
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
            // Bits are read and cleared in one locked step, so a setter that runs during this pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String strCount = mStrCount;
        com.zenrarex.xkeeperMobile.ui.pc.report.use.PCUseReportUCCTab frag = mFrag;
        java.lang.String strFromDate = mStrFromDate;
        int fragObsItemsSizeInt0ViewGONEViewVISIBLE = 0;
        boolean fragObsItemsSizeInt0 = false;
        java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxFragObsItemsSize = null;
        androidx.databinding.ObservableArrayList<com.zenrarex.xkeeperMobile.ui.pc.report.use.PCUseReportUCCTab.Item> fragObsItems = null;

        // Mask 0x15 means the list changed, the frag changed, or a full refresh was requested.
        if ((dirtyFlags & 0x15L) != 0) {

                if (frag != null) {
                    // read frag.obsItems
                    fragObsItems = frag.getObsItems();
                }
                // Points observer slot 0 at the current list; when frag or its list is null the
                // old registration is dropped, so a replaced list stops causing rebinds.
                updateRegistration(0, fragObsItems);

                if (fragObsItems != null) {
                    // read frag.obsItems.size()
                    androidxDatabindingViewDataBindingSafeUnboxFragObsItemsSize = fragObsItems.size();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(frag.obsItems.size())
                androidxDatabindingViewDataBindingSafeUnboxFragObsItemsSize = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxFragObsItemsSize);

                // read androidx.databinding.ViewDataBinding.safeUnbox(frag.obsItems.size()) > 0
                fragObsItemsSizeInt0 = (androidxDatabindingViewDataBindingSafeUnboxFragObsItemsSize) > (0);
            if((dirtyFlags & 0x15L) != 0) {
                if(fragObsItemsSizeInt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(frag.obsItems.size()) > 0 ? View.GONE : View.VISIBLE
                fragObsItemsSizeInt0ViewGONEViewVISIBLE = ((fragObsItemsSizeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, strCount);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Done only on a full refresh: the count text is marked selected and mboundView3 gets
            // the click wrapper.
            this.mboundView2.setSelected(true);
            this.mboundView3.setOnClickListener(mCallback209);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Called whenever frag changes, and frag is passed even when it is null.
            com.zenrarex.xkeeperMobile.BindingAdapter.initWith(this.swipeRefreshLayout, frag);
        }
        // A null frag or list leaves the size null, and safeUnbox turns that into 0. Example: 3
        // items give 3 > 0, so mboundView4 becomes GONE, while 0 items or no frag make it VISIBLE.
        if ((dirtyFlags & 0x15L) != 0) {
            this.mboundView4.setVisibility(fragObsItemsSizeInt0ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, strFromDate);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mFrag is read at click time, so the latest setFrag value receives the click. sourceId is
        // not checked because only callback 1 exists, and with no owner the click does nothing.
        com.zenrarex.xkeeperMobile.ui.pc.report.use.PCUseReportUCCTab frag = mFrag;
        // frag != null
        boolean fragJavaLangObjectNull = false;

        fragJavaLangObjectNull = (frag) != (null);
        if (fragJavaLangObjectNull) {
            frag.onClickDelete();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): frag.obsItems
        flag 1 (0x2L): strCount
        flag 2 (0x4L): frag
        flag 3 (0x8L): strFromDate
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(frag.obsItems.size()) > 0 is false
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(frag.obsItems.size()) > 0 is true
    flag mapping end*/
    //end
}
