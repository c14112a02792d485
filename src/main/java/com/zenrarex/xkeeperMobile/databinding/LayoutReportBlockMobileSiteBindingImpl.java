/*
 * Keeps a report layout's views in step with a tab object and two strings. Each setter stores its
 * value, sets one dirty bit under synchronized(this) and requests a rebind. executeBindings later
 * takes the bits and updates only the views they cover. The tab's observable item list is watched
 * through local slot 0, so a list change sets its own bit and refreshes a panel's visibility. A
 * click on the image button comes back through _internalCallbackOnClick to the tab's
 * onClickDelete.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrarex.xkeeperMobile.R;

public class LayoutReportBlockMobileSiteBindingImpl extends LayoutReportBlockMobileSiteBinding implements com.zenrarex.xkeeperMobile.generated.callback.OnClickListener.Listener {

    /**
     * Only the RecyclerView is looked up by id, into slot 6; mapBindings fills slots 0 to 5 from
     * the layout's binding tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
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
    public final android.view.View.OnClickListener mCallback159;

    public LayoutReportBlockMobileSiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 7-slot view array that the other constructor casts from; the null argument
        // means there are no include layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    public LayoutReportBlockMobileSiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots, matching the single slot 0 used for the item list.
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
        mCallback159 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 1);
        // Starts from the full-rebind bit so that the first pass also sets the listener and the
        // selected state, which are applied only under 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x10 is part of every mask executeBindings
                // tests.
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
            // 0x2 is only in mask 0x12, so the next pass rewrites just the count text; passing the
            // same string again still schedules it, because values are not compared.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setFrag(@Nullable com.zenrarex.xkeeperMobile.ui.mobile.report.block.MobileBlockReportSiteTab Frag) {
        this.mFrag = Frag;
        synchronized(this) {
            // 0x4 falls in masks 0x15 and 0x14: the list is re-read and re-watched, the panel's
            // visibility is reapplied and initWith runs again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setStrFromDate(@Nullable String StrFromDate) {
        this.mStrFromDate = StrFromDate;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(61);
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
    public final boolean onChangeFragObsItems(androidx.databinding.ObservableArrayList<com.zenrarex.xkeeperMobile.ui.report.block.BlockReportSiteTab.Item> FragObsItems, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which makes the base class schedule a
        // rebind; the list itself is read later, in executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: after only setStrFromDate the snapshot is 0x8, so the 0x18 block alone runs and
     * every other view is left untouched.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass keeps its
        // bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String strCount = mStrCount;
        int fragItemsSizeInt0x1Int0x0 = 0;
        com.zenrarex.xkeeperMobile.ui.report.block.BlockReportSiteTab frag = mFrag;
        int fragItemsSize = 0;
        androidx.databinding.ObservableArrayList<com.zenrarex.xkeeperMobile.ui.report.block.BlockReportSiteTab.Item> fragObsItems = null;
        boolean fragItemsSizeInt0 = false;
        java.lang.String strFromDate = mStrFromDate;

        if ((dirtyFlags & 0x15L) != 0) {

                if (frag != null) {
                    // read frag.getObsItems()
                    fragObsItems = frag.getObsItems();
                }
            // Moves the slot-0 listener to the current list; null, when no tab is set, stops
            // watching the previous list.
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
            // Example: 3 items give 3 > 0 and GONE; an empty list or no tab keeps the default 0,
            // which is View.VISIBLE.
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
            // Neither of these depends on a variable, so both are set only on a full rebind.
            this.mboundView2.setSelected(true);
            this.mboundView3.setOnClickListener(mCallback159);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.mboundView4.setVisibility(fragItemsSizeInt0x1Int0x0);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            com.zenrarex.xkeeperMobile.BindingAdapter.initWith(this.swipeRefreshLayout, frag);
        }
    }

    /**
     * sourceId is not checked because this binding creates only one callback; with no tab set, a
     * click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // frag != null
        boolean fragJavaLangObjectNull = false;
        // frag
        com.zenrarex.xkeeperMobile.ui.report.block.BlockReportSiteTab frag = mFrag;

        fragJavaLangObjectNull = (frag) != (null);
        if (fragJavaLangObjectNull) {
            frag.onClickDelete();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
