/*
 * Updates the PC keyword report layout from a tab object and two strings by means of dirty bits.
 * Setters record a bit under synchronized(this) and request a rebind. executeBindings reads and
 * clears the bits once, then touches only the views whose mask they hit. The tab's observable item
 * list is registered in slot 0, so changes to it re-evaluate the visibility of one panel. The
 * image button's clicks call the tab's onClickDelete when a tab is set.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrarex.xkeeperMobile.R;

/**
 * Implements the callback Listener so that mCallback235 can route button clicks back here.
 */
public class LayoutReportBlockPcKeywordBindingImpl extends LayoutReportBlockPcKeywordBinding implements com.zenrarex.xkeeperMobile.generated.callback.OnClickListener.Listener {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView is found by id, at slot 6; the tagged views fill slots 0 to 5.
        sViewsWithIds.put(R.id.recyclerView, 6);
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
    public final android.view.View.OnClickListener mCallback235;

    public LayoutReportBlockPcKeywordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 7 slots, matching indices 0 to 6 as they are cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    public LayoutReportBlockPcKeywordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single observable slot; bindings[5] is the SwipeRefreshLayout.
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
        mCallback235 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 1);
        // 0x10 makes the first pass write every view, including the parts set only on full
        // rebinds.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting with 0x10 is enough because every mask includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Checked under the same lock the setters use.
                return true;
            }
        }
        return false;
    }

    @Override
    public void setStrCount(@Nullable String StrCount) {
        this.mStrCount = StrCount;
        synchronized(this) {
            // Mask 0x12 is the only one holding 0x2, so only the count text is refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setFrag(@Nullable com.zenrarex.xkeeperMobile.ui.pc.report.block.PCBlockReportKeywordTab Frag) {
        this.mFrag = Frag;
        synchronized(this) {
            // 0x4 hits masks 0x15 and 0x14, moving the list listener, recomputing visibility and
            // calling initWith again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setStrFromDate(@Nullable String StrFromDate) {
        this.mStrFromDate = StrFromDate;
        synchronized(this) {
            // Only mask 0x18 contains 0x8, which updates the from-date text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeFragObsItems((androidx.databinding.ObservableArrayList<com.zenrarex.xkeeperMobile.ui.pc.report.block.PCBlockReportKeywordTab.Item>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFragObsItems(androidx.databinding.ObservableArrayList<com.zenrarex.xkeeperMobile.ui.pc.report.block.PCBlockReportKeywordTab.Item> FragObsItems, int fieldId) {
        // Only fieldId 0 sets 0x1 and reports true, so the base class schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: with the snapshot 0x1 from a list change, only the 0x15 blocks run, the size is
     * recomputed and the panel's visibility is reset.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clearing inside the lock lets setters that run during this pass keep their bits.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String strCount = mStrCount;
        int fragItemsSizeInt0x1Int0x0 = 0;
        com.zenrarex.xkeeperMobile.ui.pc.report.block.PCBlockReportKeywordTab frag = mFrag;
        int fragItemsSize = 0;
        androidx.databinding.ObservableArrayList<com.zenrarex.xkeeperMobile.ui.pc.report.block.PCBlockReportKeywordTab.Item> fragObsItems = null;
        boolean fragItemsSizeInt0 = false;
        java.lang.String strFromDate = mStrFromDate;

        if ((dirtyFlags & 0x15L) != 0) {

                if (frag != null) {
                    // read frag.getObsItems()
                    fragObsItems = frag.getObsItems();
                }
            // A null list, when no tab is set, unregisters the old one.
            updateRegistration(0, fragObsItems);

                if (fragObsItems != null) {
                    // read frag.getObsItems().size()
                    fragItemsSize = fragObsItems.size();
                }

                // read frag.getObsItems().size() > 0
                fragItemsSizeInt0 = (fragItemsSize) > (0);
            if((dirtyFlags & 0x15L) != 0) {
                if(fragItemsSizeInt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Example: 5 items give GONE; 0 items leave 0, which is View.VISIBLE.
            if (fragItemsSizeInt0) {
                    // the empty-list row is hidden once items exist
                fragItemsSizeInt0x1Int0x0 = android.view.View.GONE;
            }
        }

        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, strFromDate);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, strCount);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Set only on full rebinds because no variable feeds them.
            this.mboundView2.setSelected(true);
            this.mboundView3.setOnClickListener(mCallback235);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.mboundView4.setVisibility(fragItemsSizeInt0x1Int0x0);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Called again when the tab changes or on a full rebind; frag may be null.
            com.zenrarex.xkeeperMobile.BindingAdapter.initWith(this.swipeRefreshLayout, frag);
        }
    }

    /**
     * sourceId is ignored because there is a single callback; a click with no tab set does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // frag
        com.zenrarex.xkeeperMobile.ui.pc.report.block.PCBlockReportKeywordTab frag = mFrag;
        // frag != null
        boolean fragJavaLangObjectNull = false;

        fragJavaLangObjectNull = (frag) != (null);
        if (fragJavaLangObjectNull) {
            frag.onClickDelete();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
