/*
 * Binds a report layout to a video-tab fragment object and two strings. The views it drives are a
 * from-date text, a count text, a delete button, a swipe-refresh container and a panel whose
 * visibility follows whether the fragment's observable item list is empty. Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the lock and updates only the views whose mask overlaps them. The item list is
 * registered as local field 0, so its changes return through onFieldChange as bit 0x1, and button
 * clicks reach the fragment through _internalCallbackOnClick.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrarex.xkeeperMobile.R;

public class LayoutReportBlockPcVideoBindingImpl extends LayoutReportBlockPcVideoBinding implements com.zenrarex.xkeeperMobile.generated.callback.OnClickListener.Listener {

    /**
     * Puts the recycler view's id at slot 6 of the seven-slot bindings array, so mapBindings can
     * place a view that has no binding expression.
     */
    @Nullable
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
    /**
     * Listener with source id 1 that forwards to _internalCallbackOnClick. It is attached to
     * mboundView3 only when the full-refresh bit 0x10 is applied.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback295;

    public LayoutReportBlockPcVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 4 are the bound views kept below, slot 5 is the swipe-refresh layout and slot
        // 6 is the recycler view from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    public LayoutReportBlockPcVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single slot used for the
        // fragment's item list.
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
        mCallback295 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x10 set. Every mask in executeBindings includes 0x10, so the first pass
        // writes every view.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (60 == variableId) {
            setStrCount((java.lang.String) variable);
        }
        else if (19 == variableId) {
            setFrag((com.zenrarex.xkeeperMobile.ui.pc.report.block.PCBlockReportVideoTab) variable);
        }
        else if (61 == variableId) {
            setStrFromDate((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored before its bit is set, so the next pass reads it. For example,
     * setStrCount alone gives dirtyFlags 0x2, which matches only the 0x12 mask and updates just
     * mboundView2's text.
     */
    public void setStrCount(@Nullable java.lang.String StrCount) {
        this.mStrCount = StrCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    /**
     * Bit 0x4 falls in the 0x15 and 0x14 masks, so a new frag makes the next pass re-read and
     * re-register its list and re-run initWith on the swipe-refresh layout.
     */
    public void setFrag(@Nullable com.zenrarex.xkeeperMobile.ui.pc.report.block.PCBlockReportVideoTab Frag) {
        this.mFrag = Frag;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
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
        switch (localFieldId) {
            case 0 :
                return onChangeFragObsItems((androidx.databinding.ObservableArrayList) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and returns true. Any other id is ignored and reports no
     * change.
     */
    public final boolean onChangeFragObsItems(androidx.databinding.ObservableArrayList<com.zenrarex.xkeeperMobile.ui.pc.report.block.PCBlockReportVideoTab.Item> FragObsItems, int fieldId) {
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
        // The flags are copied and zeroed inside the lock. A setter that runs during this pass
        // therefore sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String strCount = mStrCount;
        com.zenrarex.xkeeperMobile.ui.pc.report.block.PCBlockReportVideoTab frag = mFrag;
        java.lang.String strFromDate = mStrFromDate;
        androidx.databinding.ObservableArrayList<com.zenrarex.xkeeperMobile.ui.pc.report.block.PCBlockReportVideoTab.Item> fragObsItems = null;
        boolean fragObsItemsNotEmpty = false;
        int fragObsItemsNotEmptyViewGONEViewVISIBLE = 0;
        int fragObsItemsSize = 0;

        // A null frag or null list leaves the size at 0, so mboundView4 becomes VISIBLE. With
        // three items the size is 3 and the panel becomes GONE.
        if ((dirtyFlags & 0x15L) != 0) {

                if (frag != null) {
                    // read frag.obsItems
                    fragObsItems = frag.getObsItems();
                }
            // Registration runs even when the list is null, so slot 0 always follows whatever list
            // the current frag returns.
            updateRegistration(0, fragObsItems);


                if (fragObsItems != null) {
                    // read frag.obsItems.size()
                    fragObsItemsSize = fragObsItems.size();
                }


                // read frag.obsItems.size() > 0
                fragObsItemsNotEmpty = (fragObsItemsSize) > (0);
            if((dirtyFlags & 0x15L) != 0) {
                if(fragObsItemsNotEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read frag.obsItems.size() > 0 ? View.GONE : View.VISIBLE
                fragObsItemsNotEmptyViewGONEViewVISIBLE = ((fragObsItemsNotEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, strFromDate);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, strCount);
        }
        // Runs only on a full refresh: the count text is marked selected and the button gets its
        // listener once.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView2.setSelected(true);
            this.mboundView3.setOnClickListener(mCallback295);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.mboundView4.setVisibility(fragObsItemsNotEmptyViewGONEViewVISIBLE);
        }
        // initWith is called whenever frag changes or all views are refreshed, and it can receive
        // a null frag.
        if ((dirtyFlags & 0x14L) != 0) {

            com.zenrarex.xkeeperMobile.BindingAdapter.initWith(this.swipeRefreshLayout, frag);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // frag
        com.zenrarex.xkeeperMobile.ui.pc.report.block.PCBlockReportVideoTab frag = mFrag;
        // frag != null
        boolean fragJavaLangObjectNull = false;



        // mFrag is read once into a local, so the check and the call use the same object. Without
        // a fragment the click does nothing, and sourceId is not checked because only callback id
        // 1 exists.
        fragJavaLangObjectNull = (frag) != (null);
        if (fragJavaLangObjectNull) {



            frag.onClickDelete();
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): frag.obsItems
        flag 1 (0x2L): strCount
        flag 2 (0x4L): frag
        flag 3 (0x8L): strFromDate
        flag 4 (0x10L): null
        flag 5 (0x20L): frag.obsItems.size() > 0 is false
        flag 6 (0x40L): frag.obsItems.size() > 0 is true
    flag mapping end*/
}
