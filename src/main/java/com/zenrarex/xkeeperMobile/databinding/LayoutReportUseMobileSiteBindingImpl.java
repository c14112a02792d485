/*
 * Binds the site report layout to its owning fragment and two strings. Two text views show the
 * strings, and one inner layout is hidden while the fragment's item list has entries. The delete
 * button calls back into the fragment, and the swipe-refresh view is handed the fragment. Setters
 * and list changes set bits in mDirtyFlags under the lock and request a rebind; executeBindings
 * takes and clears the bits and updates only the matching views. The click listener is built in
 * the constructor but attached only on a full refresh, and each click reads whichever fragment is
 * set at that moment.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenrarex.xkeeperMobile.R;

public class LayoutReportUseMobileSiteBindingImpl extends LayoutReportUseMobileSiteBinding implements com.zenrarex.xkeeperMobile.generated.callback.OnClickListener.Listener {

    /**
     * Only the recycler view is found by id, at slot 6. Slots 0 to 5, including the swipe-refresh
     * view at 5, hold the other bound views, and the casts below rely on this numbering.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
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
    public final android.view.View.OnClickListener mCallback203;

    public LayoutReportUseMobileSiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    public LayoutReportUseMobileSiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the fragment's item list.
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
        // The swipe-refresh view's tag is cleared like those of the other bound views, since
        // executeBindings passes this view to initWith.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback203 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone matches every mask in executeBindings (0x15, 0x18, 0x12, 0x10 and
                // 0x14), so the first pass writes everything.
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
        // These are the same ids the setters send to notifyPropertyChanged. Unknown ids return
        // false.
        if (60 == variableId) {
            setStrCount((java.lang.String) variable);
        }
        else if (19 == variableId) {
            setFrag((com.zenrarex.xkeeperMobile.ui.mobile.report.use.MobileUseReportSiteTab) variable);
        }
        else if (61 == variableId) {
            setStrFromDate((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStrCount(@Nullable java.lang.String StrCount) {
        this.mStrCount = StrCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setFrag(@Nullable com.zenrarex.xkeeperMobile.ui.mobile.report.use.MobileUseReportSiteTab Frag) {
        // Bit 0x4 makes the next pass re-read the item list and call initWith again. The click
        // handler reads mFrag directly, so it sees the new fragment at once.
        this.mFrag = Frag;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setStrFromDate(@Nullable java.lang.String StrFromDate) {
        this.mStrFromDate = StrFromDate;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the list registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeFragObsItems((androidx.databinding.ObservableArrayList<com.zenrarex.xkeeperMobile.ui.report.use.UseReportSiteTab.Item>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFragObsItems(androidx.databinding.ObservableArrayList<com.zenrarex.xkeeperMobile.ui.report.use.UseReportSiteTab.Item> FragObsItems, int fieldId) {
        // Only fieldId 0 marks the list dirty (0x1) and returns true; other ids are ignored.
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
            // Snapshots and clears the flags under the lock, so changes made during the pass set
            // new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String strCount = mStrCount;
        com.zenrarex.xkeeperMobile.ui.mobile.report.use.MobileUseReportSiteTab frag = mFrag;
        java.lang.String strFromDate = mStrFromDate;
        int fragObsItemsSize = 0;
        androidx.databinding.ObservableArrayList<com.zenrarex.xkeeperMobile.ui.report.use.UseReportSiteTab.Item> fragObsItems = null;
        boolean fragObsItemsSizeInt0 = false;
        int fragObsItemsSizeInt0ViewGONEViewVISIBLE = 0;

        // 0x15 covers a list change (0x1), a new fragment (0x4) and a full refresh (0x10). A
        // string change alone skips the list read.
        if ((dirtyFlags & 0x15L) != 0) {

                if (frag != null) {
                    // read frag.obsItems
                    fragObsItems = frag.getObsItems();
                }
                // Registers field 0 on each such pass, with null when there is no fragment, so the
                // watched list follows the current fragment.
                updateRegistration(0, fragObsItems);


                // A null fragment or a null list leaves the size at 0, which makes mboundView4
                // VISIBLE. With 2 items it becomes GONE.
                if (fragObsItems != null) {
                    // read frag.obsItems.size()
                    fragObsItemsSize = fragObsItems.size();
                }
                // read frag.obsItems.size() > 0
                fragObsItemsSizeInt0 = (fragObsItemsSize) > (0);
                if((dirtyFlags & 0x15L) != 0) {
                    if(fragObsItemsSizeInt0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read (frag.obsItems.size() > 0) ? View.GONE : View.VISIBLE
                fragObsItemsSizeInt0ViewGONEViewVISIBLE = ((fragObsItemsSizeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

            if ((dirtyFlags & 0x15L) != 0) {

                this.mboundView4.setVisibility(fragObsItemsSizeInt0ViewGONEViewVISIBLE);
            }
        if ((dirtyFlags & 0x18L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView1, strFromDate);
        }
        // Example: setStrCount alone leaves the flags at 0x2. Only 0x12 matches, so only
        // mboundView2's text changes.
        if ((dirtyFlags & 0x12L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView2, strCount);
        }
        // Done only on a full refresh. Passes started by a setter leave the selected state and the
        // listener as they are.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView2.setSelected(true);
            this.mboundView3.setOnClickListener(mCallback203);
        }
        // 0x14 fires on a new fragment or on a full refresh, and frag may be null at that point.
        if ((dirtyFlags & 0x14L) != 0) {

            com.zenrarex.xkeeperMobile.BindingAdapter.initWith(this.swipeRefreshLayout, frag);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // frag != null
        boolean fragJavaLangObjectNull = false;
        // frag
        com.zenrarex.xkeeperMobile.ui.mobile.report.use.MobileUseReportSiteTab frag = mFrag;



        // Uses the fragment held when the click happens, not the one from the last bind. With no
        // fragment set, the click does nothing, and sourceId is not consulted.
        fragJavaLangObjectNull = (frag) != (null);
        if (fragJavaLangObjectNull) {

            frag.onClickDelete();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
