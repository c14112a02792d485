/*
 * Keeps the PC live-screen layout in step with a PCLiveScreenActivity and three strings. It drives
 * the title, count and from-date texts and the swipe-refresh setup, shows an empty-state panel
 * only while the activity's item list is empty, and routes the delete button to the activity.
 * Setters and list changes each set one bit in mDirtyFlags and request a rebind. executeBindings
 * takes the bits under the lock and updates only the views whose masks they hit, then runs the
 * side-menu stub's own bindings once that stub has been inflated.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.generated.callback.OnClickListener;

public class ActivityLivescreenBindingImpl extends ActivityLivescreenBinding implements com.zenrarex.xkeeperMobile.generated.callback.OnClickListener.Listener {

    /**
     * Slots 7 to 9 are the id-only views; slots 0 to 6 hold the root and the expression-bound
     * views, including the title at 1 and the swipe layout at 6.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.view_stub_sidemenu_pc, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.ImageButton mboundView4;
    @NonNull
    public final android.widget.LinearLayout mboundView5;
    // listeners
    public final View.OnClickListener mCallback271;

    public ActivityLivescreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    public ActivityLivescreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the activity's item list, is watched at id 0; the view stub at slot 9
        // is wrapped in a ViewStubProxy before the base class stores it.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[1]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[9])
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.tvTitle.setTag(null);
        // Registers this binding as the stub's container, so the stub's binding, once inflated, is
        // linked to this one.
        this.viewStubSidemenuPc.setContainingBinding(this);
        setRootTag(root);
        // listeners
        mCallback271 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so this single bit refreshes
                // everything and attaches the delete listener.
                mDirtyFlags = 0x20L;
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
        // variable ids: 60 strCount, 61 strFromDate, 1 act, 77 title
        if (60 == variableId) {
            setStrCount((java.lang.String) variable);
        }
        else if (61 == variableId) {
            setStrFromDate((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setAct((com.zenrarex.xkeeperMobile.ui.pc.report.livescreen.PCLiveScreenActivity) variable);
        }
        else if (77 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStrCount(@Nullable java.lang.String StrCount) {
        this.mStrCount = StrCount;
        synchronized(this) {
            // 0x8 is checked only by the count mask 0x28, so a new count rewrites only
            // mboundView3.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public void setStrFromDate(@Nullable java.lang.String StrFromDate) {
        this.mStrFromDate = StrFromDate;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    public void setAct(@Nullable com.zenrarex.xkeeperMobile.ui.pc.report.livescreen.PCLiveScreenActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // 0x2 is in mask 0x23, which re-reads the item list and visibility, and in mask 0x22,
            // which passes the new activity to initWith.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The only watched object is the item list at local field 0; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeActObsItems((androidx.databinding.ObservableArrayList<com.zenrarex.xk.rest.response.PCScreenshotResponse.Item>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeActObsItems(androidx.databinding.ObservableArrayList<com.zenrarex.xk.rest.response.PCScreenshotResponse.Item> ActObsItems, int fieldId) {
        // A fieldId of 0 marks bit 0x1, which sits in mask 0x23, so the next pass re-counts the
        // list.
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
            dirtyFlags = mDirtyFlags;
            // Swapped out under the lock, so changes arriving mid-pass are kept for the next pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<com.zenrarex.xk.rest.response.PCScreenshotResponse.Item> actObsItems = null;
        java.lang.String strCount = mStrCount;
        java.lang.String strFromDate = mStrFromDate;
        com.zenrarex.xkeeperMobile.ui.pc.report.livescreen.PCLiveScreenActivity act = mAct;
        int actObsItemsSize = 0;
        int actObsItemsSizeInt0VisibilityGoneViewVISIBLE = 0;
        boolean actObsItemsSizeInt0 = false;
        java.lang.String title = mTitle;

        // 0x23 is full rebind, act or item list; the list is re-registered so later changes to a
        // newly bound list reach onFieldChange.
        if ((dirtyFlags & 0x23L) != 0) {



                    // read act.obsItems
                    actObsItems = (act != null) ? act.getObsItems() : null;
                    updateRegistration(0, actObsItems);


                    // read act.obsItems.size
                    actObsItemsSize = (actObsItems != null) ? actObsItems.size() : 0;
                    // read act.obsItems.size > 0
                    actObsItemsSizeInt0 = (actObsItemsSize) > (0);
            if((dirtyFlags & 0x23L) != 0) {
                if(actObsItemsSizeInt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read act.obsItems.size > 0 ? View.GONE : View.VISIBLE
                actObsItemsSizeInt0VisibilityGoneViewVISIBLE = ((actObsItemsSizeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: 3 items give size 3 > 0, so the panel is GONE; an empty list, a null list or a
        // null act all give size 0 and VISIBLE.
        if ((dirtyFlags & 0x23L) != 0) {

            this.mboundView5.setVisibility(actObsItemsSizeInt0VisibilityGoneViewVISIBLE);
        }
        // 0x30 is full rebind or strFromDate; a null string clears the text.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, strFromDate);
        }
        // Attached only on a full rebind and left in place afterwards.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView4.setOnClickListener(mCallback271);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, strCount);
        }
        // Called with the current act, possibly null, whenever act changes or a full rebind runs.
        if ((dirtyFlags & 0x22L) != 0) {

            com.zenrarex.xkeeperMobile.BindingAdapter.initWith(this.swipeRefreshLayout, act);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        // Until the stub is inflated, getBinding is null and the side menu has nothing to bind;
        // afterwards its pending bindings run in this same pass.
        if (viewStubSidemenuPc.getBinding() != null) {
            executeBindingsOn(viewStubSidemenuPc.getBinding());
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // act != null
        boolean actJavaLangObjectNull = false;
        // act
        com.zenrarex.xkeeperMobile.ui.pc.report.livescreen.PCLiveScreenActivity act = mAct;



        actJavaLangObjectNull = (act) != (null);
        // A click with no activity bound does nothing; onClickDelete runs only on the snapshot of
        // mAct taken above.
        if (actJavaLangObjectNull) {


            act.onClickDelete();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): act.obsItems
        flag 1 (0x2L): act
        flag 2 (0x4L): title
        flag 3 (0x8L): strCount
        flag 4 (0x10L): strFromDate
        flag 5 (0x20L): null
        flag 6 (0x40L): act.obsItems.size > 0 ? View.GONE : View.VISIBLE
        flag 7 (0x80L): act.obsItems.size > 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
