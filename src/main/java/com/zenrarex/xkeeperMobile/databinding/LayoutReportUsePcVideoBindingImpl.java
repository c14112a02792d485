/*
 * Binds this layout to a count string, a from-date string and a PCUseReportVideoTab owner. Each
 * setter records a bit in mDirtyFlags and schedules a pass, and changes to the owner's obsItems
 * list arrive through observer slot 0. executeBindings applies only the updates whose masks match
 * the bits it took: the two texts, the SwipeRefreshLayout setup, and whether mboundView4 is shown.
 * A click on mboundView3 is sent to the owner's onClickDelete.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrarex.xkeeperMobile.R;

public class LayoutReportUsePcVideoBindingImpl extends LayoutReportUsePcVideoBinding implements com.zenrarex.xkeeperMobile.generated.callback.OnClickListener.Listener {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView has no binding tag, so it is found by id and put in slot 6; tagged
        // views fill slots 0 to 5 of the 7-slot array.
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    /**
     * Bit set guarded by synchronized(this); bit meanings are in the flag mapping at the end, and
     * the constructor's invalidateAll replaces the starting -1 with 0x10.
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
    public final android.view.View.OnClickListener mCallback147;

    public LayoutReportUsePcVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 7 slots from the view tree; slot 5 is the SwipeRefreshLayout and slot
        // 6 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    public LayoutReportUsePcVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, and it is used for frag.obsItems.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Binding tags are cleared from each mapped view, and setRootTag ties the root view to
        // this binding.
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
        mCallback147 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 1);
        // Queues a first pass that runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Because 0x10 is in every mask, this alone re-applies all views and the listener,
                // so earlier bits need no OR.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has not yet been applied to the views.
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
            // Bit 0x2 updates only mboundView2's text; property id 60 is reported to change
            // listeners before the rebind is scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setFrag(@Nullable com.zenrarex.xkeeperMobile.ui.pc.report.use.PCUseReportVideoTab Frag) {
        this.mFrag = Frag;
        synchronized(this) {
            // Bit 0x4 re-reads obsItems from the new frag, re-registers the observer, and runs
            // initWith again, even when frag is null.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setStrFromDate(@Nullable String StrFromDate) {
        this.mStrFromDate = StrFromDate;
        synchronized(this) {
            // Bit 0x8 re-applies only mboundView1's text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, frag.obsItems; other ids are not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeFragObsItems((androidx.databinding.ObservableArrayList<com.zenrarex.xkeeperMobile.ui.pc.report.use.PCUseReportVideoTab.Item>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFragObsItems(androidx.databinding.ObservableArrayList<com.zenrarex.xkeeperMobile.ui.pc.report.use.PCUseReportVideoTab.Item> FragObsItems, int fieldId) {
        // A list change reported with field id 0 sets bit 0x1; returning true makes the base class
        // schedule the rebind.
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
            // The bits are copied and zeroed under the lock, so a bit set by a setter mid-pass is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String strCount = mStrCount;
        com.zenrarex.xkeeperMobile.ui.pc.report.use.PCUseReportVideoTab frag = mFrag;
        java.lang.String strFromDate = mStrFromDate;
        int fragObsItemsSizeInt0ViewGONEViewVISIBLE = 0;
        boolean fragObsItemsSizeInt0 = false;
        java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxFragObsItemsSize = null;
        androidx.databinding.ObservableArrayList<com.zenrarex.xkeeperMobile.ui.pc.report.use.PCUseReportVideoTab.Item> fragObsItems = null;

        // Entered when the list, the frag or a full refresh is pending (0x1 | 0x4 | 0x10).
        if ((dirtyFlags & 0x15L) != 0) {

                if (frag != null) {
                    // read frag.obsItems
                    fragObsItems = frag.getObsItems();
                }
                // Re-targets observer slot 0 at whatever list is current; a null frag or list
                // removes the old registration.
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
        // One-time setup on a full refresh: the count text is marked selected and the click
        // wrapper is attached to mboundView3.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView2.setSelected(true);
            this.mboundView3.setOnClickListener(mCallback147);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Runs on a frag change or a full refresh, passing the current frag as it is.
            com.zenrarex.xkeeperMobile.BindingAdapter.initWith(this.swipeRefreshLayout, frag);
        }
        // The size of a missing list is null and becomes 0 after safeUnbox. Example: 5 items give
        // 5 > 0, so mboundView4 is GONE; an empty list shows it as VISIBLE.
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
        // mFrag is read when the click happens, not when the listener was attached; a null owner
        // makes the click a no-op, and sourceId is ignored because only id 1 exists.
        com.zenrarex.xkeeperMobile.ui.pc.report.use.PCUseReportVideoTab frag = mFrag;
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
