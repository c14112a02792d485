/*
 * Binds a computer time-report layout to a tab object and two strings. The views it drives are a
 * from-date text, a used-time text, a delete button, a swipe-refresh container and a panel shown
 * only when the tab's observable item list is empty. Setters store a value, set their bit in
 * mDirtyFlags and request a rebind. executeBindings clears the bits under the lock and updates
 * only the views whose masks overlap them. The item list is observed as local field 0 and reports
 * back through onFieldChange, and clicks on the button go through _internalCallbackOnClick to the
 * tab.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrarex.xkeeperMobile.R;

public class LayoutReportTimePcComputerBindingImpl extends LayoutReportTimePcComputerBinding implements com.zenrarex.xkeeperMobile.generated.callback.OnClickListener.Listener {

    /**
     * Puts the recycler view's id at slot 6 of the seven-slot array, so mapBindings can place it
     * without a binding expression.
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
     * Listener with source id 1. It is set on mboundView3 only when the full-refresh bit 0x10 is
     * applied.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback234;

    public LayoutReportTimePcComputerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 4 are the bound views below, slot 5 is the swipe-refresh layout and slot 6 is
        // the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    public LayoutReportTimePcComputerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, used for the tab's item list.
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
        mCallback234 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x10 set. Because every mask below includes 0x10, the first pass writes
        // all views.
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
        if (62 == variableId) {
            setStrUsedTime((java.lang.String) variable);
        }
        else if (19 == variableId) {
            setFrag((com.zenrarex.xkeeperMobile.ui.pc.report.time.PCTimeReportComputerTab) variable);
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
     * For example, setStrUsedTime alone gives dirtyFlags 0x2, which matches only the 0x12 mask and
     * updates only mboundView2's text.
     */
    public void setStrUsedTime(@Nullable java.lang.String StrUsedTime) {
        this.mStrUsedTime = StrUsedTime;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    /**
     * Bit 0x4 falls in the 0x15 and 0x14 masks, so a new frag re-reads and re-registers its list
     * and re-runs initWith on the next pass.
     */
    public void setFrag(@Nullable com.zenrarex.xkeeperMobile.ui.pc.report.time.PCTimeReportComputerTab Frag) {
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
     * Only field id 0 sets bit 0x1 and returns true. Any other id returns false and marks nothing.
     */
    public final boolean onChangeFragObsItems(androidx.databinding.ObservableArrayList<com.zenrarex.xkeeperMobile.ui.pc.report.time.PCTimeReportComputerTab.Item> FragObsItems, int fieldId) {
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
        // The flags are swapped to zero under the lock, so a change made during the pass is kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String strUsedTime = mStrUsedTime;
        com.zenrarex.xkeeperMobile.ui.pc.report.time.PCTimeReportComputerTab frag = mFrag;
        java.lang.String strFromDate = mStrFromDate;
        androidx.databinding.ObservableArrayList<com.zenrarex.xkeeperMobile.ui.pc.report.time.PCTimeReportComputerTab.Item> fragObsItems = null;
        int fragObsItemsNotEmptyViewGONEViewVISIBLE = 0;
        int fragObsItemsSize = 0;
        boolean fragObsItemsNotEmpty = false;

        // A null frag or null list gives size 0, so mboundView4 becomes VISIBLE. Two items give
        // size 2, so it becomes GONE.
        if ((dirtyFlags & 0x15L) != 0) {

                if (frag != null) {
                    // read frag.obsItems
                    fragObsItems = frag.getObsItems();
                }
            // Registration runs even for a null list, so slot 0 tracks whichever list the current
            // frag returns.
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

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, strUsedTime);
        }
        // The button listener is attached only on a full refresh, not on each variable change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView3.setOnClickListener(mCallback234);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.mboundView4.setVisibility(fragObsItemsNotEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // initWith runs on a frag change or a full refresh, and it may receive a null frag.
            com.zenrarex.xkeeperMobile.BindingAdapter.initWith(this.swipeRefreshLayout, frag);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // frag
        com.zenrarex.xkeeperMobile.ui.pc.report.time.PCTimeReportComputerTab frag = mFrag;
        // frag != null
        boolean fragJavaLangObjectNull = false;



        // mFrag is read into a local once, so the check and the call agree. With no tab the click
        // is ignored, and sourceId is not examined because only callback id 1 exists.
        fragJavaLangObjectNull = (frag) != (null);
        if (fragJavaLangObjectNull) {



            frag.onClickDelete();
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): frag.obsItems
        flag 1 (0x2L): strUsedTime
        flag 2 (0x4L): frag
        flag 3 (0x8L): strFromDate
        flag 4 (0x10L): null
        flag 5 (0x20L): frag.obsItems.size() > 0 is false
        flag 6 (0x40L): frag.obsItems.size() > 0 is true
    flag mapping end*/
}
