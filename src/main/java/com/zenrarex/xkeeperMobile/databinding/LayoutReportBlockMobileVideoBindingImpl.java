/*
 * Pushes a tab object, a count string and a from-date string into the mobile video report layout
 * through dirty bits. A setter marks its bit under synchronized(this) and asks for a rebind.
 * executeBindings snapshots the bits, clears them and updates only the matching views. The tab's
 * item list is observed in slot 0, so additions and removals toggle a panel's visibility without
 * any setter call. Clicks on the image button are sent to the tab's onClickDelete.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrarex.xkeeperMobile.R;

/**
 * Implementing the callback Listener lets mCallback74 forward clicks into
 * _internalCallbackOnClick.
 */
public class LayoutReportBlockMobileVideoBindingImpl extends LayoutReportBlockMobileVideoBinding implements com.zenrarex.xkeeperMobile.generated.callback.OnClickListener.Listener {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 6 is the only view resolved by id; slots 0 to 5 come from the layout's binding
        // tags.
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
    public final android.view.View.OnClickListener mCallback74;

    public LayoutReportBlockMobileVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 here must match the highest index cast below plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    public LayoutReportBlockMobileVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is the SwipeRefreshLayout; 1 sizes the observable slots for the single list
        // registration.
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
        mCallback74 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 1);
        // The first pass must see 0x10, or the button listener and selected state would never be
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including 0x1 from a list change, counts as pending.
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
            // Only mask 0x12 contains 0x2: a count change touches the count text and nothing else.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setFrag(@Nullable com.zenrarex.xkeeperMobile.ui.mobile.report.block.MobileBlockReportVideoTab Frag) {
        this.mFrag = Frag;
        synchronized(this) {
            // The click callback reads mFrag at click time, so a new tab takes effect for clicks
            // at once, while masks 0x15 and 0x14 refresh the list and initWith on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setStrFromDate(@Nullable String StrFromDate) {
        this.mStrFromDate = StrFromDate;
        synchronized(this) {
            // 0x8 matches only mask 0x18, so the from-date text alone is redrawn.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any slot other than 0 returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeFragObsItems((androidx.databinding.ObservableArrayList<com.zenrarex.xkeeperMobile.ui.mobile.report.block.MobileBlockReportVideoTab.Item>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFragObsItems(androidx.databinding.ObservableArrayList<com.zenrarex.xkeeperMobile.ui.mobile.report.block.MobileBlockReportVideoTab.Item> FragObsItems, int fieldId) {
        // Returning true asks the base class for a rebind; the bit 0x1 then selects the
        // list-related masks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: setFrag on a tab whose list holds 2 items gives the snapshot 0x4; the 0x15 block
     * computes GONE and the 0x14 block calls initWith, while both text views stay unchanged.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taken under the lock, so a bit set during this pass survives for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String strCount = mStrCount;
        int fragItemsSizeInt0x1Int0x0 = 0;
        com.zenrarex.xkeeperMobile.ui.mobile.report.block.MobileBlockReportVideoTab frag = mFrag;
        int fragItemsSize = 0;
        androidx.databinding.ObservableArrayList<com.zenrarex.xkeeperMobile.ui.mobile.report.block.MobileBlockReportVideoTab.Item> fragObsItems = null;
        boolean fragItemsSizeInt0 = false;
        java.lang.String strFromDate = mStrFromDate;

        if ((dirtyFlags & 0x15L) != 0) {

                if (frag != null) {
                    // read frag.getObsItems()
                    fragObsItems = frag.getObsItems();
                }
            // Re-registering with the list just read replaces the previous one; with no tab it is
            // null and the old list stops being watched.
            updateRegistration(0, fragObsItems);

                // A missing tab or list leaves the size at 0 and the panel visible.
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
            // Example: 0 items keeps 0, View.VISIBLE; 1 or more sets GONE.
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
        // Independent of all variables, so applied only when 0x10 is set.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView2.setSelected(true);
            this.mboundView3.setOnClickListener(mCallback74);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.mboundView4.setVisibility(fragItemsSizeInt0x1Int0x0);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // frag is null until setFrag supplies a tab, and initWith receives it as is.
            com.zenrarex.xkeeperMobile.BindingAdapter.initWith(this.swipeRefreshLayout, frag);
        }
    }

    /**
     * No tab means the click is ignored; sourceId is unused because only one callback exists.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // frag != null
        boolean fragJavaLangObjectNull = false;
        // frag
        com.zenrarex.xkeeperMobile.ui.mobile.report.block.MobileBlockReportVideoTab frag = mFrag;

        fragJavaLangObjectNull = (frag) != (null);
        if (fragJavaLangObjectNull) {
            frag.onClickDelete();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
